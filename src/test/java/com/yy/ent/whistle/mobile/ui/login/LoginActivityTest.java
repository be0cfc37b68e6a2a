/*
 * Exercises sign-in, password reset and registration on the login screen against the stub server,
 * with each test starting signed out. openLogin reaches the screen from the user header row of the
 * mine tab, and signIn fills the account and password and taps the button. Tests then wait for the
 * screen to finish and read UserManager. The SMS flows capture System.out, where the server prints
 * the codes, and restore it in finally. The first test wraps the default uncaught-exception
 * handler to collect crashes while still passing them on to the app's CrashHandler.
 */
package com.yy.ent.whistle.mobile.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.yy.ent.whistle.mobile.JobTestSupport.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.report.crash.CrashHandler;
import com.yy.ent.whistle.mobile.service.play.PlayServiceController;
import com.yy.ent.whistle.mobile.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ThreadPoolExecutor;


/**
 * Signing in from the My Music header: the account and password go to the sign-in service, the
 * user is stored and the screen closes; a wrong password keeps it open.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        // Starting signed out makes the header tap in openLogin lead to the login screen;
        // AccountActivityTest shows the same tap opening the account screen once signed in.
        JobTestSupport.signOut();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    /** The main screen, tab "mine", a tap on the user header: the login screen it opens. */
    private static LoginActivity openLogin() throws InterruptedException {
        MainActivity main = JobTestSupport.launchMain();
        ListView list = JobTestSupport.openMineTab(main);
        // Rows are built through the adapter only to find which position holds the view with id
        // top; the first such position is then tapped as a shown row.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getView(i, null, list).findViewById(R.id.top) != null) {
                tap(JobTestSupport.shownRow(list, i).findViewById(R.id.top));
                break;
            }
        }
        // The tap only records an intent; its target is checked before the activity is built from
        // it.
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(LoginActivity.class, open).setup().get();
    }

    private static void signIn(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.account_text)).setText(account);
        ((EditText) login.findViewById(R.id.password_text)).setText(password);
        tap(login.findViewById(R.id.login_btn));
    }

    /**
     * Signed in before anything was played: the sign-in queues a favourite refresh on the play
     * service's runner, and no exception reaches the app's crash handler.
     */
    @Test
    public void signInStoresTheUserAndCloses() throws Exception {
        // The app's handler is saved for restoring in finally, and is checked to be CrashHandler
        // before the wrapper replaces it.
        Thread.UncaughtExceptionHandler app = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(app instanceof CrashHandler);
        // A copy-on-write list, because uncaught exceptions arrive on whichever thread failed.
        List<Throwable> crashes = new CopyOnWriteArrayList<Throwable>();
        // Each throwable is recorded and then handed on, so the app still sees every crash while
        // the test can assert on them.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
            crashes.add(e);
            app.uncaughtException(t, e);
        });
        try {
            LoginActivity login = openLogin();
            signIn(login, "13800000001", "any");
            JobTestSupport.waitFor(() -> login.isFinishing(), 10);
            assertTrue(UserManager.getInstance().isLogin());
            // The server's seed maps this account to user id 10001.
            assertEquals("10001", UserManager.getInstance().getUserId());
            // The favourite refresh the sign-in queued has run, and the runner's threads are at rest.
            ThreadPoolExecutor praise = (ThreadPoolExecutor) field(field(PlayServiceController.playService,
                    "mPraiseTask"), "executor");
            // The wait ends when at least one task has completed and every thread named PraiseTask
            // is in TIMED_WAITING. By then, any exception from the refresh has had its chance to
            // reach the handler before the list is checked.
            JobTestSupport.waitFor(() -> praise.getCompletedTaskCount() > 0 && Thread.getAllStackTraces().keySet()
                    .stream().noneMatch(t -> t.getName().equals("PraiseTask")
                            && t.getState() != Thread.State.TIMED_WAITING), 10);
            // Comparing against "[]" puts any collected throwables into the failure message.
            assertEquals("[]", crashes.toString());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(app);
        }
    }

    /**
     * getDeclaredField sees only fields declared on the owner's own class, so an inherited field
     * throws NoSuchFieldException here.
     */
    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The seed's Dan has the password "secret": the SDK sends it encrypted, the service reads it back. */
    @Test
    public void seedUserSignsInWithItsPassword() throws Exception {
        LoginActivity login = openLogin();
        // This is the same account the wrong-password test uses; only the right password finishes
        // the screen.
        signIn(login, "13800000004", "secret");
        JobTestSupport.waitFor(() -> login.isFinishing(), 10);
        assertEquals("10004", UserManager.getInstance().getUserId());
    }

    @Test
    public void wrongPasswordKeepsTheScreenOpen() throws Exception {
        LoginActivity login = openLogin();
        signIn(login, "13800000004", "wrong");
        // The toast shows that the rejection came back, and only then are the screen and
        // UserManager checked.
        JobTestSupport.waitFor(() -> ShadowToast.getLatestToast() != null, 10);
        assertFalse(login.isFinishing());
        assertFalse(UserManager.getInstance().isLogin());
    }

    /** The sign-in stand-in sends its SMS codes to its console: what is printed from now on. */
    private static java.io.ByteArrayOutputStream captureConsole(java.io.PrintStream out) {
        java.io.ByteArrayOutputStream console = new java.io.ByteArrayOutputStream();
        // Every byte still goes to the original stream, so output stays visible. Writes to the
        // buffer lock on it, because the server may print from another thread while smsCode reads.
        System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (console) {
                    console.write(b);
                }
            }
        }, true));
        return console;
    }

    private static String smsCode(java.io.ByteArrayOutputStream console, String phone) throws Exception {
        // The phone is put into the pattern unquoted; its digits have no special meaning in a
        // regex, so they match literally.
        java.util.regex.Pattern sms = java.util.regex.Pattern.compile("SMS code for " + phone + ": (\\d+)");
        // The loop waits until the line appears, then matches again to pull out the code. If
        // several codes were printed for the phone, find takes the first.
        JobTestSupport.waitFor(() -> sms.matcher(console.toString()).find(), 10);
        java.util.regex.Matcher code = sms.matcher(console.toString());
        code.find();
        return code.group(1);
    }

    /**
     * Returns the last fragment of the type in the manager's list, so a newer one wins over an
     * earlier one, and returns null when there is none.
     */
    private static <T extends Fragment> T top(LoginActivity login, Class<T> type) {
        T found = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = type.cast(f);
            }
        }
        return found;
    }

    @Test
    public void resetPasswordWithTheSmsCodeLetsTheNewOneSignIn() throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream console = captureConsole(out);
        try {
            LoginActivity login = openLogin();
            ((EditText) login.findViewById(R.id.account_text)).setText("13800000004");
            // The account typed on the login screen is carried into the find-password fragment's
            // phone box, as the next assertion checks.
            tap(login.findViewById(R.id.find_pwd_text));
            JobTestSupport.waitFor(() -> top(login, FindPwdFragment.class) != null, 5);
            android.view.View find = top(login, FindPwdFragment.class).getView();
            assertEquals("13800000004", ((EditText) find.findViewById(R.id.phone_text)).getText().toString());
            tap(find.findViewById(R.id.send_sms));
            ((EditText) find.findViewById(R.id.verify_text)).setText(smsCode(console, "13800000004"));
            tap(find.findViewById(R.id.submit_btn));

            JobTestSupport.waitFor(() -> top(login, ResetPwdFragment.class) != null, 10);
            android.view.View reset = top(login, ResetPwdFragment.class).getView();
            ((EditText) reset.findViewById(R.id.password_text)).setText("newpass1");
            ((EditText) reset.findViewById(R.id.confirm_text)).setText("newpass1");
            tap(reset.findViewById(R.id.submit_btn));
            // The reset fragment being removed or no longer added marks the new password as
            // accepted; only then is the login form used again.
            JobTestSupport.waitFor(() -> top(login, ResetPwdFragment.class) == null
                    || !top(login, ResetPwdFragment.class).isAdded(), 10);

            signIn(login, "13800000004", "newpass1");
            JobTestSupport.waitFor(() -> login.isFinishing(), 10);
            // The same user id comes back, so the reset changed this user's password rather than
            // creating a user.
            assertEquals("10004", UserManager.getInstance().getUserId());
        } finally {
            System.setOut(out);
        }
    }

    @Test
    public void registerWithTheSmsCodeSignsTheNewUserIn() throws Exception {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream console = captureConsole(out);
        try {
            LoginActivity login = openLogin();
            // The right action bar text opens registration; the wait accepts either the fragment
            // tagged with its class name or its send_sms view appearing.
            tap(login.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_text));
            JobTestSupport.waitFor(() -> login.getSupportFragmentManager()
                    .findFragmentByTag(RegisterFragment.class.getName()) != null
                    || login.findViewById(R.id.send_sms) != null, 5);
            ((EditText) login.findViewById(R.id.phone_text)).setText("13900000009");
            tap(login.findViewById(R.id.send_sms));
            ((EditText) login.findViewById(R.id.verify_text)).setText(smsCode(console, "13900000009"));
            ((EditText) login.findViewById(R.id.pwd_text)).setText("abcdef");
            ((EditText) login.findViewById(R.id.nick_text)).setText("Eve");
            tap(login.findViewById(R.id.register_btn));
            JobTestSupport.waitFor(() -> login.isFinishing(), 10);
            // Registration finishing the screen leaves the new user signed in, with the nickname
            // typed above.
            assertTrue(UserManager.getInstance().isLogin());
            assertEquals("Eve", UserManager.getInstance().currentUser().getNickName());
        } finally {
            System.setOut(out);
        }
    }
}
