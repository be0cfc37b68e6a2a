/*
 * Holds 212 named int constants for attributes. Their values fill 2130771988 to 2130772199 with no
 * gap and no repeat: 2130772199 − 2130771988 + 1 = 212, one value per field. The order of the
 * values does not follow the order of the listing, so code that needs them sorted by value cannot
 * rely on how they are listed. As static final ints set from literals, they are copied into
 * callers at compile time and can serve as case labels in a switch.
 */
package com.yy.ent.whistle.mobile.framework;

/**
 * 自动生成的代码，请不要手动修改
 */
public final class R$attr {
        /**
         * actionBarDivider holds the lowest value in the block, 2130771988.
         */
        public static final int actionBarDivider = 2130771988;
        public static final int actionBarItemBackground = 2130771989;
        public static final int actionBarSize = 2130771990;
        public static final int actionBarSplitStyle = 2130771991;
        public static final int actionBarStyle = 2130771992;
        public static final int actionBarTabBarStyle = 2130771993;
        public static final int actionBarTabStyle = 2130771994;
        public static final int actionBarTabTextStyle = 2130771995;
        public static final int actionBarWidgetTheme = 2130771996;
        public static final int actionButtonStyle = 2130771997;
        /**
         * actionDropDownStyle, 2130772090, breaks the rising run. It sits between
         * actionButtonStyle at 2130771997 and actionLayout at 2130772081.
         */
        public static final int actionDropDownStyle = 2130772090;
        public static final int actionLayout = 2130772081;
        public static final int actionMenuTextAppearance = 2130771998;
        public static final int actionMenuTextColor = 2130771999;
        public static final int actionModeBackground = 2130772000;
        public static final int actionModeCloseButtonStyle = 2130772001;
        public static final int actionModeCloseDrawable = 2130772002;
        public static final int actionModeCopyDrawable = 2130772003;
        public static final int actionModeCutDrawable = 2130772004;
        public static final int actionModeFindDrawable = 2130772005;
        public static final int actionModePasteDrawable = 2130772006;
        public static final int actionModePopupWindowStyle = 2130772007;
        public static final int actionModeSelectAllDrawable = 2130772008;
        public static final int actionModeShareDrawable = 2130772009;
        public static final int actionModeSplitBackground = 2130772010;
        public static final int actionModeStyle = 2130772011;
        public static final int actionModeWebSearchDrawable = 2130772012;
        public static final int actionOverflowButtonStyle = 2130772013;
        public static final int actionProviderClass = 2130772083;
        public static final int actionViewClass = 2130772082;
        public static final int activityChooserViewStyle = 2130772014;
        public static final int allowInteractive = 2130772100;
        public static final int animationDuration = 2130772129;
        /**
         * aspectRatioX and aspectRatioY are 2130772125 and 2130772126, and fixAspectRatio sits
         * just below them at 2130772124.
         */
        public static final int aspectRatioX = 2130772125;
        public static final int aspectRatioY = 2130772126;
        /**
         * atextAllCaps, 2130772122, and textAllCaps, 2130772077, are separate constants with
         * different values, so one cannot stand in for the other.
         */
        public static final int atextAllCaps = 2130772122;
        /**
         * background, backgroundStacked and backgroundSplit take 2130772059, 2130772060 and
         * 2130772061 in that order, which differs from the order they are listed in.
         */
        public static final int background = 2130772059;
        public static final int backgroundSplit = 2130772061;
        public static final int backgroundStacked = 2130772060;
        public static final int bg = 2130772166;
        /**
         * border_color is 2130772099, one above border_width at 2130772098, though border_color is
         * listed first.
         */
        public static final int border_color = 2130772099;
        public static final int border_width = 2130772098;
        public static final int buttonBarButtonStyle = 2130772015;
        public static final int buttonBarStyle = 2130772016;
        public static final int center = 2130772165;
        public static final int centered = 2130772175;
        public static final int clipPadding = 2130772186;
        public static final int customAbsSpinnerStyle = 2130772134;
        public static final int customNavigationLayout = 2130772062;
        public static final int disableChildrenWhenDisabled = 2130772089;
        public static final int displayOptions = 2130772052;
        public static final int divider = 2130772058;
        public static final int dividerHorizontal = 2130772017;
        public static final int dividerPadding = 2130772079;
        public static final int dividerVertical = 2130772018;
        public static final int dropDownListViewStyle = 2130772019;
        public static final int dropdownListPreferredItemHeight = 2130772091;
        public static final int duration = 2130772167;
        public static final int ecoGalleryStyle = 2130772132;
        public static final int entries = 2130772133;
        public static final int expandActivityOverflowButtonDrawable = 2130772076;
        public static final int fadeDelay = 2130772198;
        public static final int fadeLength = 2130772199;
        /**
         * fades, fadeDelay and fadeLength hold the three highest values, 2130772197 to 2130772199,
         * so 2130772199 is the top of the block.
         */
        public static final int fades = 2130772197;
        public static final int fillColor = 2130772179;
        public static final int fixAspectRatio = 2130772124;
        public static final int fontFamily = 2130772118;
        public static final int footerColor = 2130772187;
        public static final int footerIndicatorHeight = 2130772190;
        public static final int footerIndicatorStyle = 2130772189;
        public static final int footerIndicatorUnderlinePadding = 2130772191;
        public static final int footerLineHeight = 2130772188;
        public static final int footerPadding = 2130772192;
        public static final int gapWidth = 2130772185;
        public static final int gravity = 2130772128;
        public static final int guidelines = 2130772123;
        public static final int height = 2130772020;
        public static final int homeAsUpIndicator = 2130772021;
        public static final int homeLayout = 2130772063;
        public static final int icon = 2130772056;
        public static final int iconifiedByDefault = 2130772084;
        public static final int imageResource = 2130772127;
        public static final int indeterminateProgressStyle = 2130772065;
        public static final int initialActivityCount = 2130772075;
        public static final int isLightTheme = 2130772022;
        public static final int itemPadding = 2130772067;
        /**
         * left, right, center, bg, duration and lineColor take 2130772163 through 2130772168 in
         * that order, directly after the psts block.
         */
        public static final int left = 2130772163;
        public static final int limitheight = 2130772103;
        public static final int lineColor = 2130772168;
        public static final int linePosition = 2130772193;
        public static final int lineWidth = 2130772184;
        public static final int listChoiceBackgroundIndicator = 2130772095;
        public static final int listPopupWindowStyle = 2130772023;
        public static final int listPreferredItemHeight = 2130772024;
        public static final int listPreferredItemHeightLarge = 2130772025;
        public static final int listPreferredItemHeightSmall = 2130772026;
        public static final int listPreferredItemPaddingLeft = 2130772027;
        public static final int listPreferredItemPaddingRight = 2130772028;
        public static final int logo = 2130772057;
        public static final int max = 2130772136;
        public static final int navigationMode = 2130772051;
        public static final int numberProgressBarStyle = 2130772145;
        /**
         * paddingStart is 2130772096 and paddingEnd is 2130772097, one apart, while the listing
         * puts paddingEnd first.
         */
        public static final int paddingEnd = 2130772097;
        public static final int paddingStart = 2130772096;
        public static final int pageColor = 2130772180;
        public static final int panelMenuListTheme = 2130772094;
        public static final int panelMenuListWidth = 2130772093;
        public static final int popupMenuStyle = 2130772092;
        public static final int popupPromptView = 2130772088;
        /**
         * progress is 2130772135 and max is 2130772136. The progress_ entries fill 2130772137 to
         * 2130772144, and numberProgressBarStyle takes 2130772145 right after them.
         */
        public static final int progress = 2130772135;
        public static final int progressBarPadding = 2130772066;
        public static final int progressBarStyle = 2130772064;
        public static final int progress_reached_bar_height = 2130772139;
        public static final int progress_reached_color = 2130772138;
        public static final int progress_text_color = 2130772142;
        public static final int progress_text_offset = 2130772143;
        public static final int progress_text_size = 2130772141;
        public static final int progress_text_visibility = 2130772144;
        public static final int progress_unreached_bar_height = 2130772140;
        public static final int progress_unreached_color = 2130772137;
        public static final int prompt = 2130772086;
        /**
         * The psts entries fill 2130772146 to 2130772162 without a gap, seventeen values for
         * seventeen names, though the values do not follow their listed order.
         */
        public static final int pstsDividerColor = 2130772148;
        public static final int pstsDividerEnabled = 2130772149;
        public static final int pstsDividerPadding = 2130772155;
        public static final int pstsExpandWrap = 2130772162;
        public static final int pstsIndicatorBottomHeight = 2130772150;
        public static final int pstsIndicatorColor = 2130772146;
        public static final int pstsIndicatorEnabled = 2130772152;
        public static final int pstsIndicatorHeight = 2130772151;
        public static final int pstsScrollOffset = 2130772157;
        public static final int pstsShouldExpand = 2130772159;
        public static final int pstsSmoothScroll = 2130772161;
        public static final int pstsTabBackground = 2130772158;
        public static final int pstsTabPaddingLeftRight = 2130772156;
        public static final int pstsTextAllCaps = 2130772160;
        public static final int pstsUnderlineColor = 2130772147;
        public static final int pstsUnderlineEnabled = 2130772154;
        public static final int pstsUnderlineHeight = 2130772153;
        public static final int queryHint = 2130772085;
        public static final int radius = 2130772181;
        public static final int right = 2130772164;
        public static final int searchDropdownBackground = 2130772029;
        public static final int searchResultListItemHeight = 2130772030;
        public static final int searchViewAutoCompleteTextView = 2130772031;
        public static final int searchViewCloseIcon = 2130772032;
        public static final int searchViewEditQuery = 2130772033;
        public static final int searchViewEditQueryBackground = 2130772034;
        public static final int searchViewGoIcon = 2130772035;
        public static final int searchViewSearchIcon = 2130772036;
        public static final int searchViewTextField = 2130772037;
        public static final int searchViewTextFieldRight = 2130772038;
        public static final int searchViewVoiceIcon = 2130772039;
        public static final int selectableItemBackground = 2130772040;
        public static final int selectedBold = 2130772194;
        public static final int selectedColor = 2130772176;
        public static final int showAsAction = 2130772080;
        public static final int showDividers = 2130772078;
        public static final int snap = 2130772182;
        public static final int spacing = 2130772131;
        public static final int spinnerDropDownItemStyle = 2130772041;
        public static final int spinnerMode = 2130772087;
        public static final int spinnerStyle = 2130772042;
        public static final int strokeColor = 2130772183;
        public static final int strokeWidth = 2130772177;
        public static final int subtitle = 2130772053;
        public static final int subtitleTextStyle = 2130772055;
        public static final int switchMinWidth = 2130772111;
        public static final int switchPadding = 2130772112;
        public static final int switchStyle = 2130772104;
        public static final int switchTextAppearance = 2130772110;
        public static final int tag = 2130772101;
        public static final int textAllCaps = 2130772077;
        public static final int textAppearance = 2130772113;
        public static final int textAppearanceLargePopupMenu = 2130772043;
        public static final int textAppearanceListItem = 2130772044;
        public static final int textAppearanceListItemSmall = 2130772045;
        public static final int textAppearanceSearchResultSubtitle = 2130772046;
        public static final int textAppearanceSearchResultTitle = 2130772047;
        public static final int textAppearanceSmallPopupMenu = 2130772048;
        public static final int textColor = 2130772114;
        public static final int textColorHighlight = 2130772119;
        public static final int textColorHint = 2130772120;
        public static final int textColorLink = 2130772121;
        public static final int textColorSearchUrl = 2130772049;
        /**
         * textOff is 2130772108 and textOn is 2130772107, one below it. They sit next to thumb at
         * 2130772105 and track at 2130772106.
         */
        public static final int textOff = 2130772108;
        public static final int textOn = 2130772107;
        public static final int textSize = 2130772115;
        public static final int textStyle = 2130772116;
        public static final int thumb = 2130772105;
        public static final int thumbTextPadding = 2130772109;
        public static final int tipsIcon = 2130772102;
        public static final int title = 2130772050;
        public static final int titlePadding = 2130772195;
        public static final int titleTextStyle = 2130772054;
        public static final int topPadding = 2130772196;
        public static final int track = 2130772106;
        public static final int typeface = 2130772117;
        public static final int unselectedAlpha = 2130772130;
        public static final int unselectedColor = 2130772178;
        /**
         * The vpi entries take 2130772169 to 2130772174. The Tab style is 2130772173 and the Title
         * style is 2130772172, the reverse of their listed order.
         */
        public static final int vpiCirclePageIndicatorStyle = 2130772169;
        public static final int vpiIconPageIndicatorStyle = 2130772170;
        public static final int vpiLinePageIndicatorStyle = 2130772171;
        public static final int vpiTabPageIndicatorStyle = 2130772173;
        public static final int vpiTitlePageIndicatorStyle = 2130772172;
        public static final int vpiUnderlinePageIndicatorStyle = 2130772174;
        /**
         * The window entries fill 2130772068 to 2130772074, but the fixed size values do not
         * follow the listing: windowFixedHeightMinor is 2130772072 while windowFixedHeightMajor is
         * 2130772074.
         */
        public static final int windowActionBar = 2130772068;
        public static final int windowActionBarOverlay = 2130772069;
        public static final int windowFixedHeightMajor = 2130772074;
        public static final int windowFixedHeightMinor = 2130772072;
        public static final int windowFixedWidthMajor = 2130772071;
        public static final int windowFixedWidthMinor = 2130772073;
        public static final int windowSplitActionBar = 2130772070;
    }
