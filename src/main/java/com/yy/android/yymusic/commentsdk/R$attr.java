package com.yy.android.yymusic.commentsdk;

/**
 * Resource IDs.
 *
 */
public final class R$attr //NOPMD
{
	/**
	 * Resource ID.
	 */
	public static final int actionBarDivider = 2130771988;
	/**
	 * Resource ID.
	 */
	public static final int actionBarItemBackground = 2130771989;
	/**
	 * Resource ID.
	 */
	public static final int actionBarSize = 2130771990;
	/**
	 * Resource ID.
	 */
	public static final int actionBarSplitStyle = 2130771991;
	/**
	 * Resource ID.
	 */
	public static final int actionBarStyle = 2130771992;
	/**
	 * Resource ID.
	 */
	public static final int actionBarTabBarStyle = 2130771993;
	/**
	 * Resource ID.
	 */
	public static final int actionBarTabStyle = 2130771994;
	/**
	 * Resource ID.
	 */
	public static final int actionBarTabTextStyle = 2130771995;
	/**
	 * Resource ID.
	 */
	public static final int actionBarWidgetTheme = 2130771996;
	/**
	 * Resource ID.
	 */
	public static final int actionButtonStyle = 2130771997;
	/**
	 * Resource ID.
	 */
	public static final int actionDropDownStyle = 2130772090;
	/**
	 * Resource ID.
	 */
	public static final int actionLayout = 2130772081;
	/**
	 * Resource ID.
	 */
	public static final int actionMenuTextAppearance = 2130771998;
	/**
	 * Resource ID.
	 */
	public static final int actionMenuTextColor = 2130771999;
	/**
	 * Resource ID.
	 */
	public static final int actionModeBackground = 2130772000;
	/**
	 * Resource ID.
	 */
	public static final int actionModeCloseButtonStyle = 2130772001;
	/**
	 * Resource ID.
	 */
	public static final int actionModeCloseDrawable = 2130772002;
	/**
	 * Resource ID.
	 */
	public static final int actionModeCopyDrawable = 2130772003;
	/**
	 * Resource ID.
	 */
	public static final int actionModeCutDrawable = 2130772004;
	/**
	 * Resource ID.
	 */
	public static final int actionModeFindDrawable = 2130772005;
	/**
	 * Resource ID.
	 */
	public static final int actionModePasteDrawable = 2130772006;
	/**
	 * Resource ID.
	 */
	public static final int actionModePopupWindowStyle = 2130772007;
	/**
	 * Resource ID.
	 */
	public static final int actionModeSelectAllDrawable = 2130772008;
	/**
	 * Resource ID.
	 */
	public static final int actionModeShareDrawable = 2130772009;
	/**
	 * Resource ID.
	 */
	public static final int actionModeSplitBackground = 2130772010;
	/**
	 * Resource ID.
	 */
	public static final int actionModeStyle = 2130772011;
	/**
	 * Resource ID.
	 */
	public static final int actionModeWebSearchDrawable = 2130772012;
	/**
	 * Resource ID.
	 */
	public static final int actionOverflowButtonStyle = 2130772013;
	/**
	 * Resource ID.
	 */
	public static final int actionProviderClass = 2130772083;
	/**
	 * Resource ID.
	 */
	public static final int actionViewClass = 2130772082;
	/**
	 * Resource ID.
	 */
	public static final int activityChooserViewStyle = 2130772014;
	/**
	 * Resource ID.
	 */
	public static final int allowInteractive = 2130772100;
	/**
	 * Resource ID.
	 */
	public static final int animationDuration = 2130772129;
	/**
	 * Resource ID.
	 */
	public static final int aspectRatioX = 2130772125;
	/**
	 * Resource ID.
	 */
	public static final int aspectRatioY = 2130772126;
	/**
	 * Resource ID.
	 */
	public static final int atextAllCaps = 2130772122;
	/**
	 * Resource ID.
	 */
	public static final int background = 2130772059;
	/**
	 * Resource ID.
	 */
	public static final int backgroundSplit = 2130772061;
	/**
	 * Resource ID.
	 */
	public static final int backgroundStacked = 2130772060;
	/**
	 * Resource ID.
	 */
	public static final int bg = 2130772166;
	/**
	 * Resource ID.
	 */
	public static final int border_color = 2130772099;
	/**
	 * Resource ID.
	 */
	public static final int border_width = 2130772098;
	/**
	 * Resource ID.
	 */
	public static final int buttonBarButtonStyle = 2130772015;
	/**
	 * Resource ID.
	 */
	public static final int buttonBarStyle = 2130772016;
	/**
	 * Resource ID.
	 */
	public static final int center = 2130772165;
	/**
	 * Resource ID.
	 */
	public static final int centered = 2130772175;
	/**
	 * Resource ID.
	 */
	public static final int clipPadding = 2130772186;
	/**
	 * Resource ID.
	 */
	public static final int customAbsSpinnerStyle = 2130772134;
	/**
	 * Resource ID.
	 */
	public static final int customNavigationLayout = 2130772062;
	/**
	 * Resource ID.
	 */
	public static final int disableChildrenWhenDisabled = 2130772089;
	/**
	 * Resource ID.
	 */
	public static final int displayOptions = 2130772052;
	/**
	 * Resource ID.
	 */
	public static final int divider = 2130772058;
	/**
	 * Resource ID.
	 */
	public static final int dividerHorizontal = 2130772017;
	/**
	 * Resource ID.
	 */
	public static final int dividerPadding = 2130772079;
	/**
	 * Resource ID.
	 */
	public static final int dividerVertical = 2130772018;
	/**
	 * Resource ID.
	 */
	public static final int dropDownListViewStyle = 2130772019;
	/**
	 * Resource ID.
	 */
	public static final int dropdownListPreferredItemHeight = 2130772091;
	/**
	 * Resource ID.
	 */
	public static final int duration = 2130772167;
	/**
	 * Resource ID.
	 */
	public static final int ecoGalleryStyle = 2130772132;
	/**
	 * Resource ID.
	 */
	public static final int entries = 2130772133;
	/**
	 * Resource ID.
	 */
	public static final int expandActivityOverflowButtonDrawable = 2130772076;
	/**
	 * Resource ID.
	 */
	public static final int fadeDelay = 2130772198;
	/**
	 * Resource ID.
	 */
	public static final int fadeLength = 2130772199;
	/**
	 * Resource ID.
	 */
	public static final int fades = 2130772197;
	/**
	 * Resource ID.
	 */
	public static final int fillColor = 2130772179;
	/**
	 * Resource ID.
	 */
	public static final int fixAspectRatio = 2130772124;
	/**
	 * Resource ID.
	 */
	public static final int fontFamily = 2130772118;
	/**
	 * Resource ID.
	 */
	public static final int footerColor = 2130772187;
	/**
	 * Resource ID.
	 */
	public static final int footerIndicatorHeight = 2130772190;
	/**
	 * Resource ID.
	 */
	public static final int footerIndicatorStyle = 2130772189;
	/**
	 * Resource ID.
	 */
	public static final int footerIndicatorUnderlinePadding = 2130772191;
	/**
	 * Resource ID.
	 */
	public static final int footerLineHeight = 2130772188;
	/**
	 * Resource ID.
	 */
	public static final int footerPadding = 2130772192;
	/**
	 * Resource ID.
	 */
	public static final int gapWidth = 2130772185;
	/**
	 * Resource ID.
	 */
	public static final int gravity = 2130772128;
	/**
	 * Resource ID.
	 */
	public static final int guidelines = 2130772123;
	/**
	 * Resource ID.
	 */
	public static final int height = 2130772020;
	/**
	 * Resource ID.
	 */
	public static final int homeAsUpIndicator = 2130772021;
	/**
	 * Resource ID.
	 */
	public static final int homeLayout = 2130772063;
	/**
	 * Resource ID.
	 */
	public static final int icon = 2130772056;
	/**
	 * Resource ID.
	 */
	public static final int iconifiedByDefault = 2130772084;
	/**
	 * Resource ID.
	 */
	public static final int imageResource = 2130772127;
	/**
	 * Resource ID.
	 */
	public static final int indeterminateProgressStyle = 2130772065;
	/**
	 * Resource ID.
	 */
	public static final int initialActivityCount = 2130772075;
	/**
	 * Resource ID.
	 */
	public static final int isLightTheme = 2130772022;
	/**
	 * Resource ID.
	 */
	public static final int itemPadding = 2130772067;
	/**
	 * Resource ID.
	 */
	public static final int left = 2130772163;
	/**
	 * Resource ID.
	 */
	public static final int limitheight = 2130772103;
	/**
	 * Resource ID.
	 */
	public static final int lineColor = 2130772168;
	/**
	 * Resource ID.
	 */
	public static final int linePosition = 2130772193;
	/**
	 * Resource ID.
	 */
	public static final int lineWidth = 2130772184;
	/**
	 * Resource ID.
	 */
	public static final int listChoiceBackgroundIndicator = 2130772095;
	/**
	 * Resource ID.
	 */
	public static final int listPopupWindowStyle = 2130772023;
	/**
	 * Resource ID.
	 */
	public static final int listPreferredItemHeight = 2130772024;
	/**
	 * Resource ID.
	 */
	public static final int listPreferredItemHeightLarge = 2130772025;
	/**
	 * Resource ID.
	 */
	public static final int listPreferredItemHeightSmall = 2130772026;
	/**
	 * Resource ID.
	 */
	public static final int listPreferredItemPaddingLeft = 2130772027;
	/**
	 * Resource ID.
	 */
	public static final int listPreferredItemPaddingRight = 2130772028;
	/**
	 * Resource ID.
	 */
	public static final int logo = 2130772057;
	/**
	 * Resource ID.
	 */
	public static final int max = 2130772136;
	/**
	 * Resource ID.
	 */
	public static final int maxTextCount = 2130771968;
	/**
	 * Resource ID.
	 */
	public static final int navigationMode = 2130772051;
	/**
	 * Resource ID.
	 */
	public static final int numberProgressBarStyle = 2130772145;
	/**
	 * Resource ID.
	 */
	public static final int paddingEnd = 2130772097;
	/**
	 * Resource ID.
	 */
	public static final int paddingStart = 2130772096;
	/**
	 * Resource ID.
	 */
	public static final int pageColor = 2130772180;
	/**
	 * Resource ID.
	 */
	public static final int panelMenuListTheme = 2130772094;
	/**
	 * Resource ID.
	 */
	public static final int panelMenuListWidth = 2130772093;
	/**
	 * Resource ID.
	 */
	public static final int popupMenuStyle = 2130772092;
	/**
	 * Resource ID.
	 */
	public static final int popupPromptView = 2130772088;
	/**
	 * Resource ID.
	 */
	public static final int progress = 2130772135;
	/**
	 * Resource ID.
	 */
	public static final int progressBarPadding = 2130772066;
	/**
	 * Resource ID.
	 */
	public static final int progressBarStyle = 2130772064;
	/**
	 * Resource ID.
	 */
	public static final int progress_reached_bar_height = 2130772139;
	/**
	 * Resource ID.
	 */
	public static final int progress_reached_color = 2130772138;
	/**
	 * Resource ID.
	 */
	public static final int progress_text_color = 2130772142;
	/**
	 * Resource ID.
	 */
	public static final int progress_text_offset = 2130772143;
	/**
	 * Resource ID.
	 */
	public static final int progress_text_size = 2130772141;
	/**
	 * Resource ID.
	 */
	public static final int progress_text_visibility = 2130772144;
	/**
	 * Resource ID.
	 */
	public static final int progress_unreached_bar_height = 2130772140;
	/**
	 * Resource ID.
	 */
	public static final int progress_unreached_color = 2130772137;
	/**
	 * Resource ID.
	 */
	public static final int prompt = 2130772086;
	/**
	 * Resource ID.
	 */
	public static final int pstsDividerColor = 2130772148;
	/**
	 * Resource ID.
	 */
	public static final int pstsDividerEnabled = 2130772149;
	/**
	 * Resource ID.
	 */
	public static final int pstsDividerPadding = 2130772155;
	/**
	 * Resource ID.
	 */
	public static final int pstsExpandWrap = 2130772162;
	/**
	 * Resource ID.
	 */
	public static final int pstsIndicatorBottomHeight = 2130772150;
	/**
	 * Attributes that should be used with PagerSlidingTabStrip.
	 * Resource ID.
	 */
	public static final int pstsIndicatorColor = 2130772146;
	/**
	 * Resource ID.
	 */
	public static final int pstsIndicatorEnabled = 2130772152;
	/**
	 * Resource ID.
	 */
	public static final int pstsIndicatorHeight = 2130772151;
	/**
	 * Resource ID.
	 */
	public static final int pstsScrollOffset = 2130772157;
	/**
	 * Resource ID.
	 */
	public static final int pstsShouldExpand = 2130772159;
	/**
	 * Resource ID.
	 */
	public static final int pstsSmoothScroll = 2130772161;
	/**
	 * Resource ID.
	 */
	public static final int pstsTabBackground = 2130772158;
	/**
	 * Resource ID.
	 */
	public static final int pstsTabPaddingLeftRight = 2130772156;
	/**
	 * Resource ID.
	 */
	public static final int pstsTextAllCaps = 2130772160;
	/**
	 * Resource ID.
	 */
	public static final int pstsUnderlineColor = 2130772147;
	/**
	 * Resource ID.
	 */
	public static final int pstsUnderlineEnabled = 2130772154;
	/**
	 * Resource ID.
	 */
	public static final int pstsUnderlineHeight = 2130772153;
	/**
	 * Resource ID.
	 */
	public static final int ptrAdapterViewBackground = 2130771985;
	/**
	 * Resource ID.
	 */
	public static final int ptrAnimationStyle = 2130771981;
	/**
	 * Resource ID.
	 */
	public static final int ptrDrawable = 2130771975;
	/**
	 * Resource ID.
	 */
	public static final int ptrDrawableBottom = 2130771987;
	/**
	 * Resource ID.
	 */
	public static final int ptrDrawableEnd = 2130771977;
	/**
	 * Resource ID.
	 */
	public static final int ptrDrawableStart = 2130771976;
	/**
	 * Resource ID.
	 */
	public static final int ptrDrawableTop = 2130771986;
	/**
	 * Resource ID.
	 */
	public static final int ptrHeaderBackground = 2130771970;
	/**
	 * Resource ID.
	 */
	public static final int ptrHeaderSubTextColor = 2130771972;
	/**
	 * Resource ID.
	 */
	public static final int ptrHeaderTextAppearance = 2130771979;
	/**
	 * Resource ID.
	 */
	public static final int ptrHeaderTextColor = 2130771971;
	/**
	 * Resource ID.
	 */
	public static final int ptrListViewExtrasEnabled = 2130771983;
	/**
	 * Resource ID.
	 */
	public static final int ptrMode = 2130771973;
	/**
	 * Resource ID.
	 */
	public static final int ptrOverScroll = 2130771978;
	/**
	 * Resource ID.
	 */
	public static final int ptrRefreshableViewBackground = 2130771969;
	/**
	 * Resource ID.
	 */
	public static final int ptrRotateDrawableWhilePulling = 2130771984;
	/**
	 * Resource ID.
	 */
	public static final int ptrScrollingWhileRefreshingEnabled = 2130771982;
	/**
	 * Resource ID.
	 */
	public static final int ptrShowIndicator = 2130771974;
	/**
	 * Resource ID.
	 */
	public static final int ptrSubHeaderTextAppearance = 2130771980;
	/**
	 * Resource ID.
	 */
	public static final int queryHint = 2130772085;
	/**
	 * Resource ID.
	 */
	public static final int radius = 2130772181;
	/**
	 * Resource ID.
	 */
	public static final int right = 2130772164;
	/**
	 * Resource ID.
	 */
	public static final int searchDropdownBackground = 2130772029;
	/**
	 * Resource ID.
	 */
	public static final int searchResultListItemHeight = 2130772030;
	/**
	 * Resource ID.
	 */
	public static final int searchViewAutoCompleteTextView = 2130772031;
	/**
	 * Resource ID.
	 */
	public static final int searchViewCloseIcon = 2130772032;
	/**
	 * Resource ID.
	 */
	public static final int searchViewEditQuery = 2130772033;
	/**
	 * Resource ID.
	 */
	public static final int searchViewEditQueryBackground = 2130772034;
	/**
	 * Resource ID.
	 */
	public static final int searchViewGoIcon = 2130772035;
	/**
	 * Resource ID.
	 */
	public static final int searchViewSearchIcon = 2130772036;
	/**
	 * Resource ID.
	 */
	public static final int searchViewTextField = 2130772037;
	/**
	 * Resource ID.
	 */
	public static final int searchViewTextFieldRight = 2130772038;
	/**
	 * Resource ID.
	 */
	public static final int searchViewVoiceIcon = 2130772039;
	/**
	 * Resource ID.
	 */
	public static final int selectableItemBackground = 2130772040;
	/**
	 * Resource ID.
	 */
	public static final int selectedBold = 2130772194;
	/**
	 * Resource ID.
	 */
	public static final int selectedColor = 2130772176;
	/**
	 * Resource ID.
	 */
	public static final int showAsAction = 2130772080;
	/**
	 * Resource ID.
	 */
	public static final int showDividers = 2130772078;
	/**
	 * Resource ID.
	 */
	public static final int snap = 2130772182;
	/**
	 * Resource ID.
	 */
	public static final int spacing = 2130772131;
	/**
	 * Resource ID.
	 */
	public static final int spinnerDropDownItemStyle = 2130772041;
	/**
	 * Resource ID.
	 */
	public static final int spinnerMode = 2130772087;
	/**
	 * Resource ID.
	 */
	public static final int spinnerStyle = 2130772042;
	/**
	 * Resource ID.
	 */
	public static final int strokeColor = 2130772183;
	/**
	 * Resource ID.
	 */
	public static final int strokeWidth = 2130772177;
	/**
	 * Resource ID.
	 */
	public static final int subtitle = 2130772053;
	/**
	 * Resource ID.
	 */
	public static final int subtitleTextStyle = 2130772055;
	/**
	 * Resource ID.
	 */
	public static final int switchMinWidth = 2130772111;
	/**
	 * Resource ID.
	 */
	public static final int switchPadding = 2130772112;
	/**
	 * Resource ID.
	 */
	public static final int switchStyle = 2130772104;
	/**
	 * Resource ID.
	 */
	public static final int switchTextAppearance = 2130772110;
	/**
	 * Resource ID.
	 */
	public static final int tag = 2130772101;
	/**
	 * Resource ID.
	 */
	public static final int textAllCaps = 2130772077;
	/**
	 * Resource ID.
	 */
	public static final int textAppearance = 2130772113;
	/**
	 * Resource ID.
	 */
	public static final int textAppearanceLargePopupMenu = 2130772043;
	/**
	 * Resource ID.
	 */
	public static final int textAppearanceListItem = 2130772044;
	/**
	 * Resource ID.
	 */
	public static final int textAppearanceListItemSmall = 2130772045;
	/**
	 * Resource ID.
	 */
	public static final int textAppearanceSearchResultSubtitle = 2130772046;
	/**
	 * Resource ID.
	 */
	public static final int textAppearanceSearchResultTitle = 2130772047;
	/**
	 * Resource ID.
	 */
	public static final int textAppearanceSmallPopupMenu = 2130772048;
	/**
	 * Resource ID.
	 */
	public static final int textColor = 2130772114;
	/**
	 * Resource ID.
	 */
	public static final int textColorHighlight = 2130772119;
	/**
	 * Resource ID.
	 */
	public static final int textColorHint = 2130772120;
	/**
	 * Resource ID.
	 */
	public static final int textColorLink = 2130772121;
	/**
	 * Resource ID.
	 */
	public static final int textColorSearchUrl = 2130772049;
	/**
	 * Resource ID.
	 */
	public static final int textOff = 2130772108;
	/**
	 * Resource ID.
	 */
	public static final int textOn = 2130772107;
	/**
	 * Resource ID.
	 */
	public static final int textSize = 2130772115;
	/**
	 * Resource ID.
	 */
	public static final int textStyle = 2130772116;
	/**
	 * Resource ID.
	 */
	public static final int thumb = 2130772105;
	/**
	 * Resource ID.
	 */
	public static final int thumbTextPadding = 2130772109;
	/**
	 * Resource ID.
	 */
	public static final int tipsIcon = 2130772102;
	/**
	 * Resource ID.
	 */
	public static final int title = 2130772050;
	/**
	 * Resource ID.
	 */
	public static final int titlePadding = 2130772195;
	/**
	 * Resource ID.
	 */
	public static final int titleTextStyle = 2130772054;
	/**
	 * Resource ID.
	 */
	public static final int topPadding = 2130772196;
	/**
	 * Resource ID.
	 */
	public static final int track = 2130772106;
	/**
	 * Resource ID.
	 */
	public static final int typeface = 2130772117;
	/**
	 * Resource ID.
	 */
	public static final int unselectedAlpha = 2130772130;
	/**
	 * Resource ID.
	 */
	public static final int unselectedColor = 2130772178;
	/**
	 * Configure view pager indicator style.
	 * Resource ID.
	 */
	public static final int vpiCirclePageIndicatorStyle = 2130772169;
	/**
	 * Resource ID.
	 */
	public static final int vpiIconPageIndicatorStyle = 2130772170;
	/**
	 * Resource ID.
	 */
	public static final int vpiLinePageIndicatorStyle = 2130772171;
	/**
	 * Resource ID.
	 */
	public static final int vpiTabPageIndicatorStyle = 2130772173;
	/**
	 * Resource ID.
	 */
	public static final int vpiTitlePageIndicatorStyle = 2130772172;
	/**
	 * Resource ID.
	 */
	public static final int vpiUnderlinePageIndicatorStyle = 2130772174;
	/**
	 * Resource ID.
	 */
	public static final int windowActionBar = 2130772068;
	/**
	 * Resource ID.
	 */
	public static final int windowActionBarOverlay = 2130772069;
	/**
	 * Resource ID.
	 */
	public static final int windowFixedHeightMajor = 2130772074;
	/**
	 * Resource ID.
	 */
	public static final int windowFixedHeightMinor = 2130772072;
	/**
	 * Resource ID.
	 */
	public static final int windowFixedWidthMajor = 2130772071;
	/**
	 * Resource ID.
	 */
	public static final int windowFixedWidthMinor = 2130772073;
	/**
	 * Resource ID.
	 */
	public static final int windowSplitActionBar = 2130772070;
}
