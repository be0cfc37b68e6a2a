/*
 * Walks the feedback screen end to end against the stub server. setUp reaches the screen the way a
 * user does: the main menu popup, then settings, then the feedback row. Each activity is built
 * from the intent the previous tap started. Each test fills the screen and taps the action bar's
 * send text, then reads what the server stored by reflection. Attaching a picture needs two
 * helpers in order: openPictureTaker returns the picture taker's intent, and pictureTaken answers
 * that intent with a file path.
 */
package com.yy.ent.whistle.mobile.ui.feedback;

import static com.yy.ent.whistle.mobile.JobTestSupport.shownRow;
import static com.yy.ent.whistle.mobile.JobTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.common.UserManager;
import com.yy.ent.whistle.mobile.JobTestSupport;
import com.yy.ent.whistle.mobile.ui.MainActivity;
import com.yy.ent.whistle.mobile.ui.login.LoginActivity;
import com.yy.ent.whistle.mobile.ui.settings.SettingsActivity;
import com.yy.ent.whistle.mobile.utils.AppNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * Feedback written on the feedback screen (main menu, settings, feedback row) is posted to the
 * feedback host and stored there; an empty text is refused on the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreenTest {

    /**
     * Started in setUp and read by storedFeedback.
     */
    private StubServer server;
    private FeedbackActivity feedback;

    @Before
    public void setUp() throws Exception {
        // Started before any screen is built, so requests made while walking to the feedback
        // screen find it running.
        server = JobTestSupport.startServer();
        MainActivity main = JobTestSupport.launchMain();
        // The right action bar button opens the main menu as a popup window, which Robolectric
        // exposes as the application's latest popup.
        tap(main.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_btn));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView menu = (ListView) popup.getContentView().findViewById(R.id.menu_list);
        // The menu row is matched by the same string resource it displays, so the lookup follows
        // the string rather than a row position.
        tap(shownRow(menu, main.getString(R.string.action_bar_menu_settings)).findViewById(R.id.menu_item_text));
        // Robolectric does not start activities by itself, so the intent recorded by the tap is
        // taken from the shadow and built into a real SettingsActivity.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView rows = (ListView) settings.findViewById(R.id.listView);
        tap(shownRow(rows, settings.getString(R.string.settings_feedback)));
        Intent open = shadowOf(settings).getNextStartedActivity();
        // The feedback screen is built from the settings screen's own intent; the tests below
        // expect posted texts to carry a [from:setting] tag.
        feedback = Robolectric.buildActivity(FeedbackActivity.class, open).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        JobTestSupport.stopServer();
    }

    /** What the feedback host stored (the server keeps it for itself). */
    @SuppressWarnings("unchecked")
    private java.util.List<Object> storedFeedback() throws Exception {
        // The store keeps feedback in a private field named feedback, so it is read by reflection;
        // renaming that field makes every test fail here with NoSuchFieldException.
        java.lang.reflect.Field kept = server.getStore().getClass().getDeclaredField("feedback");
        kept.setAccessible(true);
        // The cast is unchecked, and each element is only inspected through toString.
        return (java.util.List<Object>) kept.get(server.getStore());
    }

    private void send() {
        // Tests send through the action bar's right text rather than a method, so the screen's own
        // checks, such as refusing empty text, run.
        tap(feedback.getSupportActionBar().getCustomView().findViewById(R.id.action_bar_right_text));
    }

    /** The picture button, then the gallery choice: answers the picture taker's intent. */
    private Intent openPictureTaker() {
        tap(feedback.findViewById(R.id.feedback_take_photo));
        // Idling the main looper lets the dialog fragment's transaction commit before it is looked
        // up by tag; without it, findFragmentByTag could return null.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.support.v4.app.DialogFragment choose = (android.support.v4.app.DialogFragment)
                feedback.getSupportFragmentManager().findFragmentByTag("get_feedback_picture");
        ViewGroup sources = (ViewGroup) choose.getView();
        // Child 1 of the dialog's root view is taken as the gallery choice, the same position
        // AccountActivityTest taps for its picture dialog.
        tap(sources.getChildAt(1));
        return shadowOf(feedback).getNextStartedActivity();
    }

    /** The picture taker's answer (the system's part): a clipped picture's path. */
    private void pictureTaken(Intent taker) throws Exception {
        // A real 4x4 PNG is written to the cache directory, so the path handed to the screen
        // points at a decodable file.
        File picture = new File(feedback.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with the path under portrait_clip_key is the answer the screen treats as a
        // clipped picture.
        shadowOf(feedback).receiveResult(taker, Activity.RESULT_OK,
                new Intent().putExtra("portrait_clip_key", picture.getPath()));
    }

    @Test
    public void writtenFeedbackWithAPictureIsPostedAndStored() throws Exception {
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("lyrics drift");
        pictureTaken(openPictureTaker());
        // The tip next to the picture button is hidden once a picture is attached.
        assertEquals(View.GONE, feedback.findViewById(R.id.feedback_take_photo_tip).getVisibility());
        send();
        // Sending runs in the background, and the screen finishing is the sign that the post
        // completed; the second argument is waitFor's limit.
        JobTestSupport.waitFor(() -> feedback.isFinishing(), 10);
        assertEquals(1, storedFeedback().size());
        // The stored text joins a category tag, the source tag and the typed text with no
        // separator; for example, "lyrics drift" is stored right after the two tags.
        assertTrue(storedFeedback().get(0).toString().contains("#意见反馈#[from:setting]lyrics drift"));
        // An image key appears in the entry because a picture was attached before sending.
        assertTrue(storedFeedback().get(0).toString().contains("\"image\""));
        assertEquals(feedback.getString(R.string.feedback_submit_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickerLeftWithoutAPictureKeepsTheOneAttached() throws Exception {
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("cover art missing");
        pictureTaken(openPictureTaker());
        // The picker opened again and left with the back key: no new picture comes back.
        shadowOf(feedback).receiveResult(openPictureTaker(), Activity.RESULT_CANCELED, null);
        send();
        JobTestSupport.waitFor(() -> feedback.isFinishing(), 10);
        // The image key is still present after the cancelled second pick, so that pick did not
        // clear the earlier picture.
        assertTrue(storedFeedback().get(0).toString().contains("\"image\""));
    }

    @Test
    public void aSignedInUsersFeedbackCarriesTheirId() throws Exception {
        // The login screen is opened through the navigator and built from the feedback activity's
        // recorded intent, so the feedback screen stays built while the user signs in.
        AppNavigator.openLoginScreen(feedback);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(feedback).getNextStartedActivity()).setup().get();
        ((EditText) login.findViewById(R.id.account_text)).setText("13800000002");
        ((EditText) login.findViewById(R.id.password_text)).setText("any");
        tap(login.findViewById(R.id.login_btn));
        // Waiting on both conditions keeps the send from running before UserManager reports the
        // sign-in, which the uid check depends on.
        JobTestSupport.waitFor(() -> login.isFinishing() && UserManager.getInstance().isLogin(), 10);
        ((EditText) feedback.findViewById(R.id.feedback_text)).setText("more jazz");
        send();
        JobTestSupport.waitFor(() -> feedback.isFinishing(), 10);
        // The uid is matched as a quoted JSON string field against the id UserManager holds after
        // the sign-in.
        assertTrue(storedFeedback().get(0).toString().contains("\"uid\":\"" + UserManager.getInstance().getUserId() + "\""));
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        send();
        // The refusal toast is checked right after the tap, with no wait, so it comes from the
        // screen itself.
        assertEquals(feedback.getString(R.string.feedback_empty_tip), ShadowToast.getTextOfLatestToast());
        // The sleep and the one-step waitFor leave time for a post to arrive if one had been sent,
        // so the zero count below means nothing was posted.
        Thread.sleep(300);
        JobTestSupport.waitFor(() -> true, 1);
        assertEquals(0, storedFeedback().size());
    }

    @Test
    public void aMissingSongIsReportedFromItsOwnBox() throws Exception {
        View feedbackBox = feedback.findViewById(R.id.feedback_text);
        View songBox = feedback.findViewById(R.id.lack_song_edit_text);
        // Only the general box shows at first; choosing the missing-song radio swaps which box is
        // visible.
        assertTrue(feedbackBox.isShown() && !songBox.isShown());
        tap(feedback.findViewById(R.id.lack_song_radio));
        assertTrue(songBox.isShown() && !feedbackBox.isShown());
        ((EditText) songBox).setText("Moon River");
        send();
        JobTestSupport.waitFor(() -> feedback.isFinishing(), 10);
        // The missing-song entry has its own category tag before the same source tag, and its text
        // comes from the song box rather than the feedback box.
        assertTrue(storedFeedback().get(0).toString().contains("#缺少歌曲#[from:setting]Moon River"));
    }
}
