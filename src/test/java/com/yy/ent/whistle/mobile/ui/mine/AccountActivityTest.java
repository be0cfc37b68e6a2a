/*
 * Signs in through the login screen reached from the mine tab header, then taps the header of a
 * freshly launched main screen, which now opens AccountActivity. The two tests change the avatar
 * and the nickname there. Each then waits for UserManager's stored user to show the server's
 * answer. The server is started and the user signed out before each test, so the first header tap
 * always leads to the login screen.
 */
package com.yy.ent.whistle.mobile.ui.mine;

import static com.yy.ent.whistle.mobile.JobTestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.login.LoginActivity;
import com.yy.ent.whistle.mobile.ui.profile.takephoto.PictureTakerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * The account screen, reached from the "mine" header once signed in: it shows the stored user,
 * and a new nickname saved there goes to the server and back into the stored user.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {

    @Before
    public void setUp() throws Exception {
        JobTestSupport.startServer();
        JobTestSupport.signOut();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    /** A tap on the user header of the "mine" tab of a freshly started main screen. */
    private static Intent tapHeader() throws InterruptedException {
        MainActivity main = JobTestSupport.launchMain();
        ListView list = JobTestSupport.openMineTab(main);
        JobTestSupport.tap(MyMusicJobTest.shown(list, R.id.nick_name, "").findViewById(R.id.nick_name));
        // The recorded intent is returned rather than an activity, so each caller checks where the
        // tap leads.
        return shadowOf(main).getNextStartedActivity();
    }

    private static AccountActivity signInAndOpenAccount(String phone) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, tapHeader()).setup().get();
        ((EditText) login.findViewById(R.id.account_text)).setText(phone);
        ((EditText) login.findViewById(R.id.password_text)).setText("any");
        JobTestSupport.tap(login.findViewById(R.id.login_btn));
        JobTestSupport.waitFor(() -> login.isFinishing(), 10);

        // A second main screen, launched after the sign-in, sees the signed-in user, so the same
        // header tap now leads to the account screen.
        Intent open = tapHeader();
        assertEquals(AccountActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(AccountActivity.class, open).setup().get();
    }

    @Test
    public void pickedPictureIsUploadedAsTheAvatar() throws Exception {
        AccountActivity account = signInAndOpenAccount("13800000003");
        // The avatar before the change is kept so the uploaded one can be told apart.
        String before = UserManager.getInstance().currentUser().getAvatar();
        JobTestSupport.tap(account.findViewById(R.id.avatar_layout));
        android.support.v4.app.DialogFragment dialog = (android.support.v4.app.DialogFragment)
                account.getSupportFragmentManager().findFragmentByTag("upload_pic");
        android.view.ViewGroup items = (android.view.ViewGroup) dialog.getView();
        JobTestSupport.tap(items.getChildAt(1)); // gallery
        // The picker is started for a result, so it is read with getNextStartedActivityForResult
        // and later answered through that same intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult take =
                shadowOf(account).getNextStartedActivityForResult();
        assertEquals(PictureTakerActivity.class.getName(), take.intent.getComponent().getClassName());

        // the picture taker answers with the clipped picture's path
        java.io.File picture = new java.io.File(account.getCacheDir(), "clip.png");
        // A real 8x8 PNG gives the upload actual image bytes to send.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(picture)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(account).receiveResult(take.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("portrait_clip_key", picture.getAbsolutePath()));
        // The avatar counts as uploaded only once it has changed and starts with http, meaning the
        // server returned an address for it.
        JobTestSupport.waitFor(() -> {
            String now = UserManager.getInstance().currentUser().getAvatar();
            return now != null && !now.equals(before) && now.startsWith("http");
        }, 10);
    }

    @Test
    public void newNicknameIsSavedThroughTheServer() throws Exception {
        AccountActivity account = signInAndOpenAccount("13800000002");
        TextView nick = (TextView) account.findViewById(R.id.nick_text);
        // The account screen fills in the nickname asynchronously, so the seeded name must show
        // before editing starts.
        JobTestSupport.waitFor(() -> "Bo".equals(nick.getText().toString()), 10);

        JobTestSupport.tap(account.findViewById(R.id.nick_layout));
        // The edit fragment arrives through a transaction, so it is polled for rather than looked
        // up once.
        JobTestSupport.waitFor(() -> find(account.getSupportFragmentManager(), AccountNameEditFragment.class) != null, 5);
        AccountNameEditFragment edit = find(account.getSupportFragmentManager(), AccountNameEditFragment.class);
        ((EditText) edit.getView().findViewById(R.id.name_text)).setText("Bobby");
        // The save action is the right action bar text shown while the edit fragment is in front.
        JobTestSupport.tap(account.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_text));
        // The stored user changes only after the server answers the save.
        JobTestSupport.waitFor(() -> "Bobby".equals(UserManager.getInstance().currentUser().getNickName()), 10);
        // back on the account screen, whose view is built anew
        JobTestSupport.waitFor(() -> account.findViewById(R.id.nick_text) != null && "Bobby".equals(
                ((TextView) account.findViewById(R.id.nick_text)).getText().toString()), 10);
    }
}
