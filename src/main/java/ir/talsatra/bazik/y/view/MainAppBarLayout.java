/*
 * Custom app bar that inflates one fixed layout into itself and switches which of its child views
 * show according to a mode read from XML attributes. init finds the children, reads the attributes
 * into fields and then applies them through setMode, which every later layout change also goes
 * through. setCoinCount and setGemCount update the counters only while the mode is CLUB. The
 * navigation button gets a default listener that turns clicks into back presses for back-style
 * modes, and callers can swap in their own listeners through the setters. The title text is
 * applied later, in onFinishInflate, from the same attribute fields.
 */
package ir.talsatra.bazik.y.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ir.talsatra.bazik.y.R;
import ir.talsatra.bazik.y.util.StringUtils;

public class MainAppBarLayout extends AppBarLayout {
    private static final String TAG = MainAppBarLayout.class.getSimpleName();
    @NonNull
    private Toolbar mToolbar;
    private ImageButton mNavigationButton;
    private ImageView mLogoImageView;
    private TextView mTitleTextView;
    private ImageButton mLastMenuItemImageButton;
    /**
     * Current layout mode, read by setCoinCount, setGemCount and the navigation listener; it stays
     * null when the view is built without attributes until setMode is called.
     */
    private Mode mode;
    private TextInputEditText mInputEditText;
    private RelativeLayout mGemContainer;
    private TextView mGemCounterTextView;
    private RelativeLayout mCoinContainer;
    private TextView mCoinCounterTextView;
    private View root;
    private String mTitle;
    private boolean mShowBack;
    private boolean mShowTitle;
    @DrawableRes
    private int mNavigationButtonRes;
    @DrawableRes
    private int mFirstMenuButtonRes;
    @DrawableRes
    private int mLastMenuButtonRes;
    private boolean mShowFirstMenuItem;
    private boolean mShowLastMenuItem;

    private boolean mCustomImage;
    private String mImageUrl;
    /**
     * Counter values where -1 means hidden; they feed the CLUB case of setMode, and the attribute
     * default for both is -1.
     */
    private int mCoinCount;
    private int mGemCount;

    public MainAppBarLayout(Context context) {
        super(context);
        // Child lookup and attribute reading are skipped in the layout editor, so all view fields
        // stay null there.
        if (!isInEditMode())
            init(context, null);
    }

    public MainAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            init(context, attrs);
    }

    public void setCoinCount(int coinCount) {
        // Outside CLUB mode the call is dropped without storing the count, so a later switch to
        // CLUB shows the older stored value.
        if (mode == Mode.CLUB) {
            mCoinCount = coinCount;
            mCoinCounterTextView.setText(StringUtils.getDigitFormatted(coinCount));
            // Only -1 hides the counter, and it uses INVISIBLE, which keeps the counter's space in
            // the layout; a count of 0 still shows.
            mCoinContainer.setVisibility(coinCount != -1 ? VISIBLE : INVISIBLE);
        }
    }

    public void setGemCount(int gemCount) {
        if (mode == Mode.CLUB) {
            mGemCount = gemCount;
            mGemCounterTextView.setText(StringUtils.getDigitFormatted(gemCount));
            mGemContainer.setVisibility(gemCount != -1 ? VISIBLE : INVISIBLE);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        // With this as parent the layout is attached to this view and inflate returns this, so
        // root is the app bar itself and its alpha is the bar's alpha.
        root = inflate(context, R.layout.main_app_bar_layout, this);
        mToolbar = root.findViewById(R.id.main_app_bar_toolbar);
        // Toolbar menu clicks report as handled only for the home item; see
        // OnMainMenuItemClickListener.
        mToolbar.setOnMenuItemClickListener(new OnMainMenuItemClickListener());
        mNavigationButton = root.findViewById(R.id.main_app_bar_navigation_image_button);
        // Installs the default back behaviour; setOnNavigationButtonClickListener replaces it
        // rather than adding to it.
        setOnNavigationButtonClickListener(new OnNavigationClickListener());
        mLogoImageView = root.findViewById(R.id.main_app_bar_logo_image_view);
        mTitleTextView = root.findViewById(R.id.main_app_bar_title_text_view);
        mLastMenuItemImageButton = root.findViewById(R.id.main_app_last_menu_item_image_button);
        mInputEditText = root.findViewById(R.id.main_app_search_input_edit_text);
        mGemContainer = root.findViewById(R.id.main_app_gem_counter_container);
        mGemCounterTextView = root.findViewById(R.id.main_app_gem_counter_text_view);
        mCoinContainer = root.findViewById(R.id.main_app_coin_counter_container);
        mCoinCounterTextView = root.findViewById(R.id.main_app_coin_counter_text_view);

        //read attributes
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.MainAppBarLayout, 0, 0);
            // A missing mode attribute gives 0, which maps to LOGO.
            mode = Mode.getModeById(typedArray.getInteger(R.styleable.MainAppBarLayout_mab_c_mode, 0));
            mShowTitle = typedArray.getBoolean(R.styleable.MainAppBarLayout_mab_m_showTitle, false);
            mTitle = typedArray.getString(R.styleable.MainAppBarLayout_mab_i_title);
            mShowBack = typedArray.getBoolean(R.styleable.MainAppBarLayout_mab_j_showBack, false);
            mShowFirstMenuItem = typedArray.getBoolean(R.styleable.MainAppBarLayout_mab_k_showFirstMenuItem, false);
            // The fallback drawables apply only when the attribute is absent; the first icon is
            // applied in setOnFirstMenuItemClickListener, and the last icon only in
            // PALE_WITH_BACK.
            mFirstMenuButtonRes = typedArray.getResourceId(R.styleable.MainAppBarLayout_mab_e_firstMenuIcon, R.drawable.icon_faq);
            mShowLastMenuItem = typedArray.getBoolean(R.styleable.MainAppBarLayout_mab_l_showLastMenuItem, false);
            mLastMenuButtonRes = typedArray.getResourceId(R.styleable.MainAppBarLayout_mab_g_lastMenuIcon, R.drawable.icon_search);
            mCustomImage = typedArray.getBoolean(R.styleable.MainAppBarLayout_mab_a_customImage, false);
            mImageUrl = typedArray.getString(R.styleable.MainAppBarLayout_mab_b_imageUrl);
            mCoinCount = typedArray.getInteger(R.styleable.MainAppBarLayout_mab_d_coinCount, -1);
            mGemCount = typedArray.getInteger(R.styleable.MainAppBarLayout_mab_f_gemCount, -1);
            // This navigation drawable is used only by the CLUB case, where it becomes the button
            // background.
            mNavigationButtonRes = typedArray.getResourceId(7, R.drawable.icon_back);
            // setMode must run after every field above is read, because its cases read mShowBack,
            // mShowLastMenuItem, mLastMenuButtonRes, mNavigationButtonRes and both counts; TITLE
            // and TITLE_ONE_ITEM_BACK also switch mShowTitle on here.
            setMode(mode);
            typedArray.recycle();
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the constructor, so a TITLE or TITLE_ONE_ITEM_BACK mode from XML has already
        // forced mShowTitle on, and its mab_i_title text shows even without mab_m_showTitle; an
        // empty or absent title leaves the text view untouched.
        if (mShowTitle && !TextUtils.isEmpty(mTitle))
            setTitle(mTitle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    public void setTitle(String title) {
        mTitleTextView.setText(title);
    }

    /**
     * Every case sets the visibility of all seven child views, so switching modes overwrites the
     * previous arrangement. Icons and the root alpha set by one case are left as they are by cases
     * that do not set them; for example, after PALE the bar stays fully transparent. GONE removes
     * a view from layout, while INVISIBLE keeps its space. A null mode throws NullPointerException
     * at the switch.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        switch (this.mode) {
            case LOGO:
                mTitleTextView.setVisibility(View.GONE);
                mLogoImageView.setVisibility(VISIBLE);
                mLastMenuItemImageButton.setVisibility(VISIBLE);
                mNavigationButton.setVisibility(View.GONE);
                mGemContainer.setVisibility(View.INVISIBLE);
                mCoinContainer.setVisibility(View.INVISIBLE);
                mInputEditText.setVisibility(INVISIBLE);
                break;
            case TITLE:
                // Forcing the title flag on here is what later lets onFinishInflate apply the XML
                // title.
                mShowTitle = true;
                mTitleTextView.setVisibility(View.VISIBLE);
                mLogoImageView.setVisibility(View.INVISIBLE);
                mLastMenuItemImageButton.setVisibility(View.INVISIBLE);
                mNavigationButton.setVisibility(mShowBack ? View.VISIBLE : View.INVISIBLE);
                mInputEditText.setVisibility(INVISIBLE);
                mGemContainer.setVisibility(View.INVISIBLE);
                mCoinContainer.setVisibility(View.INVISIBLE);
                break;
            case TITLE_ONE_ITEM:
                mTitleTextView.setVisibility(View.VISIBLE);
                mLogoImageView.setVisibility(View.INVISIBLE);
                // Only this case and the two PALE cases honour mShowLastMenuItem; LOGO,
                // TITLE_TWO_ITEM and TITLE_ONE_ITEM_BACK always show the last button.
                mLastMenuItemImageButton.setVisibility(mShowLastMenuItem ? VISIBLE : INVISIBLE);
                mNavigationButton.setVisibility(mShowBack ? View.VISIBLE : View.INVISIBLE);
                mInputEditText.setVisibility(INVISIBLE);
                mGemContainer.setVisibility(View.INVISIBLE);
                mCoinContainer.setVisibility(View.INVISIBLE);
                break;
            case TITLE_TWO_ITEM:
                mTitleTextView.setVisibility(View.VISIBLE);
                mLogoImageView.setVisibility(View.INVISIBLE);
                mLastMenuItemImageButton.setVisibility(VISIBLE);
                mNavigationButton.setVisibility(mShowBack ? View.VISIBLE : View.INVISIBLE);
                mInputEditText.setVisibility(INVISIBLE);
                mGemContainer.setVisibility(View.INVISIBLE);
                mCoinContainer.setVisibility(View.INVISIBLE);
                break;
            case TITLE_ONE_ITEM_BACK:
                mShowTitle = true;
                mTitleTextView.setVisibility(View.VISIBLE);
                mLogoImageView.setVisibility(View.INVISIBLE);
                mLastMenuItemImageButton.setVisibility(VISIBLE);
                mNavigationButton.setVisibility(VISIBLE);
                setNavigationButtonBackgroundFromResource(R.drawable.icon_back);
                mInputEditText.setVisibility(INVISIBLE);
                mGemContainer.setVisibility(View.INVISIBLE);
                mCoinContainer.setVisibility(View.INVISIBLE);
                break;
            case TITLE_WITH_BACK:
                mTitleTextView.setVisibility(View.VISIBLE);
                mLogoImageView.setVisibility(View.INVISIBLE);
                mLastMenuItemImageButton.setVisibility(View.INVISIBLE);
                mNavigationButton.setVisibility(View.VISIBLE);
                setNavigationButtonBackgroundFromResource(R.drawable.icon_back);
                mInputEditText.setVisibility(INVISIBLE);
                mGemContainer.setVisibility(View.INVISIBLE);
                mCoinContainer.setVisibility(View.INVISIBLE);
                break;
            case SEARCH:
                mInputEditText.setVisibility(VISIBLE);
                mTitleTextView.setVisibility(INVISIBLE);
                mLogoImageView.setVisibility(View.INVISIBLE);
                mLastMenuItemImageButton.setVisibility(View.INVISIBLE);
                mNavigationButton.setVisibility(View.VISIBLE);
                setNavigationButtonBackgroundFromResource(R.drawable.icon_back);
                mGemContainer.setVisibility(View.INVISIBLE);
                mCoinContainer.setVisibility(View.INVISIBLE);
                break;
            case PALE:
                // Starts the whole bar at alpha 0; OnCollapsingNestedScrollChangeListener raises
                // it through setAlpha as the content scrolls.
                root.setAlpha(0.0f);
                mTitleTextView.setVisibility(VISIBLE);
                mLogoImageView.setVisibility(GONE);
                mLastMenuItemImageButton.setVisibility(mShowLastMenuItem ? VISIBLE : GONE);
                mNavigationButton.setVisibility(VISIBLE);
                // PALE always uses the share icon, while PALE_WITH_BACK uses the icon from
                // mab_g_lastMenuIcon.
                mLastMenuItemImageButton.setImageResource(R.drawable.icon_share);
                setNavigationButtonBackgroundFromResource(R.drawable.icon_back);
                mInputEditText.setVisibility(INVISIBLE);
                mGemContainer.setVisibility(View.INVISIBLE);
                mCoinContainer.setVisibility(View.INVISIBLE);
                break;
            case PALE_WITH_BACK:
                // Unlike the other cases, views turned off here are GONE, which frees their space
                // in the layout.
                mTitleTextView.setVisibility(mShowTitle ? VISIBLE : GONE);
                mLogoImageView.setVisibility(INVISIBLE);
                mLastMenuItemImageButton.setVisibility(mShowLastMenuItem ? VISIBLE : GONE);
                mLastMenuItemImageButton.setImageResource(mLastMenuButtonRes);
                mNavigationButton.setVisibility(mShowBack ? View.VISIBLE : View.GONE);
                setNavigationButtonBackgroundFromResource(R.drawable.icon_back);
                mInputEditText.setVisibility(GONE);
                mGemContainer.setVisibility(View.GONE);
                mCoinContainer.setVisibility(GONE);
                break;
            case CLUB:
                mTitleTextView.setVisibility(mShowTitle ? VISIBLE : GONE);
                mLogoImageView.setVisibility(INVISIBLE);
                mInputEditText.setVisibility(INVISIBLE);
                mLastMenuItemImageButton.setVisibility(INVISIBLE);
                mNavigationButton.setVisibility(mShowBack ? View.VISIBLE : GONE);
                // CLUB sets the navigation drawable as the button background, whereas the other
                // back cases set the image through setNavigationButtonBackgroundFromResource.
                mNavigationButton.setBackgroundResource(mNavigationButtonRes);
                // Visibility comes from the stored counts, so the attribute defaults of -1 keep
                // both counters hidden until setCoinCount or setGemCount supplies a value.
                mCoinContainer.setVisibility(mCoinCount != -1 ? VISIBLE : INVISIBLE);
                mGemContainer.setVisibility(mGemCount != -1 ? VISIBLE : INVISIBLE);
                break;
        }
    }

    @NonNull
    private void setNavigationButtonBackgroundFromResource(@DrawableRes int resId) {
        mNavigationButton.setImageResource(resId);
    }

    public TextInputEditText getSearchInput() {
        return mInputEditText;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    public void setOnLastMenuItemClickListener(View.OnClickListener onMenuItemClickListener) {
        mLastMenuItemImageButton.setOnClickListener(onMenuItemClickListener);
    }

    public void setOnCoinCountClickListener(View.OnClickListener onClickListener) {
        mCoinContainer.setOnClickListener(onClickListener);
    }

    public void setOnFirstMenuItemClickListener(View.OnClickListener firstMenuItemClickListener) {
        // The first menu button is looked up on each call and gets its icon and visibility from
        // the attributes only here, so until this is called it keeps its state from the layout
        // file.
        ImageButton first = root.findViewById(R.id.main_app_first_menu_item_image_button);
        first.setImageResource(mFirstMenuButtonRes);
        first.setVisibility(mShowFirstMenuItem ? VISIBLE : GONE);
        first.setOnClickListener(firstMenuItemClickListener);
    }

    public void setOnNavigationButtonClickListener(View.OnClickListener onClickListener) {
        // Replaces the default OnNavigationClickListener, so back-style modes no longer trigger a
        // back press unless the new listener does it.
        mNavigationButton.setOnClickListener(onClickListener);
    }

    public void setFirstMenuItemRes(@DrawableRes int drawableResId) {
        Log.d(TAG, "setFirstMenuItemRes() called with: drawableResId = [" + drawableResId + "]");
    }

    public ImageButton getLastMenuItem() {
        return mLastMenuItemImageButton;
    }

    private enum Mode {
        LOGO(0), TITLE(1), TITLE_ONE_ITEM(2), TITLE_TWO_ITEM(3), TITLE_ONE_ITEM_BACK(4), TITLE_WITH_BACK(5), SEARCH(6), PALE(7), PALE_WITH_BACK(8), CLUB(9);
        private final int id;

        Mode(int id) {
            this.id = id;
        }

        /**
         * Maps the XML integer to a mode with literal cases matching each constant's id; any value
         * outside 0..9 falls back to LOGO.
         */
        public static Mode getModeById(int i) {
            switch (i) {
                case 0:
                    return LOGO;
                case 1:
                    return TITLE;
                case 2:
                    return TITLE_ONE_ITEM;
                case 3:
                    return TITLE_TWO_ITEM;
                case 4:
                    return TITLE_ONE_ITEM_BACK;
                case 5:
                    return TITLE_WITH_BACK;
                case 6:
                    return SEARCH;
                case 7:
                    return PALE;
                case 8:
                    return PALE_WITH_BACK;
                case 9:
                    return CLUB;
                default:
                    return LOGO;
            }
        }
    }

    private class OnNavigationClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            // Only modes that always show a back arrow trigger onBackPressed; clicks in LOGO,
            // CLUB, TITLE, TITLE_ONE_ITEM and TITLE_TWO_ITEM are ignored. The context must be an
            // AppCompatActivity, or the cast throws ClassCastException.
            switch (mode) {
                case TITLE_ONE_ITEM_BACK:
                case TITLE_WITH_BACK:
                case SEARCH:
                case PALE:
                case PALE_WITH_BACK:
                    ((AppCompatActivity) getContext()).onBackPressed();
                    break;
            }
        }
    }

    private class OnMainMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // Returns true, marking the click as handled, only for android.R.id.home; every other
            // item is left unhandled.
            return item.getItemId() == android.R.id.home;
        }
    }
}
