/*
 * Static binding adapters that layout expressions resolve by attribute name: each takes the target
 * view plus the bound value and writes that value into the view. Images go through GlideApp with
 * full disk caching. Text comes from string resources filled with model fields. Icons and
 * backgrounds are picked by switching over model codes and states. A few adapters change layout
 * parameters, install a layout manager or forward click listeners instead of setting content. The
 * log tag is the only shared state, so the adapters can run in any order; binding classes such as
 * DetailCategoryViewHolderBindingImpl also call loadImage directly.
 */
package ir.talsatra.bazik.y.databinding;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import ir.talsatra.bazik.y.GlideApp;
import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.callback.CreditUnitViewModelCallback;
import ir.talsatra.bazik.y.dao.DbGame;
import ir.talsatra.bazik.y.dao.DbUser;
import ir.talsatra.bazik.y.model.BlogScore;
import ir.talsatra.bazik.y.model.CreditUnit;
import ir.talsatra.bazik.y.model.Gift;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.ProductsRow;
import ir.talsatra.bazik.y.model.Reward;
import ir.talsatra.bazik.y.model.RewardRow;
import ir.talsatra.bazik.y.util.DateUtils;
import ir.talsatra.bazik.y.util.StringUtils;
import ir.talsatra.bazik.y.util.Util;
import ir.talsatra.bazik.y.view.MainAppBarLayout;
import ir.talsatra.bazik.y.view.RtlGridLayoutManager;

import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DataBindingAdapter {

    /**
     * Log tag for the debug lines below, taken from the simple class name.
     */
    private static final String TAG =  DataBindingAdapter.class.getSimpleName();

    @BindingAdapter("loadImageFromUrl")
    public static void loadImage(@NonNull ImageView imageView, @NonNull String url) {
        // Centre-crops into the view and shows newplaceholder until the image arrives;
        // DiskCacheStrategy.ALL keeps both the source data and the transformed result on disk, so
        // binding the same url again can be served from the disk cache.
        GlideApp.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.newplaceholder)
                .centerCrop()
                .into(imageView);
    }


    @BindingAdapter("loadImageResizeFromUrl")
    public static void loadResizedImage(@NonNull ImageView imageView, @NonNull String url) {
        // Same caching and placeholder as loadImage, but it cross-fades from the placeholder and
        // asks Glide for an 80 dp square, converted to pixels by Util.dpToPx, with no crop, so the
        // decoded bitmap stays small whatever the view's size.
        GlideApp.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.newplaceholder)
                .override(Util.dpToPx(80), Util.dpToPx(80))
                .into(imageView);
    }

    @BindingAdapter("loadImageExactSize")
    public static void loadImageExactSize(@NonNull ImageView imageView, @NonNull String url) {
        // Sets no placeholder, crop or size override here, only the cross-fade and full disk
        // caching.
        GlideApp.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @SuppressLint("SetTextI18n")
    @BindingAdapter("loadVersionName")
    public static void setTextFromStrings(@NonNull TextView textView,@NonNull DbGame game) {
        // Fills the version_s format with the game's version name.
        textView.setText(textView.getContext().getString(R.string.version_s, game.getVersionName()));
    }

    @BindingAdapter("loadRewardTypeName")
    public static void setRewardTypeStringIntoTextView(@NonNull TextView textView, @NonNull Reward reward) {
        // Type 2 maps to chance_price, 1 to lottery and 3 to exact_price; any other value leaves
        // the text as it was, so a reused view keeps its previous label.
        switch (reward.getRewardType()){
            case 2:
                textView.setText(R.string.chance_price);
                break;
            case 1:
                textView.setText(R.string.lottery);
                break;
            case 3:
                textView.setText(R.string.exact_price);
                break;
        }
    }

    @BindingAdapter("setBackgroundForRewardRow")
    public static void setBackgroundForRewardRow(@NonNull RelativeLayout relativeLayout, @NonNull Reward reward) {
        // The row is enabled exactly when the reward is not expired. The dimming foreground is added
        // only on API 23+, since View.setForeground exists on all views only from M. It is never
        // removed here.
        relativeLayout.setEnabled(!reward.isExpired());
        if (reward.isExpired() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            relativeLayout.setForeground(ContextCompat.getDrawable(relativeLayout.getContext(), R.drawable.dim_gray_rectangle));
        }
    }

    @BindingAdapter("loadRewardTypeBackground")
    public static void setRewardTypeDrawableBackground(@NonNull TextView textView, @NonNull Reward reward) {
        // Uses the same codes as the label adapter above: 2 gets the raspberry, 1 the indigo and 3
        // the gold rounded rectangle; other values keep the previous background.
        switch (reward.getRewardType()){
            case 2:
                textView.setBackgroundResource(R.drawable.raspberry_rounded_rectangle);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.indigo_rounded_rectangle);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.gold_rounded_rectangle);
                break;
        }
    }

    @BindingAdapter("applyLayoutBounds")
    public static void setLayoutByRewardType(@NonNull CardView cardView, @NonNull RewardRow rewardRow) {
        ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
        // The right margin stands in for both sides, and the cast needs the card's layout params
        // to be margin params, otherwise it throws ClassCastException.
        int kMargin = ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin;
        // Splits the parent's measured width into equal columns less twice the margin: with a 1080
        // px parent and an 8 px margin, DYADIC gives 1080/2 - 16 = 524 and TRIPLET 1080/3 - 16 =
        // 344. The parent must already be measured for this to hold, and other row types keep
        // their current size.
        switch (rewardRow.getRowTypeByKey()){
            case DYADIC:
               layoutParams.width = ((ViewGroup) cardView.getParent()).getMeasuredWidth() / 2 - (kMargin * 2);
               layoutParams.height = cardView.getResources().getDimensionPixelSize(R.dimen.reward_dyadic_view_holder_height);
                break;
            case TRIPLET:
                layoutParams.width =((ViewGroup) cardView.getParent()).getMeasuredWidth() / 3 - (kMargin * 2);
                layoutParams.height = cardView.getResources().getDimensionPixelSize(R.dimen.reward_triplet_view_holder_height);
                break;
        }
        // Setting the params again is what makes the card request a new layout; changing the
        // fields on the object alone does not.
        cardView.setLayoutParams(layoutParams);
    }

    @BindingAdapter("giftStockText")
    public static void setGiftStockString(TextView textView,Gift gift) {
        // Formats with a fixed fa locale rather than the device default, putting the stock count
        // and the unit label into gift_stock_label.
        textView.setText(String.format(new Locale("fa"),textView.getContext()
                .getString(R.string.gift_stock_label),gift.getStock(),gift.getUnitLabel()));
    }

    @BindingAdapter("setProductPriceText")
    public static void setProductPrice(@NonNull TextView textView, @NonNull Product product) {
        // Product.getFormattedPrice builds the text from the d_t pattern resource.
        textView.setText(product.getFormattedPrice(textView.getContext(), R.string.d_t));
    }

    @BindingAdapter("setProductRank")
    public static void setProductRank(@NonNull TextView textView, Product product) {
        // A null product shows a rank of 0.0 through the same formatter, so a null binding still
        // shows a value.
        if (product == null){
            textView.setText(StringUtils.getFloatFormatted(0.0F));
        }else {
            textView.setText(StringUtils.getFloatFormatted(product.getRank()));
        }
    }

    @BindingAdapter("setBackgroundColorByProductsRow")
    public static void setBackgroundColorByProductsRow(@NonNull View view, @NonNull ProductsRow row) {
        // Any failure falls back to colorPrimary, whether a null banner, a null colour or a string
        // Color.parseColor rejects, such as "#12".
        try {
            view.setBackgroundColor(Color.parseColor(row.getBanner().getColor()));
        } catch (Exception ignored) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(),R.color.colorPrimary));
        }
    }

    @BindingAdapter("setCostOfBillingViaCreditUnit")
    public static void setCostOfBillingViaCreditUnit(@NonNull TextView textView, @NonNull CreditUnit creditUnit) {
        textView.setText(textView.getContext().getString(R.string.cost_of_your_bill_s, creditUnit.getFormattedPrice()));
    }

    @BindingAdapter("loadWebData")
    public static void loadDescriptionForWebView(@NonNull WebView webView, @NonNull ProductDetail productDetail) {
        // The asset base URL lets relative links and images in the description HTML resolve to
        // files under the app's assets; no history URL is given.
        webView.loadDataWithBaseURL("file:///android_asset/", productDetail.getDescription(), "text/html;charset=UTF-8", null, null);
    }

    @BindingAdapter("setRelativeDateText")
    public static void setRelativeDateForTextView(@NonNull TextView textView, @NonNull Date date) {
        textView.setText(DateUtils.getRelativeTimeSpanString(textView.getContext(), date));
    }

    @BindingAdapter("setSentimentsVeryDissatisfiedText")
    public static void setSentimentsVeryDissatisfiedText(@NonNull TextView textView,@Nullable ProductDetail productDetail) {
        Log.d(TAG, "setSentimentsVeryDissatisfiedText() called with: view = [" + textView + "], productDetail = [" + productDetail + "]");

        if (productDetail == null)
            return;

        // indexOf relies on BlogScore.equals to match the very-dissatisfied constant; -1 means the
        // list has no such entry, and the text is left untouched.
        int index = productDetail.getScores().indexOf(BlogScore.VERY_DISSATISFIED_SCORE);

        Log.d(TAG, "setSentimentsVeryDissatisfiedText: >>> indexof : " + index);

        if (index != -1) {
            BlogScore score = productDetail.getScores().get(index);
            Log.d(TAG, "setSentimentsVeryDiessatisfiedText: >>>> score : " + score);
            // Shows the matched list element's toString, not the constant's, so that element's own
            // data reaches the view.
            textView.setText(score.toString());
        }

    }

    @BindingAdapter("setSentimentsIcon")
    public static void setSentimentsIcon(@NonNull ImageView imageView,@Nullable BlogScore score) {

        // A null score leaves the previous icon in place.
        if (score == null)
            return;

        // Scores 1 to 5 step from very dissatisfied to very satisfied; values outside that range
        // change nothing.
        switch (score.getScore()){
            case 1:
                imageView.setImageResource(R.drawable.icon_sentiment_very_dissatisfied);
                break;
            case 2:
                imageView.setImageResource(R.drawable.icon_sentiment_dissatisfied);
                break;
            case 3:
                imageView.setImageResource(R.drawable.icon_sentiment_natural);
                break;
            case 4:
                imageView.setImageResource(R.drawable.icon_sentiment_satisfied);
                break;
            case 5:
                imageView.setImageResource(R.drawable.icon_sentiment_very_satisfied);
                break;
        }
    }

    @BindingAdapter("setSentimentsScoreViewText")
    public static void setSentimentsScoreViewText(@NonNull TextView textView,int percent) {
        // StringUtils puts the number into percent_d as its single integer argument, e.g. 40.
        textView.setText(StringUtils.getDigitFormatted(textView.getContext(), percent, R.string.percent_d));
    }

    /**
     * The annotation lists both attributes without requireAll=false, so the adapter applies only
     * when both are set on the same RadioGroup.
     */
    @BindingAdapter({"setCreditUnitsForRadioGroup", "setCreditUnitViewModelCallback"})
    public static void setCreditUnitsForRadioGroup(@NonNull RadioGroup radioGroup, @Nullable List<CreditUnit> creditUnits, @NonNull CreditUnitViewModelCallback callback) {
        Log.d(TAG, "setCreditUnitsForRadioGroup() called with: radioGroup = [" + radioGroup + "], creditUnits = [" + creditUnits + "]");
        if (creditUnits == null || creditUnits.isEmpty())
            return;

        for (CreditUnit creditUnit : creditUnits) {
            // Each unit gets its own row binding, inflated against the group for its layout params
            // but not attached, so the addView below is the only attach; all rows share the one
            // callback.
            final CreditUnitRowBinding creditUnitRowBinding = CreditUnitRowBinding.inflate(LayoutInflater.from(radioGroup.getContext()), radioGroup, false);
            creditUnitRowBinding.setCreditUnitViewModelCallback(callback);
            creditUnitRowBinding.setCreditUnitViewModel(creditUnit);
            radioGroup.addView(creditUnitRowBinding.getRoot());
        }
    }

    @BindingAdapter("setFirstMenuItemOnClick")
    public static void setFirstMenuItemOnClick(@NonNull MainAppBarLayout mainAppBarLayout, @NonNull View.OnClickListener listener) {
        // Hands the listener to the app bar for its first menu item; the two adapters below do the
        // same for the last item and the navigation button.
        mainAppBarLayout.setOnFirstMenuItemClickListener(listener);
    }

    @BindingAdapter("setLastMenuItemOnClick")
    public static void setLastMenuItemOnClick(@NonNull MainAppBarLayout mainAppBarLayout, @NonNull View.OnClickListener listener) {
        mainAppBarLayout.setOnLastMenuItemClickListener(listener);
    }

    @BindingAdapter("setNavigationButtonOnClick")
    public static void setNavigationButtonOnClick(@NonNull MainAppBarLayout mainAppBarLayout, @NonNull View.OnClickListener listener) {
        mainAppBarLayout.setOnNavigationButtonClickListener(listener);
    }

    @BindingAdapter("setBookmarkView")
    public static void setBookmarkView(@NonNull ImageView imageView, @NonNull ProductDetailViewModel viewModel) {
        // Chooses the on or off bookmark icon from the view model's state at bind time, so each
        // rebind shows the latest flag.
        if (viewModel.isBookmarked())
            imageView.setImageResource(R.drawable.icon_bookmark_on);
        else
            imageView.setImageResource(R.drawable.icon_bookmark_off);

    }

    @BindingAdapter("setLayoutManagerByCategoryId")
    public static void setLayoutManagerByCategoryId(@NonNull RecyclerView recyclerView, @NonNull int categoryId) {
        Log.d(TAG, "setLayoutManagerByCategoryId() called with: recyclerView = [" + recyclerView + "], categoryId = [" + categoryId + "]");
        // Category 1119 gets a vertical single-column list and every other id a three-column
        // RtlGridLayoutManager; a new manager is installed on every bind.
        if (categoryId == 1119) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        } else
            recyclerView.setLayoutManager(new RtlGridLayoutManager(recyclerView.getContext(), 3));
    }

    @BindingAdapter("setDownloadIcon")
    public static void setDownloadIcon(@NonNull ImageView imageView, @Nullable ProductDetailViewModel productDetailViewModel) {
        // If the view model, its download task view model or the task is missing, the current icon
        // stays.
        if (productDetailViewModel == null || productDetailViewModel.getDownloadTaskViewModel() == null || productDetailViewModel.getDownloadTaskViewModel().getDownloadTask() == null)
            return;

        // NONE and UPDATE show download, FINISHED and INSTALLED show play, STARTED and PENDING
        // show close; states not listed keep the current icon.
        switch (productDetailViewModel.getDownloadTaskViewModel().getDownloadTask().getDownloadState()){
            case NONE:
            case UPDATE:
                imageView.setImageResource(R.drawable.icon_download);
                break;
            case FINISHED:
            case INSTALLED:
                imageView.setImageResource(R.drawable.ic_play_arrow_white_24dp);
                break;
            case STARTED:
            case PENDING:
                imageView.setImageResource(R.drawable.icon_close);
                break;
        }
    }

    @BindingAdapter("setHintForProductDetailCommentText")
    public static void setHintForProductDetailCommentText(@NonNull EditText editText, @NonNull ProductDetail productDetail) {
        // Both hint adapters put the product name into please_add_your_comment_for_s; this one
        // sets it on a plain EditText, and the next sets it on a TextInputLayout.
        editText.setHint(editText.getContext().getString(R.string.please_add_your_comment_for_s, productDetail.getName()));
    }

    @BindingAdapter("setHintForProductCommentText")
    public static void setHintForProductCommentText(@NonNull TextInputLayout textInputEditText, @NonNull Product product) {
        textInputEditText.setHint(textInputEditText.getContext().getString(R.string.please_add_your_comment_for_s, product.getName()));
    }

    @BindingAdapter("setPhoneDescriptionForUser")
    public static void setPhoneDescriptionForUser(@NonNull TextView textView, @NonNull DbUser dbUser) {
        textView.setText(textView.getContext().getString(R.string.s_please_enter_your_phone_number, dbUser.getUsernameLabel()));
    }


    @BindingAdapter("setScoreLeaderBoardViewModel")
    public static void setTextLabelForScoreLeaderBoardViewModel(@NonNull TextView textView, @NonNull ScoreLeaderBoardViewModel viewModel) {
        textView.setText(textView.getContext().getString(R.string.user_scored_s, viewModel.getTitle()));
    }

    @BindingAdapter("setTextForAchievement")
    public static void setTextForAchievement(@NonNull TextView textView, @NonNull AchievementViewModel achievementModel) {
        textView.setText(textView.getContext().getString(R.string.achievement_s_unlocked, achievementModel.getAchievementTitle()));

    }

    @BindingAdapter("setTextForWelcome")
    public static void setTextForWelcome(@NonNull TextView textView, @NonNull WelcomeViewModel welcomeViewModel) {

        textView.setText(textView.getContext().getString(R.string.user_s_welcome, welcomeViewModel.getUsernameLabel()));
    }

    @BindingAdapter("setDescriptionForTextAchievement")
    public static void setDescriptionForTextAchievement(@NonNull TextView textView, @NonNull AchievementViewModel achievementModel) {
        // Hides the view for a non-incremental achievement and shows it again for an incremental
        // one, so a reused view always matches its current achievement.
        if (achievementModel.isIncremental()) {
            textView.setVisibility(View.VISIBLE);
            // The text gives taken steps, then total steps, e.g. 3 and 10 fill incremented_d_of_d
            // in that order; the total comes from the achievement definition nested inside the
            // model's achievement.
            textView.setText(textView.getContext().getString(R.string.incremented_d_of_d,
                    achievementModel.getAchievement().getTakenSteps(),
                    achievementModel.getAchievement().getAchievement().getSteps()));
        }else {
            textView.setVisibility(View.GONE);
        }
    }

}
