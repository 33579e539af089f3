/*
 * Shows the detail screen for a Product, a game or a blog post, and is the single callback target
 * for its fragments and dialogs. The static start helpers wrap a Product into the intent extras
 * with Parceler. handleIntent either unwraps that Product or builds one from a VIEW link, then
 * gotoFragmentByProductType places the root fragment in detail_container. Later fragment callbacks
 * push more fragments onto the back stack, show dialogs or start other activities. mProduct is the
 * shared state, and it must be set before the root fragment is chosen.
 */
package ir.talsatra.bazik.y;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.google.gson.JsonObject;

import ir.talsatra.bazik.y.callback.BaseDetailFragmentCallback;
import ir.talsatra.bazik.y.callback.BlogCommentFragmentCallback;
import ir.talsatra.bazik.y.callback.BlogDetailFragmentCallback;
import ir.talsatra.bazik.y.callback.CommentsFragmentCallback;
import ir.talsatra.bazik.y.callback.IncreaseCreditFragmentCallback;
import ir.talsatra.bazik.y.callback.PhoneNumberDialogFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductCommentFragmentCallback;
import ir.talsatra.bazik.y.callback.ProductDetailFragmentCallback;
import ir.talsatra.bazik.y.callback.VerificationCodeDialogFragmentCallback;
import ir.talsatra.bazik.y.fragment.BlogCommentFragment;
import ir.talsatra.bazik.y.fragment.BlogDetailFragment;
import ir.talsatra.bazik.y.fragment.CommentsFragment;
import ir.talsatra.bazik.y.fragment.DescriptionFragment;
import ir.talsatra.bazik.y.fragment.IncreaseCreditFragment;
import ir.talsatra.bazik.y.fragment.PhoneNumberDialogFragment;
import ir.talsatra.bazik.y.fragment.ProductCommentFragment;
import ir.talsatra.bazik.y.fragment.ProductDetailFragment;
import ir.talsatra.bazik.y.fragment.PromotionsFragment;
import ir.talsatra.bazik.y.fragment.SignInDialogFragment;
import ir.talsatra.bazik.y.model.BlogScore;
import ir.talsatra.bazik.y.model.CreditUnit;
import ir.talsatra.bazik.y.model.FileProduct;
import ir.talsatra.bazik.y.model.LoginResponse;
import ir.talsatra.bazik.y.model.Producer;
import ir.talsatra.bazik.y.model.Product;
import ir.talsatra.bazik.y.model.ProductDetail;
import ir.talsatra.bazik.y.model.ProfileModel;
import ir.talsatra.bazik.y.model.Promotion;
import ir.talsatra.bazik.y.model.ScoreBoard;
import ir.talsatra.bazik.y.repository.UserRepository;
import ir.talsatra.bazik.y.util.ActivityUtil;
import ir.talsatra.bazik.y.util.RtlContextWrapper;

import java.util.List;

import org.parceler.Parcels;

/**
 * Implements every fragment callback interface so the hosted fragments and dialogs can all call
 * back into this one activity.
 */
public class DetailActivity extends AppCompatActivity implements
    BaseDetailFragmentCallback, ProductDetailFragmentCallback, CommentsFragmentCallback,
    ProductCommentFragmentCallback, PhoneNumberDialogFragmentCallback, IncreaseCreditFragmentCallback,
    BlogDetailFragmentCallback, BlogCommentFragmentCallback, VerificationCodeDialogFragmentCallback {

  private static final String TAG = DetailActivity.class.getName();

  /**
   * Its root view supplies the window token used to hide the soft keyboard when the sign-in dialog
   * is dismissed.
   */
  private ViewDataBinding mDataBinding;
  /**
   * Replaced on every handled intent, whether from extras or from a VIEW link.
   */
  private Product mProduct;
  /**
   * Read in gotoSignIn to decide whether a sign-in dialog is needed at all.
   */
  private UserRepository mUserRepository;
  private InputMethodManager inputMethodManager;

  /**
   * The extra's key is Product's simple class name, and handleIntent reads the same key. Changing
   * it on either side breaks every launcher.
   */
  public static void start(Context context, Product product) {
    Intent intent = new Intent(context, DetailActivity.class);
    Bundle bundle = new Bundle();
    bundle.putParcelable(Product.class.getSimpleName(), Parcels.wrap(product));
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  /**
   * The Product carries only an id and product type 4, and the detail fragment receives it in that
   * sparse form.
   */
  public static void startForGame(Context context, int id) {
    Product product = new Product();
    product.setId(id);
    product.setProductType(4);
    start(context, product);
  }

  /**
   * Builds the same intent as startForGame but returns it instead of starting it, so the caller
   * decides when to launch.
   */
  public static Intent getGameStarterIntent(Context context, int id) {
    Intent intent = new Intent(context, DetailActivity.class);
    Bundle bundle = new Bundle();
    Product product = new Product();
    product.setId(id);
    product.setProductType(4);
    bundle.putParcelable(Product.class.getSimpleName(), Parcels.wrap(product));
    intent.putExtras(bundle);
    return intent;
  }

  /**
   * Identical to getGameStarterIntent except that it sets product type 5.
   */
  public static Intent getBlogStarterIntent(Context context, int id) {
    Intent intent = new Intent(context, DetailActivity.class);
    Bundle bundle = new Bundle();
    Product product = new Product();
    product.setId(id);
    product.setProductType(5);
    bundle.putParcelable(Product.class.getSimpleName(), Parcels.wrap(product));
    intent.putExtras(bundle);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    // The layout must be inflated before handleIntent, because the fragment it adds goes into
    // detail_container from this layout.
    mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_detail);
    // Set before handleIntent so that callbacks fired by the first fragment can already reach the
    // repository.
    mUserRepository = UserRepository.getInstance();
    Log.d(TAG, "onCreate: >>>> intent action: " + getIntent().getAction());
    handleIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // handleIntent replaces mProduct here, but gotoFragmentByProductType adds nothing when
    // detail_container already holds a fragment, so the screen keeps showing the earlier product.
    handleIntent(intent);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Every context lookup in this activity goes through the wrapped base context returned by
    // RtlContextWrapper.wrap.
    super.attachBaseContext(RtlContextWrapper.wrap(newBase));
  }

  /**
   * A VIEW intent with data takes priority over extras. Any other intent must carry the Product
   * extra, else IllegalArgumentException is thrown.
   */
  private void handleIntent(Intent intent) {
    Log.d(TAG, "handelIntent() called with: intent = [" + intent + "] action : "
        + intent.getAction()
        + " extras: "
        + intent.getExtras());
    // For example, a VIEW intent whose data has the query id=42 yields a Product with id 42, even
    // if the intent also carries a Product extra.
    if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
      gotoDetailForProductUri(intent.getData());
    } else if (intent.hasExtra(Product.class.getSimpleName())) {
      mProduct = Parcels.unwrap(intent.getExtras()
          .getParcelable(Product.class.getSimpleName()));
    } else {
      throw new IllegalArgumentException(intent.getExtras() +
          " Product haven't been found !!!");
    }

    // Reached only when one of the first two branches has set mProduct, since the third throws.
    gotoFragmentByProductType();
  }

  private void gotoFragmentByProductType() {
    // Adding only when the container is empty keeps a fragment that the fragment manager restored
    // after recreation from being duplicated. A product that is neither a game nor a blog leaves
    // the container empty.
    if (getSupportFragmentManager().findFragmentById(R.id.detail_container) == null) {
      if (mProduct.isGame()) {
        navigateFragment(ProductDetailFragment.newInstance(mProduct), false);
      } else if (mProduct.isBlog()) {
        navigateFragment(BlogDetailFragment.newInstance(mProduct), false);
      }
    }
  }

  /**
   * Three cases: id=42 sets id 42, id=pkg (not all digits) sets package name pkg, and no id query
   * at all uses the last path segment as the package name. Every case sets product type 4.
   */
  private void gotoDetailForProductUri(Uri uri) {
    Log.d(TAG, "gotoDetailForProductUri() called with: uri = [" + uri + "]");
    String id = uri.getQueryParameter("id");
    Log.d(TAG, "gotoDetailForProductUri() called with: uri = [" + id + "]");
    try {
      if (id != null) {
        if (TextUtils.isDigitsOnly(id)) {
          mProduct = new Product();
          // A digit string too large for an int (or an empty one) throws NumberFormatException,
          // which is caught below. There mProduct falls back to the last path segment as the
          // package name.
          mProduct.setId(Integer.parseInt(id));
          mProduct.setProductType(4);
        } else {
          mProduct = new Product();
          mProduct.setPackageName(id);
          mProduct.setProductType(4);
        }
      } else {
        mProduct = new Product();
        mProduct.setPackageName(uri.getLastPathSegment());
        mProduct.setProductType(4);
      }

      Log.d(TAG, "gotoDetailForProductUri: >>> Product : " + mProduct + " <<<<");
    } catch (NumberFormatException e) {
      e.printStackTrace();
      mProduct.setPackageName(uri.getLastPathSegment());
      mProduct.setProductType(4);
    }
  }

  @Override
  public void gotoDetailForProduct(Product product) {
    // Opens a fresh DetailActivity on top of this one instead of swapping the fragment, so back
    // returns to the current product.
    start(this, product);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Log.d(TAG, "onOptionsItemSelected() called with: item = [" + item + "]");
    // The home button finishes the whole activity, even when fragments are stacked on the back
    // stack.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public void navigateFragment(Fragment fragment, boolean addToBackStack) {
    // The fragment's class name serves as its tag. The root fragment is added with addToBackStack
    // false, so back from it leaves the activity.
    ActivityUtil.navigateFragment(getSupportFragmentManager(), R.id.detail_container, fragment,
        fragment.getClass().getName(), addToBackStack);
  }

  @Override
  public void gotoSignIn() {
    Log.d(TAG, "gotoSignIn() called");
    // Success is only logged; dismissal hides the soft keyboard that the dialog's input may have
    // left open.
    gotoSignIn(new SignInDialogFragment.SignInCallback() {
      @Override
      public void onSignInSuccessful(LoginResponse loginResponse) {
        Log.d(TAG, "onSignInSuccessful() called with: loginResponse = [" + loginResponse + "] " +
            "isAuthorized : " + mUserRepository.isAuthorized() +
            " isAuthorized : " + mUserRepository.getUser());
      }

      @Override
      public void onSignInDismiss(LoginResponse loginResponse) {
        Log.d(TAG, "onSignInDismiss() called with: loginResponse = [" + loginResponse + "]");
        // The flags hide the keyboard only if it was not shown explicitly or forced.
        inputMethodManager.hideSoftInputFromWindow(mDataBinding.getRoot().getWindowToken(),
            InputMethodManager.HIDE_IMPLICIT_ONLY | InputMethodManager.HIDE_NOT_ALWAYS);
      }
    });
  }

  @Override
  public void gotoSignIn(SignInDialogFragment.SignInCallback signInCallback) {
    Log.d(TAG, "gotoSignIn() called with: callback = [" + signInCallback + "]");
    // An authorized user gets no dialog, only a warning log.
    if (!mUserRepository.isAuthorized()) {
      SignInDialogFragment.newInstance()
          .setCallback(signInCallback)
          .show(getSupportFragmentManager(), SignInDialogFragment.FRAGMENT_NAME);
    } else {
      Log.w(TAG, "gotoSignIn: Something really bad happened > AN AUTHORIZED USER WANTED TO MAKE A SIGN IN < ");
    }
  }

  @Override
  public void showDescriptionFragment(ProductDetail productDetail) {
    // Pushed onto the back stack, so back returns to the product detail fragment.
    navigateFragment(DescriptionFragment.newInstance(productDetail), true);
  }

  @Override
  public void showMoreCommentsForProduct(ProductDetail productDetail) {
    navigateFragment(CommentsFragment.newInstance(productDetail), true);
  }

  @Override
  public void gotoAddCommentForProduct(ProductDetail productDetail) {
    // The comment composer opens as a dialog over the current fragment rather than replacing it in
    // the container.
    ActivityUtil.showDialogFragment(getSupportFragmentManager(),
        ProductCommentFragment.newInstance(productDetail));
  }

  @Override
  public void gotoShowMoreContentForProduct(ProductDetail productDetail) {
    MainActivity.start(this, productDetail);
  }

  @Override
  public void gotoApp(FileProduct fileProduct) {
    Log.d(TAG, "gotoApp() called with: fileProduct = [" + fileProduct + "]");
  }

  @Override
  public void gotoShowMoreContentForProducer(Producer producer) {
    MainActivity.start(this, producer);
  }

  @Override
  public void sendShareMessage(String message) {
    ActivityUtil.sendActionIntent(message, this);
  }

  @Override
  public void gotoBlogCommenting(Product blogProduct, BlogScore blogScore) {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.detail_container);
    // Ignores the request when a BlogCommentFragment is already on top, so repeated taps don't
    // stack duplicates.
    if (fragment != null && fragment instanceof BlogCommentFragment) {
      return;
    }
    navigateFragment(BlogCommentFragment.newInstance(blogProduct, blogScore), true);
  }

  @Override
  public void gotoPromotionsForProduct(ProductDetail productDetail, Promotion promotion) {
    // Passes the product's full promotion list along with the tapped one, so the promotions
    // fragment can show all of them with that one selected.
    gotoPromotions(productDetail.getPromotions(), promotion);
  }

  @Override
  public void gotoLeaderBoard(ScoreBoard scoreBoard) {
    LeaderBoardActivity.start(this, scoreBoard);
  }

  @Override
  public void gotoPromotions(List<Promotion> promotions, Promotion selected) {
    navigateFragment(PromotionsFragment.newInstance(promotions, selected), true);
  }

  @Override
  public void gotoVideoPlayer(Promotion promotion) {
    VideoPlayerActivity.start(this, promotion);
  }

  @Override
  public void gotoDetailForGameProduct(int productId) {
    // Each related game opens in a new DetailActivity through the same extras path as start.
    DetailActivity.startForGame(this, productId);
  }

  @Override
  public void onEditPhoneNumber(ProfileModel profileModel) {
    // The toast, which includes the profile label, explains why the phone number dialog appears.
    Toast.makeText(this,
        getString(R.string.s_we_need_your_phone_number, profileModel.getLabel()), Toast.LENGTH_SHORT).show();
    ActivityUtil.showDialogFragment(getSupportFragmentManager(),
        PhoneNumberDialogFragment.newInstance(profileModel));
  }

  @Override
  public void gotoIncreaseCreditDialogFragment() {
    Log.d(TAG, "gotoIncreaseCreditDialogFragment() called");
    ActivityUtil.showDialogFragment(getSupportFragmentManager(), IncreaseCreditFragment.newInstance());
  }

  @Override
  public void gotoVerificationCode(ProfileModel mProfile) {
    Log.d(TAG, "gotoVerificationCode() called with: mProfile = [" + mProfile + "]");
  }

  @Override
  public void onPhoneDialogCancel() {
    Log.d(TAG, "onPhoneDialogCancel() called");
  }

  @Override
  public void onCreditUnitSelected(CreditUnit mSelectedUnit) {
    Log.d(TAG, "onCreditUnitSelected() called with: mSelectedUnit = [" + mSelectedUnit + "]");
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
    Log.d(TAG, "onPointerCaptureChanged() called with: hasCapture = [" + hasCapture + "]");
  }

  @Override
  public void onCommentSentSuccessFully(JsonObject success) {
    // Leaves the commenting screen through the normal back path, which pops the latest back-stack
    // entry when there is one.
    onBackPressed();
  }

  @Override
  public void onProfileUpdated(ProfileModel mProfile) {
    Log.d(TAG, "onProfileUpdated() called with: mProfile = [" + mProfile + "]");
    // After a profile update, the purchase or download resumes only when ProductDetailFragment is
    // the fragment in the container. If a pushed fragment such as comments or description is on
    // top, only an error is logged.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.detail_container);
    if (fragment != null && fragment instanceof ProductDetailFragment) {
      ((ProductDetailFragment) fragment).buyDownload();
    } else {
      Log.e(TAG, "onProfileUpdated: >>>>> fragment: " + fragment
          + " not found !!!!");
    }

  }

  @Override
  public void onVerificationCodeDialogCancel() {
    Log.d(TAG, "onVerificationCodeDialogCancel() called");
  }
}
