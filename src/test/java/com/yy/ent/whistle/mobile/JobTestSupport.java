package com.yy.ent.whistle.mobile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.auth.userdb.UserDbService;
import com.yy.android.yymusic.core.auth.userdb.UserDbServiceImpl;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.android.yymusic.core.db.DbManager;
import com.yy.android.yymusic.core.mine.model.UserInfo;

import com.yy.ent.whistle.mobile.service.download.DownloadMusicService;
import com.yy.ent.whistle.mobile.service.play.PlayService;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.login.LoginActivity;
import com.yy.ent.whistle.mobile.ui.mine.MyMusicFragment;
import com.yy.ent.whistle.mobile.ui.splash.SplashActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/**
 * What a job test needs to run a job as a user does: the replacement server on the address the
 * app's host strings name, and the app started from its launcher up to the main screen.
 */
public final class JobTestSupport {

    private JobTestSupport() {
    }

    /** Starts the replacement server on 127.0.0.1:8765 (the host strings' address) with a fresh seed. */
    public static StubServer startServer() throws Exception {
        StubServer.stop();
        return StubServer.start(StubServer.DEFAULT_PORT);
    }

    /**
     * Lets the answers still on their way reach the screens that asked, then stops the server (an
     * answer cut off would reach the next test's start instead).
     */
    public static void takeServerAway() throws InterruptedException {
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        StubServer.stop();
    }

    /**
     * A test's end: the server goes away and the test's screens and windows close, as when the app
     * is left: work that ends later changes views no window lays out any more (a layout at the next
     * test's start, before its application is set up, fails).
     */
    public static void stopServer() throws InterruptedException {
        takeServerAway();
        // the screens opened over the main one end (their loaders no longer answer the next test's changes)
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
        if (mainScreen != null) {
            mainScreen.close();
            mainScreen = null;
        }
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        for (View window : new java.util.ArrayList<View>(
                org.robolectric.util.ReflectionHelpers.<java.util.List<View>>getField(windows, "mViews"))) {
            windows.removeView(window, true);
        }
    }

    /** The system's part: each of the app's bound services answers its bind with its own binder. */
    public static void bindServices() {
        Application app = RuntimeEnvironment.getApplication();
        bindable(app, PlayService.class, Robolectric.buildService(PlayService.class).create().get()
                .onBind(new Intent(app, PlayService.class)));
        bindable(app, DownloadMusicService.class, Robolectric.buildService(DownloadMusicService.class)
                .create().get().onBind(new Intent(app, DownloadMusicService.class)));
    }

    /** The phone is on Wi-Fi (play and download take no mobile-data prompt). */
    public static void onWifi() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Signs out whoever an earlier test of the class left signed in, and waits until it is done. The
     * database outlives a test while the login SDK's state does not: a user it still marks current
     * is signed out there too.
     */
    public static void signOut() throws InterruptedException {
        UserManager.getInstance().logout();
        waitFor(() -> !UserManager.getInstance().isLogin(), 5);
        UserDbService users = (UserDbService) DbManager.getAccessor(UserDbServiceImpl.class);
        UserInfo stale = (UserInfo) users.getUser(null).data;
        if (stale != null) {
            users.clearCurrentUser(stale.getUserId());
            waitFor(() -> users.getUser(null).data == null, 5);
        }
    }

    /** The launcher intent through the splash to the main screen, with the app's services bindable. */
    public static MainActivity launchMain() {
        Application app = RuntimeEnvironment.getApplication();
        bindServices();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        mainScreen = Robolectric.buildActivity(MainActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return mainScreen.get();
    }

    private static org.robolectric.android.controller.ActivityController<MainActivity> mainScreen;

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened =
            new java.util.ArrayList<>();

    /** The screen the intent opens over another, set up as the system does; it ends with the test. */
    public static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        org.robolectric.android.controller.ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /**
     * The main screen of the last launch, as the system drives it: paused and stopped under a screen
     * opened over it, restarted and resumed when that one ends.
     */
    public static org.robolectric.android.controller.ActivityController<MainActivity> mainScreen() {
        return mainScreen;
    }

    /**
     * Runs the main looper until the condition holds (network and database work answers from other
     * threads); fails after the given seconds.
     */
    public static void waitFor(java.util.function.BooleanSupplier condition, int seconds) throws InterruptedException {
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + seconds + " s");
            }
            Thread.sleep(20);
            // the host's clock moves by the time waited, as a phone's does
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** A finger put on the pull-to-refresh view at fromY, moved to toY and lifted. */
    public static void pull(android.view.View view, float fromY, float toY) {
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE,
                    100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /**
     * Pulls the list down, and again each time a refresh has ended, as a user does while the new
     * rows do not show yet, until the condition holds.
     */
    public static void pullDownUntil(com.yy.android.yymusic.pulltorefresh.library.PullToRefreshBase<?> view,
            java.util.function.BooleanSupplier condition, int seconds) throws InterruptedException {
        waitFor(() -> {
            view.setRefreshing(false); // no new pull while one is refreshing
            return condition.getAsBoolean();
        }, seconds);
    }

    /** The main screen's "mine" tab, chosen: its list. */
    public static ListView openMineTab(MainActivity main) throws InterruptedException {
        main.getSupportActionBar().getTabAt(3).select();
        waitFor(() -> find(main.getSupportFragmentManager(), MyMusicFragment.class) != null, 5);
        return find(main.getSupportFragmentManager(), MyMusicFragment.class).onGetListView();
    }

    /** Signs in through the app's login screen as the user types it. */
    public static void signIn(MainActivity main, String account, String password) throws Exception {
        AppNavigator.openLoginScreen(main);
        Intent open = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        ((TextView) login.findViewById(R.id.account_text)).setText(account);
        ((TextView) login.findViewById(R.id.password_text)).setText(password);
        tap(login.findViewById(R.id.login_btn));
        waitFor(() -> login.isFinishing() || ShadowToast.getLatestToast() != null, 15);
        assertTrue("login: " + ShadowToast.getTextOfLatestToast(), login.isFinishing());
        waitFor(() -> UserManager.getInstance().isLogin(), 5);
    }

    /**
     * Types the query into the screen's action-bar search box, waits, as while typing, until the
     * suggestion shows among the tips, and presses search.
     */
    public static void search(android.support.v7.app.AppCompatActivity screen, String query, String suggestion)
            throws InterruptedException {
        for (View v : all(screen.getSupportActionBar().getCustomView())) {
            if (v instanceof android.widget.EditText) {
                ((TextView) v).setText(query);
                ListView tips = (ListView) screen.findViewById(R.id.search_tips_list_view);
                waitFor(() -> tips.getAdapter() != null && rowWithText(tips, suggestion) != null, 10);
                ((TextView) v).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            }
        }
    }

    /** The first fragment of this class under fm, its children's managers included. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> cls) {
        if (fm.getFragments() == null) {
            return null;
        }
        for (Fragment f : fm.getFragments()) {
            if (f == null) {
                continue;
            }
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
            if (f.isAdded()) {
                T inner = find(f.getChildFragmentManager(), cls);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The view and every view under it. */
    public static java.util.List<View> all(View root) {
        java.util.List<View> out = new java.util.ArrayList<View>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Whether v or a view under it shows exactly the text. */
    public static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first row of the list, drawn by its adapter, that shows the text, or null. */
    public static View rowWithText(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (hasText(row, text)) {
                return row;
            }
        }
        return null;
    }

    /**
     * A finger's tap on the view, once it shows: a touch down and up at the centre of the part of it
     * that shows, through its window, after layout. A view not shown, with no size or out of sight (off its
     * window, or clipped away by its list) fails here; one that another view covers gets nothing,
     * as under a finger. The window draws its frames first, as a screen does, so that scrolls and
     * page changes on their way come to rest; a list row built anew in its place meanwhile (a
     * reload) is tapped where it showed.
     */
    public static void tap(View view) {
        touch(view, true);
    }

    /**
     * A finger's tap, as tap(View), on the view the finder gives; when a reload drops that view from
     * its window before the finger lands (a list built anew, its rows moved), the eye finds it again.
     */
    public static void tapFound(java.util.function.Supplier<View> finder) {
        for (int i = 0; i < 10; i++) {
            if (touch(finder.get(), false)) {
                return;
            }
        }
        throw new AssertionError("dropped by a reload each time it was to be tapped");
    }

    /** A finger's tap on the given words of the shown text (a link in it), through its window as tap(View). */
    public static void tapText(TextView view, String words) {
        frames(view.getRootView());
        assertTrue("not shown: " + view, view.isShown());
        int at = view.getText().toString().indexOf(words) + words.length() / 2;
        android.text.Layout layout = view.getLayout();
        int line = layout.getLineForOffset(at);
        int[] xy = new int[2];
        view.getLocationInWindow(xy);
        float x = xy[0] + view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(at);
        float y = xy[1] + view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        press(view.getRootView(), x, y);
    }

    private static boolean touch(View view, boolean whereItShowed) {
        // the finger waits, up to five seconds, for the control to show (a page's loading state ends)
        for (long end = System.currentTimeMillis() + 5000; !view.isShown() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
        }
        View window = view.getRootView();
        android.graphics.Rect seen = new android.graphics.Rect();
        boolean seenBefore = view.isShown() && view.getGlobalVisibleRect(seen);
        shadowOf(Looper.getMainLooper()).idle();
        frames(window);
        // still in the window, through its parents (a list row dropped by a reload keeps its window)
        View top = view;
        while (top.getParent() instanceof View) {
            top = (View) top.getParent();
        }
        if (top != window && seenBefore && !whereItShowed) {
            return false;
        }
        if (top == window || !seenBefore) {
            assertTrue("not shown: " + view, view.isShown());
            assertTrue("no size: " + view, view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue("out of sight: " + view, view.getGlobalVisibleRect(seen));
        }
        press(window, seen.exactCenterX(), seen.exactCenterY());
        return true;
    }

    /** A touch down and up at the point of the window, then what the tap set off runs. */
    private static void press(View window, float x, float y) {
        long t = android.os.SystemClock.uptimeMillis();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /**
     * The window draws its frames for a while, as a screen does, so that scrolls, page changes and
     * a closed page's slide-out on their way come to their end. As on a phone, a closed page whose
     * animation has ended is no longer drawn (this host ends the animation outside a draw, so the
     * draw that would drop the page is made here).
     */
    public static void frames(View window) {
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                Math.max(1, window.getWidth()), Math.max(1, window.getHeight()), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            for (View v : all(window)) {
                java.util.List<View> closing = v instanceof ViewGroup
                        ? org.robolectric.util.ReflectionHelpers.getField(v, "mDisappearingChildren") : null;
                for (View page : closing == null ? java.util.List.<View>of() : new java.util.ArrayList<View>(closing)) {
                    if (page.getAnimation() == null || page.getAnimation().hasEnded()) {
                        org.robolectric.util.ReflectionHelpers.callInstanceMethod(ViewGroup.class, v, "finishAnimatingView",
                                org.robolectric.util.ReflectionHelpers.ClassParameter.from(View.class, page),
                                org.robolectric.util.ReflectionHelpers.ClassParameter.from(
                                        android.view.animation.Animation.class, page.getAnimation()));
                    }
                }
            }
            window.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The first row of the list that shows the text, as it stands on screen, scrolled into view; or null. */
    public static View shownRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (hasText(list.getAdapter().getView(i, null, list), text)) {
                return shownRow(list, i);
            }
        }
        return null;
    }

    /**
     * Row i of the list, scrolled as a finger does until it lies whole on the list (a row taller
     * than the list: its top at the list's top) and stays there, as the same view, for a quarter
     * of a second (a reload landing meanwhile builds the rows anew or moves them); null if it
     * never does.
     */
    public static View shownRow(ListView list, int i) {
        View last = null;
        int lastTop = 0;
        for (int k = 0; k < 60; k++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            View v = list.getChildAt(i - list.getFirstVisiblePosition());
            int dy = v == null ? (i < list.getFirstVisiblePosition() ? -1 : 1) * list.getHeight() / 2
                    : v.getTop() < 0 ? v.getTop() : Math.max(0, Math.min(v.getTop(), v.getBottom() - list.getHeight()));
            if (v == null || dy != 0) {
                list.scrollListBy(dy);
            } else if (v == last && v.getTop() == lastTop) {
                return v;
            } else {
                last = v;
                lastTop = v.getTop();
                try {
                    Thread.sleep(250);
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                }
            }
        }
        return null;
    }

    private static void bindable(Application app, Class<?> service, android.os.IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, service),
                new ComponentName(app, service), binder);
    }
}
