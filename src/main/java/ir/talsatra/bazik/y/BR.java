package ir.talsatra.bazik.y;

/**
 * Data binding variable ids, used with setVariable and notifyPropertyChanged. Each name maps to
 * one int, and generated binding classes look variables up by these values.
 */
public class BR {
    /**
     * Id 0 is reserved. Notifying with _all makes bindings re-read every property of the observed
     * object.
     */
    public static final int _all = 0;
    public static final int productDetailLeaderBoardViewModelCallback = 1;
    public static final int gift = 2;
    /**
     * Declaration order is not numeric order. The values cover 0 through 176 with each used
     * exactly once, so a new id must take an unused number such as 177.
     */
    public static final int expiredText = 90;
    public static final int productsRowCollectionViewModel = 3;
    public static final int profileViewModelCallback = 4;
    public static final int collectionProductItemCallback = 5;
    public static final int productsRowNormalViewModelCallback = 6;
    public static final int relatedBlogViewModel = 7;
    public static final int rewardDetail = 8;
    public static final int seconds = 9;
    public static final int gatewaysViewModel = 10;
    public static final int addCommentBlocViewModelCallback = 11;
    public static final int collectionProductItem = 12;
    public static final int creditUnitViewModel = 13;
    public static final int gemCounterReward = 14;
    public static final int featureProductViewModelCallback = 15;
    public static final int viewModelCallback = 16;
    public static final int collectionProductViewModelCallback = 17;
    public static final int minutesStringValue = 18;
    public static final int rank = 19;
    public static final int leaderBoardItemViewModel = 20;
    public static final int hasStock = 21;
    public static final int creditUnitCallback = 22;
    public static final int rewardCallback = 23;
    public static final int showDownloadIcon = 24;
    public static final int leaderboardViewModel = 25;
    public static final int rewardItem = 26;
    public static final int productViewModel = 27;
    public static final int isLoading = 28;
    public static final int scoreLeaderBoardViewModel = 29;
    public static final int creditUnitsViewModelCallback = 30;
    public static final int profileViewModel = 31;
    public static final int blogDetailViewModel = 32;
    public static final int collectionProductViewModel = 33;
    public static final int downloadTaskViewModel = 34;
    public static final int progressText = 35;
    public static final int creditUnit = 36;
    public static final int productsRowCarouselViewModel = 37;
    public static final int countDownTimerRewardDetailViewModel = 38;
    public static final int rollOutPurchaseItem = 39;
    public static final int categoryViewModelCallback = 40;
    public static final int fullAvatarUrl = 41;
    public static final int productDetailViewModelCallback = 42;
    public static final int progressValue = 43;
    public static final int blogViewModelCallback = 45;
    public static final int commentViewModelCallback = 46;
    public static final int bookmarkRowViewModelCallback = 47;
    public static final int producerRowViewModelCallback = 48;
    public static final int editProfileViewModelCallback = 49;
    /**
     * Distinct from rollOutPurchaseItem (39). A binding keyed on one name is not refreshed by a
     * change notified on the other.
     */
    public static final int roll_out_purchase_item = 50;
    public static final int isSelected = 51;
    public static final int free = 52;
    public static final int daysStringValue = 53;
    public static final int dailyItem = 54;
    public static final int reward = 55;
    public static final int productsRowAdvertiseViewModelCallback = 56;
    public static final int countDownTimerViewModel = 57;
    public static final int achievementViewModel = 58;
    public static final int dbGameCallback = 59;
    public static final int bookmarked = 60;
    public static final int mCIGateway = 61;
    public static final int relatedBlogViewModelCallback = 62;
    public static final int handselItemCallback = 63;
    public static final int dataSize = 64;
    public static final int exactSellingItemCallback = 65;
    public static final int rollOutItemCallback = 66;
    /**
     * Distinct from rollOutRewardItem (113); the two names are separate variables.
     */
    public static final int roll_out_reward_item = 67;
    public static final int phoneNumberViewModelCallback = 68;
    public static final int firstLeaderBoardViewModel = 70;
    public static final int achievementTitle = 71;
    /**
     * Out of sequence among its neighbours. Uniqueness matters here, not position.
     */
    public static final int productCarouselViewModel = 69;
    public static final int days = 73;
    public static final int thirdLeaderBoardViewModel = 72;
    public static final int galleryViewModelCallback = 74;
    public static final int rewardRow = 75;
    public static final int premiumProduct = 76;
    public static final int downloadActionTitle = 77;
    public static final int creditUnitViewModelCallback = 78;
    public static final int totalInstallLabel = 79;
    public static final int rollOutItem = 80;
    public static final int blogViewModel = 81;
    public static final int productViewModelCallback = 82;
    public static final int purchasable = 83;
    public static final int relatedProducts = 84;
    /**
     * Fills the 44 gap between progressValue (43) and blogViewModelCallback (45); reusing 44 would
     * make two variables collide.
     */
    public static final int productNormalViewModel = 44;
    public static final int productSingleViewModelCallback = 85;
    public static final int achievementViewModelCallback = 86;
    public static final int versionName = 87;
    public static final int exactSellingItem = 88;
    public static final int featureProductViewModel = 89;
    public static final int creditUnitsViewModel = 92;
    public static final int hoursStringValue = 93;
    public static final int producerDesc = 94;
    public static final int secondLeaderBoardViewModel = 95;
    public static final int productCarouselViewModelCallback = 96;
    public static final int headerItem = 97;
    public static final int specialOffer = 98;
    public static final int productsRowSingleViewModel = 99;
    public static final int iconUrl = 100;
    public static final int blogDetailViewModelCallback = 101;
    public static final int rewardItemCallback = 102;
    public static final int selected = 103;
    public static final int updateModelViewCallback = 104;
    public static final int minutes = 105;
    public static final int updateModelView = 106;
    public static final int shortDescription = 107;
    /**
     * Takes 163 while its view model sibling has 108. Paired names need not have adjacent ids.
     */
    public static final int productsRowFeatureViewModelCallback = 163;
    public static final int productsRowFeatureViewModel = 108;
    public static final int exactHandsel = 109;
    /**
     * Uses 91, between expiredText (90) and creditUnitsViewModel (92).
     */
    public static final int exactHandselCallback = 91;
    public static final int galleryViewModel = 110;
    public static final int bankGateway = 111;
    public static final int scoreBoardViewModelCallback = 112;
    public static final int rollOutRewardItem = 113;
    public static final int updateTask = 114;
    public static final int userViewModel = 115;
    public static final int purchased = 116;
    public static final int fileSize = 117;
    public static final int giftCallback = 118;
    public static final int updatesCountString = 119;
    public static final int updateCallback = 120;
    public static final int name = 121;
    public static final int paymentGatewaysCallback = 122;
    public static final int dbGame = 123;
    public static final int blogProductViewModel = 124;
    public static final int rewardDetailCallback = 125;
    public static final int viewModeListener = 126;
    public static final int featureImageUrl = 127;
    public static final int textWatcher = 128;
    public static final int promotionsViewModelCallback = 129;
    public static final int productDetailFriendViewModelCallback = 130;
    public static final int scoreViewModel = 131;
    public static final int showProgress = 132;
    public static final int avatarImageUrl = 133;
    public static final int handselItem = 134;
    /**
     * Unrelated to the title resource id in R; this is a binding variable id, not a view id.
     */
    public static final int title = 135;
    public static final int blogListViewModelCallback = 136;
    public static final int productNormalViewModelCallback = 137;
    public static final int productsRowAdvertiseViewModel = 138;
    public static final int promotionViewModel = 139;
    public static final int productDetailAchievementViewModelCallback = 140;
    public static final int expired = 141;
    public static final int mTNGateway = 142;
    public static final int scoreBoardViewModel = 143;
    public static final int imageUrl = 144;
    public static final int finoGateway = 145;
    public static final int secondsStringValue = 146;
    public static final int productDetailAboutViewModelCallback = 147;
    public static final int addCommentCallback = 148;
    public static final int hours = 149;
    public static final int comments = 150;
    public static final int descViewModel = 151;
    public static final int scoreUsertemViewModelCallback = 152;
    public static final int productDetail = 153;
    public static final int homeViewModelCallback = 154;
    public static final int promotionViewModelCallback = 155;
    public static final int rewardRowCallback = 156;
    public static final int producerName = 157;
    public static final int hasData = 158;
    public static final int welcomeViewModel = 159;
    public static final int productsRowNormalViewModel = 160;
    public static final int producerProducts = 161;
    public static final int relatedRowViewModelCallback = 162;
    public static final int profileModel = 164;
    public static final int commentViewModel = 165;
    public static final int rankViewModel = 166;
    public static final int categoryViewModel = 167;
    public static final int productSingleViewModel = 168;
    public static final int callback = 169;
    public static final int step = 170;
    public static final int downloadTaskViewModelCallback = 171;
    public static final int actionTitleString = 172;
    public static final int productDetailViewModel = 173;
    public static final int loadingTitle = 174;
    public static final int category = 175;
    /**
     * Highest id in use. These are static final int constants, so Java inlines them into the
     * classes that read them, and changing a value requires recompiling every user.
     */
    public static final int categoryId = 176;
}
