/*
 * Starts a StubServer on a free port before each test and stops it after, then sends requests
 * through the app's own HttpClient and RequestParams, so that answers are parsed into the same
 * result classes the app uses. The tests cover songs by id with their media, keyword search, and
 * publishing a remark, which works only after a token is exchanged for a ticket. The shared empty
 * header map and the params helper keep each request down to its path, parameters and result
 * class.
 */
package stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.yy.android.yymusic.api.result.base.SongListResult;
import com.yy.android.yymusic.api.result.musicgroup.RecommendPageResult;
import com.yy.android.yymusic.api.result.musicgroup.RemarkVoResult;
import com.yy.android.yymusic.api.result.search.SearchSongResult;
import com.yy.android.yymusic.api.vo.base.RemarkVo;
import com.yy.android.yymusic.api.vo.base.SearchSongVo;
import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.http.AuthFailureError;
import com.yy.android.yymusic.http.HttpClient;
import com.yy.android.yymusic.http.HttpResponse;
import com.yy.android.yymusic.http.RequestParams;
import com.yy.android.yymusic.http.SimpleRequestParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The stub server answers the app's own HTTP layer with the result classes the app parses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StubServerTest {

    /**
     * No extra headers are sent; the same empty map serves every request.
     */
    private final Map<String, String> headers = new HashMap<String, String>();
    private String base;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick a free port; every request is built on the base URL it
        // returns.
        base = StubServer.start(0).getBaseUrl();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Takes alternating keys and values; an odd count would fail on the missing value with an
     * index out of range.
     */
    private static RequestParams params(String... kv) {
        RequestParams p = new SimpleRequestParams();
        for (int i = 0; i < kv.length; i += 2) {
            p.put(kv[i], kv[i + 1]);
        }
        return p;
    }

    @Test
    public void songListServesSeedSongsWithMediaFromTheServer() throws Exception {
        HttpResponse<SongListResult> resp = HttpClient.getInstance().request(base + "/song/list", headers,
                params("ids", "301,nope,307"), SongListResult.class);
        assertTrue(resp.isSuccessful());
        assertTrue(resp.result.isSuccess());
        List<SongVo> songs = resp.result.getData();
        // Two songs come back, in the order their ids were requested.
        assertEquals(2, songs.size());
        assertEquals("Harbour Lights", songs.get(0).getSongName());
        assertEquals("Night Drive", songs.get(1).getSongName());
        assertEquals("Lin Qiao", songs.get(0).getArtistList().get(0).getArtistName());

        // A song's media URL points back at the stub server, which has to serve the file.
        HttpURLConnection conn = (HttpURLConnection) new URL(songs.get(0).getMediaUrl()).openConnection();
        assertEquals(200, conn.getResponseCode());
        byte[] head = new byte[4];
        try (InputStream in = conn.getInputStream()) {
            assertEquals(4, in.read(head));
        }
        // The first four bytes must read "RIFF", the header of a RIFF container file.
        assertEquals("RIFF", new String(head, "US-ASCII"));
    }

    @Test
    public void searchFiltersSongsByKeyword() {
        HttpResponse<SearchSongResult> resp = HttpClient.getInstance().request(base + "/search/query", headers,
                params("word", "NIGHT", "page", "1"), SearchSongResult.class);
        assertTrue(resp.result.isSuccess());
        List<SearchSongVo> hits = resp.result.getData().getResult();
        assertEquals(3, hits.size()); // album "Night Drive": Night Drive, Neon Rain, Last Exit
        for (SearchSongVo hit : hits) {
            // Every hit comes from the album of that name, so the album name is searched as well
            // as song names.
            assertEquals("Night Drive", hit.getAlbumName());
        }
        // All three hits fit on page 1, so there is no further page.
        assertFalse(resp.result.getData().isMore());

        HttpResponse<SearchSongResult> none = HttpClient.getInstance().request(base + "/search/query", headers,
                params("word", "no such words", "page", "1"), SearchSongResult.class);
        assertTrue(none.result.getData().getResult().isEmpty());
    }

    @Test
    public void postedRemarkIsStoredAndReadBackAndNeedsATicket() {
        HttpClient http = HttpClient.getInstance();
        // Without a ticket the publish must fail with an auth error, not with a result.
        HttpResponse<RemarkVoResult> anonymous = http.request(base + "/remark/publish", headers,
                params("appid", "1000", "targetId", "601_302", "content", "x"), RemarkVoResult.class, 1);
        assertTrue(anonymous.error instanceof AuthFailureError);

        // A password grant gives an access token, which is then traded for tickets; the first
        // ticket goes into the publish request as its token.
        JsonObject token = http.request(base + "/oauth/token", headers, params("grant_type", "password",
                "username", "13800000003", "password", ""), JsonObject.class, 1).result;
        String access = token.getAsJsonObject("data").get("access_token").getAsString();
        JsonObject tickets = http.request(base + "/oauth/ticket", headers,
                params("issue_type", "multi", "access_token", access), JsonObject.class, 1).result;
        String ticket = tickets.getAsJsonObject("data").getAsJsonArray("tickets").get(0).getAsJsonObject()
                .get("ticket").getAsString();

        HttpResponse<RemarkVoResult> posted = http.request(base + "/remark/publish", headers, params("appid", "1000",
                "targetId", "601_302", "content", "Perfect for rain", "token", ticket), RemarkVoResult.class, 1);
        assertTrue(posted.result.isSuccess());
        RemarkVo remark = posted.result.getData();
        // The server assigns the remark an id and returns the signed-in user with it.
        assertNotNull(remark.getId());
        assertEquals("Cai", remark.getUser().getNick());

        HttpResponse<RecommendPageResult> page = http.request(base + "/remark/list", headers,
                params("appid", "1000", "targetId", "601_302", "page", "1"), RecommendPageResult.class);
        List<RemarkVo> newest = page.result.getData().getNewestRemarks();
        // The list holds the new remark plus one already stored for that target, newest first, so
        // the new one is at index 0.
        assertEquals(2, newest.size());
        assertEquals(remark.getId(), newest.get(0).getId());
        assertEquals("Perfect for rain", newest.get(0).getContent());
    }
}
