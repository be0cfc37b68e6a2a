/*
 * Starts a StubServer before each test and stops it after, points the comment and login URI
 * providers at its host, and signs a user in so the ticket provider yields a real ticket. Each
 * loader runs synchronously through loadInBackground, so every test is a strict sequence of server
 * calls whose later checks see the state earlier calls left. The final loader argument selects the
 * kind: 2 for comments and 1 for recommends, as the thumb-query check shows.
 */
package com.yy.android.yymusic.commentsdk.core.loaders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.yy.android.yymusic.api.vo.base.UserThumbUpVo;
import com.yy.android.yymusic.commentsdk.core.UriProvider;
import com.yy.android.yymusic.commentsdk.core.model.CommentData;
import com.yy.android.yymusic.commentsdk.core.model.CommentEntry;
import com.yy.android.yymusic.commentsdk.core.model.CommentItem;
import com.yy.android.yymusic.commentsdk.ui.widget.CommentStaticState;
import com.yy.android.yymusic.commentsdk.ui.widget.StringProvider;
import com.yy.android.yymusic.config.BasicConfig;
import com.yy.android.yymusic.loginsdk.entity.StringPair;
import com.yy.android.yymusic.loginsdk.manager.LoginSDK;
import com.yy.android.yymusic.loginsdk.manager.LoginUriProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.StubServer;

/**
 * The comment SDK's loaders against the replacement server: a comment and a reply to it posted
 * and read back, deleting (own comment only with a ticket); a recommend thumbed up, the user's
 * thumbs read back and the thumbed recommend listed in the hot group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommentLoadersTest {

    private FragmentActivity activity;
    /**
     * Asks LoginSDK on each call and turns any exception into null, so a failed login reads the
     * same as having no ticket.
     */
    private final StringProvider ticket = new StringProvider() {
        @Override
        public String getValue() {
            try {
                return LoginSDK.INSTANCE.getTicket();
            } catch (Exception e) {
                return null;
            }
        }
    };
    /**
     * Always null, for calls made as an anonymous user.
     */
    private final StringProvider noTicket = new StringProvider() {
        @Override
        public String getValue() {
            return null;
        }
    };

    @Before
    public void setUp() throws Exception {
        StubServer server = StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        BasicConfig.INSTANCE.setAppContext(app);
        UriProvider.INSTANCE.init(server.getHost(), server.getHost(), server.getHost());
        CommentStaticState.setParams("1000", "2000", "3000", "1000");
        LoginSDK.INSTANCE.init(app, "YOUR_APP_ID", "YOUR_APP_SECRET");
        LoginUriProvider.INSTANCE.init(server.getHost());
        // Every ticket-bearing loader below depends on this sign-in succeeding.
        assertTrue(LoginSDK.INSTANCE.login(new StringPair("13800000001", "x")));
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void postedCommentAndReplyAreReadBackAndOnlyDeletedWithATicket() {
        // A null parent id posts a top-level comment; its id is kept for the reply and the
        // deletes.
        CommentEntry sent = new SendCommentLoader(activity, "First!", "t-9", null, 2, ticket).loadInBackground().getData();
        assertTrue(sent.isValid());
        assertEquals("First!", sent.getMain().getContent());
        String firstId = sent.getMain().getId();

        CommentEntry reply = new SendCommentLoader(activity, "Agreed", "t-9", firstId, 2, ticket).loadInBackground().getData();
        assertTrue(reply.isValid());
        // On a reply, getReply carries the parent comment, hence the first comment's text.
        assertEquals("First!", reply.getReply().getContent());

        CommentData page = new ReqCommentsLoader(activity, 1, "t-9", 2).loadInBackground().getData();
        // The count covers both the comment and its reply.
        assertEquals(2, page.getComments().getCount());
        assertEquals(activity.getString(com.yy.android.yymusic.commentsdk.R.string.comment_title_comment),
                page.getComments().getCursor());
        assertFalse(page.isFavored()); // no more pages
        assertNotNull(page.getCommentMap().get(firstId));

        // Without a ticket the delete fails and the comment stays, so the ticketed delete below
        // still finds it.
        assertFalse(new DelCommentLoader(activity, firstId, 2, noTicket).loadInBackground().getData().isEnabled());
        assertFalse(new SendCommentLoader(activity, "anon", "t-9", null, 2, noTicket).loadInBackground().getData().isValid());
        assertTrue(new DelCommentLoader(activity, firstId, 2, ticket).loadInBackground().getData().isEnabled());
        List<CommentItem> left = new ReqCommentsLoader(activity, 1, "t-9", 2).loadInBackground().getData()
                .getComments().getItems();
        // Deleting the parent leaves its reply in place.
        assertEquals(1, left.size());
        assertEquals("Agreed", left.get(0).getContent());
    }

    @Test
    public void thumbedRecommendIsCountedAndListedAsHot() {
        CommentEntry sent = new SendCommentLoader(activity, "Great pick", "609_309", null, 1, ticket).loadInBackground().getData();
        assertTrue(sent.isValid());
        // Posts of kind 1 come back flagged as remarks.
        assertTrue(sent.getMain().isRemark());
        String id = sent.getMain().getId();

        CommentData before = new ReqCommentsLoader(activity, 1, "609_309", 1).loadInBackground().getData();
        assertEquals(1, before.getComments().getCount());
        // The hot group starts empty because nothing is thumbed yet.
        assertEquals(0, before.getReplies().getItems().size());

        assertTrue(new ThumbLoader(activity, id, true, ticket, 1).loadInBackground().getData());
        // A second thumb-up by the same user is refused.
        assertFalse(new ThumbLoader(activity, id, true, ticket, 1).loadInBackground().getData()); // twice
        UserThumbUpVo mine = new ThumbPersonalDataLoader(activity, "10001", new String[]{id}, 1)
                .loadInBackground().getData();
        assertTrue(mine.getUped().contains(id));
        // The thumb count for the recommend is 1 after one accepted thumb-up.
        assertEquals(Long.valueOf(1), mine.getUps().get(id));
        // comments have no per-user thumb query
        assertNull(new ThumbPersonalDataLoader(activity, "10001", new String[]{id}, 2).loadInBackground().getData());

        CommentData after = new ReqCommentsLoader(activity, 1, "609_309", 1).loadInBackground().getData();
        CommentItem hot = after.getReplies().getItems().get(0);
        assertEquals(id, hot.getId());
        // The only thumbed recommend comes first in the hot group, with rank 1.
        assertEquals(1, hot.getRank());

        // Passing false withdraws the thumb; the hot group then empties again, so its listing
        // follows the thumb.
        assertTrue(new ThumbLoader(activity, id, false, ticket, 1).loadInBackground().getData());
        assertEquals(0, new ReqCommentsLoader(activity, 1, "609_309", 1).loadInBackground().getData()
                .getReplies().getItems().size());
    }
}
