/*
 * Maps Android layout resources to the data-binding classes built for them, and maps view tags and
 * binding-variable ids back to layout ids and names. getDataBinder turns an R.layout id into a
 * dense internal id through INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag.
 * It then sends ids 1–50 and 51–97 to two switch methods, which check the exact tag string before
 * constructing the matching *BindingImpl. getLayoutId and convertBrIdToString read two static
 * tables held in nested classes, which are built the first time each class is used. The internal
 * ids, switch cases, tag strings and reverse tag table must stay in step whenever a layout is
 * added, renamed or moved to a resource-qualified folder.
 */
package ir.talsatra.bazik.y;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import ir.talsatra.bazik.y.databinding.AchievementViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.ActivityAchievementBindingImpl;
import ir.talsatra.bazik.y.databinding.ActivityDetailBindingImpl;
import ir.talsatra.bazik.y.databinding.ActivityLeaderBoardBindingImpl;
import ir.talsatra.bazik.y.databinding.BlogViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.CarouselProductViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.CategoryRowViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.CategoryViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.CollectionProductItemViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.CollectionProductViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.CommentViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.CountDownTimerViewBindingImpl;
import ir.talsatra.bazik.y.databinding.CreditUnitRowBindingImpl;
import ir.talsatra.bazik.y.databinding.DetailCategoryViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.DownloadViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.FeatureProductViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentAboutProductDetailBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentAchievementProductDetailBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentBlogCommentBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentBlogDetailBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentBlogListBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentCategoriesBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentClubBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentCollectionBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentCommentsBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDailyRewardsDialogBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDescriptionBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDialogAchievementBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDialogAchievementListBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDialogConfirmCharkhunePurchaseBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDialogSignInBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDialogSubmitScoreBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDialogWelcomeBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDialogXiaomiSettingBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentDownloadsBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentEditProfileBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentExactHandselDialogBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentExactSellingBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentFriendProductDetailBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentHomeBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentIncreaseCreditBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentLeaderBoardProductDetailBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentMyGamesBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentOnboardingBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentPagerOnboardingBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentPaymentGatewaysDialogBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentPhoneNumberBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentPremiumBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentProductCommentDialogBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentProductDetailBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentProfileBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentPromotionsBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentRewardDetailBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentRollOutRewardCardsDialogBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentSearchBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentShowHandselDialogBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentSpecialOfferBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentUpdateVersionDialogBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentUpdatesBindingImpl;
import ir.talsatra.bazik.y.databinding.FragmentVerificationCodeBindingImpl;
import ir.talsatra.bazik.y.databinding.GalleryViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.HeaderItemViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.HeaderViewPagerItemBindingImpl;
import ir.talsatra.bazik.y.databinding.HomeCategoryRowItemBindingImpl;
import ir.talsatra.bazik.y.databinding.LeaderBoardFirstViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.LeaderBoardSecondViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.LeaderBoardThirdViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.LeaderBoardViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.MyDbGameViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.NormalProductViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.PremiumRowViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductDetailRankViewBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductDetailTotalInstallViewBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductViewHolderCategoryBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductsAdvertiseRowViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductsCarouselRowViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductsCollectionRowViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductsFeatureRowViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductsNormalRowViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.ProductsSingleRowViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.PromotionViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.RelatedBlogViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.RewardGemCoinCounterLayoutBindingImpl;
import ir.talsatra.bazik.y.databinding.RewardGiftViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.RewardRowDyadicViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.RewardRowFullHorizontalViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.RewardRowSemiHorizontalViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.RewardRowSimpleHorizontalViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.RewardRowTripletViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.RewardViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.RollOutGitViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.ScoreBoardViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.SentimentsScoreViewBindingImpl;
import ir.talsatra.bazik.y.databinding.UpdateViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.UserCommentViewHolderBindingImpl;
import ir.talsatra.bazik.y.databinding.UserReplyViewHolderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields. Every answer comes from static tables filled once, so any two
 * instances behave the same and the public methods can be called in any order. Subclassing
 * DataBinderMapper makes this the object the data-binding runtime asks for a binding, a layout id
 * or a variable name.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 and run without gaps to 97. 0 is never used because SparseIntArray.get
   * returns 0 for a layout id it does not hold, and getDataBinder reads 0 as "not one of this
   * mapper's layouts". Giving any layout the value 0 would make it unreachable.
   */
  private static final int LAYOUT_ACHIEVEMENTVIEWHOLDER = 1;

  /**
   * Ids 1 to 50 belong to the first block and are built by internalGetViewDataBinding0; for
   * example (2 - 1) / 50 = 0 routes this one there.
   */
  private static final int LAYOUT_ACTIVITYACHIEVEMENT = 2;

  private static final int LAYOUT_ACTIVITYDETAIL = 3;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 4;

  private static final int LAYOUT_BLOGVIEWHOLDER = 5;

  private static final int LAYOUT_CAROUSELPRODUCTVIEWHOLDER = 6;

  private static final int LAYOUT_CATEGORYROWVIEWHOLDER = 7;

  private static final int LAYOUT_CATEGORYVIEWHOLDER = 8;

  private static final int LAYOUT_COLLECTIONPRODUCTITEMVIEWHOLDER = 9;

  private static final int LAYOUT_COLLECTIONPRODUCTVIEWHOLDER = 10;

  private static final int LAYOUT_COMMENTVIEWHOLDER = 11;

  private static final int LAYOUT_COUNTDOWNTIMERVIEW = 12;

  private static final int LAYOUT_CREDITUNITROW = 13;

  private static final int LAYOUT_DETAILCATEGORYVIEWHOLDER = 14;

  private static final int LAYOUT_DOWNLOADVIEWHOLDER = 15;

  private static final int LAYOUT_FEATUREPRODUCTVIEWHOLDER = 16;

  /**
   * The fragment_* layouts start at 17 and run to 60, so they span both blocks: 17 to 50 sit in
   * the first switch method and 51 to 60 in the second.
   */
  private static final int LAYOUT_FRAGMENTABOUTPRODUCTDETAIL = 17;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTPRODUCTDETAIL = 18;

  private static final int LAYOUT_FRAGMENTBLOGCOMMENT = 19;

  private static final int LAYOUT_FRAGMENTBLOGDETAIL = 20;

  private static final int LAYOUT_FRAGMENTBLOGLIST = 21;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 22;

  private static final int LAYOUT_FRAGMENTCLUB = 23;

  private static final int LAYOUT_FRAGMENTCOLLECTION = 24;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 25;

  private static final int LAYOUT_FRAGMENTDAILYREWARDSDIALOG = 26;

  private static final int LAYOUT_FRAGMENTDESCRIPTION = 27;

  private static final int LAYOUT_FRAGMENTDIALOGACHIEVEMENT = 28;

  private static final int LAYOUT_FRAGMENTDIALOGACHIEVEMENTLIST = 29;

  /**
   * Each constant is used twice, once as a value in the static block and once as a case label. Two
   * constants sharing a number would make the switch fail to compile, and changing a number here
   * without matching the static block has no effect on routing, because both places read the same
   * constant.
   */
  private static final int LAYOUT_FRAGMENTDIALOGCONFIRMCHARKHUNEPURCHASE = 30;

  private static final int LAYOUT_FRAGMENTDIALOGSIGNIN = 31;

  private static final int LAYOUT_FRAGMENTDIALOGSUBMITSCORE = 32;

  private static final int LAYOUT_FRAGMENTDIALOGWELCOME = 33;

  private static final int LAYOUT_FRAGMENTDIALOGXIAOMISETTING = 34;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 35;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 36;

  private static final int LAYOUT_FRAGMENTEXACTHANDSELDIALOG = 37;

  private static final int LAYOUT_FRAGMENTEXACTSELLING = 38;

  private static final int LAYOUT_FRAGMENTFRIENDPRODUCTDETAIL = 39;

  private static final int LAYOUT_FRAGMENTHOME = 40;

  private static final int LAYOUT_FRAGMENTINCREASECREDIT = 41;

  private static final int LAYOUT_FRAGMENTLEADERBOARDPRODUCTDETAIL = 42;

  private static final int LAYOUT_FRAGMENTMYGAMES = 43;

  private static final int LAYOUT_FRAGMENTONBOARDING = 44;

  private static final int LAYOUT_FRAGMENTPAGERONBOARDING = 45;

  private static final int LAYOUT_FRAGMENTPAYMENTGATEWAYSDIALOG = 46;

  private static final int LAYOUT_FRAGMENTPHONENUMBER = 47;

  private static final int LAYOUT_FRAGMENTPREMIUM = 48;

  private static final int LAYOUT_FRAGMENTPRODUCTCOMMENTDIALOG = 49;

  /**
   * 50 is the last id of the first block: (50 - 1) / 50 = 0, so its case lives in
   * internalGetViewDataBinding0. Renumbering a layout across this boundary means moving its case
   * to the other switch method as well.
   */
  private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1, so this layout and every later one are built in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPROFILE = 51;

  private static final int LAYOUT_FRAGMENTPROMOTIONS = 52;

  private static final int LAYOUT_FRAGMENTREWARDDETAIL = 53;

  private static final int LAYOUT_FRAGMENTROLLOUTREWARDCARDSDIALOG = 54;

  private static final int LAYOUT_FRAGMENTSEARCH = 55;

  private static final int LAYOUT_FRAGMENTSHOWHANDSELDIALOG = 56;

  /**
   * fragment_special_offer is one of the layouts whose only accepted tag carries the layout-v21
   * prefix; its number follows the same sequence as the plain layout ones.
   */
  private static final int LAYOUT_FRAGMENTSPECIALOFFER = 57;

  /**
   * Declared in name order but numbered 59, one above fragment_update_version_dialog. The numbers
   * follow the order of the put calls in the static block, where fragment_update_version_dialog is
   * registered first.
   */
  private static final int LAYOUT_FRAGMENTUPDATES = 59;

  /**
   * 58 fills the slot before fragment_updates. Only the declaration position differs from the
   * registration order; the two values together still leave no gap between 57 and 60.
   */
  private static final int LAYOUT_FRAGMENTUPDATEVERSIONDIALOG = 58;

  private static final int LAYOUT_FRAGMENTVERIFICATIONCODE = 60;

  private static final int LAYOUT_GALLERYVIEWHOLDER = 61;

  private static final int LAYOUT_HEADERITEMVIEWHOLDER = 62;

  private static final int LAYOUT_HEADERVIEWPAGERITEM = 63;

  private static final int LAYOUT_HOMECATEGORYROWITEM = 64;

  private static final int LAYOUT_LEADERBOARDFIRSTVIEWHOLDER = 65;

  private static final int LAYOUT_LEADERBOARDSECONDVIEWHOLDER = 66;

  private static final int LAYOUT_LEADERBOARDTHIRDVIEWHOLDER = 67;

  private static final int LAYOUT_LEADERBOARDVIEWHOLDER = 68;

  private static final int LAYOUT_MYDBGAMEVIEWHOLDER = 69;

  private static final int LAYOUT_NORMALPRODUCTVIEWHOLDER = 70;

  private static final int LAYOUT_PREMIUMROWVIEWHOLDER = 71;

  private static final int LAYOUT_PRODUCTDETAILRANKVIEW = 72;

  private static final int LAYOUT_PRODUCTDETAILTOTALINSTALLVIEW = 73;

  /**
   * Numbered 76 although it is declared before LAYOUT_PRODUCTVIEWHOLDER (74) and
   * LAYOUT_PRODUCTVIEWHOLDERCATEGORY (75). The static block registers product_view_holder and
   * product_view_holder_category ahead of the products_* layouts, and the ids follow that order.
   */
  private static final int LAYOUT_PRODUCTSADVERTISEROWVIEWHOLDER = 76;

  private static final int LAYOUT_PRODUCTSCAROUSELROWVIEWHOLDER = 77;

  private static final int LAYOUT_PRODUCTSCOLLECTIONROWVIEWHOLDER = 78;

  private static final int LAYOUT_PRODUCTSFEATUREROWVIEWHOLDER = 79;

  private static final int LAYOUT_PRODUCTSNORMALROWVIEWHOLDER = 80;

  /**
   * The six products_* row layouts hold 76 to 81, all in the second block: (76 - 1) / 50 = 1 and
   * (81 - 1) / 50 = 1.
   */
  private static final int LAYOUT_PRODUCTSSINGLEROWVIEWHOLDER = 81;

  /**
   * 74 and 75 sit between 73 and 76 in registration order. Their declarations come after the
   * products_* constants only because the declarations are sorted by name.
   */
  private static final int LAYOUT_PRODUCTVIEWHOLDER = 74;

  private static final int LAYOUT_PRODUCTVIEWHOLDERCATEGORY = 75;

  private static final int LAYOUT_PROMOTIONVIEWHOLDER = 82;

  private static final int LAYOUT_RELATEDBLOGVIEWHOLDER = 83;

  /**
   * reward_gem_coin_counter_layout ends in "layout" rather than "view_holder", but it is handled
   * like every other entry: it gets an internal id, a tag check and a reverse-table key.
   */
  private static final int LAYOUT_REWARDGEMCOINCOUNTERLAYOUT = 84;

  /**
   * reward_gift_view_holder is the fourth and last layout here whose accepted tag uses the
   * layout-v21 prefix; the others are fragment_exact_selling, fragment_reward_detail and
   * fragment_special_offer.
   */
  private static final int LAYOUT_REWARDGIFTVIEWHOLDER = 85;

  private static final int LAYOUT_REWARDROWDYADICVIEWHOLDER = 86;

  private static final int LAYOUT_REWARDROWFULLHORIZONTALVIEWHOLDER = 87;

  private static final int LAYOUT_REWARDROWSEMIHORIZONTALVIEWHOLDER = 88;

  private static final int LAYOUT_REWARDROWSIMPLEHORIZONTALVIEWHOLDER = 89;

  private static final int LAYOUT_REWARDROWTRIPLETVIEWHOLDER = 90;

  private static final int LAYOUT_REWARDVIEWHOLDER = 91;

  private static final int LAYOUT_ROLLOUTGITVIEWHOLDER = 92;

  private static final int LAYOUT_SCOREBOARDVIEWHOLDER = 93;

  private static final int LAYOUT_SENTIMENTSSCOREVIEW = 94;

  private static final int LAYOUT_UPDATEVIEWHOLDER = 95;

  private static final int LAYOUT_USERCOMMENTVIEWHOLDER = 96;

  /**
   * 97 is the highest id, and (97 - 1) / 50 = 1, so the second switch method must cover every id
   * from 51 up to this one. An id of 101 or more would compute block 2, which getDataBinder has no
   * case for, and it would return null.
   */
  private static final int LAYOUT_USERREPLYVIEWHOLDER = 97;

  /**
   * Keys are R.layout resource ids, and values are the internal ids above. The initial capacity of
   * 97 matches the number of put calls, so filling it needs no regrowth. SparseIntArray keeps its
   * keys sorted and looks them up by binary search, so the order of the puts does not affect
   * lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // The static initializer runs once when the class is initialized, before any getDataBinder
    // call can read the table. A layout left out here makes getDataBinder return null for it even
    // if a case exists in a switch method. A key put twice keeps only its last value, because put
    // replaces an existing mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.achievement_view_holder, LAYOUT_ACHIEVEMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_achievement, LAYOUT_ACTIVITYACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_view_holder, LAYOUT_BLOGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carousel_product_view_holder, LAYOUT_CAROUSELPRODUCTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_row_view_holder, LAYOUT_CATEGORYROWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_view_holder, LAYOUT_CATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_product_item_view_holder, LAYOUT_COLLECTIONPRODUCTITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_product_view_holder, LAYOUT_COLLECTIONPRODUCTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_view_holder, LAYOUT_COMMENTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.count_down_timer_view, LAYOUT_COUNTDOWNTIMERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.credit_unit_row, LAYOUT_CREDITUNITROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_category_view_holder, LAYOUT_DETAILCATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_view_holder, LAYOUT_DOWNLOADVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_product_view_holder, LAYOUT_FEATUREPRODUCTVIEWHOLDER);
    // The order of these calls reads 1, 2, 3 … through the constants. Where a constant's position
    // in the declarations differs from its position here, the value follows this list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_product_detail, LAYOUT_FRAGMENTABOUTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievement_product_detail, LAYOUT_FRAGMENTACHIEVEMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_comment, LAYOUT_FRAGMENTBLOGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_detail, LAYOUT_FRAGMENTBLOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blog_list, LAYOUT_FRAGMENTBLOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club, LAYOUT_FRAGMENTCLUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection, LAYOUT_FRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_daily_rewards_dialog, LAYOUT_FRAGMENTDAILYREWARDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_description, LAYOUT_FRAGMENTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_achievement, LAYOUT_FRAGMENTDIALOGACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_achievement_list, LAYOUT_FRAGMENTDIALOGACHIEVEMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_confirm_charkhune_purchase, LAYOUT_FRAGMENTDIALOGCONFIRMCHARKHUNEPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_sign_in, LAYOUT_FRAGMENTDIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_submit_score, LAYOUT_FRAGMENTDIALOGSUBMITSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_welcome, LAYOUT_FRAGMENTDIALOGWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_xiaomi_setting, LAYOUT_FRAGMENTDIALOGXIAOMISETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exact_handsel_dialog, LAYOUT_FRAGMENTEXACTHANDSELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exact_selling, LAYOUT_FRAGMENTEXACTSELLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_friend_product_detail, LAYOUT_FRAGMENTFRIENDPRODUCTDETAIL);
    // R.layout.fragment_home maps to 40: (40 - 1) / 50 = 0, so a fragment_home root view is bound
    // by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_increase_credit, LAYOUT_FRAGMENTINCREASECREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_board_product_detail, LAYOUT_FRAGMENTLEADERBOARDPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_games, LAYOUT_FRAGMENTMYGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pager_onboarding, LAYOUT_FRAGMENTPAGERONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_gateways_dialog, LAYOUT_FRAGMENTPAYMENTGATEWAYSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_number, LAYOUT_FRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_comment_dialog, LAYOUT_FRAGMENTPRODUCTCOMMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotions, LAYOUT_FRAGMENTPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reward_detail, LAYOUT_FRAGMENTREWARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roll_out_reward_cards_dialog, LAYOUT_FRAGMENTROLLOUTREWARDCARDSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_handsel_dialog, LAYOUT_FRAGMENTSHOWHANDSELDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_offer, LAYOUT_FRAGMENTSPECIALOFFER);
    // fragment_update_version_dialog is registered before fragment_updates, matching their values
    // 58 and 59.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_version_dialog, LAYOUT_FRAGMENTUPDATEVERSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_updates, LAYOUT_FRAGMENTUPDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_view_holder, LAYOUT_GALLERYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_item_view_holder, LAYOUT_HEADERITEMVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view_pager_item, LAYOUT_HEADERVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_category_row_item, LAYOUT_HOMECATEGORYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_first_view_holder, LAYOUT_LEADERBOARDFIRSTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_second_view_holder, LAYOUT_LEADERBOARDSECONDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_third_view_holder, LAYOUT_LEADERBOARDTHIRDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leader_board_view_holder, LAYOUT_LEADERBOARDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_db_game_view_holder, LAYOUT_MYDBGAMEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.normal_product_view_holder, LAYOUT_NORMALPRODUCTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_row_view_holder, LAYOUT_PREMIUMROWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_rank_view, LAYOUT_PRODUCTDETAILRANKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_detail_total_install_view, LAYOUT_PRODUCTDETAILTOTALINSTALLVIEW);
    // product_view_holder and product_view_holder_category are registered before the products_*
    // layouts. This is why they hold 74 and 75 and the products_* rows start at 76.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_view_holder, LAYOUT_PRODUCTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_view_holder_category, LAYOUT_PRODUCTVIEWHOLDERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_advertise_row_view_holder, LAYOUT_PRODUCTSADVERTISEROWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_carousel_row_view_holder, LAYOUT_PRODUCTSCAROUSELROWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_collection_row_view_holder, LAYOUT_PRODUCTSCOLLECTIONROWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_feature_row_view_holder, LAYOUT_PRODUCTSFEATUREROWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_normal_row_view_holder, LAYOUT_PRODUCTSNORMALROWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.products_single_row_view_holder, LAYOUT_PRODUCTSSINGLEROWVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.promotion_view_holder, LAYOUT_PROMOTIONVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.related_blog_view_holder, LAYOUT_RELATEDBLOGVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_gem_coin_counter_layout, LAYOUT_REWARDGEMCOINCOUNTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_gift_view_holder, LAYOUT_REWARDGIFTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_row_dyadic_view_holder, LAYOUT_REWARDROWDYADICVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_row_full_horizontal_view_holder, LAYOUT_REWARDROWFULLHORIZONTALVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_row_semi_horizontal_view_holder, LAYOUT_REWARDROWSEMIHORIZONTALVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_row_simple_horizontal_view_holder, LAYOUT_REWARDROWSIMPLEHORIZONTALVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_row_triplet_view_holder, LAYOUT_REWARDROWTRIPLETVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_view_holder, LAYOUT_REWARDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.roll_out_git_view_holder, LAYOUT_ROLLOUTGITVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.score_board_view_holder, LAYOUT_SCOREBOARDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sentiments_score_view, LAYOUT_SENTIMENTSSCOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.update_view_holder, LAYOUT_UPDATEVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_comment_view_holder, LAYOUT_USERCOMMENTVIEWHOLDER);
    // Last entry, internal id 97. Together with the first entry this gives 97 layouts, which is
    // the size the array was created with.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_reply_view_holder, LAYOUT_USERREPLYVIEWHOLDER);
  }

  /**
   * Builds the binding for internal ids 1 through 50. Each case accepts one exact tag string and
   * constructs its binding class from the caller's component and view. Any other tag, including
   * the tag of a different layout, throws IllegalArgumentException naming the expected layout and
   * echoing the received tag. Being private, it is called only from getDataBinder, which has
   * already rejected a null tag and chosen this block.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every id from 1 to 50 has a case here, and every case either returns or throws. The final
    // return is therefore reached only for an id outside this block.
    switch(internalId) {
      case  LAYOUT_ACHIEVEMENTVIEWHOLDER: {
        // The literal comes first in equals, so a tag of any type yields false instead of raising
        // an error. For example, an Integer tag or a string from another layout fails the test and
        // reaches the throw.
        if ("layout/achievement_view_holder_0".equals(tag)) {
          // A new binding object is created on every call; nothing is cached here, so two calls
          // with the same view produce two separate bindings.
          return new AchievementViewHolderBindingImpl(component, view);
        }
        // Example: a view inflated from blog_view_holder but passed with achievement_view_holder's
        // layout id carries the tag "layout/blog_view_holder_0". It fails the test above and ends
        // here, with that tag in the message.
        throw new IllegalArgumentException("The tag for achievement_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACHIEVEMENT: {
        if ("layout/activity_achievement_0".equals(tag)) {
          return new ActivityAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETAIL: {
        if ("layout/activity_detail_0".equals(tag)) {
          return new ActivityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leader_board_0".equals(tag)) {
          return new ActivityLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOGVIEWHOLDER: {
        if ("layout/blog_view_holder_0".equals(tag)) {
          return new BlogViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blog_view_holder is invalid. Received: " + tag);
      }
      // Tag strings are compared exactly and case-sensitively. A tag of
      // "layout/Carousel_product_view_holder_0" would be rejected even though only one letter
      // differs.
      case  LAYOUT_CAROUSELPRODUCTVIEWHOLDER: {
        if ("layout/carousel_product_view_holder_0".equals(tag)) {
          return new CarouselProductViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_product_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYROWVIEWHOLDER: {
        if ("layout/category_row_view_holder_0".equals(tag)) {
          return new CategoryRowViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_row_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYVIEWHOLDER: {
        if ("layout/category_view_holder_0".equals(tag)) {
          return new CategoryViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONPRODUCTITEMVIEWHOLDER: {
        if ("layout/collection_product_item_view_holder_0".equals(tag)) {
          return new CollectionProductItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_product_item_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTIONPRODUCTVIEWHOLDER: {
        if ("layout/collection_product_view_holder_0".equals(tag)) {
          return new CollectionProductViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collection_product_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTVIEWHOLDER: {
        if ("layout/comment_view_holder_0".equals(tag)) {
          return new CommentViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTDOWNTIMERVIEW: {
        if ("layout/count_down_timer_view_0".equals(tag)) {
          return new CountDownTimerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for count_down_timer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITUNITROW: {
        if ("layout/credit_unit_row_0".equals(tag)) {
          return new CreditUnitRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_unit_row is invalid. Received: " + tag);
      }
      case  LAYOUT_DETAILCATEGORYVIEWHOLDER: {
        if ("layout/detail_category_view_holder_0".equals(tag)) {
          return new DetailCategoryViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_category_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADVIEWHOLDER: {
        if ("layout/download_view_holder_0".equals(tag)) {
          return new DownloadViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_FEATUREPRODUCTVIEWHOLDER: {
        if ("layout/feature_product_view_holder_0".equals(tag)) {
          return new FeatureProductViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feature_product_view_holder is invalid. Received: " + tag);
      }
      // From here to id 50, the fragment_* layouts follow the same pattern. Each expects "layout/"
      // plus the layout name plus "_0", except fragment_exact_selling below.
      case  LAYOUT_FRAGMENTABOUTPRODUCTDETAIL: {
        if ("layout/fragment_about_product_detail_0".equals(tag)) {
          return new FragmentAboutProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACHIEVEMENTPRODUCTDETAIL: {
        if ("layout/fragment_achievement_product_detail_0".equals(tag)) {
          return new FragmentAchievementProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_achievement_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOGCOMMENT: {
        if ("layout/fragment_blog_comment_0".equals(tag)) {
          return new FragmentBlogCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOGDETAIL: {
        if ("layout/fragment_blog_detail_0".equals(tag)) {
          return new FragmentBlogDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBLOGLIST: {
        if ("layout/fragment_blog_list_0".equals(tag)) {
          return new FragmentBlogListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blog_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORIES: {
        if ("layout/fragment_categories_0".equals(tag)) {
          return new FragmentCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLUB: {
        if ("layout/fragment_club_0".equals(tag)) {
          return new FragmentClubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_club is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTION: {
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTS: {
        if ("layout/fragment_comments_0".equals(tag)) {
          return new FragmentCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
      }
      // Id 26 shows the routing: (26 - 1) / 50 = 0 puts it in this method, and the tag must be
      // "layout/fragment_daily_rewards_dialog_0".
      case  LAYOUT_FRAGMENTDAILYREWARDSDIALOG: {
        if ("layout/fragment_daily_rewards_dialog_0".equals(tag)) {
          return new FragmentDailyRewardsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_daily_rewards_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDESCRIPTION: {
        if ("layout/fragment_description_0".equals(tag)) {
          return new FragmentDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGACHIEVEMENT: {
        if ("layout/fragment_dialog_achievement_0".equals(tag)) {
          return new FragmentDialogAchievementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_achievement is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGACHIEVEMENTLIST: {
        if ("layout/fragment_dialog_achievement_list_0".equals(tag)) {
          return new FragmentDialogAchievementListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_achievement_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGCONFIRMCHARKHUNEPURCHASE: {
        if ("layout/fragment_dialog_confirm_charkhune_purchase_0".equals(tag)) {
          return new FragmentDialogConfirmCharkhunePurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_confirm_charkhune_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSIGNIN: {
        if ("layout/fragment_dialog_sign_in_0".equals(tag)) {
          return new FragmentDialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGSUBMITSCORE: {
        if ("layout/fragment_dialog_submit_score_0".equals(tag)) {
          return new FragmentDialogSubmitScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_submit_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGWELCOME: {
        if ("layout/fragment_dialog_welcome_0".equals(tag)) {
          return new FragmentDialogWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIALOGXIAOMISETTING: {
        if ("layout/fragment_dialog_xiaomi_setting_0".equals(tag)) {
          return new FragmentDialogXiaomiSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_xiaomi_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADS: {
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new FragmentDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPROFILE: {
        if ("layout/fragment_edit_profile_0".equals(tag)) {
          return new FragmentEditProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXACTHANDSELDIALOG: {
        if ("layout/fragment_exact_handsel_dialog_0".equals(tag)) {
          return new FragmentExactHandselDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exact_handsel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXACTSELLING: {
        // This layout accepts only the layout-v21 tag, so a view tagged
        // "layout/fragment_exact_selling_0" is rejected by the throw below. getLayoutId's table
        // holds the same layout-v21 key, which keeps the forward and reverse lookups consistent.
        if ("layout-v21/fragment_exact_selling_0".equals(tag)) {
          return new FragmentExactSellingBindingImpl(component, view);
        }
        // The message names the layout without its folder prefix. A rejected plain "layout/" tag
        // therefore shows only in the Received part, which tells the two forms apart.
        throw new IllegalArgumentException("The tag for fragment_exact_selling is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFRIENDPRODUCTDETAIL: {
        if ("layout/fragment_friend_product_detail_0".equals(tag)) {
          return new FragmentFriendProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_friend_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINCREASECREDIT: {
        if ("layout/fragment_increase_credit_0".equals(tag)) {
          return new FragmentIncreaseCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_increase_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLEADERBOARDPRODUCTDETAIL: {
        if ("layout/fragment_leader_board_product_detail_0".equals(tag)) {
          return new FragmentLeaderBoardProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leader_board_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYGAMES: {
        if ("layout/fragment_my_games_0".equals(tag)) {
          return new FragmentMyGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_games is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDING: {
        if ("layout/fragment_onboarding_0".equals(tag)) {
          return new FragmentOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAGERONBOARDING: {
        if ("layout/fragment_pager_onboarding_0".equals(tag)) {
          return new FragmentPagerOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pager_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTGATEWAYSDIALOG: {
        if ("layout/fragment_payment_gateways_dialog_0".equals(tag)) {
          return new FragmentPaymentGatewaysDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_gateways_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHONENUMBER: {
        if ("layout/fragment_phone_number_0".equals(tag)) {
          return new FragmentPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREMIUM: {
        if ("layout/fragment_premium_0".equals(tag)) {
          return new FragmentPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTCOMMENTDIALOG: {
        if ("layout/fragment_product_comment_dialog_0".equals(tag)) {
          return new FragmentProductCommentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_comment_dialog is invalid. Received: " + tag);
      }
      // Id 50 is the last case of this block. Adding a layout with id 51 or higher needs its case
      // in internalGetViewDataBinding1, not here.
      case  LAYOUT_FRAGMENTPRODUCTDETAIL: {
        if ("layout/fragment_product_detail_0".equals(tag)) {
          return new FragmentProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_detail is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above. With getDataBinder's routing this means an
    // id outside 1–50.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 through 97, with the same exact-tag rule and error
   * behavior as internalGetViewDataBinding0. Three of its layouts, fragment_reward_detail,
   * fragment_special_offer and reward_gift_view_holder, accept only a layout-v21 tag and reject
   * the plain layout form.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Cases run in internal-id order from 51 to 97 with none missing. A switch matches by value,
    // so reordering cases would not change which one is taken.
    switch(internalId) {
      // Id 51: getDataBinder computes (51 - 1) / 50 = 1 for R.layout.fragment_profile, and this
      // case then requires "layout/fragment_profile_0".
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTIONS: {
        if ("layout/fragment_promotions_0".equals(tag)) {
          return new FragmentPromotionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotions is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDDETAIL: {
        // Only "layout-v21/fragment_reward_detail_0" passes. A view whose tag uses the plain
        // layout/ prefix throws below even though the layout name matches.
        if ("layout-v21/fragment_reward_detail_0".equals(tag)) {
          return new FragmentRewardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reward_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROLLOUTREWARDCARDSDIALOG: {
        if ("layout/fragment_roll_out_reward_cards_dialog_0".equals(tag)) {
          return new FragmentRollOutRewardCardsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_roll_out_reward_cards_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWHANDSELDIALOG: {
        if ("layout/fragment_show_handsel_dialog_0".equals(tag)) {
          return new FragmentShowHandselDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_handsel_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALOFFER: {
        // As with fragment_reward_detail, only the layout-v21 form of the tag is accepted for
        // fragment_special_offer.
        if ("layout-v21/fragment_special_offer_0".equals(tag)) {
          return new FragmentSpecialOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_offer is invalid. Received: " + tag);
      }
      // Id 58 comes before fragment_updates (59) here as well, so the case order and the numbering
      // agree even though the constant declarations list them the other way round.
      case  LAYOUT_FRAGMENTUPDATEVERSIONDIALOG: {
        if ("layout/fragment_update_version_dialog_0".equals(tag)) {
          return new FragmentUpdateVersionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_version_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATES: {
        if ("layout/fragment_updates_0".equals(tag)) {
          return new FragmentUpdatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_updates is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFICATIONCODE: {
        if ("layout/fragment_verification_code_0".equals(tag)) {
          return new FragmentVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_GALLERYVIEWHOLDER: {
        if ("layout/gallery_view_holder_0".equals(tag)) {
          return new GalleryViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERITEMVIEWHOLDER: {
        if ("layout/header_item_view_holder_0".equals(tag)) {
          return new HeaderItemViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_item_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWPAGERITEM: {
        if ("layout/header_view_pager_item_0".equals(tag)) {
          return new HeaderViewPagerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view_pager_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECATEGORYROWITEM: {
        if ("layout/home_category_row_item_0".equals(tag)) {
          return new HomeCategoryRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_category_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDFIRSTVIEWHOLDER: {
        if ("layout/leader_board_first_view_holder_0".equals(tag)) {
          return new LeaderBoardFirstViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_board_first_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDSECONDVIEWHOLDER: {
        if ("layout/leader_board_second_view_holder_0".equals(tag)) {
          return new LeaderBoardSecondViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_board_second_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDTHIRDVIEWHOLDER: {
        if ("layout/leader_board_third_view_holder_0".equals(tag)) {
          return new LeaderBoardThirdViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_board_third_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_LEADERBOARDVIEWHOLDER: {
        if ("layout/leader_board_view_holder_0".equals(tag)) {
          return new LeaderBoardViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for leader_board_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_MYDBGAMEVIEWHOLDER: {
        if ("layout/my_db_game_view_holder_0".equals(tag)) {
          return new MyDbGameViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_db_game_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_NORMALPRODUCTVIEWHOLDER: {
        if ("layout/normal_product_view_holder_0".equals(tag)) {
          return new NormalProductViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for normal_product_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PREMIUMROWVIEWHOLDER: {
        if ("layout/premium_row_view_holder_0".equals(tag)) {
          return new PremiumRowViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_row_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILRANKVIEW: {
        if ("layout/product_detail_rank_view_0".equals(tag)) {
          return new ProductDetailRankViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_rank_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTDETAILTOTALINSTALLVIEW: {
        if ("layout/product_detail_total_install_view_0".equals(tag)) {
          return new ProductDetailTotalInstallViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_detail_total_install_view is invalid. Received: " + tag);
      }
      // Ids 74 and 75 come before the products_* cases at 76 and up, in the same order as the
      // static block registers them.
      case  LAYOUT_PRODUCTVIEWHOLDER: {
        if ("layout/product_view_holder_0".equals(tag)) {
          return new ProductViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTVIEWHOLDERCATEGORY: {
        if ("layout/product_view_holder_category_0".equals(tag)) {
          return new ProductViewHolderCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_view_holder_category is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSADVERTISEROWVIEWHOLDER: {
        if ("layout/products_advertise_row_view_holder_0".equals(tag)) {
          return new ProductsAdvertiseRowViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_advertise_row_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSCAROUSELROWVIEWHOLDER: {
        if ("layout/products_carousel_row_view_holder_0".equals(tag)) {
          return new ProductsCarouselRowViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_carousel_row_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSCOLLECTIONROWVIEWHOLDER: {
        if ("layout/products_collection_row_view_holder_0".equals(tag)) {
          return new ProductsCollectionRowViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_collection_row_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSFEATUREROWVIEWHOLDER: {
        if ("layout/products_feature_row_view_holder_0".equals(tag)) {
          return new ProductsFeatureRowViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_feature_row_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSNORMALROWVIEWHOLDER: {
        if ("layout/products_normal_row_view_holder_0".equals(tag)) {
          return new ProductsNormalRowViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_normal_row_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTSSINGLEROWVIEWHOLDER: {
        if ("layout/products_single_row_view_holder_0".equals(tag)) {
          return new ProductsSingleRowViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for products_single_row_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMOTIONVIEWHOLDER: {
        if ("layout/promotion_view_holder_0".equals(tag)) {
          return new PromotionViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promotion_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_RELATEDBLOGVIEWHOLDER: {
        if ("layout/related_blog_view_holder_0".equals(tag)) {
          return new RelatedBlogViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for related_blog_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDGEMCOINCOUNTERLAYOUT: {
        if ("layout/reward_gem_coin_counter_layout_0".equals(tag)) {
          return new RewardGemCoinCounterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_gem_coin_counter_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDGIFTVIEWHOLDER: {
        // reward_gift_view_holder is the last layout-v21 case. Its reverse entry in
        // InnerLayoutIdLookup uses the same prefix, so getLayoutId and this check agree.
        if ("layout-v21/reward_gift_view_holder_0".equals(tag)) {
          return new RewardGiftViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_gift_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDROWDYADICVIEWHOLDER: {
        if ("layout/reward_row_dyadic_view_holder_0".equals(tag)) {
          return new RewardRowDyadicViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_row_dyadic_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDROWFULLHORIZONTALVIEWHOLDER: {
        if ("layout/reward_row_full_horizontal_view_holder_0".equals(tag)) {
          return new RewardRowFullHorizontalViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_row_full_horizontal_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDROWSEMIHORIZONTALVIEWHOLDER: {
        if ("layout/reward_row_semi_horizontal_view_holder_0".equals(tag)) {
          return new RewardRowSemiHorizontalViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_row_semi_horizontal_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDROWSIMPLEHORIZONTALVIEWHOLDER: {
        if ("layout/reward_row_simple_horizontal_view_holder_0".equals(tag)) {
          return new RewardRowSimpleHorizontalViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_row_simple_horizontal_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDROWTRIPLETVIEWHOLDER: {
        if ("layout/reward_row_triplet_view_holder_0".equals(tag)) {
          return new RewardRowTripletViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_row_triplet_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDVIEWHOLDER: {
        if ("layout/reward_view_holder_0".equals(tag)) {
          return new RewardViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_ROLLOUTGITVIEWHOLDER: {
        if ("layout/roll_out_git_view_holder_0".equals(tag)) {
          return new RollOutGitViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for roll_out_git_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_SCOREBOARDVIEWHOLDER: {
        if ("layout/score_board_view_holder_0".equals(tag)) {
          return new ScoreBoardViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for score_board_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_SENTIMENTSSCOREVIEW: {
        if ("layout/sentiments_score_view_0".equals(tag)) {
          return new SentimentsScoreViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sentiments_score_view is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEVIEWHOLDER: {
        if ("layout/update_view_holder_0".equals(tag)) {
          return new UpdateViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_view_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_USERCOMMENTVIEWHOLDER: {
        if ("layout/user_comment_view_holder_0".equals(tag)) {
          return new UserCommentViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_comment_view_holder is invalid. Received: " + tag);
      }
      // Id 97, the highest internal id. Any id added after it must stay below 101 to remain in
      // this block, or getDataBinder would need a third switch method.
      case  LAYOUT_USERREPLYVIEWHOLDER: {
        if ("layout/user_reply_view_holder_0".equals(tag)) {
          return new UserReplyViewHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_reply_view_holder is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above, meaning an id outside 51–97.
    return null;
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * mapper's 97 layouts. It maps layoutId to an internal id (0 if unknown), requires a non-null
   * tag on the view, picks a switch method by block, and lets that method check the tag. Example:
   * R.layout.fragment_profile gives 51, (51 - 1) / 50 = 1, and a FragmentProfileBindingImpl comes
   * back if the tag is "layout/fragment_profile_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = 0;
    // SparseIntArray.get returns 0 for a missing key, which is why no internal id uses 0. The
    // initial 0 assignment above is always overwritten here.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read only after the layout is known. A view without a tag passed with a foreign
      // layout id therefore returns null instead of throwing.
      Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException, while a present but wrong tag raises
        // IllegalArgumentException in the switch methods. A caller catching only
        // IllegalArgumentException still sees this one propagate.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the ids into blocks of fifty: 1–50 give 0 and 51–97 give 1.
      // Subtracting 1 first keeps 50 in block 0. Without it, 50 / 50 would send id 50 to the
      // second method, which has no case for it and would return null.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Also reached if the block index is neither 0 nor 1, which the current ids 1–97 never
    // produce.
    return null;
  }

  /**
   * Handles a binding spread over several root views. It returns null for a null or empty array
   * and for an unknown layoutId. For a known layoutId it throws if the first view has no tag, and
   * otherwise still returns null, because no block here builds a binding from an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps views[0] below from being read on an empty array, where it
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = 0;
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only views[0] is inspected; the other elements are never read, so a null among them is not
      // detected here.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a view tag back to its R.layout id through InnerLayoutIdLookup, returning 0 for a null
   * tag or any string not in the table. Example: "layout/fragment_home_0" yields
   * R.layout.fragment_home, while "layout/fragment_exact_selling_0" yields 0 because that layout
   * is stored only under its layout-v21 key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means a null tag never loads InnerLayoutIdLookup, whose map is only
    // built when the nested class is first touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only when present; returning tmpVal directly when it is null would
    // throw NullPointerException. Like getDataBinder, this uses 0 as the "not found" value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Ids 0 to 176 are filled, and
   * any other id, negative ones included, returns null because SparseArray.get yields null for a
   * missing key. Example: 0 gives "_all", 121 gives "name", and 177 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one newly created mapper from the data-binding base
   * adapters library. This is the single other mapper this one names as a dependency. The list is
   * sized 1 to hold exactly that entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its 177-entry table is built only when convertBrIdToString is first called. The
   * JVM initializes a static nested class on its first use, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 178 covers the 177 keys 0 through 176, so filling the table needs no regrowth.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(178);

    static {
      // Key 0 holds "_all"; keys 1 to 176 each map one binding-variable id to one variable name.
      // Keys are consecutive with no gaps, so each id in that range has a name.
      sKeys.put(0, "_all");
      sKeys.put(1, "productDetailLeaderBoardViewModelCallback");
      sKeys.put(2, "gift");
      sKeys.put(3, "productsRowCollectionViewModel");
      sKeys.put(4, "profileViewModelCallback");
      sKeys.put(5, "collectionProductItemCallback");
      sKeys.put(6, "productsRowNormalViewModelCallback");
      sKeys.put(7, "relatedBlogViewModel");
      sKeys.put(8, "rewardDetail");
      // Names are stored under their ids only, with no reverse map. Looking up "rewardDetail" by
      // name is not possible here; only id 8 leads to it.
      sKeys.put(9, "seconds");
      sKeys.put(10, "gatewaysViewModel");
      sKeys.put(11, "addCommentBlocViewModelCallback");
      sKeys.put(12, "collectionProductItem");
      sKeys.put(13, "creditUnitViewModel");
      sKeys.put(14, "gemCounterReward");
      sKeys.put(15, "featureProductViewModelCallback");
      sKeys.put(16, "viewModelCallback");
      sKeys.put(17, "collectionProductViewModelCallback");
      sKeys.put(18, "minutesStringValue");
      sKeys.put(19, "rank");
      sKeys.put(20, "leaderBoardItemViewModel");
      sKeys.put(21, "hasStock");
      sKeys.put(22, "creditUnitCallback");
      sKeys.put(23, "rewardCallback");
      sKeys.put(24, "showDownloadIcon");
      sKeys.put(25, "leaderboardViewModel");
      sKeys.put(26, "rewardItem");
      sKeys.put(27, "productViewModel");
      // Names differ only in spelling where they differ at all: "isLoading" at 28 and
      // "showProgress" at 132 are separate entries, and the lookup never merges them.
      sKeys.put(28, "isLoading");
      sKeys.put(29, "scoreLeaderBoardViewModel");
      sKeys.put(30, "creditUnitsViewModelCallback");
      sKeys.put(31, "profileViewModel");
      sKeys.put(32, "blogDetailViewModel");
      sKeys.put(33, "collectionProductViewModel");
      sKeys.put(34, "downloadTaskViewModel");
      sKeys.put(35, "progressText");
      sKeys.put(36, "creditUnit");
      sKeys.put(37, "productsRowCarouselViewModel");
      sKeys.put(38, "countDownTimerRewardDetailViewModel");
      sKeys.put(39, "rollOutPurchaseItem");
      sKeys.put(40, "categoryViewModelCallback");
      sKeys.put(41, "fullAvatarUrl");
      sKeys.put(42, "productDetailViewModelCallback");
      sKeys.put(43, "progressValue");
      sKeys.put(44, "productNormalViewModel");
      sKeys.put(45, "blogViewModelCallback");
      sKeys.put(46, "commentViewModelCallback");
      sKeys.put(47, "bookmarkRowViewModelCallback");
      sKeys.put(48, "producerRowViewModelCallback");
      sKeys.put(49, "editProfileViewModelCallback");
      // Both "rollOutPurchaseItem" (39) and "roll_out_purchase_item" (50) are present. They are
      // separate keys with separate ids, and convertBrIdToString returns whichever spelling
      // belongs to the id asked for.
      sKeys.put(50, "roll_out_purchase_item");
      sKeys.put(51, "isSelected");
      sKeys.put(52, "free");
      sKeys.put(53, "daysStringValue");
      sKeys.put(54, "dailyItem");
      sKeys.put(55, "reward");
      sKeys.put(56, "productsRowAdvertiseViewModelCallback");
      sKeys.put(57, "countDownTimerViewModel");
      sKeys.put(58, "achievementViewModel");
      sKeys.put(59, "dbGameCallback");
      sKeys.put(60, "bookmarked");
      sKeys.put(61, "mCIGateway");
      sKeys.put(62, "relatedBlogViewModelCallback");
      sKeys.put(63, "handselItemCallback");
      sKeys.put(64, "dataSize");
      sKeys.put(65, "exactSellingItemCallback");
      sKeys.put(66, "rollOutItemCallback");
      // "roll_out_reward_item" (67) and "rollOutRewardItem" (113) are likewise two distinct
      // entries; each id returns its own spelling unchanged.
      sKeys.put(67, "roll_out_reward_item");
      sKeys.put(68, "phoneNumberViewModelCallback");
      sKeys.put(69, "productCarouselViewModel");
      sKeys.put(70, "firstLeaderBoardViewModel");
      sKeys.put(71, "achievementTitle");
      sKeys.put(72, "thirdLeaderBoardViewModel");
      sKeys.put(73, "days");
      sKeys.put(74, "galleryViewModelCallback");
      sKeys.put(75, "rewardRow");
      sKeys.put(76, "premiumProduct");
      sKeys.put(77, "downloadActionTitle");
      sKeys.put(78, "creditUnitViewModelCallback");
      sKeys.put(79, "totalInstallLabel");
      sKeys.put(80, "rollOutItem");
      sKeys.put(81, "blogViewModel");
      sKeys.put(82, "productViewModelCallback");
      sKeys.put(83, "purchasable");
      sKeys.put(84, "relatedProducts");
      sKeys.put(85, "productSingleViewModelCallback");
      sKeys.put(86, "achievementViewModelCallback");
      sKeys.put(87, "versionName");
      sKeys.put(88, "exactSellingItem");
      sKeys.put(89, "featureProductViewModel");
      sKeys.put(90, "expiredText");
      sKeys.put(91, "exactHandselCallback");
      sKeys.put(92, "creditUnitsViewModel");
      sKeys.put(93, "hoursStringValue");
      sKeys.put(94, "producerDesc");
      sKeys.put(95, "secondLeaderBoardViewModel");
      sKeys.put(96, "productCarouselViewModelCallback");
      sKeys.put(97, "headerItem");
      sKeys.put(98, "specialOffer");
      sKeys.put(99, "productsRowSingleViewModel");
      sKeys.put(100, "iconUrl");
      sKeys.put(101, "blogDetailViewModelCallback");
      sKeys.put(102, "rewardItemCallback");
      sKeys.put(103, "selected");
      sKeys.put(104, "updateModelViewCallback");
      sKeys.put(105, "minutes");
      // "updateModelView" (106) and "updateModelViewCallback" (104) are separate ids, as is every
      // name that has a matching Callback entry. A change to one id never affects the other.
      sKeys.put(106, "updateModelView");
      sKeys.put(107, "shortDescription");
      sKeys.put(108, "productsRowFeatureViewModel");
      sKeys.put(109, "exactHandsel");
      sKeys.put(110, "galleryViewModel");
      sKeys.put(111, "bankGateway");
      sKeys.put(112, "scoreBoardViewModelCallback");
      sKeys.put(113, "rollOutRewardItem");
      sKeys.put(114, "updateTask");
      sKeys.put(115, "userViewModel");
      sKeys.put(116, "purchased");
      sKeys.put(117, "fileSize");
      sKeys.put(118, "giftCallback");
      sKeys.put(119, "updatesCountString");
      sKeys.put(120, "updateCallback");
      sKeys.put(121, "name");
      sKeys.put(122, "paymentGatewaysCallback");
      sKeys.put(123, "dbGame");
      sKeys.put(124, "blogProductViewModel");
      sKeys.put(125, "rewardDetailCallback");
      sKeys.put(126, "viewModeListener");
      sKeys.put(127, "featureImageUrl");
      sKeys.put(128, "textWatcher");
      sKeys.put(129, "promotionsViewModelCallback");
      sKeys.put(130, "productDetailFriendViewModelCallback");
      sKeys.put(131, "scoreViewModel");
      sKeys.put(132, "showProgress");
      sKeys.put(133, "avatarImageUrl");
      sKeys.put(134, "handselItem");
      sKeys.put(135, "title");
      sKeys.put(136, "blogListViewModelCallback");
      sKeys.put(137, "productNormalViewModelCallback");
      sKeys.put(138, "productsRowAdvertiseViewModel");
      sKeys.put(139, "promotionViewModel");
      sKeys.put(140, "productDetailAchievementViewModelCallback");
      sKeys.put(141, "expired");
      sKeys.put(142, "mTNGateway");
      sKeys.put(143, "scoreBoardViewModel");
      sKeys.put(144, "imageUrl");
      sKeys.put(145, "finoGateway");
      // "secondsStringValue" (146) and "seconds" (9) live under different ids, as do the minutes,
      // hours and days pairs. Each name is returned for its own id only.
      sKeys.put(146, "secondsStringValue");
      sKeys.put(147, "productDetailAboutViewModelCallback");
      sKeys.put(148, "addCommentCallback");
      sKeys.put(149, "hours");
      sKeys.put(150, "comments");
      sKeys.put(151, "descViewModel");
      sKeys.put(152, "scoreUsertemViewModelCallback");
      sKeys.put(153, "productDetail");
      sKeys.put(154, "homeViewModelCallback");
      sKeys.put(155, "promotionViewModelCallback");
      sKeys.put(156, "rewardRowCallback");
      sKeys.put(157, "producerName");
      sKeys.put(158, "hasData");
      sKeys.put(159, "welcomeViewModel");
      sKeys.put(160, "productsRowNormalViewModel");
      sKeys.put(161, "producerProducts");
      sKeys.put(162, "relatedRowViewModelCallback");
      sKeys.put(163, "productsRowFeatureViewModelCallback");
      sKeys.put(164, "profileModel");
      sKeys.put(165, "commentViewModel");
      sKeys.put(166, "rankViewModel");
      sKeys.put(167, "categoryViewModel");
      sKeys.put(168, "productSingleViewModel");
      sKeys.put(169, "callback");
      sKeys.put(170, "step");
      sKeys.put(171, "downloadTaskViewModelCallback");
      sKeys.put(172, "actionTitleString");
      sKeys.put(173, "productDetailViewModel");
      sKeys.put(174, "loadingTitle");
      sKeys.put(175, "category");
      // 176 is the highest key; convertBrIdToString returns null for any id above it.
      sKeys.put(176, "categoryId");
    }
  }

  /**
   * Nested so its map of 97 tag strings is built on the first getLayoutId call with a non-null
   * tag. It is the reverse of the tag checks in the two switch methods: each key is the exact
   * string those methods accept for the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are exact, case-sensitive strings. A tag that differs in prefix, name or suffix misses,
     * and getLayoutId then returns 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // Values are R.layout ids, the same keys INTERNAL_LAYOUT_ID_LOOKUP uses. A non-zero result
      // of getLayoutId can therefore be passed straight to getDataBinder as layoutId.
      sKeys.put("layout/achievement_view_holder_0", ir.talsatra.bazik.y.R.layout.achievement_view_holder);
      sKeys.put("layout/activity_achievement_0", ir.talsatra.bazik.y.R.layout.activity_achievement);
      sKeys.put("layout/activity_detail_0", ir.talsatra.bazik.y.R.layout.activity_detail);
      sKeys.put("layout/activity_leader_board_0", ir.talsatra.bazik.y.R.layout.activity_leader_board);
      sKeys.put("layout/blog_view_holder_0", ir.talsatra.bazik.y.R.layout.blog_view_holder);
      sKeys.put("layout/carousel_product_view_holder_0", ir.talsatra.bazik.y.R.layout.carousel_product_view_holder);
      sKeys.put("layout/category_row_view_holder_0", ir.talsatra.bazik.y.R.layout.category_row_view_holder);
      sKeys.put("layout/category_view_holder_0", ir.talsatra.bazik.y.R.layout.category_view_holder);
      sKeys.put("layout/collection_product_item_view_holder_0", ir.talsatra.bazik.y.R.layout.collection_product_item_view_holder);
      sKeys.put("layout/collection_product_view_holder_0", ir.talsatra.bazik.y.R.layout.collection_product_view_holder);
      sKeys.put("layout/comment_view_holder_0", ir.talsatra.bazik.y.R.layout.comment_view_holder);
      sKeys.put("layout/count_down_timer_view_0", ir.talsatra.bazik.y.R.layout.count_down_timer_view);
      sKeys.put("layout/credit_unit_row_0", ir.talsatra.bazik.y.R.layout.credit_unit_row);
      sKeys.put("layout/detail_category_view_holder_0", ir.talsatra.bazik.y.R.layout.detail_category_view_holder);
      sKeys.put("layout/download_view_holder_0", ir.talsatra.bazik.y.R.layout.download_view_holder);
      sKeys.put("layout/feature_product_view_holder_0", ir.talsatra.bazik.y.R.layout.feature_product_view_holder);
      sKeys.put("layout/fragment_about_product_detail_0", ir.talsatra.bazik.y.R.layout.fragment_about_product_detail);
      sKeys.put("layout/fragment_achievement_product_detail_0", ir.talsatra.bazik.y.R.layout.fragment_achievement_product_detail);
      sKeys.put("layout/fragment_blog_comment_0", ir.talsatra.bazik.y.R.layout.fragment_blog_comment);
      sKeys.put("layout/fragment_blog_detail_0", ir.talsatra.bazik.y.R.layout.fragment_blog_detail);
      sKeys.put("layout/fragment_blog_list_0", ir.talsatra.bazik.y.R.layout.fragment_blog_list);
      sKeys.put("layout/fragment_categories_0", ir.talsatra.bazik.y.R.layout.fragment_categories);
      sKeys.put("layout/fragment_club_0", ir.talsatra.bazik.y.R.layout.fragment_club);
      sKeys.put("layout/fragment_collection_0", ir.talsatra.bazik.y.R.layout.fragment_collection);
      sKeys.put("layout/fragment_comments_0", ir.talsatra.bazik.y.R.layout.fragment_comments);
      sKeys.put("layout/fragment_daily_rewards_dialog_0", ir.talsatra.bazik.y.R.layout.fragment_daily_rewards_dialog);
      sKeys.put("layout/fragment_description_0", ir.talsatra.bazik.y.R.layout.fragment_description);
      sKeys.put("layout/fragment_dialog_achievement_0", ir.talsatra.bazik.y.R.layout.fragment_dialog_achievement);
      sKeys.put("layout/fragment_dialog_achievement_list_0", ir.talsatra.bazik.y.R.layout.fragment_dialog_achievement_list);
      sKeys.put("layout/fragment_dialog_confirm_charkhune_purchase_0", ir.talsatra.bazik.y.R.layout.fragment_dialog_confirm_charkhune_purchase);
      sKeys.put("layout/fragment_dialog_sign_in_0", ir.talsatra.bazik.y.R.layout.fragment_dialog_sign_in);
      sKeys.put("layout/fragment_dialog_submit_score_0", ir.talsatra.bazik.y.R.layout.fragment_dialog_submit_score);
      sKeys.put("layout/fragment_dialog_welcome_0", ir.talsatra.bazik.y.R.layout.fragment_dialog_welcome);
      sKeys.put("layout/fragment_dialog_xiaomi_setting_0", ir.talsatra.bazik.y.R.layout.fragment_dialog_xiaomi_setting);
      sKeys.put("layout/fragment_downloads_0", ir.talsatra.bazik.y.R.layout.fragment_downloads);
      sKeys.put("layout/fragment_edit_profile_0", ir.talsatra.bazik.y.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_exact_handsel_dialog_0", ir.talsatra.bazik.y.R.layout.fragment_exact_handsel_dialog);
      // Stored under the layout-v21 prefix, so getLayoutId resolves only that form of the tag, in
      // step with the case in internalGetViewDataBinding0.
      sKeys.put("layout-v21/fragment_exact_selling_0", ir.talsatra.bazik.y.R.layout.fragment_exact_selling);
      sKeys.put("layout/fragment_friend_product_detail_0", ir.talsatra.bazik.y.R.layout.fragment_friend_product_detail);
      sKeys.put("layout/fragment_home_0", ir.talsatra.bazik.y.R.layout.fragment_home);
      sKeys.put("layout/fragment_increase_credit_0", ir.talsatra.bazik.y.R.layout.fragment_increase_credit);
      sKeys.put("layout/fragment_leader_board_product_detail_0", ir.talsatra.bazik.y.R.layout.fragment_leader_board_product_detail);
      sKeys.put("layout/fragment_my_games_0", ir.talsatra.bazik.y.R.layout.fragment_my_games);
      sKeys.put("layout/fragment_onboarding_0", ir.talsatra.bazik.y.R.layout.fragment_onboarding);
      sKeys.put("layout/fragment_pager_onboarding_0", ir.talsatra.bazik.y.R.layout.fragment_pager_onboarding);
      sKeys.put("layout/fragment_payment_gateways_dialog_0", ir.talsatra.bazik.y.R.layout.fragment_payment_gateways_dialog);
      sKeys.put("layout/fragment_phone_number_0", ir.talsatra.bazik.y.R.layout.fragment_phone_number);
      sKeys.put("layout/fragment_premium_0", ir.talsatra.bazik.y.R.layout.fragment_premium);
      sKeys.put("layout/fragment_product_comment_dialog_0", ir.talsatra.bazik.y.R.layout.fragment_product_comment_dialog);
      sKeys.put("layout/fragment_product_detail_0", ir.talsatra.bazik.y.R.layout.fragment_product_detail);
      sKeys.put("layout/fragment_profile_0", ir.talsatra.bazik.y.R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotions_0", ir.talsatra.bazik.y.R.layout.fragment_promotions);
      // Only the layout-v21 key exists for fragment_reward_detail. A plain
      // "layout/fragment_reward_detail_0" lookup returns 0, matching the switch method, which
      // rejects that tag.
      sKeys.put("layout-v21/fragment_reward_detail_0", ir.talsatra.bazik.y.R.layout.fragment_reward_detail);
      sKeys.put("layout/fragment_roll_out_reward_cards_dialog_0", ir.talsatra.bazik.y.R.layout.fragment_roll_out_reward_cards_dialog);
      sKeys.put("layout/fragment_search_0", ir.talsatra.bazik.y.R.layout.fragment_search);
      sKeys.put("layout/fragment_show_handsel_dialog_0", ir.talsatra.bazik.y.R.layout.fragment_show_handsel_dialog);
      // fragment_special_offer is likewise keyed only under layout-v21, so both directions accept
      // the same single tag.
      sKeys.put("layout-v21/fragment_special_offer_0", ir.talsatra.bazik.y.R.layout.fragment_special_offer);
      sKeys.put("layout/fragment_update_version_dialog_0", ir.talsatra.bazik.y.R.layout.fragment_update_version_dialog);
      sKeys.put("layout/fragment_updates_0", ir.talsatra.bazik.y.R.layout.fragment_updates);
      sKeys.put("layout/fragment_verification_code_0", ir.talsatra.bazik.y.R.layout.fragment_verification_code);
      sKeys.put("layout/gallery_view_holder_0", ir.talsatra.bazik.y.R.layout.gallery_view_holder);
      sKeys.put("layout/header_item_view_holder_0", ir.talsatra.bazik.y.R.layout.header_item_view_holder);
      sKeys.put("layout/header_view_pager_item_0", ir.talsatra.bazik.y.R.layout.header_view_pager_item);
      sKeys.put("layout/home_category_row_item_0", ir.talsatra.bazik.y.R.layout.home_category_row_item);
      sKeys.put("layout/leader_board_first_view_holder_0", ir.talsatra.bazik.y.R.layout.leader_board_first_view_holder);
      sKeys.put("layout/leader_board_second_view_holder_0", ir.talsatra.bazik.y.R.layout.leader_board_second_view_holder);
      sKeys.put("layout/leader_board_third_view_holder_0", ir.talsatra.bazik.y.R.layout.leader_board_third_view_holder);
      sKeys.put("layout/leader_board_view_holder_0", ir.talsatra.bazik.y.R.layout.leader_board_view_holder);
      sKeys.put("layout/my_db_game_view_holder_0", ir.talsatra.bazik.y.R.layout.my_db_game_view_holder);
      sKeys.put("layout/normal_product_view_holder_0", ir.talsatra.bazik.y.R.layout.normal_product_view_holder);
      sKeys.put("layout/premium_row_view_holder_0", ir.talsatra.bazik.y.R.layout.premium_row_view_holder);
      sKeys.put("layout/product_detail_rank_view_0", ir.talsatra.bazik.y.R.layout.product_detail_rank_view);
      sKeys.put("layout/product_detail_total_install_view_0", ir.talsatra.bazik.y.R.layout.product_detail_total_install_view);
      sKeys.put("layout/product_view_holder_0", ir.talsatra.bazik.y.R.layout.product_view_holder);
      sKeys.put("layout/product_view_holder_category_0", ir.talsatra.bazik.y.R.layout.product_view_holder_category);
      sKeys.put("layout/products_advertise_row_view_holder_0", ir.talsatra.bazik.y.R.layout.products_advertise_row_view_holder);
      sKeys.put("layout/products_carousel_row_view_holder_0", ir.talsatra.bazik.y.R.layout.products_carousel_row_view_holder);
      sKeys.put("layout/products_collection_row_view_holder_0", ir.talsatra.bazik.y.R.layout.products_collection_row_view_holder);
      sKeys.put("layout/products_feature_row_view_holder_0", ir.talsatra.bazik.y.R.layout.products_feature_row_view_holder);
      sKeys.put("layout/products_normal_row_view_holder_0", ir.talsatra.bazik.y.R.layout.products_normal_row_view_holder);
      sKeys.put("layout/products_single_row_view_holder_0", ir.talsatra.bazik.y.R.layout.products_single_row_view_holder);
      sKeys.put("layout/promotion_view_holder_0", ir.talsatra.bazik.y.R.layout.promotion_view_holder);
      sKeys.put("layout/related_blog_view_holder_0", ir.talsatra.bazik.y.R.layout.related_blog_view_holder);
      sKeys.put("layout/reward_gem_coin_counter_layout_0", ir.talsatra.bazik.y.R.layout.reward_gem_coin_counter_layout);
      // reward_gift_view_holder is the fourth layout-v21 key. Every other entry in this map uses
      // the plain layout/ prefix.
      sKeys.put("layout-v21/reward_gift_view_holder_0", ir.talsatra.bazik.y.R.layout.reward_gift_view_holder);
      sKeys.put("layout/reward_row_dyadic_view_holder_0", ir.talsatra.bazik.y.R.layout.reward_row_dyadic_view_holder);
      sKeys.put("layout/reward_row_full_horizontal_view_holder_0", ir.talsatra.bazik.y.R.layout.reward_row_full_horizontal_view_holder);
      sKeys.put("layout/reward_row_semi_horizontal_view_holder_0", ir.talsatra.bazik.y.R.layout.reward_row_semi_horizontal_view_holder);
      sKeys.put("layout/reward_row_simple_horizontal_view_holder_0", ir.talsatra.bazik.y.R.layout.reward_row_simple_horizontal_view_holder);
      sKeys.put("layout/reward_row_triplet_view_holder_0", ir.talsatra.bazik.y.R.layout.reward_row_triplet_view_holder);
      sKeys.put("layout/reward_view_holder_0", ir.talsatra.bazik.y.R.layout.reward_view_holder);
      sKeys.put("layout/roll_out_git_view_holder_0", ir.talsatra.bazik.y.R.layout.roll_out_git_view_holder);
      sKeys.put("layout/score_board_view_holder_0", ir.talsatra.bazik.y.R.layout.score_board_view_holder);
      sKeys.put("layout/sentiments_score_view_0", ir.talsatra.bazik.y.R.layout.sentiments_score_view);
      sKeys.put("layout/update_view_holder_0", ir.talsatra.bazik.y.R.layout.update_view_holder);
      sKeys.put("layout/user_comment_view_holder_0", ir.talsatra.bazik.y.R.layout.user_comment_view_holder);
      // Last of the 97 entries. With one key per layout, each R.layout id in
      // INTERNAL_LAYOUT_ID_LOOKUP is reachable from exactly one tag string here.
      sKeys.put("layout/user_reply_view_holder_0", ir.talsatra.bazik.y.R.layout.user_reply_view_holder);
    }
  }
}
