/*
 * Centralizes screen navigation for the app. Each static method either puts its arguments into
 * Intent extras and starts an Activity or Service through a Context, or builds a Bundle and passes
 * a fragment class name to BaseActivity.navigateTo so that fragment opens inside the current
 * activity. The two tab switchers start nothing; they call "setCurrentTab" on registered clients
 * through CoreManager.invokeClients. The shared static map fragmentPopFlags links
 * openSingerSummary, openAlbumSongGroup and openSongBookGroup to popPendingFragments: each opener
 * marks its fragment when it starts a standalone activity, and popPendingFragments later pops
 * every marked fragment and clears its mark. The string keys written here must match,
 * case-sensitively, the keys the target screens read, and handleUri passes external URIs to a
 * router chosen from the referrer.
 */
package com.yy.ent.whistle.mobile.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.mine.song.model.DownloadSongInfo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.core.mine.songbook.model.SongBookInfo;
import com.yy.android.yymusic.core.play.PlayListInfo;
import com.yy.android.yymusic.core.utils.ConversionUtils;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.ent.whistle.mobile.exceptions.exceptions.AppException;
import com.yy.ent.whistle.mobile.service.LocalMediaService;
import com.yy.ent.whistle.mobile.ui.BaseActivity;
import com.yy.ent.whistle.mobile.ui.BaseFragment;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.MainFragment;
import com.yy.ent.whistle.mobile.ui.MainTabChangeClient;
import com.yy.ent.whistle.mobile.ui.about.AboutUsActivity;
import com.yy.ent.whistle.mobile.ui.albums.AlbumSongGroupActivity;
import com.yy.ent.whistle.mobile.ui.common.group.AlbumsSongGroupFragment;
import com.yy.ent.whistle.mobile.ui.common.group.SongBookSongGroupFragment;
import com.yy.ent.whistle.mobile.ui.discovery.home.daily.MusicDailyFragment;
import com.yy.ent.whistle.mobile.ui.feedback.FeedbackActivity;
import com.yy.ent.whistle.mobile.ui.laboratory.LaboratoryRoomActivity;
import com.yy.ent.whistle.mobile.ui.login.FindPwdFragment;
import com.yy.ent.whistle.mobile.ui.login.LoginActivity;
import com.yy.ent.whistle.mobile.ui.login.RegisterFragment;
import com.yy.ent.whistle.mobile.ui.login.ResetPwdFragment;
import com.yy.ent.whistle.mobile.ui.login.SetNicknameFragment;
import com.yy.ent.whistle.mobile.ui.login.SetPasswordFragment;
import com.yy.ent.whistle.mobile.ui.mine.AccountActivity;
import com.yy.ent.whistle.mobile.ui.mine.AccountNameEditFragment;
import com.yy.ent.whistle.mobile.ui.mine.ChooseMyMusicFragment;
import com.yy.ent.whistle.mobile.ui.mine.ChooseTagsFragment;
import com.yy.ent.whistle.mobile.ui.mine.DownloadMusicFragment;
import com.yy.ent.whistle.mobile.ui.mine.DownloadSongsListActivity;
import com.yy.ent.whistle.mobile.ui.mine.FavorMusicFragment;
import com.yy.ent.whistle.mobile.ui.mine.LocalMusicFragment;
import com.yy.ent.whistle.mobile.ui.mine.MusicScannerFragment;
import com.yy.ent.whistle.mobile.ui.mine.MyMusicChooseActivity;
import com.yy.ent.whistle.mobile.ui.mine.RecentlyMusicFragment;
import com.yy.ent.whistle.mobile.ui.mine.RecentlySongsListActivity;
import com.yy.ent.whistle.mobile.ui.mine.SongBookSongsListActivity;
import com.yy.ent.whistle.mobile.ui.mine.songs.DownloadSongManageActivity;
import com.yy.ent.whistle.mobile.ui.mine.songs.FavorSongsManageActivity;
import com.yy.ent.whistle.mobile.ui.mine.songs.LocalSongsManageActivity;
import com.yy.ent.whistle.mobile.ui.mine.songs.RecentlySongManageActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.MusicGroupMainFragment.MusicGroupTab;
import com.yy.ent.whistle.mobile.ui.musicgroup.MusicGroupTabChangeClient;
import com.yy.ent.whistle.mobile.ui.musicgroup.group.GroupDetailFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.photoselector.MultiImageSelectorActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.photoselector.PhotoCheckActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.EditPrivateSbkFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.EditPublicSbkFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.RecommendInputFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.ViewPrivateSbkFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.songbook.ViewPublicSbkFragment;
import com.yy.ent.whistle.mobile.ui.musicgroup.topic.CreateTopicActivity;
import com.yy.ent.whistle.mobile.ui.musicgroup.topic.TopicActivity;
import com.yy.ent.whistle.mobile.ui.play.PlayActivity;
import com.yy.ent.whistle.mobile.ui.play.mv.MvActivity;
import com.yy.ent.whistle.mobile.ui.profile.takephoto.PictureTakerActivity;
import com.yy.ent.whistle.mobile.ui.search.SearchActivity;
import com.yy.ent.whistle.mobile.ui.search.SearchFragment;
import com.yy.ent.whistle.mobile.ui.settings.EnvSettingActivity;
import com.yy.ent.whistle.mobile.ui.settings.SettingsActivity;
import com.yy.ent.whistle.mobile.ui.share.CustomShareActivity;
import com.yy.ent.whistle.mobile.ui.share.model.UMengShareModel;
import com.yy.ent.whistle.mobile.ui.singers.SingerSummaryActivity;
import com.yy.ent.whistle.mobile.ui.singers.SingerSummaryFragment;
import com.yy.ent.whistle.mobile.ui.songbook.PublicSongBookFragment;
import com.yy.ent.whistle.mobile.ui.songbook.SongBookGroupActivity;
import com.yy.ent.whistle.mobile.ui.songbook.SongBookNameFragment;
import com.yy.ent.whistle.mobile.ui.songbook.recommend.ChooseDownloadSongsFragment;
import com.yy.ent.whistle.mobile.ui.songbook.recommend.ChooseRecentlySongsFragment;
import com.yy.ent.whistle.mobile.ui.songbook.recommend.ChooseSbkSongsFragment;
import com.yy.ent.whistle.mobile.ui.songbook.recommend.RecommendDetailsActivity;
import com.yy.ent.whistle.mobile.ui.songbook.recommend.RecommendMusicFragment;
import com.yy.ent.whistle.mobile.ui.songbook.recommend.RecommendsFragment;
import com.yy.ent.whistle.mobile.ui.webview.JsSupportWebAcitivity;
import com.yy.ent.whistle.mobile.utils.rest.BaseRouter;
import com.yy.ent.whistle.mobile.utils.rest.RestAPINotSupportException;
import com.yy.ent.whistle.mobile.utils.rest.RouteDispatcher;
import com.yy.ent.whistle.mobile.utils.rest.dispatch.RouteContext;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 全局导航器.<br/>
 * <br/>
 * 统一创建Intent并启动Activity或Fragment.
 */
public final class AppNavigator {

    /**
     * 记录在其他Activity中打开的Fragment，<br/>
     * 需要时将其Pop掉
     */
    public static final Map<String, Boolean> fragmentPopFlags = new HashMap<String, Boolean>();

    /**
     * 切换主界面Tab的公用方法
     */
    private static void switchMainTab(MainFragment.MainTab tab) {
        // The client method is named by a string, so the compiler cannot check it against
        // MainTabChangeClient; renaming that method means changing this literal as well.
        CoreManager.invokeClients(MainTabChangeClient.class, "setCurrentTab", tab);
    }

    /**
     * 切换音乐团Tab的公用方法
     *
     * @param tab
     */
    public static void switchMusicGroupTab(MusicGroupTab tab) {
        // Same string-named dispatch as switchMainTab, but to MusicGroupTabChangeClient; the
        // "setCurrentTab" literal must match the client method name.
        CoreManager.invokeClients(MusicGroupTabChangeClient.class, "setCurrentTab", tab);
    }

    /**
     * 记录需要pop的Fragment
     *
     * @param fragmentName
     */
    private static void recordPopFragment(String fragmentName) {
        // Keys are fragment class names, so marking the same fragment twice just overwrites one
        // entry. Only true is ever written here; popPendingFragments sets entries back to false
        // instead of removing them, so the map holds at most one entry per distinct fragment name.
        AppNavigator.fragmentPopFlags.put(fragmentName, true);
    }

    /**
     * 打开分享页面
     */
    public static void openCustomShare(Context context, UMengShareModel model, String target, String targetId) {
        // The model goes straight onto the intent, while target and targetId go through a Bundle
        // that putExtras merges in; the receiving activity reads all three as ordinary extras.
        Intent intent = new Intent(context, CustomShareActivity.class);
        intent.putExtra("model", model);
        Bundle bundle = new Bundle(2);
        bundle.putString("target", target);
        bundle.putString("targetId", targetId);
        intent.putExtras(bundle);
        // Starts the share screen on top of whatever context was given, with no flags, so each
        // call opens a new instance.
        context.startActivity(intent);
    }

    /**
     * 打开创建话题
     * @param activity
     * @param groupId
     */
    public static void openCreateTopic(BaseActivity activity, String groupId) {
        // Does nothing when activity is null or groupId is empty; the caller gets no sign that no
        // screen opened.
        if (activity != null && !StringUtils.isEmpty(groupId) && activity instanceof BaseActivity) {
            Bundle bundle = new Bundle(1);
            bundle.putString("groupId", groupId);
            Intent intent = new Intent();
            intent.setClass(activity, CreateTopicActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
    
    /**
     * 打开话题详情
     * @param activity
     * @param topicId
     */
    public static void openTopic(Activity activity, String topicId) {
    	// Takes a plain Activity but goes ahead only for a BaseActivity, so a non-null plain
    	// Activity or an empty topicId ends in a silent no-op even though startActivity itself
    	// would accept it.
    	if (activity != null && !StringUtils.isEmpty(topicId) && activity instanceof BaseActivity) {
            Bundle bundle = new Bundle(1);
            bundle.putString("topicId", topicId);
            Intent intent = new Intent();
            intent.setClass(activity, TopicActivity.class);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    /**
     * Opens the chooser inside the current activity. The book id goes under "SONG.BOOK.ID" and the
     * selected ids under "songIdS"; both keys must match what ChooseMyMusicFragment reads.
     */
    public static void chooseMyMusicPublic(BaseActivity activity, String[] selectedSong, String publicSongBookId) {
        Bundle bundle = new Bundle(2);
        bundle.putString("SONG.BOOK.ID", publicSongBookId);
        // 说明从公共资源库过来的
        bundle.putBoolean("isPublicSbk", true);
        // Keys are case-sensitive, so "songIdS" is a separate key from the "songIds" used by the
        // other choosers below.
        bundle.putStringArray("songIdS", selectedSong);
        activity.navigateTo(ChooseMyMusicFragment.class.getName(), bundle);
    }

    /**
     * 打开歌单标签选择页面
     *
     * @param activity    activity实例
     * @param songBook    歌单
     * @param selectedIds 已选的标签id
     */
    public static void openChooseTags(Activity activity, String songBook, long[] selectedIds) {
        // activity must really be a BaseActivity: the cast used for navigateTo throws
        // ClassCastException otherwise. The "selected_ids" key is shared with openMyMusicChooser,
        // which also passes a long[].
        Bundle bundle = new Bundle();
        bundle.putString("songBook", songBook);
        bundle.putLongArray("selected_ids", selectedIds);
        ((BaseActivity) activity).navigateTo(ChooseTagsFragment.class.getName(), bundle);
    }

    /**
     * 打开私人歌单查看页面
     *
     * @param activity activity实例
     * @param info     歌单信息
     */
    public static void viewPrivateSongBook(BaseActivity activity, SongBookInfo info) {
        // Despite the key name, the whole SongBookInfo object is stored under "songBookId", so the
        // fragment must read it back with getSerializable, not getString.
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("songBookId", info);
        activity.navigateTo(ViewPrivateSbkFragment.class.getName(), bundle);
    }


    /**
     * 打开编辑私人歌单页面
     *
     * @param activity activity的实例
     * @param info     歌单信息
     */
    public static void editPrivateSongBook(BaseActivity activity, SongBookInfo info) {
        // Same argument layout as viewPrivateSongBook, with the full SongBookInfo under
        // "songBookId"; only the target fragment differs.
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("songBookId", info);
        activity.navigateTo(EditPrivateSbkFragment.class.getName(), bundle);
    }


    /**
     * 打开公共歌单查看页面
     *
     * @param activity activity实例
     * @param info     歌单信息
     */
    public static void viewPublicSongBook(BaseActivity activity, String groupId, SongBookInfo info) {
        // Adds the group id next to the serialized SongBookInfo; editPublicSongBook uses exactly
        // the same two keys.
        Bundle bundle = new Bundle(3);
        bundle.putString("groupId", groupId);
        bundle.putSerializable("songBookId", info);
        activity.navigateTo(ViewPublicSbkFragment.class.getName(), bundle);
    }

    /**
     * 打开编辑公共歌单页面
     *
     * @param activity activity实例
     * @param info     歌单信息
     */
    public static void editPublicSongBook(BaseActivity activity, String groupId, SongBookInfo info) {
        // Same keys as viewPublicSongBook, so a screen can move from view to edit by passing the
        // same groupId and info.
        Bundle bundle = new Bundle(3);
        bundle.putString("groupId", groupId);
        bundle.putSerializable("songBookId", info);
        activity.navigateTo(EditPublicSbkFragment.class.getName(), bundle);
    }

    /**
     * 打开歌单内选择歌曲
     *
     * @param activity         activity对象
     * @param songBookId       歌单id
     * @param isPublic         是否公共歌单
     * @param publicSongBookId 公共歌单id
     * @param songIds          先择的歌曲
     */
    public static void chooseSongBookSongs(BaseActivity activity,
                                           String songBookId,
                                           boolean isPublic,
                                           String publicSongBookId,
                                           String[] songIds) {
        // A null publicSongBookId is stored as a null value under its key, and the fragment
        // decides between the private and public flow from "isPublic".
        Bundle bundle = new Bundle(2);
        bundle.putString("songBookId", songBookId);
        bundle.putString("publicSongBookId", publicSongBookId);
        bundle.putStringArray("songIds", songIds);
        bundle.putBoolean("isPublic", isPublic);
        activity.navigateTo(ChooseSbkSongsFragment.class.getName(), bundle);
    }

    /**
     * 不带参数打开歌单内选择歌曲
     *
     * @param activity activity对象
     */
    public static void openChooseSbkSongs(BaseActivity activity) {
        // Passes null arguments, so ChooseSbkSongsFragment must cope with none of the keys that
        // chooseSongBookSongs sets being present.
        activity.navigateTo(ChooseSbkSongsFragment.class.getName(), null);
    }

    /**
     * 打开最近歌曲选择页
     *
     * @param activity         activity对象
     * @param publicSongBookId 公共歌单id
     * @param selectedSongs    已选歌曲
     */
    public static void chooseRecentlySongs(BaseActivity activity, String publicSongBookId, String[] selectedSongs) {
        // Uses the same "publicSongBookId" and "songIds" keys as chooseDownloadSongs, so both
        // choosers can share code that reads the arguments.
        Bundle bundle = new Bundle(1);
        bundle.putString("publicSongBookId", publicSongBookId);
        bundle.putStringArray("songIds", selectedSongs);
        activity.navigateTo(ChooseRecentlySongsFragment.class.getName(), bundle);
    }

    /**
     * 打开我的下载歌曲页面
     *
     * @param activity activity对象
     */
    public static void chooseDownloadSongs(BaseActivity activity, String publicSongBookId, String[] selectedSongs) {
        // Same argument keys as chooseRecentlySongs; only the fragment class differs.
        Bundle bundle = new Bundle(1);
        bundle.putString("publicSongBookId", publicSongBookId);
        bundle.putStringArray("songIds", selectedSongs);
        activity.navigateTo(ChooseDownloadSongsFragment.class.getName(), bundle);
    }

    /**
     * 打开添加自创歌单页面
     *
     * @param activity activity对象
     * @param bundle   传递的参数
     */
    public static void editSongBookName(BaseActivity activity, Bundle bundle) {
        // The caller's Bundle is passed on as is, so the caller owns the key names
        // SongBookNameFragment expects.
        activity.navigateTo(SongBookNameFragment.class.getName(), bundle);
    }

    /**
     * 直接导航到LoginScreen.
     * 使用时只需提供上下文.
     *
     * @param context
     */
    public static void openLoginScreen(Context context) {
        // With CLEAR_TOP plus SINGLE_TOP, an existing LoginActivity in the task has the activities
        // above it removed and gets this intent in onNewIntent instead of being created again, so
        // it must re-read "FIRST_TAG" there as well.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("FIRST_TAG", "login_tag");
        context.startActivity(intent);
    }


    /**
     * 直接导航到RegisterScreen.
     * 使用时只需提供上下文.
     *
     * @param context
     */
    public static void openRegisterScreen(Context context) {
        // Identical to openLoginScreen except for the "FIRST_TAG" value, which tells LoginActivity
        // which page to show first.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("FIRST_TAG", "register_tag");
        context.startActivity(intent);
    }

    /**
     * 导航到找回密码页面
     *
     * @param activity  activity的实例
     * @param phoneText 待填充的手机号码
     */
    public static void openFindPassword(BaseActivity activity, String phoneText) {
        Bundle bundle = new Bundle(1);
        // The phone text is only a prefill value under "init_phone_num"; null or empty is stored
        // as given.
        bundle.putString("init_phone_num", phoneText);
        activity.navigateTo(FindPwdFragment.class.getName(), bundle);
    }

    /**
     * 导航到重置密码页面
     *
     * @param activity          activity的实例
     * @param usernameOrEmail   手机或邮箱
     * @param resetPasswordCode 验证码
     */
    public static void openResetPassword(BaseActivity activity, String usernameOrEmail, String resetPasswordCode) {
        Bundle bundle = new Bundle(1);
        // The phone-or-email value is stored under "targetPhoneNum" whichever it is, and the
        // verification code under "resetCode".
        bundle.putString("targetPhoneNum", usernameOrEmail);
        bundle.putString("resetCode", resetPasswordCode);
        activity.navigateTo(ResetPwdFragment.class.getName(), bundle);
    }

    /**
     * 导航到设置密码页面
     *
     * @param activity
     */
    public static void openSetPassword(BaseActivity activity) {
        // Opens with null arguments; SetPasswordFragment gets everything it needs from elsewhere.
        activity.navigateTo(SetPasswordFragment.class.getName(), null);
    }

    /**
     * 导航到设置头像页面
     *
     * @param activity activity的实例
     */
    public static void takePhoto(Activity activity, BaseFragment fragment, int requestCode, int takePhotoMethod) {
        // When fragment is non-null the result goes to that fragment's onActivityResult, otherwise
        // to the activity's. In both cases requestCode comes back unchanged for the caller to
        // match.
        Intent intent = new Intent(activity, PictureTakerActivity.class);
        intent.putExtra("take_photo_method_key", takePhotoMethod);
        intent.putExtra("act_style_key", 3);
        // CLEAR_TOP and SINGLE_TOP together keep the task to one PictureTakerActivity; an existing
        // instance is brought back and handed the new intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 启动起名.
     *
     * @param activity
     */
    public static void openSetNickname(BaseActivity activity) {
        // Opens with null arguments inside the current activity.
        activity.navigateTo(SetNicknameFragment.class.getName(), null);
    }

    // *************************************************************************
    // Activity Fragments
    /**
     * 打开主界面.
     *
     * @param context
     * @param action  不为空时设置为Intent的action
     */
    public static void openMainWithAction(Context context, String action) {
        // NEW_TASK allows this to be called from a non-Activity Context such as a service, and
        // CLEAR_TOP with SINGLE_TOP makes an existing MainActivity come forward and take the
        // intent in onNewIntent.
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The action is set only when non-empty, so MainActivity sees a null action for a plain
        // open and can tell it apart from an open that carries an action.
        if(StringUtils.isNotEmpty(action)) {
            intent.setAction(action);
        }
        context.startActivity(intent);
    }

    /**
     * 打开播放界面.
     *
     * @param context
     * @param playListInfo
     */
    public static void openPlayer(Context context, PlayListInfo playListInfo) {
        // A null play list makes this a silent no-op: no activity starts and no transition runs.
        boolean nullPlayListInfo = playListInfo == null;
        if (!nullPlayListInfo) {
            Intent intent = new Intent(context, PlayActivity.class);
            intent.putExtra("INTENT_KEY_PLAYLISTINFO", playListInfo);
            // REORDER_TO_FRONT moves an existing PlayActivity to the top instead of stacking a
            // second one; in that case the new play list arrives through onNewIntent.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
            // overridePendingTransition exists only on Activity and must follow startActivity
            // directly, so other contexts get the default animation.
            if (context instanceof Activity) {
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }
    }

    /**
     * 打开MV播放界面.
     *
     * @param context
     */
    public static void openMvPlayer(Context context, String mvId) {
        // Each call brings a single MvActivity instance to the top of the task, with the target id
        // under "PARAMS_MV_ID".
        Intent intent = new Intent(context, MvActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("PARAMS_MV_ID", mvId);
        context.startActivity(intent);
    }

    /**
     * 导航到我的下载页面
     *
     * @param context
     */
    public static void openDownloadMusic(Context context) {
        ((BaseActivity) context).navigateTo(DownloadMusicFragment.class.getName(), null);
    }

    /**
     * Launch the settings screen.
     * 使用时只需提供上下文.
     *
     * @param context
     */
    public static void openSettings(Context context) {
        // Brings an existing SettingsActivity forward instead of creating a duplicate.
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 打开关于我们界面
     *
     * @param context
     */
    public static void openAboutUs(Context context) {
        // REORDER_TO_FRONT reuses an existing AboutUsActivity, and NO_ANIMATION suppresses the
        // transition when it is shown.
        Intent intent = new Intent(context, AboutUsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    /**
     * Launch Env Settings screen.
     * 使用时只需提供上下文.
     */
    public static void openEnvSettings(Activity activity) {
        // No flags, so each call pushes a new EnvSettingActivity.
        activity.startActivity(new Intent(activity, EnvSettingActivity.class));
    }


    /**
     * Launch 实验室 screen.
     *
     * @param context
     */
    public static void openLaboratory(Context context) {
        // Same single-instance flags as openSettings.
        Intent intent = new Intent(context, LaboratoryRoomActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Launch Account screen.
     * 使用时只需提供上下文.
     *
     * @param context
     */
    public static void openAccount(Context context) {
        // Same single-instance flags as openSettings.
        Intent intent = new Intent(context, AccountActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * 打開搜索的Activity.
     *
     * @param context
     */
    public static void openSearchActivity(Context context) {
        // Same single-instance flags as openSettings.
        Intent intent = new Intent(context, SearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    // *************************************************************************
    // Fragments

    /**
     * 导航到音乐日历界面.
     *
     * @param activity
     */
    public static void openMusicDaily(BaseActivity activity) {
        // Opens with null arguments inside the current activity.
        activity.navigateTo(MusicDailyFragment.class.getName(), null);
    }

    /**
     * 导航到图片选择界面
     *
     * @param activity
     * @param selectedPics 已选好的图片
     */
    public static void pickPhotos(BaseActivity activity, ArrayList<String> selectedPics) {
        // 启动MultiImageSelectorActivity
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 9);
        // 选择模式支持多选
        intent.putExtra("select_count_mode", 1);
        // 设置已经选择好的数据
        if (selectedPics != null && selectedPics.size() > 0) {
            // The preselected list is added only when it has elements, so the selector sees no
            // "default_list" extra for both null and empty input.
            intent.putExtra("default_list", selectedPics);
        }
        // The selection comes back in the activity's onActivityResult with request code 150, which
        // the caller must check for.
        activity.startActivityForResult(intent, 150);
    }

    /**
     * 导航到图片预览界面
     *
     * @param activity
     * @param photoPool     图片信息
     * @param currentItemId 当前Item先择
     */
    public static void checkPhotos(BaseActivity activity, ArrayList<String> photoPool, int currentItemId) {
        // The whole photo list and the starting position travel together, so position is expected
        // to index into photos.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photos", photoPool);
        bundle.putInt("position", currentItemId);
        Intent intent = new Intent(activity, PhotoCheckActivity.class);
        intent.putExtras(bundle);
        // Request code 100 is also used by checkPhotos' neighbours manageLocalSongs,
        // manageRecentlySongs and manageFavorSongs, so an onActivityResult keyed only on 100
        // receives results from any of them.
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 导航到搜索界面
     *
     * @param activity
     * @param type           搜索类型
     * @param selectedSongId 已选的歌曲
     * @param songBookId     歌单id
     */
    public static void openSearch(BaseActivity activity, int type, String[] selectedSongId, String songBookId) {
        // The search type is stored under "from", and the fragment uses it to decide what the
        // search is for.
        Bundle bundle = new Bundle(2);
        bundle.putInt("from", type);
        bundle.putStringArray("selectedIds", selectedSongId);
        bundle.putString("songBookId", songBookId);
        activity.navigateTo(SearchFragment.class.getName(), bundle);
    }

    /**
     * 直接导航到RecommendListScreen.
     *
     * @param activity   activity的实例
     * @param song       歌曲信息
     * @param songBookId 歌单id
     */
    public static void openRecommends(BaseActivity activity, SongBaseInfo song, String songBookId) {
        // The song travels as a Serializable object, and the song book as a plain id string.
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("song", song);
        bundle.putString("songBookId", songBookId);
        activity.navigateTo(RecommendsFragment.class.getName(), bundle);
    }

    /**
     * 打开歌曲推荐界面
     *
     * @param activity activity的实例
     * @param songBookId 传递的参数
     */
    public static void openRecommendInput(BaseActivity activity, Bundle songBookId) {
        // The Bundle passed in, despite its parameter name, goes to RecommendInputFragment as its
        // complete arguments.
        activity.navigateTo(RecommendInputFragment.class.getName(), songBookId);
    }

    /**
     * 打开推荐页面(歌曲详情界面)
     *
     * @param activity activity的实例
     */

    public static void openRecommendDetails(BaseActivity activity, String recommendId, String songName, String songId, String songBookId) {
        // All four strings are required; if any is empty, or activity is null, the method returns
        // without opening anything.
        if (activity == null || StringUtils.isEmpty(recommendId) || StringUtils.isEmpty(songBookId)
                || StringUtils.isEmpty(songId) || StringUtils.isEmpty(songName)) {
            return;
        } else {
            Bundle bundle = new Bundle(4);
            bundle.putString("recommendId", recommendId);
            bundle.putString("songName", songName);
            bundle.putString("songId", songId);
            bundle.putString("songBookId", songBookId);
            if (activity instanceof BaseActivity) {
                // Unlike the other recommend methods, this one starts a separate
                // RecommendDetailsActivity with the Bundle as extras instead of navigating to a
                // fragment.
                Intent intent = new Intent();
                intent.setClass(activity, RecommendDetailsActivity.class);
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        }
    }

    /**
     * 打开推荐音乐界面.
     *
     * @param activity activity的实例
     */
    public static void openRecommendMusic(BaseActivity activity, String songBookId, SongBaseInfo songBaseInfo) {
        Bundle bundle = new Bundle(1);
        // The song book id goes under "targetId", the same key openPublicSongBook uses for its id.
        bundle.putString("targetId", songBookId);
        bundle.putSerializable("song", songBaseInfo);
        activity.navigateTo(RecommendMusicFragment.class.getName(), bundle);
    }


    /**
     * 拉起我的本地音乐界面
     *
     * @param context
     */
    public static void openLocalMusic(Context context) {
        ((BaseActivity) context).navigateTo(LocalMusicFragment.class.getName(), null);
    }

    /**
     * 拉起我的本地扫描界面
     *
     * @param activity
     */
    public static void openMusicScanner(BaseActivity activity) {
        // Opens with null arguments inside the current activity.
        activity.navigateTo(MusicScannerFragment.class.getName(), null);
    }

    /**
     * 打开收藏界面
     *
     * @param context
     */
    public static void openFavorMusic(Context context) {
        ((BaseActivity) context).navigateTo(FavorMusicFragment.class.getName(), null);
    }

    /**
     * 打开最近播放界面
     *
     * @param context
     */
    public static void openRecentlyMusic(Context context) {
        ((BaseActivity) context).navigateTo(RecentlyMusicFragment.class.getName(), null);
    }

    /**
     * 打开公共歌单界面
     *
     * @param context
     * @param targetId
     */
    public static void openPublicSongBook(Context context, String targetId) {
        // The two failure cases are handled differently: missing input returns quietly, while a
        // context that is not a BaseActivity throws AppException.
        if (context == null || StringUtils.isEmpty(targetId)) return;
        if (!(context instanceof BaseActivity)) {
            throw new AppException("context should be a BaseActivity");
        }
        Bundle extras = new Bundle(1);
        extras.putString("targetId", targetId);
        ((BaseActivity) context).navigateTo(PublicSongBookFragment.class.getName(), extras);
    }

    /**
     * 打开下载歌单列表页面
     *
     * @param context
     * @param targetSongBookId
     */
    public static void openDownloadSongsList(Context context, String targetSongBookId) {
        // "target.song.book.id" carries the song book id; openRecentlySongsList and
        // openSongBookSongs use the same key.
        Intent intent = new Intent(context, DownloadSongsListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("target.song.book.id", targetSongBookId);
        context.startActivity(intent);
    }

    /**
     * 打开最近歌单列表页面
     *
     * @param context
     * @param targetSongBookId
     */
    public static void openRecentlySongsList(Context context, String targetSongBookId) {
        // Same flags and key as openDownloadSongsList, with a different target activity.
        Intent intent = new Intent(context, RecentlySongsListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("target.song.book.id", targetSongBookId);
        context.startActivity(intent);
    }

    /**
     * 打开反馈发送页面
     *
     * @param context
     * @param from
     */
    public static void openSongBookFeedback(Context context, String from, String songbookId) {
        // The fixed "type" value tells FeedbackActivity this is song book feedback, and the id
        // goes under "songbookId".
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", from);
        intent.putExtra("type", "KEY_TYPE_SONGBOOK_COMPLETE");
        intent.putExtra("songbookId", songbookId);
        context.startActivity(intent);
    }

    /**
     * 打开反馈发送页面
     *
     * @param context
     * @param from
     */
    public static void openPublicSongBookFeedback(Context context, String from, String pbSongbookId) {
        // Differs from openSongBookFeedback only in the "type" value and in putting the id under
        // "pbSongbookId".
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", from);
        intent.putExtra("type", "KEY_TYPE_PUBLIC_SONGBOOK_COMPLETE");
        intent.putExtra("pbSongbookId", pbSongbookId);
        context.startActivity(intent);
    }

    /**
     * 打开歌单歌曲列表
     *
     * @param context
     * @param songBookId       歌单id
     * @param isPublic         是否公共歌单
     * @param publicSongBookId 公共歌单id
     */
    public static void openSongBookSongs(Context context, String songBookId, boolean isPublic, String publicSongBookId) {
        // The song book id goes under "song.book.id.key", while the public book id reuses
        // "target.song.book.id"; "isPublic" says which of the two the list should use.
        Intent intent = new Intent(context, SongBookSongsListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("song.book.id.key", songBookId);
        intent.putExtra("target.song.book.id", publicSongBookId);
        intent.putExtra("isPublic", isPublic);
        context.startActivity(intent);
    }

    /**
     * 打开设置昵称界面
     *
     * @param context    Activity实例
     * @param nickName   昵称
     * @param profileUid 昵称id
     */
    public static void editAccountName(Activity context, String nickName, String profileUid) {
        // context must be a BaseActivity or the cast in the navigateTo call throws
        // ClassCastException.
        Bundle bundle = new Bundle();
        bundle.putString("name", nickName);
        bundle.putString("userId", profileUid);
        ((BaseActivity) context).navigateTo(AccountNameEditFragment.class.getName(), bundle);
    }

    /**
     * 打开我的音乐选择界面
     *
     * @param context      Activity实例
     * @param songBookId   歌单信息
     * @param selectedSong 已选的歌曲
     */
    public static void openMyMusicChooser(Context context, String songBookId, Long[] selectedSong) {
        Intent intent = new Intent(context, MyMusicChooseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("SONG.BOOK.ID", songBookId);
        // The boxed Long[] is converted to a primitive long[] before it goes into the intent, so
        // the receiver reads "selected_ids" as a long[].
        intent.putExtra("selected_ids", ConversionUtils.toLongArray(selectedSong));
        context.startActivity(intent);
    }

    /**
     * 打开动态音乐团界面
     */
    public static void openMusicGroupTab() {
        // Needs no Context, because it only sends the tab change to the registered tab clients.
        AppNavigator.switchMainTab(MainFragment.MainTab.MUSICGROUP);
    }

    /**
     * 删除本地音乐
     */
    public static void deleteLocalFiles(Context context, ArrayList<String> filePaths) {
        // The file paths are handed to LocalMediaService through startService. The first extra
        // chooses the delete operation; this method does not touch the files itself.
        Intent intent = new Intent(context, LocalMediaService.class);
        intent.putExtra("com.yy.music.media.service", "com.yy.music.delete.file");
        intent.putStringArrayListExtra("com.yy.music.media.file", filePaths);
        context.startService(intent);
    }

    /**
     * 打开本地歌曲管理页面
     *
     * @param activity   activity实例
     * @param inputSongs 待选择的歌曲
     */
    public static void manageLocalSongs(Activity activity, BaseFragment fragment, List<SongBaseInfo> inputSongs) {
        // Unlike manageRecentlySongs and manageFavorSongs, there is no null or empty check here,
        // so an empty list still opens the screen.
        Intent intent = new Intent(activity, LocalSongsManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The cast selects the Serializable overload of putExtra and succeeds only if the actual
        // list class is Serializable, as ArrayList is.
        intent.putExtra("list", (Serializable) inputSongs);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 100);
        } else {
            activity.startActivityForResult(intent, 100);
        }
    }

    /**
     * 打开下载歌曲管理页面
     *
     * @param activity   activity实例
     * @param inputSongs 待选择的歌曲
     */
    public static void manageDownloadSongs(Context activity, List<DownloadSongInfo> inputSongs) {
        // Null context or an empty list returns quietly. This one uses startActivity, so no result
        // comes back to the caller.
        if (activity == null || CollectionUtils.isEmpty(inputSongs)) return;
        Intent intent = new Intent(activity, DownloadSongManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("list", (Serializable) inputSongs);
        activity.startActivity(intent);
    }

    /**
     * 打开最近歌曲管理页面
     *
     * @param activity   activity实例
     * @param inputSongs 待选择的歌曲
     */
    public static void manageRecentlySongs(Activity activity, BaseFragment fragment, List<SongBaseInfo> inputSongs) {
        // Returns quietly on a null activity or an empty list. Otherwise the result goes to
        // fragment when one is given, or to the activity, with request code 100.
        if (activity == null || CollectionUtils.isEmpty(inputSongs)) return;
        Intent intent = new Intent(activity, RecentlySongManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("list", (Serializable) inputSongs);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 100);
        } else {
            activity.startActivityForResult(intent, 100);
        }

    }

    /**
     * 打开收藏管理页面
     *
     * @param activity   activity实例
     * @param inputSongs 待选择的歌曲
     */
    public static void manageFavorSongs(Activity activity, BaseFragment fragment, List<SongBaseInfo> inputSongs) {
        // Same guard and result routing as manageRecentlySongs, targeting
        // FavorSongsManageActivity.
        if (activity == null || CollectionUtils.isEmpty(inputSongs)) return;
        Intent intent = new Intent(activity, FavorSongsManageActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("list", (Serializable) inputSongs);
        if (fragment != null) {
            fragment.startActivityForResult(intent, 100);
        } else {
            activity.startActivityForResult(intent, 100);
        }
    }

    /**
     * 弹出之前缓存的Fragments
     */
    public static void popPendingFragments(BaseActivity activity) {
        // setValue on an entry during iteration is not a structural change to the HashMap, so no
        // ConcurrentModificationException occurs; the order in which fragments are popped follows
        // hash order.
        Set<Map.Entry<String, Boolean>> entrySet = fragmentPopFlags.entrySet();
        for (Map.Entry<String, Boolean> entry : entrySet) {
            // Example: after openSingerSummary and openAlbumSongGroup both run from a non-main
            // activity, both entries are true, this loop pops both and sets them to false, and a
            // second call pops nothing.
            if (entry.getValue()) {
                activity.popFragment(entry.getKey());
                entry.setValue(false);
            }
        }
    }

    /**
     * 打开歌手简介；不在主界面时启动新的Activity并记录需要pop的Fragment
     *
     * @param context  全局Context
     * @param singerId 歌手id
     */
    public static void openSingerSummary(Context context, String singerId) {
        // An empty singerId makes the call a no-op in both branches.
        if (CollectionUtils.isEmpty(singerId)) return;
        // Inside MainActivity the summary opens as a fragment in place; from any other context a
        // standalone activity is started instead.
        if (context instanceof MainActivity) {
            Bundle bundle = new Bundle();
            bundle.putString("singerId", singerId);
            ((BaseActivity) context).navigateTo(SingerSummaryFragment.class.getName(), bundle);
        } else {
            // The flag is set before startActivity, so it is already in place whenever
            // popPendingFragments next runs. The Activity branch records SingerSummaryFragment as
            // pending, and the MainActivity branch pushes that same fragment directly without
            // recording it.
            recordPopFragment(SingerSummaryFragment.class.getName());
            Intent intent = new Intent(context, SingerSummaryActivity.class);
            // REORDER_TO_FRONT reuses an existing SingerSummaryActivity, which then gets the new
            // singerId through onNewIntent. NO_ANIMATION hides the switch.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("singerId", singerId);
            context.startActivity(intent);
        }
    }

    /**
     * Follows the same two-branch pattern as openSingerSummary, with the id under "songGroupId" in
     * both branches.
     */
    public static void openAlbumSongGroup(Context context, String groupId) {
        if (CollectionUtils.isEmpty(groupId)) return;
        if (context instanceof MainActivity) {
            Bundle bundle = new Bundle();
            bundle.putString("songGroupId", groupId);
            ((BaseActivity) context).navigateTo(AlbumsSongGroupFragment.class.getName(), bundle);
        } else {
            // Marks AlbumsSongGroupFragment for the next popPendingFragments before the standalone
            // activity starts.
            recordPopFragment(AlbumsSongGroupFragment.class.getName());
            Intent intent = new Intent(context, AlbumSongGroupActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("songGroupId", groupId);
            context.startActivity(intent);
        }
    }

    /**
     * showDialog is passed under "first_show_dialog" in both branches, so the fragment and the
     * standalone activity read the same key.
     */
    public static void openSongBookGroup(Context context, String groupId, boolean showDialog) {
        if (CollectionUtils.isEmpty(groupId)) return;
        if (context instanceof MainActivity) {
            Bundle bundle = new Bundle();
            bundle.putString("songGroupId", groupId);
            bundle.putBoolean("first_show_dialog", showDialog);
            ((BaseActivity) context).navigateTo(SongBookSongGroupFragment.class.getName(), bundle);
        } else {
            // Marks SongBookSongGroupFragment for popping, as the other two group openers do for
            // their fragments.
            recordPopFragment(SongBookSongGroupFragment.class.getName());
            Intent intent = new Intent(context, SongBookGroupActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("songGroupId", groupId);
            intent.putExtra("first_show_dialog", showDialog);
            context.startActivity(intent);

        }
    }

    /**
     * Shortcut that opens the group with showDialog set to false.
     */
    public static void openSongBookGroupWithoutDialog(Context context, String groupId) {
        openSongBookGroup(context, groupId, false);
    }

    public static void openGroupDetail(Activity context, String groupId) {
        // Returns quietly when context is null, groupId is empty, or context is not a
        // BaseActivity.
        if (context != null && !StringUtils.isEmpty(groupId) && context instanceof BaseActivity) {
            Bundle bundle = new Bundle(1);
            bundle.putString("KEY_GROUP_ID", groupId);
            ((BaseActivity) context).navigateTo(GroupDetailFragment.class.getName(), bundle);
        }
    }

    /**
     * General form of the two feedback openers above: the caller gives the "type" value directly
     * and no id extra is added.
     */
    public static void openFeedback(Context context, String from, String type) {
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", from);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * The title and share value go into the intent as given; "webviewFeature" is always the fixed
     * value shown.
     */
    public static void openWebPage(Activity context, String url,String title,int shareType) {
        // 启动JsSupportWebAcitivity
        Intent intent = new Intent();
        intent.setClass(context, JsSupportWebAcitivity.class);
        intent.putExtra("yyweburl", url);
        intent.putExtra("webviewFeature", 17);
        intent.putExtra("yywebtitle", title);
        intent.putExtra("WEBVIEW_SHARE_TITLE",shareType);
        context.startActivity(intent);
    }

    /**
     * Like openMusicGroupTab, it only sends a tab change and starts no activity.
     */
    public static void openSongBookTab() {
        AppNavigator.switchMainTab(MainFragment.MainTab.SONGBOOK);
    }

    /**
     * 处理外部唤起的Uri
     */
    public static void handleUri(Activity activity, String uriString, String referrer) {

        //
        // router是应用内部处理外部唤起的分发者
        //
        BaseRouter router = RouteDispatcher.dispatch(referrer);

        //
        // routeContext是应用内部分发路由的上下文
        //
        RouteContext routeContext = new RouteContext();
        // payload stays null for URI-based routing; only the activity and the parsed uri are
        // filled in.
        routeContext.activity = activity;
        routeContext.payload = null;
        // uri is set only for non-empty input, so for an empty string routeContext.uri keeps its
        // default.
        if(!StringUtils.isEmpty(uriString)) {
            routeContext.uri = Uri.parse(uriString);
        }
        //
        // 正式进行Router对uriString的解析
        //
        try {
            // The router is chosen from referrer before this check. An empty uriString is only
            // logged, and route is not called.
            if(StringUtils.isEmpty(uriString)) {
                Logger2.i(router, "handleUriString uriString is NULL");
            } else {
                // The string is parsed a second time here, so route receives an equal Uri but not
                // the same object as routeContext.uri.
                router.route(Uri.parse(uriString), routeContext);
            }
        } catch (RestAPINotSupportException e) {
            // Only RestAPINotSupportException is caught and logged; any other exception from route
            // reaches the caller.
            Logger2.i(router, "RestAPINotSupportException occurs, e = " + e);
        }
    }

    /**
     * 仅在登录页内导航到注册页
     *
     * @param activity
     */
    public static void awaitLoginThenRegister(BaseActivity activity) {
        // Outside LoginActivity this returns quietly, so the register fragment can only open
        // inside the login screen.
        if (!(activity instanceof LoginActivity)) {
            return;
        }
        activity.navigateTo(RegisterFragment.class.getName(), null);
    }
}
