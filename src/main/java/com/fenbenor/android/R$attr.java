/*
 * Holds the integer IDs of the app's own attribute resources, the keys through which layouts and
 * themes supply values such as colors, sizes and style references. Every value lies between
 * 0x7f010000 and 0x7f0100ee under the shared 0x7f01 prefix. The fields are declared in
 * alphabetical order but the IDs are not, so neighbouring names can be far apart. Several name
 * families, such as ptr* and psts*, instead occupy runs of consecutive values. As compile-time
 * constants they are inlined into callers, so only a rebuild of those callers picks up a changed
 * value.
 */
package com.fenbenor.android;

public final class R$attr {
    /**
     * actionBarDivider is 0x7f010014, entry 20. Entries 0x00 through 0x13 belong to maxTextCount
     * and the ptr* group, and a run of action bar and action mode attributes starts here.
     */
    public static final int actionBarDivider=0x7f010014;
    public static final int actionBarItemBackground=0x7f010015;
    public static final int actionBarSize=0x7f010016;
    public static final int actionBarSplitStyle=0x7f010017;
    public static final int actionBarStyle=0x7f010018;
    public static final int actionBarTabBarStyle=0x7f010019;
    public static final int actionBarTabStyle=0x7f01001a;
    public static final int actionBarTabTextStyle=0x7f01001b;
    public static final int actionBarWidgetTheme=0x7f01001c;
    public static final int actionButtonStyle=0x7f01001d;
    /**
     * actionDropDownStyle at 0x7f01007a sits next to actionLayout at 0x7f010071 only by name; by
     * value both lie far from the 0x14 to 0x2d run that actionBarDivider opens.
     */
    public static final int actionDropDownStyle=0x7f01007a;
    public static final int actionLayout=0x7f010071;
    public static final int actionMenuTextAppearance=0x7f01001e;
    public static final int actionMenuTextColor=0x7f01001f;
    public static final int actionModeBackground=0x7f010020;
    public static final int actionModeCloseButtonStyle=0x7f010021;
    public static final int actionModeCloseDrawable=0x7f010022;
    public static final int actionModeCopyDrawable=0x7f010023;
    public static final int actionModeCutDrawable=0x7f010024;
    public static final int actionModeFindDrawable=0x7f010025;
    public static final int actionModePasteDrawable=0x7f010026;
    public static final int actionModePopupWindowStyle=0x7f010027;
    public static final int actionModeSelectAllDrawable=0x7f010028;
    public static final int actionModeShareDrawable=0x7f010029;
    public static final int actionModeSplitBackground=0x7f01002a;
    public static final int actionModeStyle=0x7f01002b;
    public static final int actionModeWebSearchDrawable=0x7f01002c;
    public static final int actionOverflowButtonStyle=0x7f01002d;
    public static final int actionProviderClass=0x7f010073;
    /**
     * actionTitle at 0x7f0100ee is the highest ID in the class, entry 0xee or 238.
     */
    public static final int actionTitle=0x7f0100ee;
    public static final int actionViewClass=0x7f010072;
    public static final int activityChooserViewStyle=0x7f01002e;
    public static final int allowInteractive=0x7f010084;
    public static final int animationDuration=0x7f0100a1;
    /**
     * aspectRatioX and aspectRatioY are 0x9d and 0x9e, between fixAspectRatio at 0x9c and
     * imageResource at 0x9f.
     */
    public static final int aspectRatioX=0x7f01009d;
    public static final int aspectRatioY=0x7f01009e;
    /**
     * atextAllCaps (0x7f01009a), textAllCaps (0x7f01006d) and pstsTextAllCaps (0x7f0100c0) are
     * three distinct IDs, so a value given under one attribute is not seen by code that reads
     * another.
     */
    public static final int atextAllCaps=0x7f01009a;
    public static final int background=0x7f01005b;
    public static final int backgroundSplit=0x7f01005d;
    public static final int backgroundStacked=0x7f01005c;
    public static final int bg=0x7f0100c6;
    /**
     * border_width (0x82) comes before border_color (0x83) by value, and allowInteractive, tag,
     * tipsIcon and limitheight continue the run from 0x84 to 0x87.
     */
    public static final int border_color=0x7f010083;
    public static final int border_width=0x7f010082;
    public static final int buttonBarButtonStyle=0x7f01002f;
    public static final int buttonBarStyle=0x7f010030;
    public static final int center=0x7f0100c5;
    public static final int centered=0x7f0100cf;
    public static final int clipPadding=0x7f0100da;
    public static final int customAbsSpinnerStyle=0x7f0100a6;
    public static final int customNavigationLayout=0x7f01005e;
    public static final int disableChildrenWhenDisabled=0x7f010079;
    public static final int displayOptions=0x7f010054;
    public static final int divider=0x7f01005a;
    public static final int dividerHorizontal=0x7f010031;
    public static final int dividerPadding=0x7f01006f;
    public static final int dividerVertical=0x7f010032;
    public static final int dropDownListViewStyle=0x7f010033;
    public static final int dropdownListPreferredItemHeight=0x7f01007b;
    public static final int duration=0x7f0100c7;
    public static final int ecoGalleryStyle=0x7f0100a4;
    public static final int entries=0x7f0100a5;
    public static final int expandActivityOverflowButtonDrawable=0x7f01006c;
    /**
     * fades, fadeDelay and fadeLength hold 0xe5, 0xe6 and 0xe7, so fades comes first by value
     * although it is declared after the other two.
     */
    public static final int fadeDelay=0x7f0100e6;
    public static final int fadeLength=0x7f0100e7;
    public static final int fades=0x7f0100e5;
    public static final int fillColor=0x7f0100d3;
    public static final int fixAspectRatio=0x7f01009c;
    public static final int fontFamily=0x7f010096;
    public static final int footerColor=0x7f0100db;
    public static final int footerIndicatorHeight=0x7f0100de;
    public static final int footerIndicatorStyle=0x7f0100dd;
    public static final int footerIndicatorUnderlinePadding=0x7f0100df;
    public static final int footerLineHeight=0x7f0100dc;
    public static final int footerPadding=0x7f0100e0;
    public static final int gapWidth=0x7f0100d9;
    public static final int gravity=0x7f0100a0;
    public static final int guidelines=0x7f01009b;
    public static final int height=0x7f010034;
    public static final int homeAsUpIndicator=0x7f010035;
    public static final int homeLayout=0x7f01005f;
    public static final int icon=0x7f010058;
    public static final int iconifiedByDefault=0x7f010074;
    public static final int imageResource=0x7f01009f;
    public static final int indeterminateProgressStyle=0x7f010061;
    public static final int initialActivityCount=0x7f01006b;
    public static final int isLightTheme=0x7f010036;
    /**
     * itemTitle, itemCount, itemIcon, sectionTitle, showAction and actionTitle hold 0xe9 through
     * 0xee in that order, the top of the range.
     */
    public static final int itemCount=0x7f0100ea;
    public static final int itemIcon=0x7f0100eb;
    public static final int itemPadding=0x7f010063;
    public static final int itemTitle=0x7f0100e9;
    /**
     * left, right, center and bg take the consecutive entries 0xc3 to 0xc6, and duration and
     * lineColor follow at 0xc7 and 0xc8.
     */
    public static final int left=0x7f0100c3;
    public static final int limitheight=0x7f010087;
    public static final int lineColor=0x7f0100c8;
    public static final int linePosition=0x7f0100e1;
    public static final int lineWidth=0x7f0100d8;
    public static final int listChoiceBackgroundIndicator=0x7f01007f;
    public static final int listPopupWindowStyle=0x7f010037;
    public static final int listPreferredItemHeight=0x7f010038;
    public static final int listPreferredItemHeightLarge=0x7f010039;
    public static final int listPreferredItemHeightSmall=0x7f01003a;
    public static final int listPreferredItemPaddingLeft=0x7f01003b;
    public static final int listPreferredItemPaddingRight=0x7f01003c;
    public static final int logo=0x7f010059;
    public static final int max=0x7f0100a8;
    
    /**
     * tips view attr 
     */
    public static final int maxTextCount=0x7f010000;
    public static final int navigationMode=0x7f010053;
    /**
     * numberProgressBarStyle at 0xb1 directly follows the progress_* run from 0xa9 to 0xb0 by
     * value, even though it is declared well before that run.
     */
    public static final int numberProgressBarStyle=0x7f0100b1;
    /**
     * paddingStart and paddingEnd here carry the app's 0x7f prefix. They are therefore separate
     * from the platform attributes of the same names, whose IDs lie in the platform's own package
     * range.
     */
    public static final int paddingEnd=0x7f010081;
    public static final int paddingStart=0x7f010080;
    public static final int pageColor=0x7f0100d4;
    public static final int panelMenuListTheme=0x7f01007e;
    public static final int panelMenuListWidth=0x7f01007d;
    public static final int popupMenuStyle=0x7f01007c;
    public static final int popupPromptView=0x7f010078;
    public static final int progress=0x7f0100a7;
    public static final int progressBarPadding=0x7f010062;
    public static final int progressBarStyle=0x7f010060;
    /**
     * Within progress_* the colors come first by value, unreached at 0xa9 and reached at 0xaa. The
     * bar heights, text size, text color, text offset and text visibility follow, up to 0xb0.
     */
    public static final int progress_reached_bar_height=0x7f0100ab;
    public static final int progress_reached_color=0x7f0100aa;
    public static final int progress_text_color=0x7f0100ae;
    public static final int progress_text_offset=0x7f0100af;
    public static final int progress_text_size=0x7f0100ad;
    public static final int progress_text_visibility=0x7f0100b0;
    public static final int progress_unreached_bar_height=0x7f0100ac;
    public static final int progress_unreached_color=0x7f0100a9;
    public static final int prompt=0x7f010076;
    /**
     * The psts* attributes hold the seventeen consecutive values 0xb2 through 0xc2, but in an
     * order unlike the alphabetical one: pstsIndicatorColor is first at 0xb2 and pstsExpandWrap
     * last at 0xc2.
     */
    public static final int pstsDividerColor=0x7f0100b4;
    public static final int pstsDividerEnabled=0x7f0100b5;
    public static final int pstsDividerPadding=0x7f0100bb;
    public static final int pstsExpandWrap=0x7f0100c2;
    public static final int pstsIndicatorBottomHeight=0x7f0100b6;
    public static final int pstsIndicatorColor=0x7f0100b2;
    public static final int pstsIndicatorEnabled=0x7f0100b8;
    public static final int pstsIndicatorHeight=0x7f0100b7;
    public static final int pstsScrollOffset=0x7f0100bd;
    public static final int pstsShouldExpand=0x7f0100bf;
    public static final int pstsSmoothScroll=0x7f0100c1;
    public static final int pstsTabBackground=0x7f0100be;
    public static final int pstsTabPaddingLeftRight=0x7f0100bc;
    public static final int pstsTextAllCaps=0x7f0100c0;
    public static final int pstsUnderlineColor=0x7f0100b3;
    public static final int pstsUnderlineEnabled=0x7f0100ba;
    public static final int pstsUnderlineHeight=0x7f0100b9;
    /**
     * The ptr* attributes fill 0x01 through 0x13, nineteen entries, directly after maxTextCount at
     * 0x00. ptrRefreshableViewBackground takes 0x01 and ptrDrawableBottom takes 0x13.
     */
    public static final int ptrAdapterViewBackground=0x7f010011;
    public static final int ptrAnimationStyle=0x7f01000d;
    public static final int ptrDrawable=0x7f010007;
    public static final int ptrDrawableBottom=0x7f010013;
    public static final int ptrDrawableEnd=0x7f010009;
    public static final int ptrDrawableStart=0x7f010008;
    public static final int ptrDrawableTop=0x7f010012;
    public static final int ptrHeaderBackground=0x7f010002;
    public static final int ptrHeaderSubTextColor=0x7f010004;
    public static final int ptrHeaderTextAppearance=0x7f01000b;
    public static final int ptrHeaderTextColor=0x7f010003;
    public static final int ptrListViewExtrasEnabled=0x7f01000f;
    public static final int ptrMode=0x7f010005;
    public static final int ptrOverScroll=0x7f01000a;
    public static final int ptrRefreshableViewBackground=0x7f010001;
    public static final int ptrRotateDrawableWhilePulling=0x7f010010;
    public static final int ptrScrollingWhileRefreshingEnabled=0x7f01000e;
    public static final int ptrShowIndicator=0x7f010006;
    public static final int ptrSubHeaderTextAppearance=0x7f01000c;
    public static final int queryHint=0x7f010075;
    public static final int radius=0x7f0100d5;
    public static final int right=0x7f0100c4;
    public static final int searchDropdownBackground=0x7f01003d;
    public static final int searchResultListItemHeight=0x7f01003e;
    /**
     * Search view attributes 
     */
    public static final int searchViewAutoCompleteTextView=0x7f01003f;
    /**
     * searchViewCloseIcon is 0x40, one after the AutoCompleteTextView entry. The run stays
     * contiguous and alphabetical up to searchViewVoiceIcon at 0x47.
     */
    public static final int searchViewCloseIcon=0x7f010040;
    public static final int searchViewEditQuery=0x7f010041;
    public static final int searchViewEditQueryBackground=0x7f010042;
    public static final int searchViewGoIcon=0x7f010043;
    public static final int searchViewSearchIcon=0x7f010044;
    public static final int searchViewTextField=0x7f010045;
    public static final int searchViewTextFieldRight=0x7f010046;
    public static final int searchViewVoiceIcon=0x7f010047;
    public static final int sectionTitle=0x7f0100ec;
    public static final int selectableItemBackground=0x7f010048;
    public static final int selectedBold=0x7f0100e2;
    public static final int selectedColor=0x7f0100d0;
    public static final int showAction=0x7f0100ed;
    public static final int showAsAction=0x7f010070;
    public static final int showBottomLine=0x7f0100e8;
    /**
     * LinearLayout attributes
     */
    public static final int showDividers=0x7f01006e;
    public static final int snap=0x7f0100d6;
    public static final int spacing=0x7f0100a3;
    public static final int spinnerDropDownItemStyle=0x7f010049;
    public static final int spinnerMode=0x7f010077;
    public static final int spinnerStyle=0x7f01004a;
    public static final int strokeColor=0x7f0100d7;
    public static final int strokeWidth=0x7f0100d1;
    public static final int subtitle=0x7f010055;
    public static final int subtitleTextStyle=0x7f010057;
    public static final int switchMinWidth=0x7f01008f;
    public static final int switchPadding=0x7f010090;
    /**
     * switchStyle at 0x88 opens a run in which thumb, track, textOn, textOff and thumbTextPadding
     * follow at 0x89 to 0x8d. switchTextAppearance, switchMinWidth and switchPadding then take
     * 0x8e to 0x90.
     */
    public static final int switchStyle=0x7f010088;
    public static final int switchTextAppearance=0x7f01008e;
    public static final int tag=0x7f010085;
    public static final int textAllCaps=0x7f01006d;
    public static final int textAppearance=0x7f010091;
    public static final int textAppearanceLargePopupMenu=0x7f01004b;
    public static final int textAppearanceListItem=0x7f01004c;
    public static final int textAppearanceListItemSmall=0x7f01004d;
    public static final int textAppearanceSearchResultSubtitle=0x7f01004e;
    public static final int textAppearanceSearchResultTitle=0x7f01004f;
    public static final int textAppearanceSmallPopupMenu=0x7f010050;
    public static final int textColor=0x7f010092;
    public static final int textColorHighlight=0x7f010097;
    public static final int textColorHint=0x7f010098;
    public static final int textColorLink=0x7f010099;
    public static final int textColorSearchUrl=0x7f010051;
    public static final int textOff=0x7f01008c;
    public static final int textOn=0x7f01008b;
    public static final int textSize=0x7f010093;
    public static final int textStyle=0x7f010094;
    public static final int thumb=0x7f010089;
    public static final int thumbTextPadding=0x7f01008d;
    public static final int tipsIcon=0x7f010086;
    public static final int title=0x7f010052;
    public static final int titlePadding=0x7f0100e3;
    public static final int titleTextStyle=0x7f010056;
    public static final int topPadding=0x7f0100e4;
    public static final int track=0x7f01008a;
    public static final int typeface=0x7f010095;
    public static final int unselectedAlpha=0x7f0100a2;
    public static final int unselectedColor=0x7f0100d2;
    /**
     * The vpi* style attributes take 0xc9 to 0xce, but the title style (0xcc) comes before the tab
     * style (0xcd) by value, the reverse of the declared order.
     */
    public static final int vpiCirclePageIndicatorStyle=0x7f0100c9;
    public static final int vpiIconPageIndicatorStyle=0x7f0100ca;
    public static final int vpiLinePageIndicatorStyle=0x7f0100cb;
    public static final int vpiTabPageIndicatorStyle=0x7f0100cd;
    public static final int vpiTitlePageIndicatorStyle=0x7f0100cc;
    public static final int vpiUnderlinePageIndicatorStyle=0x7f0100ce;
    /**
     * The window* attributes span 0x64 to 0x6a: windowActionBar and its overlay and split variants
     * take 0x64 to 0x66, followed by the four fixed size entries.
     */
    public static final int windowActionBar=0x7f010064;
    public static final int windowActionBarOverlay=0x7f010065;
    /**
     * Among the fixed size entries, width major is 0x67, height minor 0x68, width minor 0x69 and
     * height major 0x6a, so the declared order 0x6a, 0x68, 0x67, 0x69 is not ascending.
     */
    public static final int windowFixedHeightMajor=0x7f01006a;
    public static final int windowFixedHeightMinor=0x7f010068;
    public static final int windowFixedWidthMajor=0x7f010067;
    public static final int windowFixedWidthMinor=0x7f010069;
    public static final int windowSplitActionBar=0x7f010066;
  }
