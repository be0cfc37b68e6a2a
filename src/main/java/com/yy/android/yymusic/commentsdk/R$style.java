/*
 * Maps each named style entry to a fixed int, one public static final int per name, with no
 * methods or mutable state. Every initializer is a literal, so each field is a compile-time
 * constant that the Java compiler copies into the classes that read it, and editing a value here
 * does not change callers already compiled. The 186 values are exactly the integers from
 * 2131296272 through 2131296457, each used once. That whole range lies above the largest value in
 * R$string, so a value taken from one class never equals a value taken from the other.
 */
package com.yy.android.yymusic.commentsdk;

/**
 * Final and with no declared constructor, so it cannot be subclassed and serves only as a
 * namespace for constants read statically.
 */
public final class R$style
{
  /**
   * The Animations group takes 2131296430 through 2131296440. Within each menu direction the
   * Reflect entry is listed before Right yet holds the higher value: PopDownMenu_Reflect is
   * 2131296435 and PopDownMenu_Right is 2131296434. Code must therefore rely on the names, never
   * on positions.
   */
  public static final int Animations = 2131296430;
  public static final int Animations_PopDownMenu = 2131296431;
  public static final int Animations_PopDownMenu_Center = 2131296432;
  public static final int Animations_PopDownMenu_Left = 2131296433;
  public static final int Animations_PopDownMenu_Reflect = 2131296435;
  public static final int Animations_PopDownMenu_Right = 2131296434;
  /**
   * PopUpMenu mirrors PopDownMenu five values higher: PopDownMenu is 2131296431 and PopUpMenu is
   * 2131296436, and Center, Left, Right and Reflect keep the same offsets.
   */
  public static final int Animations_PopUpMenu = 2131296436;
  public static final int Animations_PopUpMenu_Center = 2131296437;
  public static final int Animations_PopUpMenu_Left = 2131296438;
  public static final int Animations_PopUpMenu_Reflect = 2131296440;
  public static final int Animations_PopUpMenu_Right = 2131296439;
  /**
   * Fields are listed by name, while values follow a different order. The Comment styles fill
   * 2131296272 through 2131296290 together with GoldButton and QuickCommentBarBtn.
   * CommentPrimaryText, not CommentBackground, holds the lowest value, 2131296272.
   */
  public static final int CommentBackground = 2131296279;
  public static final int CommentDialogBottomText = 2131296286;
  public static final int CommentDialogBtn = 2131296287;
  /**
   * The two divider styles are adjacent in value, 2131296283 for the horizontal one and 2131296284
   * for the vertical one, and they sit just below CommentDialogText at 2131296285.
   */
  public static final int CommentDialogHorDivider = 2131296283;
  public static final int CommentDialogLeftBtn = 2131296288;
  public static final int CommentDialogRightBtn = 2131296289;
  public static final int CommentDialogText = 2131296285;
  public static final int CommentDialogVerDivider = 2131296284;
  public static final int CommentDivider = 2131296278;
  /**
   * CommentFavorFinger holds 2131296290, the top of the Comment block; the next value, 2131296291,
   * starts the TextAppearance block below.
   */
  public static final int CommentFavorFinger = 2131296290;
  public static final int CommentIcon = 2131296276;
  public static final int CommentLightweightText = 2131296275;
  public static final int CommentListViewItem = 2131296280;
  public static final int CommentPrimaryText = 2131296272;
  public static final int CommentReplayText = 2131296273;
  public static final int CommentSecondaryText = 2131296274;
  public static final int CommentTitle = 2131296277;
  /**
   * The dialog-related styles occupy 2131296451 through 2131296455. Dialog_Fullscreen and
   * MenuSelectDialog hold the two lowest, 2131296451 and 2131296452, even though they are listed
   * after DialogMsgText at 2131296455.
   */
  public static final int DialogAnimation = 2131296453;
  public static final int DialogMenuSelectAnimation = 2131296454;
  public static final int DialogMsgText = 2131296455;
  public static final int Dialog_Fullscreen = 2131296451;
  /**
   * FilpLineStyle, at 2131296450, sits between the last NumberProgressBar value and the first
   * dialog value.
   */
  public static final int FilpLineStyle = 2131296450;
  /**
   * GoldButton and QuickCommentBarBtn, at 2131296281 and 2131296282, fall inside the run of
   * Comment values rather than next to any style with a similar name.
   */
  public static final int GoldButton = 2131296281;
  public static final int MenuSelectDialog = 2131296452;
  /**
   * The NumberProgressBar variants take the nine values 2131296441 through 2131296449, in a
   * different order than listed: Default holds 2131296441, Passing_Green 2131296442, Beauty_Gold
   * 2131296443, and EarDong holds the last, 2131296449.
   */
  public static final int NumberProgressBar_Beauty_Gold = 2131296443;
  public static final int NumberProgressBar_Default = 2131296441;
  public static final int NumberProgressBar_EarDong = 2131296449;
  public static final int NumberProgressBar_Funny_Orange = 2131296447;
  public static final int NumberProgressBar_Grace_Yellow = 2131296446;
  public static final int NumberProgressBar_Passing_Green = 2131296442;
  public static final int NumberProgressBar_Relax_Blue = 2131296445;
  public static final int NumberProgressBar_Twinkle_Night = 2131296448;
  public static final int NumberProgressBar_Warning_Red = 2131296444;
  public static final int QuickCommentBarBtn = 2131296282;
  /**
   * From here to TextAppearance_Widget_AppCompat_ExpandedMenu_Item the values rise by exactly one
   * per field, from 2131296291 through 2131296331, so in this block listed order and value order
   * agree.
   */
  public static final int TextAppearance_AppCompat_Base_CompactMenu_Dialog = 2131296291;
  public static final int TextAppearance_AppCompat_Base_SearchResult = 2131296292;
  public static final int TextAppearance_AppCompat_Base_SearchResult_Subtitle = 2131296293;
  public static final int TextAppearance_AppCompat_Base_SearchResult_Title = 2131296294;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Large = 2131296295;
  public static final int TextAppearance_AppCompat_Base_Widget_PopupMenu_Small = 2131296296;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult = 2131296297;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Subtitle = 2131296298;
  public static final int TextAppearance_AppCompat_Light_Base_SearchResult_Title = 2131296299;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Large = 2131296300;
  public static final int TextAppearance_AppCompat_Light_Base_Widget_PopupMenu_Small = 2131296301;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 2131296302;
  public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 2131296303;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 2131296304;
  public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 2131296305;
  public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 2131296306;
  public static final int TextAppearance_AppCompat_SearchResult_Title = 2131296307;
  /**
   * Each ActionBar and ActionMode text style here has a matching Base_ entry further down, and the
   * two are separate constants. For example, TextAppearance_AppCompat_Widget_ActionBar_Title is
   * 2131296311 and TextAppearance_AppCompat_Widget_Base_ActionBar_Title is 2131296320.
   */
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 2131296308;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 2131296309;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 2131296310;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 2131296311;
  public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 2131296312;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 2131296313;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 2131296314;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 2131296315;
  public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 2131296316;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Menu = 2131296317;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle = 2131296318;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Subtitle_Inverse = 2131296319;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title = 2131296320;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionBar_Title_Inverse = 2131296321;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle = 2131296322;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Subtitle_Inverse = 2131296323;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title = 2131296324;
  public static final int TextAppearance_AppCompat_Widget_Base_ActionMode_Title_Inverse = 2131296325;
  /**
   * Here the Base form, at 2131296326, comes directly before its non-Base form, at 2131296327.
   * This reverses the Base-after order used for the ActionBar and ActionMode styles above.
   */
  public static final int TextAppearance_AppCompat_Widget_Base_DropDownItem = 2131296326;
  public static final int TextAppearance_AppCompat_Widget_DropDownItem = 2131296327;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 2131296328;
  public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 2131296329;
  public static final int TextAppearance_Widget_AppCompat_Base_ExpandedMenu_Item = 2131296330;
  public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 2131296331;
  /**
   * The Theme block starts at 2131296332 and mostly counts up.
   * Theme_Base_AppCompat_DialogWhenLarge, however, holds 2131296345, above the two
   * Dialog_FixedSize entries listed after it at 2131296343 and 2131296344.
   */
  public static final int Theme_AppCompat = 2131296332;
  public static final int Theme_AppCompat_Base_CompactMenu = 2131296333;
  public static final int Theme_AppCompat_Base_CompactMenu_Dialog = 2131296334;
  public static final int Theme_AppCompat_CompactMenu = 2131296335;
  public static final int Theme_AppCompat_CompactMenu_Dialog = 2131296336;
  public static final int Theme_AppCompat_DialogWhenLarge = 2131296337;
  public static final int Theme_AppCompat_Light = 2131296338;
  public static final int Theme_AppCompat_Light_DarkActionBar = 2131296339;
  public static final int Theme_AppCompat_Light_DialogWhenLarge = 2131296340;
  public static final int Theme_Base = 2131296341;
  public static final int Theme_Base_AppCompat = 2131296342;
  public static final int Theme_Base_AppCompat_DialogWhenLarge = 2131296345;
  /**
   * The two DialogWhenLarge_Base themes hold 2131296428 and 2131296429, far from the other Theme
   * values and just after the last Widget value, 2131296427.
   */
  public static final int Theme_Base_AppCompat_DialogWhenLarge_Base = 2131296428;
  public static final int Theme_Base_AppCompat_Dialog_FixedSize = 2131296343;
  public static final int Theme_Base_AppCompat_Dialog_Light_FixedSize = 2131296344;
  public static final int Theme_Base_AppCompat_Light = 2131296346;
  public static final int Theme_Base_AppCompat_Light_DarkActionBar = 2131296347;
  public static final int Theme_Base_AppCompat_Light_DialogWhenLarge = 2131296348;
  public static final int Theme_Base_AppCompat_Light_DialogWhenLarge_Base = 2131296429;
  public static final int Theme_Base_Light = 2131296349;
  /**
   * From here to Widget_AppCompat_Spinner_DropDown_ActionBar the values again rise by one per
   * field, from 2131296350 through 2131296427: 78 constants with no gaps.
   */
  public static final int Widget_AppCompat_ActionBar = 2131296350;
  public static final int Widget_AppCompat_ActionBar_Solid = 2131296351;
  public static final int Widget_AppCompat_ActionBar_TabBar = 2131296352;
  public static final int Widget_AppCompat_ActionBar_TabText = 2131296353;
  public static final int Widget_AppCompat_ActionBar_TabView = 2131296354;
  public static final int Widget_AppCompat_ActionButton = 2131296355;
  public static final int Widget_AppCompat_ActionButton_CloseMode = 2131296356;
  public static final int Widget_AppCompat_ActionButton_Overflow = 2131296357;
  public static final int Widget_AppCompat_ActionMode = 2131296358;
  public static final int Widget_AppCompat_ActivityChooserView = 2131296359;
  public static final int Widget_AppCompat_AutoCompleteTextView = 2131296360;
  /**
   * The Base widget styles form their own run, 2131296361 through 2131296379, and each is distinct
   * from its non-Base counterpart. For example, Widget_AppCompat_ActionBar is 2131296350 and
   * Widget_AppCompat_Base_ActionBar is 2131296361.
   */
  public static final int Widget_AppCompat_Base_ActionBar = 2131296361;
  public static final int Widget_AppCompat_Base_ActionBar_Solid = 2131296362;
  public static final int Widget_AppCompat_Base_ActionBar_TabBar = 2131296363;
  public static final int Widget_AppCompat_Base_ActionBar_TabText = 2131296364;
  public static final int Widget_AppCompat_Base_ActionBar_TabView = 2131296365;
  public static final int Widget_AppCompat_Base_ActionButton = 2131296366;
  public static final int Widget_AppCompat_Base_ActionButton_CloseMode = 2131296367;
  public static final int Widget_AppCompat_Base_ActionButton_Overflow = 2131296368;
  public static final int Widget_AppCompat_Base_ActionMode = 2131296369;
  public static final int Widget_AppCompat_Base_ActivityChooserView = 2131296370;
  public static final int Widget_AppCompat_Base_AutoCompleteTextView = 2131296371;
  public static final int Widget_AppCompat_Base_DropDownItem_Spinner = 2131296372;
  public static final int Widget_AppCompat_Base_ListPopupWindow = 2131296373;
  /**
   * Widget_AppCompat_Base_ListView_Menu, at 2131296375, has a non-Base counterpart,
   * Widget_AppCompat_ListView_Menu, at 2131296423 near the end of the Widget run.
   */
  public static final int Widget_AppCompat_Base_ListView_DropDown = 2131296374;
  public static final int Widget_AppCompat_Base_ListView_Menu = 2131296375;
  public static final int Widget_AppCompat_Base_PopupMenu = 2131296376;
  public static final int Widget_AppCompat_Base_ProgressBar = 2131296377;
  public static final int Widget_AppCompat_Base_ProgressBar_Horizontal = 2131296378;
  public static final int Widget_AppCompat_Base_Spinner = 2131296379;
  public static final int Widget_AppCompat_DropDownItem_Spinner = 2131296380;
  /**
   * The Light variants follow the same split: the non-Base Light entries start at 2131296381, and
   * their Base forms begin at 2131296396.
   */
  public static final int Widget_AppCompat_Light_ActionBar = 2131296381;
  public static final int Widget_AppCompat_Light_ActionBar_Solid = 2131296382;
  public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 2131296383;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar = 2131296384;
  public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 2131296385;
  public static final int Widget_AppCompat_Light_ActionBar_TabText = 2131296386;
  public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 2131296387;
  public static final int Widget_AppCompat_Light_ActionBar_TabView = 2131296388;
  public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 2131296389;
  public static final int Widget_AppCompat_Light_ActionButton = 2131296390;
  public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 2131296391;
  public static final int Widget_AppCompat_Light_ActionButton_Overflow = 2131296392;
  public static final int Widget_AppCompat_Light_ActionMode_Inverse = 2131296393;
  public static final int Widget_AppCompat_Light_ActivityChooserView = 2131296394;
  public static final int Widget_AppCompat_Light_AutoCompleteTextView = 2131296395;
  public static final int Widget_AppCompat_Light_Base_ActionBar = 2131296396;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid = 2131296397;
  public static final int Widget_AppCompat_Light_Base_ActionBar_Solid_Inverse = 2131296398;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar = 2131296399;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabBar_Inverse = 2131296400;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText = 2131296401;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabText_Inverse = 2131296402;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView = 2131296403;
  public static final int Widget_AppCompat_Light_Base_ActionBar_TabView_Inverse = 2131296404;
  public static final int Widget_AppCompat_Light_Base_ActionButton = 2131296405;
  public static final int Widget_AppCompat_Light_Base_ActionButton_CloseMode = 2131296406;
  public static final int Widget_AppCompat_Light_Base_ActionButton_Overflow = 2131296407;
  public static final int Widget_AppCompat_Light_Base_ActionMode_Inverse = 2131296408;
  public static final int Widget_AppCompat_Light_Base_ActivityChooserView = 2131296409;
  public static final int Widget_AppCompat_Light_Base_AutoCompleteTextView = 2131296410;
  public static final int Widget_AppCompat_Light_Base_DropDownItem_Spinner = 2131296411;
  public static final int Widget_AppCompat_Light_Base_ListPopupWindow = 2131296412;
  public static final int Widget_AppCompat_Light_Base_ListView_DropDown = 2131296413;
  public static final int Widget_AppCompat_Light_Base_PopupMenu = 2131296414;
  public static final int Widget_AppCompat_Light_Base_Spinner = 2131296415;
  /**
   * The Light Base run ends at 2131296415, and the remaining Light entries resume at 2131296416
   * with Widget_AppCompat_Light_DropDownItem_Spinner.
   */
  public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 2131296416;
  public static final int Widget_AppCompat_Light_ListPopupWindow = 2131296417;
  public static final int Widget_AppCompat_Light_ListView_DropDown = 2131296418;
  public static final int Widget_AppCompat_Light_PopupMenu = 2131296419;
  public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 2131296420;
  public static final int Widget_AppCompat_ListPopupWindow = 2131296421;
  public static final int Widget_AppCompat_ListView_DropDown = 2131296422;
  public static final int Widget_AppCompat_ListView_Menu = 2131296423;
  public static final int Widget_AppCompat_PopupMenu = 2131296424;
  public static final int Widget_AppCompat_ProgressBar = 2131296425;
  public static final int Widget_AppCompat_ProgressBar_Horizontal = 2131296426;
  public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 2131296427;
  /**
   * progress_style and switch_gold, the only names here starting with a lower-case letter, hold
   * the two highest values, 2131296456 and 2131296457.
   */
  public static final int progress_style = 2131296456;
  public static final int switch_gold = 2131296457;
}
