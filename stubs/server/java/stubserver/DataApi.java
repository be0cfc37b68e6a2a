// Stub server (stand-in for the app's own servers): the data and search hosts' paths.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import static stubserver.StubServer.ok;
import static stubserver.Store.str;
import static stubserver.Store.strings;

/**
 * Part of the stand-in for the app's servers (see StubServer): the data host's song, album,
 * artist, songbook, favourite, discovery, daily, user and upload paths (ApiUrls.configureHosts
 * "apiHost") and the search host's /search/query and /keyword/suggest. Request names are the ones
 * the callers send (core/base/impl, core/songbook/api, core/praise, core/discovery, core/search,
 * core/auth/profile, core/singer); answers carry the app's ServiceResult envelope (code 0 = success).
 */
final class DataApi {

    private final Store s;

    DataApi(Store store) {
        this.s = store;
    }

    void register(StubServer server) {
        server.route("/song/get", r -> ok(found(s.songVo(r.base, r.need("id")))));
        server.route("/song/list", this::songList);
        server.route("/chunk/song/get", this::chunk);
        server.route("/album/get", r -> ok(found(s.albumVo(r.base, r.need("id"), true))));
        server.route("/album/list", this::albumList);
        server.route("/artist/get", r -> ok(found(s.artistVo(r.base, r.need("id")))));
        server.route("/artist/detail", this::artistDetail);
        server.route("/artist/album/list", this::artistAlbums);
        server.route("/artist/hot/song/list", this::artistSongs);
        server.route("/mv/get", r -> ok(found(s.mvVo(r.base, r.need("id")))));
        server.route("/leaderboard/get", r -> ok(found(leaderboard(r.base, r.need("id")))));

        server.route("/home/index", this::homeIndex);
        server.route("/mdaily/get", this::daily);
        server.route("/discover/index/list", this::discoverIndex);
        server.route("/discover/songbook/list", this::discoverSongbooks);
        server.route("/discover/album/list", this::discoverAlbums);
        server.route("/discover/leaderboard/list", this::discoverLeaderboards);

        server.route("/songbook/list", this::songbookList);
        server.route("/songbook/get", this::songbookGet);
        server.route("/user/sbook/list", this::personalSongbooks);
        server.route("/songbook/create", this::songbookCreate);
        server.route("/songbook/update", this::songbookUpdate);
        server.route("/songbook/tag/update", this::songbookUpdate);
        server.route("/songbook/delete", this::songbookDelete);
        server.route("/songbook/song/add", r -> songbookSongs(r, true));
        server.route("/songbook/song/remove", r -> songbookSongs(r, false));
        server.route("/songbook/cover/upload", this::coverUpload);

        server.route("/favorite/song/add", r -> favorite(r, "song", true));
        server.route("/favorite/song/remove", r -> favorite(r, "song", false));
        server.route("/favorite/mv/add", r -> favorite(r, "mv", true));
        server.route("/favorite/mv/remove", r -> favorite(r, "mv", false));
        server.route("/favorite/sbook/add", r -> favorite(r, "sbook", true));
        server.route("/favorite/sbook/remove", r -> favorite(r, "sbook", false));
        server.route("/favorite/psbook/add", r -> favorite(r, "psbook", true));
        server.route("/favorite/psbook/remove", r -> favorite(r, "psbook", false));
        server.route("/favorite/song/list", r -> ok(s.favoriteSongbookVo(r.base, s.requireUser(r))));
        server.route("/favorite/mv/list", this::favoriteMvs);

        server.route("/user/get", r -> ok(found(s.userVo(r.base, s.requireUser(r)))));
        server.route("/user/update", this::userUpdate);
        server.route("/user/avatar/upload", this::avatarUpload);
        server.route("/stats/log", r -> ok(record(r)));
        server.route("/stats/report", r -> ok(record(r)));

        server.route("/search/query", this::search);
        server.route("/keyword/suggest", this::suggest);
    }

    /** Statistics posts (play/download logs and reported events), kept in arrival order. */
    final java.util.List<java.util.Map<String, String>> stats = new java.util.concurrent.CopyOnWriteArrayList<>();

    private int record(StubServer.Req r) {
        stats.add(new java.util.LinkedHashMap<>(r.params));
        return 1;
    }

    /** A missing record answers code -1 (RetCode.BSS_ERROR). */
    static JsonElement found(JsonElement e) {
        if (e == null) {
            throw new StubServer.ApiError(-1, "not found");
        }
        return e;
    }

    // ------------------------------------------------------------------ songs, albums, artists

    private Object songList(StubServer.Req r) {
        return ok(s.songList(r.base, Store.ids(r.need("ids"))));
    }

    /** A chunk is a list of songs: an album, a songbook or a public songbook by id, else the one song. */
    private Object chunk(StubServer.Req r) {
        String id = r.need("id");
        JsonObject o = new JsonObject();
        o.addProperty("chunkId", id);
        List<String> ids;
        if (s.albums.containsKey(id)) {
            ids = s.songsOfAlbum(id);
            o.addProperty("chunkName", str(s.albums.get(id), "albumName"));
        } else if (s.songbooks.containsKey(id)) {
            ids = strings(s.songbooks.get(id), "songIds");
            o.addProperty("chunkName", str(s.songbooks.get(id), "songbookName"));
        } else if (s.psbooks.containsKey(id)) {
            ids = strings(s.psbooks.get(id), "songIds");
            o.addProperty("chunkName", str(s.psbooks.get(id), "name"));
        } else {
            found(s.songs.get(id));
            ids = new ArrayList<String>();
            ids.add(id);
            o.addProperty("chunkName", str(s.songs.get(id), "songName"));
        }
        o.addProperty("size", ids.size());
        o.add("songList", s.songList(r.base, ids));
        return ok(o);
    }

    private Object albumList(StubServer.Req r) {
        List<String> all = new ArrayList<String>(s.albums.keySet());
        JsonArray out = new JsonArray();
        for (String id : Store.page(all, r.pi("page", 1))) {
            out.add(s.albumVo(r.base, id, false));
        }
        return ok(out);
    }

    private static JsonObject section(String templateId, String title, boolean hasMore) {
        JsonObject sec = new JsonObject();
        sec.addProperty("chunkId", templateId);
        sec.addProperty("hasMore", hasMore);
        JsonObject template = new JsonObject();
        template.addProperty("templateId", templateId);
        template.addProperty("title", title);
        sec.add("template", template);
        return sec;
    }

    private static JsonArray order(String... names) {
        JsonArray a = new JsonArray();
        for (String n : names) {
            a.add(n);
        }
        return a;
    }

    private Object artistDetail(StubServer.Req r) {
        String id = r.need("id");
        JsonObject detail = section("artDetail", "detail", false);
        detail.add("artist", found(s.artistVo(r.base, id)));
        JsonObject similar = section("artSimilar", "similar", false);
        JsonArray others = new JsonArray();
        for (String other : s.artists.keySet()) {
            if (!other.equals(id)) {
                others.add(s.artistVo(r.base, other));
            }
        }
        similar.add("artistList", others);
        JsonObject o = new JsonObject();
        o.add("detailSec", detail);
        o.add("similarSec", similar);
        o.add("order", order("detailSec", "similarSec"));
        return ok(o);
    }

    private Object artistAlbums(StubServer.Req r) {
        String id = r.need("id");
        found(s.artists.get(id));
        JsonArray list = new JsonArray();
        for (JsonObject al : s.albums.values()) {
            if (strings(al, "artistIds").contains(id)) {
                list.add(s.albumVo(r.base, str(al, "albumId"), false));
            }
        }
        JsonObject sec = section("artAlbum", "albums", false);
        sec.add("albumList", list);
        JsonObject o = new JsonObject();
        o.add("defSec", sec);
        o.add("order", order("defSec"));
        return ok(o);
    }

    private Object artistSongs(StubServer.Req r) {
        String id = r.need("id");
        found(s.artists.get(id));
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject song : s.songs.values()) {
            if (strings(song, "artistIds").contains(id)) {
                list.add(song);
            }
        }
        list.sort((a, b) -> Long.compare(plays(b), plays(a)));
        JsonArray songs = new JsonArray();
        for (JsonObject song : list) {
            songs.add(s.songVo(r.base, str(song, "songId")));
        }
        JsonObject sec = section("artSong", "hot songs", false);
        sec.add("songList", songs);
        JsonObject o = new JsonObject();
        o.add("defSec", sec);
        o.add("order", order("defSec"));
        return ok(o);
    }

    private static long plays(JsonObject song) {
        return song.has("plyCnt") ? song.get("plyCnt").getAsLong() : 0L;
    }

    /** The one board the seed makes: "hot", the songs by play count. */
    private JsonObject leaderboard(String base, String id) {
        if (!"hot".equals(id)) {
            return null;
        }
        List<JsonObject> list = new ArrayList<JsonObject>(s.songs.values());
        list.sort((a, b) -> Long.compare(plays(b), plays(a)));
        JsonArray songs = new JsonArray();
        for (JsonObject song : list) {
            songs.add(s.songVo(base, str(song, "songId")));
        }
        JsonObject o = new JsonObject();
        o.addProperty("leaderboardId", "hot");
        o.addProperty("leaderboardName", "Hot");
        o.addProperty("templateId", "board100");
        o.addProperty("updateFrequency", "daily");
        o.addProperty("size", songs.size());
        o.add("songList", songs);
        return o;
    }

    // ------------------------------------------------------------------ discovery and daily

    private JsonArray bannerList(String base) {
        JsonArray list = new JsonArray();
        for (JsonObject b : s.banners) {
            JsonObject o = b.deepCopy();
            o.addProperty("thumb", Store.url(base, str(b, "thumb")));
            list.add(o);
        }
        return list;
    }

    private Object homeIndex(StubServer.Req r) {
        JsonObject o = new JsonObject();
        JsonObject banner = new JsonObject();
        banner.add("list", bannerList(r.base));
        o.add("banner", banner);
        o.add("order", order("banner", "mdaily", "hotSBook", "hotTopic"));
        JsonArray hot = new JsonArray();
        for (JsonObject h : s.hotSongbooks) {
            String id = str(h, "id");
            int type = h.get("type").getAsInt();
            JsonObject item = new JsonObject();
            item.addProperty("type", type);
            item.addProperty("id", id);
            if (type == 910 && s.psbooks.containsKey(id)) {
                JsonObject p = s.psbookVo(r.base, id);
                item.addProperty("name", str(p, "name"));
                item.addProperty("cover", str(p, "cover"));
            } else if (type == 400 && s.songbooks.containsKey(id)) {
                JsonObject b = s.songbookVo(r.base, id, false);
                item.addProperty("name", str(b, "songbookName"));
                item.addProperty("cover", str(b, "songbookCover"));
            } else {
                continue;
            }
            hot.add(item);
        }
        JsonObject hotSBook = new JsonObject();
        hotSBook.add("list", hot);
        o.add("hotSBook", hotSBook);
        JsonArray topics = new JsonArray();
        for (String id : s.hotTopics) {
            if (s.topics.containsKey(id)) {
                topics.add(s.topicVo(r.base, id));
            }
        }
        JsonObject hotTopic = new JsonObject();
        hotTopic.add("list", topics);
        o.add("hotTopic", hotTopic);
        JsonObject latest = dailyBefore(null);
        if (latest != null) {
            JsonObject mdaily = new JsonObject();
            mdaily.addProperty("date", str(latest, "date"));
            List<String> ps = strings(latest, "psbookIds");
            mdaily.add("psbook", ps.isEmpty() ? null : s.psbookVo(r.base, ps.get(0)));
            o.add("mdaily", mdaily);
        }
        return ok(o);
    }

    /** The newest daily page dated before {@code before} (yyyyMMdd), or the newest of all. */
    private JsonObject dailyBefore(String before) {
        JsonObject best = null;
        for (JsonObject d : s.daily) {
            String date = str(d, "date");
            if (before != null && date.compareTo(before) >= 0) {
                continue;
            }
            if (best == null || date.compareTo(str(best, "date")) > 0) {
                best = d;
            }
        }
        return best;
    }

    private Object daily(StubServer.Req r) {
        JsonObject d = found(dailyBefore(r.p("before"))).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("date", str(d, "date"));
        o.addProperty("browse", d.has("browse") ? d.get("browse").getAsLong() : 0L);
        o.add("order", order("psbooks", "songs", "topics"));
        JsonArray ps = new JsonArray();
        for (String id : strings(d, "psbookIds")) {
            if (s.psbooks.containsKey(id)) {
                ps.add(s.psbookVo(r.base, id));
            }
        }
        o.add("psbooks", ps);
        o.add("songs", s.songList(r.base, strings(d, "songIds")));
        JsonArray ts = new JsonArray();
        for (String id : strings(d, "topicIds")) {
            if (s.topics.containsKey(id)) {
                ts.add(s.topicVo(r.base, id));
            }
        }
        o.add("topics", ts);
        o.addProperty("more", dailyBefore(str(d, "date")) != null);
        return ok(o);
    }

    private Object discoverIndex(StubServer.Req r) {
        JsonObject banner = new JsonObject();
        banner.add("list", bannerList(r.base));
        JsonObject o = new JsonObject();
        o.add("bannerSec", banner);
        return ok(o);
    }

    /** Songbooks carrying the tag (all without one), paged. */
    private Object discoverSongbooks(StubServer.Req r) {
        String tagId = r.p("tagId");
        int page = r.pi("page", 1);
        List<String> ids = new ArrayList<String>();
        for (JsonObject b : s.songbooks.values()) {
            if (tagId == null || "0".equals(tagId) || strings(b, "tagIds").contains(tagId)) {
                ids.add(str(b, "songbookId"));
            }
        }
        JsonArray list = new JsonArray();
        for (String id : Store.page(ids, page)) {
            list.add(s.songbookVo(r.base, id, false));
        }
        JsonObject sec = section("disSbk100", tagId == null ? "songbooks" : s.tags.get(tagId), Store.more(ids, page));
        sec.add("songbookList", list);
        JsonObject o = new JsonObject();
        o.add("defSec", sec);
        return ok(o);
    }

    private Object discoverAlbums(StubServer.Req r) {
        int page = r.pi("page", 1);
        List<String> ids = new ArrayList<String>(s.albums.keySet());
        JsonArray list = new JsonArray();
        for (String id : Store.page(ids, page)) {
            list.add(s.albumVo(r.base, id, false));
        }
        JsonObject sec = section("disAlbum100", "albums", Store.more(ids, page));
        sec.add("albumList", list);
        JsonObject o = new JsonObject();
        o.add("defSec", sec);
        return ok(o);
    }

    private Object discoverLeaderboards(StubServer.Req r) {
        JsonObject offical = section("board100", "boards", false);
        JsonArray boards = new JsonArray();
        JsonObject hot = leaderboard(r.base, "hot");
        hot.remove("songList");
        boards.add(hot);
        offical.add("leaderboardList", boards);
        JsonObject global = section("board200", "global", false);
        global.add("leaderboardList", new JsonArray());
        JsonObject o = new JsonObject();
        o.add("officalSec", offical);
        o.add("globalSec", global);
        return ok(o);
    }

    // ------------------------------------------------------------------ songbooks

    private Object songbookList(StubServer.Req r) {
        List<String> ids = new ArrayList<String>(s.songbooks.keySet());
        JsonArray out = new JsonArray();
        for (String id : Store.page(ids, r.pi("page", 1))) {
            out.add(s.songbookVo(r.base, id, false));
        }
        return ok(out);
    }

    private Object songbookGet(StubServer.Req r) {
        String id = r.need("id");
        if ("-1".equals(id)) {
            return ok(s.favoriteSongbookVo(r.base, s.requireUser(r)));
        }
        return ok(found(s.songbookVo(r.base, id, true)));
    }

    private Object personalSongbooks(StubServer.Req r) {
        String uid = s.requireUser(r);
        Store.Favorites fav = s.favoritesOf(uid);
        JsonArray createds = new JsonArray();
        JsonArray follows = new JsonArray();
        JsonObject sbooks = new JsonObject();
        JsonObject psbooks = new JsonObject();
        for (JsonObject b : s.songbooks.values()) {
            String id = str(b, "songbookId");
            if (uid.equals(str(b, "userId"))) {
                createds.add(type(400, id));
                sbooks.add(id, s.songbookVo(r.base, id, true));
            }
        }
        for (JsonObject p : s.psbooks.values()) {
            String id = str(p, "id");
            if (uid.equals(str(p, "userId"))) {
                createds.add(type(910, id));
                psbooks.add(id, s.psbookVo(r.base, id));
            }
        }
        for (String id : fav.sbooks) {
            if (s.songbooks.containsKey(id)) {
                follows.add(type(400, id));
                sbooks.add(id, s.songbookVo(r.base, id, true));
            }
        }
        for (String id : fav.psbooks) {
            if (s.psbooks.containsKey(id)) {
                follows.add(type(910, id));
                psbooks.add(id, s.psbookVo(r.base, id));
            }
        }
        JsonObject o = new JsonObject();
        o.add("createds", createds);
        o.add("follows", follows);
        o.add("sbooks", sbooks);
        o.add("psbooks", psbooks);
        return ok(o);
    }

    private static JsonObject type(int type, String id) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("id", id);
        return o;
    }

    /** The fields a songbook create/update may carry, under the names the callers use. */
    private void applySongbookFields(StubServer.Req r, JsonObject b) {
        String name = r.any("name", "songbookName", "title");
        if (name != null) {
            b.addProperty("songbookName", name);
        }
        String desc = r.any("desc", "description");
        if (desc != null) {
            b.addProperty("description", desc);
        }
        String cover = r.any("cover", "songbookCover");
        if (cover != null) {
            b.addProperty("songbookCover", cover);
        }
        String tagIds = r.any("tagIds", "tags");
        if (tagIds != null) {
            b.add("tagIds", Store.toArray(Store.ids(tagIds)));
        }
        String songIds = r.any("songIds", "ids");
        if (songIds != null) {
            b.add("songIds", Store.toArray(existingSongs(Store.ids(songIds))));
        }
        b.addProperty("updateTime", now());
    }

    private List<String> existingSongs(List<String> ids) {
        List<String> out = new ArrayList<String>();
        for (String id : ids) {
            if (s.songs.containsKey(id) && !out.contains(id)) {
                out.add(id);
            }
        }
        return out;
    }

    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new java.util.Date());
    }

    private Object songbookCreate(StubServer.Req r) {
        String uid = s.requireUser(r);
        if (r.any("name", "songbookName", "title") == null) {
            throw new StubServer.ApiError(-4, "missing parameter name");
        }
        JsonObject b = new JsonObject();
        String id = s.nextId();
        b.addProperty("songbookId", id);
        b.addProperty("userId", uid);
        b.addProperty("createTime", now());
        b.add("songIds", new JsonArray());
        b.add("tagIds", new JsonArray());
        applySongbookFields(r, b);
        s.songbooks.put(id, b);
        return ok(s.songbookVo(r.base, id, true));
    }

    /** A songbook of the signed-in user, for changes. */
    private JsonObject ownSongbook(StubServer.Req r, String uid) {
        JsonObject b = (JsonObject) found(s.songbooks.get(r.need("id")));
        if (!uid.equals(str(b, "userId"))) {
            throw new StubServer.ApiError(-1, "not the creator of this songbook");
        }
        return b;
    }

    private Object songbookUpdate(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject b = ownSongbook(r, uid);
        applySongbookFields(r, b);
        return ok(s.songbookVo(r.base, str(b, "songbookId"), true));
    }

    private Object songbookDelete(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject b = ownSongbook(r, uid);
        s.songbooks.remove(str(b, "songbookId"));
        for (Store.Favorites f : s.favorites.values()) {
            f.sbooks.remove(str(b, "songbookId"));
        }
        return ok(1);
    }

    private Object songbookSongs(StubServer.Req r, boolean add) {
        String uid = s.requireUser(r);
        List<String> ids = Store.ids(r.need("songIds"));
        if ("-1".equals(r.p("id"))) {
            Set<String> fav = s.favoritesOf(uid).songs;
            for (String id : existingSongs(ids)) {
                if (add) {
                    fav.add(id);
                } else {
                    fav.remove(id);
                }
            }
            return ok(s.favoriteSongbookVo(r.base, uid));
        }
        JsonObject b = ownSongbook(r, uid);
        Set<String> songIds = new LinkedHashSet<String>(strings(b, "songIds"));
        if (add) {
            songIds.addAll(existingSongs(ids));
        } else {
            songIds.removeAll(ids);
        }
        b.add("songIds", Store.toArray(songIds));
        b.addProperty("updateTime", now());
        return ok(s.songbookVo(r.base, str(b, "songbookId"), true));
    }

    /** Keeps an uploaded file and answers the URL it is served under. */
    static String keepUpload(Store s, StubServer.Req r, String part) {
        StubServer.Upload up = r.files.get(part);
        if (up == null && !r.files.isEmpty()) {
            up = r.files.values().iterator().next();
        }
        if (up == null) {
            throw new StubServer.ApiError(-4, "missing file part " + part);
        }
        String name = up.fileName == null ? "" : up.fileName;
        int dot = name.lastIndexOf('.');
        String key = "up" + s.nextId() + (dot >= 0 ? name.substring(dot) : "");
        s.uploads.put(key, up);
        return "/upload/" + key;
    }

    private Object coverUpload(StubServer.Req r) {
        String uid = s.requireUser(r);
        String path = keepUpload(s, r, "file");
        if (r.p("id") != null) {
            ownSongbook(r, uid).addProperty("songbookCover", path);
        }
        return ok(Store.url(r.base, path));
    }

    // ------------------------------------------------------------------ favourites

    /** Adds/removes the targetIds; adding what is already there answers code 111 (counted as done). */
    private Object favorite(StubServer.Req r, String kind, boolean add) {
        String uid = s.requireUser(r);
        Store.Favorites f = s.favoritesOf(uid);
        Set<String> set;
        java.util.Map<String, JsonObject> known;
        switch (kind) {
            case "song":
                set = f.songs;
                known = s.songs;
                break;
            case "mv":
                set = f.mvs;
                known = s.mvs;
                break;
            case "sbook":
                set = f.sbooks;
                known = s.songbooks;
                break;
            default:
                set = f.psbooks;
                known = s.psbooks;
                break;
        }
        List<String> ids = Store.ids(r.need("targetIds"));
        int changed = 0;
        for (String id : ids) {
            if (!known.containsKey(id)) {
                throw new StubServer.ApiError(-1, "not found: " + id);
            }
            if (add ? set.add(id) : set.remove(id)) {
                changed++;
            }
        }
        if (add && changed == 0) {
            return StubServer.envelope(111, "already done", changed);
        }
        return ok(changed);
    }

    private Object favoriteMvs(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonArray out = new JsonArray();
        for (String id : s.favoritesOf(uid).mvs) {
            if (s.mvs.containsKey(id)) {
                out.add(s.mvVo(r.base, id));
            }
        }
        return ok(out);
    }

    // ------------------------------------------------------------------ user

    private Object userUpdate(StubServer.Req r) {
        String uid = s.requireUser(r);
        if (r.p("id") != null && !uid.equals(r.p("id"))) {
            throw new StubServer.ApiError(-1, "not this user");
        }
        String nick = r.p("nick");
        if (nick != null) {
            s.users.get(uid).addProperty("nick", nick);
        }
        return ok(1);
    }

    /** The avatar is kept and served; the answer is a StringResult carrying its URL. */
    private Object avatarUpload(StubServer.Req r) {
        String uid = s.requireUser(r);
        String path = keepUpload(s, r, "file");
        s.users.get(uid).addProperty("avatar", path);
        return ok(Store.url(r.base, path));
    }

    // ------------------------------------------------------------------ search

    private boolean matches(JsonObject song, String word) {
        List<String> texts = new ArrayList<String>();
        texts.add(str(song, "songName"));
        texts.add(str(song, "alias"));
        for (String a : strings(song, "artistIds")) {
            texts.add(str(s.artists.get(a), "artistName"));
        }
        JsonObject album = s.albums.get(str(song, "albumId"));
        texts.add(str(album, "albumName"));
        for (String t : texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(word)) {
                return true;
            }
        }
        return false;
    }

    /** Songs whose name, alias, artist or album holds the word, paged (SearchSongList). */
    private Object search(StubServer.Req r) {
        String word = r.any("word", "key", "keyword");
        word = word == null ? "" : word.trim().toLowerCase(Locale.ROOT);
        int page = r.pi("page", 1);
        List<JsonObject> hits = new ArrayList<JsonObject>();
        if (!word.isEmpty()) {
            for (JsonObject song : s.songs.values()) {
                if (matches(song, word)) {
                    hits.add(song);
                }
            }
        }
        JsonArray result = new JsonArray();
        for (JsonObject song : Store.page(hits, page)) {
            JsonObject o = new JsonObject();
            String id = str(song, "songId");
            o.addProperty("id", id);
            o.addProperty("songId", id);
            o.addProperty("songName", str(song, "songName"));
            List<String> names = new ArrayList<String>();
            for (String a : strings(song, "artistIds")) {
                names.add(str(s.artists.get(a), "artistName"));
            }
            o.addProperty("artistName", String.join("/", names));
            JsonObject album = s.albums.get(str(song, "albumId"));
            o.addProperty("albumName", str(album, "albumName"));
            result.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("more", Store.more(hits, page));
        o.add("result", result);
        return ok(o);
    }

    /** Song, artist and album names holding the key, at most ten (SearchSuggestList). */
    private Object suggest(StubServer.Req r) {
        String key = r.any("key", "word", "keyword");
        key = key == null ? "" : key.trim().toLowerCase(Locale.ROOT);
        Set<String> names = new LinkedHashSet<String>();
        if (!key.isEmpty()) {
            for (JsonObject song : s.songs.values()) {
                if (matches(song, key)) {
                    names.add(str(song, "songName"));
                }
            }
            for (JsonObject a : s.artists.values()) {
                if (str(a, "artistName").toLowerCase(Locale.ROOT).contains(key)) {
                    names.add(str(a, "artistName"));
                }
            }
        }
        JsonArray result = new JsonArray();
        for (String n : names) {
            if (result.size() >= 10) {
                break;
            }
            JsonObject o = new JsonObject();
            o.addProperty("name", n);
            result.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("result", result);
        return ok(o);
    }
}
