/*
 * Sets up the whole app process at startup from onCreate. It first stores the context and relative
 * storage dirs in BasicConfig, then initializes the login, comment and danmaku SDKs, the
 * environment and the exception handlers. Next it binds service interfaces to implementations in
 * ServiceLocator. Only after that does it make the first getService call, followed by crash
 * capture, database, HTTP, image, settings, user, connectivity, crash-report, feedback and push
 * setup. The static mainHandler and createDanmuAdapter are shared with the rest of the app.
 * exitApp reverses the setup: it releases services, statistics, databases and logs in a fixed
 * order, then ends the process.
 */
package com.yy.ent.whistle.mobile;

import android.app.Application;
import android.content.Context;
import android.os.Handler;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.umeng.message.PushAgent;
import com.yy.android.yymusic.commentsdk.CommentSDK;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.core.CoreManager;
import com.yy.android.yymusic.core.CoreServiceWrapper;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.auth.LoginSdkAuthService;
import com.yy.android.yymusic.core.base.ChunkCore;
import com.yy.android.yymusic.core.base.SongCore;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.danmakusdk.DanmakuSDK;
import com.yy.android.yymusic.danmakusdk.UidProvider;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.feedback.FeedbackManager;
import com.yy.android.yymusic.core.musicgroup.group.remote.GroupRemote;
import com.yy.android.yymusic.core.musicgroup.group.remote.GroupRemoteImpl;
import com.yy.android.yymusic.core.musicgroup.topic.service.TopicService;
import com.yy.android.yymusic.core.musicgroup.topic.service.TopicServiceImpl;
import com.yy.android.yymusic.core.play.PlayCore;
import com.yy.android.yymusic.core.settings.SettingsConfig;
import com.yy.android.yymusic.core.settings.SettingsCallbacks;
import com.yy.android.yymusic.core.settings.cache.CacheCleaner;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.android.yymusic.core.stats.StatisticsApi;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.image.ImageManager;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.util.log.Logger2;
import com.yy.vlc.ContextHolder;
import com.yy.crash.CrashCatch;
import com.yy.ent.whistle.mobile.common.Env;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionDispatcher;
import com.yy.ent.whistle.mobile.exceptions.handlers.ExceptionHandlerBase;
import com.yy.ent.whistle.mobile.exceptions.handlers.LoginExceptionHandler;
import com.yy.ent.whistle.mobile.exceptions.handlers.NetworkExceptionHandler;
import com.yy.ent.whistle.mobile.exceptions.handlers.NotAllowDownloadHandler;
import com.yy.ent.whistle.mobile.exceptions.handlers.PlayExceptionHandler;
import com.yy.ent.whistle.mobile.exceptions.handlers.ServerExceptionHandler;
import com.yy.ent.whistle.mobile.receiver.connective.ConnectiveChangedReceiver;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.danmaku.DrawableDanmaku;
import com.yy.ent.whistle.mobile.ui.download.DownloadServiceManager;

import java.io.File;

/**
 * Android calls onCreate once per process, before any activity, service or receiver is created, so
 * everything set up here is ready when those components start.
 */
public class WhistleApp extends Application {

  @Override
  public void onCreate() {
    super.onCreate();

    // Stored before anything else because DanmuBackgroundProvider and later steps read the context
    // from BasicConfig rather than from this Application.
    BasicConfig.INSTANCE.setAppContext(getApplicationContext());
    // These paths are relative and all share the "fenbenor" root, as do the http and image dirs
    // further down.
    BasicConfig.INSTANCE.setLogDir("fenbenor" + File.separator + "logs");
    BasicConfig.INSTANCE.setConfigDir("fenbenor" + File.separator + "config");
    BasicConfig.INSTANCE.setRootDir("fenbenor");
    BasicConfig.INSTANCE.setCacheDir("fenbenor");

    // Login is initialized before the ServiceLocator block further down, where AuthService is
    // bound to LoginSdkAuthService.
    LoginSDK.INSTANCE.init(getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_SECRET");
    CommentSDK.INSTANCE.initProductUri(getApplicationContext(), "1000", "2000", "3000", "1000");
    // The UidProvider reads UserManager each time the SDK calls getUid, so it reports the current
    // user even after logins made later. UserManager.init itself runs further down in this method.
    DanmakuSDK.INSTANCE.init(getApplicationContext(), "1000", new UidProvider() {
      @Override
      public long getUid() {
        return UserManager.getInstance().getUid();
      }
    });
    Env.init();
    Env.applyUriSetting();
    // Handlers are registered by class, starting with the base class; how an exception is matched
    // to one of them is decided inside ExceptionDispatcher.
    ExceptionDispatcher.registerHandler(ExceptionHandlerBase.class);
    ExceptionDispatcher.registerHandler(ServerExceptionHandler.class);
    ExceptionDispatcher.registerHandler(NetworkExceptionHandler.class);
    ExceptionDispatcher.registerHandler(PlayExceptionHandler.class);
    ExceptionDispatcher.registerHandler(NotAllowDownloadHandler.class);
    ExceptionDispatcher.registerHandler(LoginExceptionHandler.class);

    // CoreManager receives the absolute form of the relative log dir set above; exitApp later asks
    // CoreManager to clear those logs.
    CoreManager.init(BasicConfig.INSTANCE.getLogDir().getAbsolutePath());
    CoreServiceWrapper wrapper = new CoreServiceWrapper();
    // The wrapper is installed before any register or getService call below.
    ServiceLocator.setCoreWrapper(wrapper);
    // Every binding in this block is guarded by isRegistered. A binding already made elsewhere in
    // the process is therefore kept, not replaced, and the first registration for an interface
    // wins.
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.singer.ArtistRequester.class)) {
      ServiceLocator.register(
          com.yy.android.yymusic.core.singer.ArtistRequester.class,
          com.yy.android.yymusic.core.singer.artist.ArtistRequesterImp.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.discovery.album.DiscoveryAlbumCallback.class)) {
      ServiceLocator.register(
          com.yy.android.yymusic.core.discovery.album.DiscoveryAlbumCallback.class,
          com.yy.android.yymusic.core.discovery.album.DiscoveryAlbumImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.base.AlbumCore.class)) {
      ServiceLocator.register(
          com.yy.android.yymusic.core.base.AlbumCore.class,
          com.yy.android.yymusic.core.base.impl.AlbumCoreImpl.class);
    }
    if (!ServiceLocator.isRegistered(PlayCore.class)) {
      ServiceLocator.register(PlayCore.class, com.yy.android.yymusic.core.play.PlayCoreImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.base.BaseCore.class)) {
      ServiceLocator.register(
          com.yy.android.yymusic.core.base.BaseCore.class,
          com.yy.android.yymusic.core.base.impl.BaseCoreImpl.class);
    }
    if (!ServiceLocator.isRegistered(SongCore.class)) {
      ServiceLocator.register(SongCore.class, com.yy.android.yymusic.core.base.impl.SongCoreImpl.class);
    }
    if (!ServiceLocator.isRegistered(ChunkCore.class)) {
      ServiceLocator.register(ChunkCore.class, com.yy.android.yymusic.core.base.impl.ChunkCoreImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.auth.AuthService.class)) {
      // AuthService is served by LoginSdkAuthService.
      ServiceLocator.register(com.yy.android.yymusic.core.auth.AuthService.class, LoginSdkAuthService.class);
    }
    if (!ServiceLocator.isRegistered(SettingsCallbacks.class)) {
      ServiceLocator.register(SettingsCallbacks.class, CacheCleaner.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.stats.StatisticsCore.class)) {
      ServiceLocator.register(
          com.yy.android.yymusic.core.stats.StatisticsCore.class,
          com.yy.android.yymusic.core.stats.StatisticsCoreImpl.class);
    }
    // StatisticsApi has to be bound here because getService(StatisticsApi.class) is called right
    // after this block and again in exitApp.
    if (!ServiceLocator.isRegistered(StatisticsApi.class)) {
      ServiceLocator.register(StatisticsApi.class, com.yy.android.yymusic.core.stats.StatisticsApiImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.feedback.FeedbackSubmitter.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.feedback.FeedbackSubmitter.class,
                       com.yy.android.yymusic.core.feedback.report.FeedbackReporter.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.mv.MvApiCore.class)) {
      ServiceLocator.register(
          com.yy.android.yymusic.core.mv.MvApiCore.class, com.yy.android.yymusic.core.mv.MvApiCoreImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.praise.api.FavorSongApi.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.praise.api.FavorSongApi.class,
                       com.yy.android.yymusic.core.praise.api.FavorSongApiCoreImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.praise.PraiseService.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.praise.PraiseService.class,
                       com.yy.android.yymusic.core.praise.PraiseServiceImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.praise.db.favor.SongFavorDb.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.praise.db.favor.SongFavorDb.class,
                       com.yy.android.yymusic.core.praise.db.favor.SongFavorDbImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.praise.manager.PraiseDbClient.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.praise.manager.PraiseDbClient.class,
                       com.yy.android.yymusic.core.praise.manager.PraiseDbManager.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.auth.profile.ProfileService.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.auth.profile.ProfileService.class,
                       com.yy.android.yymusic.core.auth.profile.ProfileServiceImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.songbook.SongBookService.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.songbook.SongBookService.class,
                       com.yy.android.yymusic.core.songbook.SongBookServiceImpl.class);
    }
    if (!ServiceLocator.isRegistered(SongBookApiCore.class)) {
      ServiceLocator.register(SongBookApiCore.class,com.yy.android.yymusic.core.songbook.api.SongBookApiCoreImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.musicgroup.group.GroupService.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.musicgroup.group.GroupService.class,
          com.yy.android.yymusic.core.musicgroup.group.GroupServiceImpl.class);
    }
    if (!ServiceLocator.isRegistered(GroupRemote.class)) {
      ServiceLocator.register(GroupRemote.class,GroupRemoteImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.musicgroup.topic.TopicService.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.musicgroup.topic.TopicService.class,
          com.yy.android.yymusic.core.musicgroup.topic.TopicService.class);
    }
    // The imported TopicService is the topic.service type, a separate interface from the
    // topic.TopicService checked just above, so each gets its own registration.
    if (!ServiceLocator.isRegistered(TopicService.class)) {
      ServiceLocator.register(TopicService.class,TopicServiceImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.praise.ThumbUpService.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.praise.ThumbUpService.class, com.yy.android.yymusic.core.praise.ThumbUpServiceImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.discovery.home.DiscoveryHomeProvider.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.discovery.home.DiscoveryHomeProvider.class,
              com.yy.android.yymusic.core.discovery.home.DiscoveryHomeProviderImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.discovery.home.DiscoveryHomeApi.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.discovery.home.DiscoveryHomeApi.class,
              com.yy.android.yymusic.core.discovery.home.DiscoveryHomeApiImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.discovery.daily.DailyPageProvider.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.discovery.daily.DailyPageProvider.class,
              com.yy.android.yymusic.core.discovery.daily.DailyPageProviderImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.discovery.daily.DailyPageApi.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.discovery.daily.DailyPageApi.class,
              com.yy.android.yymusic.core.discovery.daily.DailyPageApiImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao.class)) {
      ServiceLocator.register(com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDao.class,
              com.yy.android.yymusic.core.musicgroup.pbsongbook.dao.PbSongBookDaoImpl.class);
    }
    if (!ServiceLocator.isRegistered(com.yy.android.yymusic.core.search.api.SearchApi.class)) {
      ServiceLocator.register(
              com.yy.android.yymusic.core.search.api.SearchApi.class,
              com.yy.android.yymusic.core.search.api.SearchApiImpl.class);
    }


    // This is the first service lookup, placed after all registrations; moving it above the block
    // would request a service that is not yet bound.
    ServiceLocator.getService(StatisticsApi.class).init(getApplicationContext());

    // Native crash capture is skipped when BasicConfig reports test mode.
    if (!BasicConfig.INSTANCE.isTestMode()) {
      try {
        // init() has an empty body; calling it forces CrashCatch's static initializer to run
        // System.loadLibrary. A missing library raises UnsatisfiedLinkError, which is an Error and
        // not an Exception, so the Throwable catch is what lets startup continue with only a log
        // entry.
        CrashCatch.init();
      } catch (Throwable e) {
        Logger2.error("CoreManager", "CrashCatch init error", e);
      }
    }

    // init db
    DbManager.initCore(getApplicationContext());

    // init http and image loader
    HttpClient.getInstance().init(getApplicationContext(), "fenbenor" + File.separator + "http");
    // The HTTP and image caches get sibling dirs under "fenbenor".
    ImageManager.getInstance().init(getApplicationContext(), "fenbenor" + File.separator + "image");

    // ContextHolder gets the application context, not an Activity, so keeping it for the life of
    // the process holds no screen in memory.
    ContextHolder.getInstance().setContext(getApplicationContext());

    // new Handler() binds to the calling thread's Looper. onCreate runs on the main thread, so
    // mainHandler posts work to the UI thread, and it stays null until this line runs.
    mainHandler = new Handler();
    SettingsConfig.INSTANCE.init(getApplicationContext());
    UserManager.getInstance().init();
    // The universal image loader is configured separately from ImageManager, which was initialized
    // above with its own image dir.
    initImageLoader(getApplicationContext());

    // Receives this Application instance itself rather than a plain context.
    ConnectiveChangedReceiver.getInstance().init(this);

    //crash report
    com.yy.android.yymusic.core.crashreport.CrashReporter.getInstance().init(getApplicationContext());

   //feedback
    FeedbackManager.getInstance().init(getApplicationContext());

    /**umeng push*/
    WhistleNotificationClickHandler handler = new WhistleNotificationClickHandler(this);
    // The click handler keeps a reference to this app and sends custom push actions to
    // AppNavigator.
    PushAgent mPushAgent = PushAgent.getInstance(this);
    mPushAgent.setDebugMode(true);
    //设置消息的处理相应事件
    mPushAgent.setNotificationClickHandler(handler);
  }

  public static Handler mainHandler;

  /**
   * Builds a new DrawableDanmaku with a new DanmuBackgroundProvider on every call. The provider
   * loads its drawable through BasicConfig's context, so this works only after onCreate has stored
   * it.
   */
  public static DrawableDanmaku createDanmuAdapter() {
    DrawableDanmaku adapter = new DrawableDanmaku(new DanmuBackgroundProvider());
    return adapter;
  }

  /**
   * Loader threads run at NORM_PRIORITY - 2 = 5 - 2 = 3, below normal, so decoding yields to UI
   * work. LIFO order loads the most recently requested image first, such as a row just scrolled
   * into view. Memory keeps one decoded size per image, and disk cache files are named by MD5 hash
   * of the image URI.
   */
  private void initImageLoader(Context context) {
    ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
        .threadPriority(Thread.NORM_PRIORITY - 2)
        .denyCacheImageMultipleSizesInMemory()
        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
        .tasksProcessingOrder(QueueProcessingType.LIFO)
        .build();
    // ImageLoader is a process-wide singleton, and this is its one configuration call.
    ImageLoader.getInstance().init(config);
  }

  /**
   * Download and play services are released only when their static service reference is set.
   * Statistics, databases and logs follow, then System.exit(0) ends the process, so no code after
   * this call runs.
   */
  public static void exitApp() {
    if (DownloadServiceManager.downloadService != null) {
      DownloadServiceManager.unbindAll();
    }
    if(PlayServiceController.playService!=null) {
      PlayServiceController.releasePlayService();
    }
    // Unlike the two checks above, this call has no guard; it relies on the StatisticsApi binding
    // made in onCreate.
    ServiceLocator.getService(StatisticsApi.class).release();
    // Databases are closed before the logs are cleared and the process exits.
    DbManager.closeAll();
    CoreManager.clearLogs();
    System.exit(0);
  }
}
