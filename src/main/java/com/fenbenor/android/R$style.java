/*
 * Maps named styles and themes to the integer resource IDs that the Android resource system
 * assigned to them in this build, so other code can pass a style by name instead of by raw number.
 * Every member is a public static final int with a constant initializer, and there are no methods,
 * instance fields or mutable state. Callers only read these values. Because each one is a
 * compile-time constant, javac copies the number into every class that uses it rather than reading
 * it from here at run time.
 */
package com.fenbenor.android;

/**
 * Holds no behaviour, only constants that must agree with the resource table packaged in the same
 * build. If the resources are regenerated and a value here changes, any class that was compiled
 * against the old value still carries the old number inlined. Every dependent class therefore has
 * to be recompiled together with this one. Because the values are constant expressions, they can
 * also be used directly as case labels in a switch over a style ID.
 */
public final class R$style {
    /**
     * Each value uses the standard packed resource ID layout 0xPPTTEEEE: one byte of package ID,
     * one byte of type ID, and sixteen bits of entry index. For Theme_UMDefault, 0x7f090009 >>> 24
     * gives 0x7f, (0x7f090009 >>> 16) & 0xff gives 0x09, and 0x7f090009 & 0xffff gives entry 9.
     * Every constant here shares the 0x7f09 prefix, so only the low sixteen bits tell them apart.
     */
    public static final int Theme_UMDefault = 0x7f090009;
    /**
     * Declaration order does not follow numeric order. This entry is 0x08, one below the constant
     * declared just above it. Reordering or sorting these declarations changes no value, and no
     * code should assume that neighbouring declarations have consecutive or increasing IDs.
     */
    public static final int Theme_UMDialog = 0x7f090008;
    /**
     * The entries from 0x0000 to 0x0007 start here, and 0x7f090000 is the lowest value in the
     * class. In decimal that is 0x7f000000 (2130706432) plus 0x90000 (589824), which gives
     * 2131296256. Because the top byte 0x7f is below 0x80, the int stays positive, and plain
     * signed comparisons order these IDs by entry index.
     */
    public static final int umeng_socialize_action_bar_itemlayout = 0x7f090000;
    public static final int umeng_socialize_action_bar_item_im = 0x7f090001;
    public static final int umeng_socialize_action_bar_item_tv = 0x7f090002;
    public static final int umeng_socialize_popup_dialog_anim = 0x7f090003;
    public static final int umeng_socialize_popup_dialog = 0x7f090004;
    public static final int umeng_socialize_dialog_animations = 0x7f090005;
    public static final int umeng_socialize_dialog_anim_fade = 0x7f090006;
    public static final int umeng_socialize_shareboard_animation = 0x7f090007;
    /**
     * This constant and the two after it continue the group above at 0x0a to 0x0c. The next
     * entries in numeric order, 0x0d onward, are declared at the very end of the class.
     */
    public static final int umeng_socialize_divider = 0x7f09000a;
    public static final int umeng_socialize_list_item = 0x7f09000b;
    public static final int umeng_socialize_edit_padding = 0x7f09000c;
    /**
     * From here down to the last TextAppearance constant, the values rise by exactly one per
     * declaration, from 0x23 to 0x4b. That is 0x4b - 0x23 + 1 = 41 entries across 41 declarations.
     * Within this run only, position does predict the value: the tenth declaration is 0x23 + 9 =
     * 0x2c.
     */
    public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 0x7f090023;
    public static final int TextAppearance_AppCompat_Base_SearchResult = 0x7f090024;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 0x7f090025;
    public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 0x7f090026;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 0x7f090027;
    public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 0x7f090028;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 0x7f090029;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 0x7f09002a;
    public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 0x7f09002b;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 0x7f09002c;
    public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 0x7f09002d;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 0x7f09002e;
    public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 0x7f09002f;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 0x7f090030;
    public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 0x7f090031;
    public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 0x7f090032;
    public static final int TextAppearance_AppCompat_SearchResult_Title = 0x7f090033;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 0x7f090034;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 0x7f090035;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 0x7f090036;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 0x7f090037;
    public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 0x7f090038;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 0x7f090039;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 0x7f09003a;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 0x7f09003b;
    public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 0x7f09003c;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 0x7f09003d;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 0x7f09003e;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 0x7f09003f;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 0x7f090040;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 0x7f090041;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 0x7f090042;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 0x7f090043;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 0x7f090044;
    public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 0x7f090045;
    public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 0x7f090046;
    public static final int TextAppearance_AppCompat_Widget_DropDownItem = 0x7f090047;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 0x7f090048;
    public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 0x7f090049;
    public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 0x7f09004a;
    public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 0x7f09004b;
    /**
     * The Theme_AppCompat and Theme_Base run continues the sequence directly from the text
     * appearances, taking 0x4c through 0x5d in declaration order. Theme_Base itself sits at entry
     * 0x55, which is 85 decimal.
     */
    public static final int Theme_AppCompat = 0x7f09004c;
    public static final int Theme_AppCompat_Base_CompactMenu = 0x7f09004d;
    public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 0x7f09004e;
    public static final int Theme_AppCompat_CompactMenu = 0x7f09004f;
    public static final int Theme_AppCompat_CompactMenu_Dialog = 0x7f090050;
    public static final int Theme_AppCompat_DialogWhenLarge = 0x7f090051;
    public static final int Theme_AppCompat_Light = 0x7f090052;
    public static final int Theme_AppCompat_Light_DarkActionBar = 0x7f090053;
    public static final int Theme_AppCompat_Light_DialogWhenLarge = 0x7f090054;
    public static final int Theme_Base = 0x7f090055;
    public static final int Theme_Base_AppCompat = 0x7f090056;
    public static final int Theme_Base_AppCompat_Dialog_FixedSize = 0x7f090057;
    public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 0x7f090058;
    public static final int Theme_Base_AppCompat_DialogWhenLarge = 0x7f090059;
    public static final int Theme_Base_AppCompat_Light = 0x7f09005a;
    public static final int Theme_Base_AppCompat_Light_DarkActionBar = 0x7f09005b;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 0x7f09005c;
    public static final int Theme_Base_Light = 0x7f09005d;
    /**
     * The Widget_AppCompat run takes 0x5e through 0xab in declaration order, giving 0xab - 0x5e +
     * 1 = 78 consecutive entries. The two entries that fall numerically right after this run, 0xac
     * and 0xad, are declared much further down as the DialogWhenLarge_Base themes.
     */
    public static final int Widget_AppCompat_ActionBar = 0x7f09005e;
    public static final int Widget_AppCompat_ActionBar_Solid = 0x7f09005f;
    public static final int Widget_AppCompat_ActionBar_TabBar = 0x7f090060;
    public static final int Widget_AppCompat_ActionBar_TabText = 0x7f090061;
    public static final int Widget_AppCompat_ActionBar_TabView = 0x7f090062;
    public static final int Widget_AppCompat_ActionButton = 0x7f090063;
    public static final int Widget_AppCompat_ActionButton_CloseMode = 0x7f090064;
    public static final int Widget_AppCompat_ActionButton_Overflow = 0x7f090065;
    public static final int Widget_AppCompat_ActionMode = 0x7f090066;
    public static final int Widget_AppCompat_ActivityChooserView = 0x7f090067;
    public static final int Widget_AppCompat_AutoCompleteTextView = 0x7f090068;
    public static final int Widget_AppCompat_Base_ActionBar = 0x7f090069;
    public static final int Widget_AppCompat_Base_ActionBar_Solid = 0x7f09006a;
    public static final int Widget_AppCompat_Base_ActionBar_TabBar = 0x7f09006b;
    public static final int Widget_AppCompat_Base_ActionBar_TabText = 0x7f09006c;
    public static final int Widget_AppCompat_Base_ActionBar_TabView = 0x7f09006d;
    public static final int Widget_AppCompat_Base_ActionButton = 0x7f09006e;
    public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 0x7f09006f;
    public static final int Widget_AppCompat_Base_ActionButton_Overflow = 0x7f090070;
    public static final int Widget_AppCompat_Base_ActionMode = 0x7f090071;
    public static final int Widget_AppCompat_Base_ActivityChooserView = 0x7f090072;
    public static final int Widget_AppCompat_Base_AutoCompleteTextView = 0x7f090073;
    public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 0x7f090074;
    public static final int Widget_AppCompat_Base_ListPopupWindow = 0x7f090075;
    public static final int Widget_AppCompat_Base_ListView_DropDown = 0x7f090076;
    public static final int Widget_AppCompat_Base_ListView_Menu = 0x7f090077;
    public static final int Widget_AppCompat_Base_PopupMenu = 0x7f090078;
    public static final int Widget_AppCompat_Base_ProgressBar = 0x7f090079;
    public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 0x7f09007a;
    public static final int Widget_AppCompat_Base_Spinner = 0x7f09007b;
    public static final int Widget_AppCompat_DropDownItem_Spinner = 0x7f09007c;
    public static final int Widget_AppCompat_Light_ActionBar = 0x7f09007d;
    public static final int Widget_AppCompat_Light_ActionBar_Solid = 0x7f09007e;
    public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 0x7f09007f;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar = 0x7f090080;
    public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 0x7f090081;
    public static final int Widget_AppCompat_Light_ActionBar_TabText = 0x7f090082;
    public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 0x7f090083;
    public static final int Widget_AppCompat_Light_ActionBar_TabView = 0x7f090084;
    public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 0x7f090085;
    public static final int Widget_AppCompat_Light_ActionButton = 0x7f090086;
    public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 0x7f090087;
    public static final int Widget_AppCompat_Light_ActionButton_Overflow = 0x7f090088;
    public static final int Widget_AppCompat_Light_ActionMode_Inverse = 0x7f090089;
    public static final int Widget_AppCompat_Light_ActivityChooserView = 0x7f09008a;
    public static final int Widget_AppCompat_Light_AutoCompleteTextView = 0x7f09008b;
    public static final int Widget_AppCompat_Light_Base_ActionBar = 0x7f09008c;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 0x7f09008d;
    public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 0x7f09008e;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 0x7f09008f;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 0x7f090090;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 0x7f090091;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 0x7f090092;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 0x7f090093;
    public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 0x7f090094;
    public static final int Widget_AppCompat_Light_Base_ActionButton = 0x7f090095;
    public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 0x7f090096;
    public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 0x7f090097;
    public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 0x7f090098;
    public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 0x7f090099;
    public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 0x7f09009a;
    public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 0x7f09009b;
    public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 0x7f09009c;
    public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 0x7f09009d;
    public static final int Widget_AppCompat_Light_Base_PopupMenu = 0x7f09009e;
    public static final int Widget_AppCompat_Light_Base_Spinner = 0x7f09009f;
    public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 0x7f0900a0;
    public static final int Widget_AppCompat_Light_ListPopupWindow = 0x7f0900a1;
    public static final int Widget_AppCompat_Light_ListView_DropDown = 0x7f0900a2;
    public static final int Widget_AppCompat_Light_PopupMenu = 0x7f0900a3;
    public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 0x7f0900a4;
    public static final int Widget_AppCompat_ListPopupWindow = 0x7f0900a5;
    public static final int Widget_AppCompat_ListView_DropDown = 0x7f0900a6;
    public static final int Widget_AppCompat_ListView_Menu = 0x7f0900a7;
    public static final int Widget_AppCompat_PopupMenu = 0x7f0900a8;
    public static final int Widget_AppCompat_ProgressBar = 0x7f0900a9;
    public static final int Widget_AppCompat_ProgressBar_Horizontal = 0x7f0900aa;
    public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 0x7f0900ab;
    /**
     * The Animations run covers 0xae to 0xb8, with PopDownMenu at 0xaf to 0xb3 and PopUpMenu at
     * 0xb4 to 0xb8. Each direction keeps the same suffix order of Center, Left, Right and Reflect,
     * so each PopUpMenu variant is exactly five entries above its PopDownMenu counterpart, for
     * example Left at 0xb1 and 0xb6.
     */
    public static final int Animations = 0x7f0900ae;
    public static final int Animations_PopDownMenu = 0x7f0900af;
    public static final int Animations_PopDownMenu_Center = 0x7f0900b0;
    public static final int Animations_PopDownMenu_Left = 0x7f0900b1;
    public static final int Animations_PopDownMenu_Right = 0x7f0900b2;
    public static final int Animations_PopDownMenu_Reflect = 0x7f0900b3;
    public static final int Animations_PopUpMenu = 0x7f0900b4;
    public static final int Animations_PopUpMenu_Center = 0x7f0900b5;
    public static final int Animations_PopUpMenu_Left = 0x7f0900b6;
    public static final int Animations_PopUpMenu_Right = 0x7f0900b7;
    public static final int Animations_PopUpMenu_Reflect = 0x7f0900b8;
    /**
     * The NumberProgressBar values are interleaved rather than sequential. Default is 0xb9 and
     * Passing_Green is 0xba, Beauty_Gold takes 0xbb although it is declared fifth, Funny_Orange
     * 0xbf is declared after Twinkle_Night 0xc0, and EarDong closes the set at 0xc1. Look up each
     * variant by its own name, never by offset from Default.
     */
    public static final int NumberProgressBar_Default = 0x7f0900b9;
    public static final int NumberProgressBar_Passing_Green = 0x7f0900ba;
    public static final int NumberProgressBar_Warning_Red = 0x7f0900bc;
    public static final int NumberProgressBar_Relax_Blue = 0x7f0900bd;
    public static final int NumberProgressBar_Grace_Yellow = 0x7f0900be;
    public static final int NumberProgressBar_Beauty_Gold = 0x7f0900bb;
    public static final int NumberProgressBar_Twinkle_Night = 0x7f0900c0;
    public static final int NumberProgressBar_Funny_Orange = 0x7f0900bf;
    public static final int NumberProgressBar_EarDong = 0x7f0900c1;
    /**
     * The name is used exactly as it is spelled. Entry 0xc2 is 194 decimal, found by subtracting
     * the common base 0x7f090000 from the full value.
     */
    public static final int FilpLineStyle = 0x7f0900c2;
    /**
     * Dialog_Fullscreen takes 0xc3, and the slot after it, 0xc4, belongs to MenuSelectDialog even
     * though that constant is declared after both animation styles at 0xc5 and 0xc6. As a result,
     * the four dialog-related constants here fill 0xc3 to 0xc6 without regard to declaration
     * order.
     */
    public static final int Dialog_Fullscreen = 0x7f0900c3;
    public static final int DialogAnimation = 0x7f0900c5;
    public static final int DialogMenuSelectAnimation = 0x7f0900c6;
    public static final int MenuSelectDialog = 0x7f0900c4;
    public static final int DialogMsgText = 0x7f0900c7;
    public static final int progress_style = 0x7f0900c8;
    public static final int switch_gold = 0x7f0900c9;
    /**
     * The MusicGroup styles span 0xca to 0xd3, but TitleMiddleText (0xcf) and TitleSmallText
     * (0xd0) are declared after the Detail styles (0xd1 to 0xd3). The five declared first run 0xca
     * to 0xce, so the gap between ContentText and DetailTitleText is exactly those two later
     * entries.
     */
    public static final int MusicGroupTitleText = 0x7f0900ca;
    public static final int MusicGroupTitleSelectText = 0x7f0900cb;
    public static final int MusicGroupTitleLargerText = 0x7f0900cc;
    public static final int MusicGroupTitleLargeText = 0x7f0900cd;
    public static final int MusicGroupContentText = 0x7f0900ce;
    public static final int MusicGroupDetailTitleText = 0x7f0900d1;
    public static final int MusicGroupDetailsecondaryTitleText = 0x7f0900d2;
    public static final int MusicGroupDetailMemberIcon = 0x7f0900d3;
    public static final int MusicGroupTitleMiddleText = 0x7f0900cf;
    public static final int MusicGroupTitleSmallText = 0x7f0900d0;
    /**
     * From CirclePageIndicator at 0xd4, the values again rise by one per declaration through
     * ListItemSongOrder at 0xeb. That stretch covers 0xeb - 0xd4 + 1 = 24 entries.
     */
    public static final int CirclePageIndicator = 0x7f0900d4;
    public static final int Widget_ActionBar_ActionButton_Overflow = 0x7f0900d5;
    public static final int Widget_ActionBar_Transparent = 0x7f0900d6;
    public static final int Widget_ActionBar_Transparent_TitleText = 0x7f0900d7;
    public static final int Widget_ActionBar_TitleText = 0x7f0900d8;
    public static final int Widget_ActionBar_SubTitleText = 0x7f0900d9;
    public static final int ActionbarMenuItemTextStyle = 0x7f0900da;
    public static final int EmbeddedActionBar = 0x7f0900db;
    public static final int EmbeddedTabStyle = 0x7f0900dc;
    public static final int NoDividerActionBarTabBarStyle = 0x7f0900dd;
    public static final int BlurImageStyle = 0x7f0900de;
    public static final int BaseSongNameText = 0x7f0900df;
    public static final int BaseArtistNameText = 0x7f0900e0;
    public static final int NotificationText = 0x7f0900e1;
    public static final int NotificationTitle = 0x7f0900e2;
    public static final int StatusBarButton = 0x7f0900e3;
    public static final int ListItemTrackMoreText = 0x7f0900e4;
    public static final int GridItemAlbum = 0x7f0900e5;
    public static final int CommonListViewItem = 0x7f0900e6;
    public static final int WhiteItemListView = 0x7f0900e7;
    public static final int GrayItemListView = 0x7f0900e8;
    public static final int SingerTitle = 0x7f0900e9;
    public static final int ListItemSongTitle = 0x7f0900ea;
    public static final int ListItemSongOrder = 0x7f0900eb;
    /**
     * The Album entries occupy 0xec to 0xf3 but are declared out of order. The song styles
     * AlbumSongTitle 0xec, AlbumSongSinger 0xed and AlbumSongSinger2 0xee come last in source yet
     * are numerically first, and AlbumTipNumberText 0xf2 is declared after AlbumISongsImage 0xf3.
     */
    public static final int AlbumDetailsTitle = 0x7f0900ef;
    public static final int AlbumDetailsValue = 0x7f0900f0;
    public static final int AlbumHeadRedText = 0x7f0900f1;
    public static final int AlbumISongsImage = 0x7f0900f3;
    public static final int AlbumTipNumberText = 0x7f0900f2;
    public static final int AlbumSongSinger = 0x7f0900ed;
    public static final int AlbumSongSinger2 = 0x7f0900ee;
    public static final int AlbumSongTitle = 0x7f0900ec;
    /**
     * The Setting text styles run in order from 0xf4 to 0xf8. Entries 0xf9 and 0xfa, the next two
     * numerically, are AlbumTypeTitleText and SocialShareAnimation further down.
     */
    public static final int SettingMainText = 0x7f0900f4;
    public static final int SettingDetailsText = 0x7f0900f5;
    public static final int SettingValueText = 0x7f0900f6;
    public static final int SettingInfoText = 0x7f0900f7;
    public static final int SettingTagText = 0x7f0900f8;
    /**
     * Between the two player styles at 0xfb and 0xfc and the SongBook header group at 0x104, the
     * entries are scattered. The AlbumHeader constants take 0xfe to 0x101 in the order Image,
     * Brief, Artist, Album, and SongBookMenuStyle fills 0xfd. Reading them in entry order
     * therefore means jumping around the source.
     */
    public static final int PlaySeekBarStyle = 0x7f0900fb;
    public static final int PlayButtonStyle = 0x7f0900fc;
    public static final int AlbumHeaderArtistText = 0x7f090100;
    public static final int AlbumHeaderAlbumText = 0x7f090101;
    public static final int AlbumHeaderBriefText = 0x7f0900ff;
    public static final int AlbumHeaderImage = 0x7f0900fe;
    public static final int SongBookMenuStyle = 0x7f0900fd;
    public static final int AlbumTypeTitleText = 0x7f0900f9;
    public static final int SocialShareAnimation = 0x7f0900fa;
    /**
     * SongBookHeaderSmallImg at 0x104 starts another run that rises by one per declaration through
     * RankDetailsDescription at 0x111. The two SongBook artist and album constants that belong
     * just before it, 0x102 and 0x103, are declared after the rank entries.
     */
    public static final int SongBookHeaderSmallImg = 0x7f090104;
    public static final int SongBookHeaderArrow = 0x7f090105;
    public static final int SongBookHeaderBrief = 0x7f090106;
    public static final int RankHeaderRankName = 0x7f090107;
    public static final int RankHeaderBriefName = 0x7f090108;
    public static final int RankHeaderPlay = 0x7f090109;
    public static final int MyMusicSimpleTitle = 0x7f09010a;
    public static final int MyMusicSimpleCount = 0x7f09010b;
    public static final int MyMusicCategoryTitle = 0x7f09010c;
    public static final int MyMusicCategoryMenu = 0x7f09010d;
    public static final int MyMusicDetailsTitle = 0x7f09010e;
    public static final int MyMusicDetailsCount = 0x7f09010f;
    public static final int RankDetailsTitle = 0x7f090110;
    public static final int RankDetailsDescription = 0x7f090111;
    public static final int SongbookHeaderArtistName = 0x7f090103;
    public static final int SongBookHeaderAlbumText = 0x7f090102;
    /**
     * ArtistCircleImageView takes 0x112. The two slide animations that follow are reversed, with
     * DialogSlideAnim at 0x114 and SlideUpDialogAnimation at 0x113.
     */
    public static final int ArtistCircleImageView = 0x7f090112;
    public static final int DialogSlideAnim = 0x7f090114;
    public static final int SlideUpDialogAnimation = 0x7f090113;
    public static final int DanmuModeButton = 0x7f090115;
    public static final int DialogSendDanmu = 0x7f090116;
    public static final int PopupAnimation = 0x7f090117;
    /**
     * The LoginBtn base and its Red and Blue variants are consecutive at 0x118 to 0x11a. Below
     * them, the two stroke styles swap, with WhiteStroke at 0x11c and RedStroke at 0x11b.
     */
    public static final int LoginBtn = 0x7f090118;
    public static final int LoginBtn_Red = 0x7f090119;
    public static final int LoginBtn_Blue = 0x7f09011a;
    public static final int WhiteStroke = 0x7f09011c;
    public static final int RedStroke = 0x7f09011b;
    public static final int BigBtn = 0x7f09011d;
    public static final int MyMusicGridTextPrimary = 0x7f09011e;
    public static final int MyMusicGridTextSecondary = 0x7f09011f;
    public static final int MVListItemTextPrimary = 0x7f090120;
    public static final int MVListItemTextSecondary = 0x7f090121;
    /**
     * The ActionBar text styles take 0x123 to 0x125, but the entry just before them, 0x122, is
     * GrayPrimaryText, which is declared two constants later. GrayLightweightText at 0x12b is
     * likewise declared ahead of PrimaryListItem (0x129) and SecondaryListItem (0x12a).
     */
    public static final int ActionBarBtn = 0x7f090123;
    public static final int ActionBarText = 0x7f090124;
    public static final int ActionBarCenterText = 0x7f090125;
    public static final int GrayBigText = 0x7f090126;
    public static final int GraySecondaryText = 0x7f090127;
    public static final int GrayPrimaryText = 0x7f090122;
    public static final int FullDrawableLeftBtn = 0x7f090128;
    public static final int GrayLightweightText = 0x7f09012b;
    public static final int PrimaryListItem = 0x7f090129;
    public static final int SecondaryListItem = 0x7f09012a;
    public static final int WhiteLargeText = 0x7f09012c;
    public static final int WhiteTinyText = 0x7f09012d;
    public static final int LargeImage = 0x7f09012e;
    public static final int LargerImage = 0x7f09012f;
    public static final int NormalImage = 0x7f090130;
    /**
     * SmallImageBtn sits at 0x133. The two entries below it, 0x131 and 0x132, are AddMusicBtn and
     * ImageButton, which are declared much later next to the gold buttons. The image-button styles
     * in this stretch therefore fill 0x12e to 0x146 only when those later declarations are counted
     * in.
     */
    public static final int SmallImageBtn = 0x7f090133;
    public static final int FillSmallImageBtn = 0x7f090134;
    public static final int OtherSmallImageBtn = 0x7f090135;
    public static final int OtherMediumImageBtn = 0x7f090136;
    public static final int CollectionStar = 0x7f090137;
    public static final int PlayGoldBtn = 0x7f090138;
    public static final int PlayCenterBtn = 0x7f090139;
    public static final int SbkDescriptionText = 0x7f09013a;
    public static final int SbkInfoText = 0x7f09013b;
    public static final int NormalGrayRoundBtn = 0x7f09013c;
    public static final int RecommendGrayRoundBtn = 0x7f09013d;
    public static final int RedDelBtn = 0x7f09013e;
    public static final int ListViewLine = 0x7f09013f;
    public static final int BlankFill = 0x7f090140;
    public static final int CommonRoundButton = 0x7f090141;
    public static final int GoldBlankButton = 0x7f090142;
    public static final int GoldCountDownButton = 0x7f090143;
    public static final int GrayRoundButton = 0x7f090144;
    public static final int GoldRoundButton = 0x7f090145;
    public static final int GrayRadiusButton = 0x7f090146;
    /**
     * CommonProgressBar starts at 0x152 and the ActionSheet, divider, favour and operation-bar
     * styles continue upward to 0x15c. The button and input styles numbered 0x147 to 0x151 are
     * declared after this run, with the gold buttons in the descending order 0x14d, 0x14c and
     * 0x147.
     */
    public static final int CommonProgressBar = 0x7f090152;
    public static final int ActionSheetItem = 0x7f090153;
    public static final int ActionSheetHighlight = 0x7f090154;
    public static final int ActionSheetCancelItem = 0x7f090155;
    public static final int ActionSheetDivider = 0x7f090156;
    public static final int CommonSeparator = 0x7f090157;
    public static final int CommonGrayRoomyDivider = 0x7f090158;
    public static final int FavorFinger = 0x7f090159;
    public static final int FavorHeart = 0x7f09015a;
    public static final int BottomOperationBar = 0x7f09015b;
    public static final int GoldTextLarge = 0x7f09015c;
    public static final int GoldTextLarger = 0x7f09015e;
    /**
     * The hint and input styles take 0x14e to 0x151 in declaration order. They sit numerically
     * just below CommonProgressBar at 0x152 even though they are declared after it.
     */
    public static final int CommonHint = 0x7f09014e;
    public static final int FullScreenInput = 0x7f09014f;
    public static final int RecommendInput = 0x7f090150;
    public static final int SingleLineIconInput = 0x7f090151;
    public static final int ShortUnClickGoldButton = 0x7f09014d;
    public static final int TinyGoldButton = 0x7f09014c;
    /**
     * The gold buttons here are split across the source. FullGoldButton is 0x147, SmallGoldButton
     * 0x149, BiggerGoldButton 0x14a and JoinSmallGoldButton 0x14b, while the missing 0x148 is
     * BigGoldButton, declared among the later constants.
     */
    public static final int FullGoldButton = 0x7f090147;
    public static final int SmallGoldButton = 0x7f090149;
    public static final int BiggerGoldButton = 0x7f09014a;
    public static final int JoinSmallGoldButton = 0x7f09014b;
    /**
     * DelMusicBtn takes 0x160, and the BigWhite group that follows fills 0x161 to 0x163 with
     * BigWhiteBtn declared last. The two ActionBar constants after that continue to 0x164 and
     * 0x165.
     */
    public static final int DelMusicBtn = 0x7f090160;
    public static final int DownloadBigWhite = 0x7f090162;
    public static final int SearchBigWhite = 0x7f090163;
    public static final int BigWhiteBtn = 0x7f090161;
    public static final int ActionBarCenterTitle = 0x7f090164;
    public static final int ActionBarBack = 0x7f090165;
    public static final int AddMusicBtn = 0x7f090131;
    public static final int ImageButton = 0x7f090132;
    /**
     * BigGoldButton, GoldTextHuge and GroupDetailCreateBtn fill 0x148, 0x15f and 0x15d. These are
     * holes left by the gold-button and gold-text runs declared earlier, for example GoldTextLarge
     * 0x15c and GoldTextLarger 0x15e.
     */
    public static final int BigGoldButton = 0x7f090148;
    public static final int GoldTextHuge = 0x7f09015f;
    public static final int GroupDetailCreateBtn = 0x7f09015d;
    /**
     * The editing and empty-state styles run from 0x167 to 0x16c in order. LeftSpaceLine fills the
     * 0x166 just below them from a later declaration.
     */
    public static final int EditItemBg = 0x7f090167;
    public static final int SingleLineEdit = 0x7f090168;
    public static final int EmptySuggestText = 0x7f090169;
    public static final int BaseNoDataText = 0x7f09016a;
    public static final int ScanMusicTip = 0x7f09016b;
    public static final int ScanMusicResult = 0x7f09016c;
    public static final int LeftSpaceLine = 0x7f090166;
    /**
     * Most of this block counts downward in source, from 0x177 to 0x172 across these six
     * declarations, and then jumps to the AppTheme variants that rise from 0x178 to 0x180.
     * AppBaseTheme is 0x173 and AppTheme is 0x174, one apart, even though AppTheme is declared
     * after it.
     */
    public static final int ActionBarTitleTextStyle = 0x7f090177;
    public static final int MenuTextStyle = 0x7f090176;
    public static final int DefaultActionBarStyle = 0x7f090175;
    public static final int AppBaseTheme = 0x7f090173;
    public static final int AppTheme = 0x7f090174;
    public static final int RedDot = 0x7f090172;
    public static final int AppTheme_SplashActivity = 0x7f090178;
    public static final int PopupMenu_Overflow = 0x7f090179;
    public static final int AppTheme_TranslucentActionBar = 0x7f09017a;
    public static final int AppTheme_TranslucentActionBar_ActionBar = 0x7f09017b;
    public static final int AppTheme_TranslucentActionBar_ActionBar_Overlay = 0x7f09017c;
    public static final int AppTheme_PlayActivity_ActionBar = 0x7f09017d;
    public static final int AppTheme_MVActivity = 0x7f09017e;
    public static final int AppTheme_EmbeddedActionBar = 0x7f09017f;
    public static final int AppTheme_NoAnim = 0x7f090180;
    /**
     * The section and category entries end the upper range. CategoryTitleBarItem at 0x184, 388
     * decimal, is the highest value in the class, and SectionItemBg takes 0x183 although it is
     * declared after it.
     */
    public static final int SectionItemPrimaryText = 0x7f090181;
    public static final int SectionItemTipText = 0x7f090182;
    public static final int CategoryTitleBarItem = 0x7f090184;
    public static final int SectionItemBg = 0x7f090183;
    /**
     * The remaining entries from 0x16d to 0x171 are declared here in descending order, from
     * ActivityShowStyle at 0x171 down to BigGoldText at 0x16d. They complete the stretch between
     * ScanMusicResult at 0x16c and RedDot at 0x172.
     */
    public static final int ActivityDialog = 0x7f090170;
    public static final int ActivityShowStyle = 0x7f090171;
    public static final int TopIconText = 0x7f09016f;
    public static final int CreatorText = 0x7f09016e;
    public static final int BigGoldText = 0x7f09016d;
    /**
     * These two DialogWhenLarge_Base themes take 0xac and 0xad, which are exactly the entries
     * between the end of the Widget_AppCompat run (0xab) and the start of the Animations run
     * (0xae).
     */
    public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 0x7f0900ac;
    public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 0x7f0900ad;
    /**
     * The Multi-image buttons and the Comment styles fill 0x0d through 0x22 in declaration order,
     * giving 0x22 - 0x0d + 1 = 22 entries. That covers the span between the first group, which
     * ends at 0x0c, and the AppCompat text appearances, which start at 0x23.
     */
    public static final int MultiImgCommonRoundButton = 0x7f09000d;
    public static final int MultiImgGoldButton = 0x7f09000e;
    public static final int MultiImgSmallGoldButton = 0x7f09000f;
    public static final int CommentPrimaryText = 0x7f090010;
    public static final int CommentReplayText = 0x7f090011;
    public static final int CommentSecondaryText = 0x7f090012;
    public static final int CommentLightweightText = 0x7f090013;
    public static final int CommentIcon = 0x7f090014;
    public static final int CommentTitle = 0x7f090015;
    public static final int CommentDivider = 0x7f090016;
    public static final int CommentBackground = 0x7f090017;
    public static final int CommentListViewItem = 0x7f090018;
    /**
     * GoldButton is entry 0x19, 25 decimal. It is a separate constant from the other gold button
     * styles declared above, which live in the 0x145 to 0x14d range.
     */
    public static final int GoldButton = 0x7f090019;
    public static final int QuickCommentBarBtn = 0x7f09001a;
    public static final int CommentDialogHorDivider = 0x7f09001b;
    public static final int CommentDialogVerDivider = 0x7f09001c;
    public static final int CommentDialogText = 0x7f09001d;
    public static final int CommentDialogBottomText = 0x7f09001e;
    public static final int CommentDialogBtn = 0x7f09001f;
    public static final int CommentDialogLeftBtn = 0x7f090020;
    public static final int CommentDialogRightBtn = 0x7f090021;
    /**
     * The last declaration, CommentFavorFinger, holds entry 0x22 and not the largest value. The
     * class declares 389 constants, and that count equals the width of the inclusive span from
     * entry 0x0000 to 0x0184 (388 + 1).
     */
    public static final int CommentFavorFinger = 0x7f090022;
}
