// Stub server (stand-in for the app's own servers): seed data and what the app posts, in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Part of the stand-in for the app's servers (see StubServer): the in-memory data, loaded from
 * the seed file it ships (seed.json on the test class path, from stubs/server/data), plus what
 * the app posts while the server runs (nothing is written back to disk). It also turns the stored
 * records into the JSON shapes of the app's VOs (api/vo/**: SongVo, AlbumVo, SongbookVo, PSBookVo,
 * GroupVo, TopicVo, RemarkVo, CommentVo, UserVo ...).
 */
public final class Store {

    static final int PAGE_SIZE = 10;

    final JsonObject version;
    final Map<String, String> tags = new LinkedHashMap<String, String>();
    final Map<String, JsonObject> artists = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> albums = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> songs = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> mvs = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> users = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> songbooks = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> psbooks = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> groups = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> topics = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> remarks = new LinkedHashMap<String, JsonObject>();
    final Map<String, JsonObject> comments = new LinkedHashMap<String, JsonObject>();
    final List<JsonObject> bullets = new ArrayList<JsonObject>();
    final List<JsonObject> banners = new ArrayList<JsonObject>();
    final List<JsonObject> daily = new ArrayList<JsonObject>();
    final List<JsonObject> hotSongbooks = new ArrayList<JsonObject>();
    final List<String> hotTopics = new ArrayList<String>();
    /** targetId + "\n" + userId of every thumb-up. */
    final Set<String> thumbs = new LinkedHashSet<String>();
    final Map<String, Favorites> favorites = new HashMap<String, Favorites>();
    /** access tokens, refresh tokens and tickets of the sign-in stand-in, each to its user id. */
    final Map<String, String> tokens = new HashMap<String, String>();
    final Map<String, String> smsCodes = new HashMap<String, String>();
    final Map<String, String> resetCodes = new HashMap<String, String>();
    final Map<String, StubServer.Upload> uploads = new LinkedHashMap<String, StubServer.Upload>();
    final List<JsonObject> feedback = new ArrayList<JsonObject>();
    final List<String> reports = new ArrayList<String>();
    /** New ids are numbers, as the app reads them, above every seed id (users 10001..). */
    private final AtomicLong seq = new AtomicLong(20000);

    /** One user's favourites: songs (the "-1" songbook), MVs, followed songbooks and public songbooks. */
    static final class Favorites {
        final Set<String> songs = new LinkedHashSet<String>();
        final Set<String> mvs = new LinkedHashSet<String>();
        final Set<String> sbooks = new LinkedHashSet<String>();
        final Set<String> psbooks = new LinkedHashSet<String>();
    }

    private Store(JsonObject seed) {
        version = seed.has("version") ? seed.getAsJsonObject("version") : new JsonObject();
        for (JsonElement e : arr(seed, "tags")) {
            tags.put(str(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "name"));
        }
        index(seed, "artists", "artistId", artists);
        index(seed, "albums", "albumId", albums);
        index(seed, "songs", "songId", songs);
        index(seed, "mvs", "mvId", mvs);
        index(seed, "users", "userId", users);
        index(seed, "songbooks", "songbookId", songbooks);
        index(seed, "psbooks", "id", psbooks);
        index(seed, "groups", "id", groups);
        index(seed, "topics", "id", topics);
        index(seed, "remarks", "id", remarks);
        index(seed, "comments", "id", comments);
        for (JsonElement e : arr(seed, "bullets")) {
            bullets.add(e.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "banners")) {
            banners.add(e.getAsJsonObject());
        }
        for (JsonElement e : arr(seed, "daily")) {
            daily.add(e.getAsJsonObject());
        }
        JsonObject hot = seed.has("hot") ? seed.getAsJsonObject("hot") : new JsonObject();
        for (JsonElement e : arr(hot, "songbooks")) {
            hotSongbooks.add(e.getAsJsonObject());
        }
        hotTopics.addAll(strings(hot, "topics"));
        for (JsonElement e : arr(seed, "thumbs")) {
            thumbs.add(str(e.getAsJsonObject(), "targetId") + "\n" + str(e.getAsJsonObject(), "userId"));
        }
        if (seed.has("favorites")) {
            for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("favorites").entrySet()) {
                Favorites f = favoritesOf(e.getKey());
                JsonObject o = e.getValue().getAsJsonObject();
                f.songs.addAll(strings(o, "songs"));
                f.mvs.addAll(strings(o, "mvs"));
                f.sbooks.addAll(strings(o, "sbooks"));
                f.psbooks.addAll(strings(o, "psbooks"));
            }
        }
    }

    /** A fresh store from the seed file on the class path. */
    static Store fromSeed() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            throw new IOException("seed.json is not on the class path (stubs/server/data)");
        }
        try {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                    .getAsJsonObject());
        } finally {
            in.close();
        }
    }

    String nextId() {
        return String.valueOf(seq.incrementAndGet());
    }

    /**
     * The id of the first stored item whose field (e.g. "albumName", "songName", "title") has this
     * value, or null: tests reach seed items by their names, not by their ids.
     */
    public String idOf(String field, String value) {
        for (Map<String, JsonObject> kind : java.util.Arrays.asList(artists, albums, songs, mvs, users,
                songbooks, psbooks, groups, topics, remarks, comments)) {
            for (Map.Entry<String, JsonObject> e : kind.entrySet()) {
                if (value.equals(str(e.getValue(), field))) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    Favorites favoritesOf(String userId) {
        Favorites f = favorites.get(userId);
        if (f == null) {
            f = new Favorites();
            favorites.put(userId, f);
        }
        return f;
    }

    /** The user a token/ticket belongs to, or null. */
    String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** The user of a ticket (the "token" of the data paths), or null. */
    String userOfTicket(String ticket) {
        return ticket != null && ticket.startsWith("tk-") ? tokens.get(ticket) : null;
    }

    /** The signed-in user of a request; a missing or unknown ticket answers HTTP 401. */
    String requireUser(StubServer.Req r) {
        String uid = userOfTicket(r.p("token"));
        if (uid == null) {
            throw new StubServer.ApiError(401, -1, "token missing or not valid");
        }
        return uid;
    }

    int thumbCount(String targetId) {
        int n = 0;
        String prefix = targetId + "\n";
        for (String t : thumbs) {
            if (t.startsWith(prefix)) {
                n++;
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ VO shapes

    /** A relative media path of the seed ("/media/...") made absolute for the address the client used. */
    static String url(String base, String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        return path.startsWith("/") ? base + path : path;
    }

    JsonObject userVo(String userId) {
        JsonObject u = users.get(userId);
        if (u == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("userId", userId);
        o.addProperty("userName", str(u, "userName"));
        o.addProperty("nick", str(u, "nick"));
        o.addProperty("avatar", str(u, "avatar"));
        return o;
    }

    JsonObject userVo(String base, String userId) {
        JsonObject o = userVo(userId);
        if (o != null) {
            o.addProperty("avatar", url(base, str(o, "avatar")));
        }
        return o;
    }

    JsonObject artistVo(String base, String id) {
        JsonObject a = artists.get(id);
        if (a == null) {
            return null;
        }
        JsonObject o = copy(a);
        o.addProperty("avatar", url(base, str(a, "avatar")));
        int songCnt = 0;
        for (JsonObject s : songs.values()) {
            if (strings(s, "artistIds").contains(id)) {
                songCnt++;
            }
        }
        int albumCnt = 0;
        for (JsonObject al : albums.values()) {
            if (strings(al, "artistIds").contains(id)) {
                albumCnt++;
            }
        }
        o.addProperty("songCnt", songCnt);
        o.addProperty("albumCnt", albumCnt);
        return o;
    }

    JsonArray artistList(String base, List<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject a = artists.get(id);
            if (a != null) {
                JsonObject o = new JsonObject();
                o.addProperty("artistId", id);
                o.addProperty("artistName", str(a, "artistName"));
                o.addProperty("avatar", url(base, str(a, "avatar")));
                out.add(o);
            }
        }
        return out;
    }

    JsonObject albumVo(String base, String id, boolean withSongs) {
        JsonObject a = albums.get(id);
        if (a == null) {
            return null;
        }
        JsonObject o = copy(a);
        o.remove("artistIds");
        o.addProperty("albumCover", url(base, str(a, "albumCover")));
        o.add("artistList", artistList(base, strings(a, "artistIds")));
        List<String> ids = songsOfAlbum(id);
        o.addProperty("songCnt", ids.size());
        if (withSongs) {
            o.add("songList", songList(base, ids));
        }
        return o;
    }

    List<String> songsOfAlbum(String albumId) {
        List<String> ids = new ArrayList<String>();
        for (JsonObject s : songs.values()) {
            if (albumId.equals(str(s, "albumId"))) {
                ids.add(str(s, "songId"));
            }
        }
        return ids;
    }

    JsonObject songVo(String base, String id) {
        JsonObject s = songs.get(id);
        if (s == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        for (String k : new String[] {"songId", "songName", "alias", "brief", "description", "lyricist",
                "composer", "year", "genreId", "genreName", "langId", "langName", "alphabet", "comment"}) {
            if (s.has(k)) {
                o.add(k, s.get(k));
            }
        }
        o.addProperty("title", str(s, "songName"));
        o.addProperty("quality", "standard");
        o.addProperty("qualityInfo", 1);
        o.addProperty("duration", Media.durationMs(s) / 1000); // seconds, as SongInfo.getDuration is read
        o.addProperty("mediaUrl", base + "/media/song/" + id + ".wav");
        o.addProperty("lyricUrl", base + "/media/lyric/" + id + ".lrc");
        o.addProperty("plyCnt", s.has("plyCnt") ? s.get("plyCnt").getAsLong() : 0L);
        o.add("artistList", artistList(base, strings(s, "artistIds")));
        JsonObject album = albums.get(str(s, "albumId"));
        if (album != null) {
            JsonObject al = new JsonObject();
            al.addProperty("albumId", str(album, "albumId"));
            al.addProperty("albumName", str(album, "albumName"));
            al.addProperty("albumCover", url(base, str(album, "albumCover")));
            o.add("album", al);
            o.addProperty("songCover", url(base, str(album, "albumCover")));
        }
        if (str(s, "mvId") != null && mvs.containsKey(str(s, "mvId"))) {
            o.add("mv", mvVo(base, str(s, "mvId")));
        }
        return o;
    }

    JsonArray songList(String base, Collection<String> ids) {
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject s = songVo(base, id);
            if (s != null) {
                out.add(s);
            }
        }
        return out;
    }

    JsonObject mvVo(String base, String id) {
        JsonObject m = mvs.get(id);
        if (m == null) {
            return null;
        }
        JsonObject o = copy(m);
        o.addProperty("cover", url(base, str(m, "cover")));
        o.addProperty("mediaUrl", base + "/media/mv/" + id + ".wav");
        o.addProperty("duration", Media.durationMs(m));
        return o;
    }

    /** Tags as the app reads them: one single-entry map {tagId: tagName} per tag. */
    JsonArray tagList(List<String> tagIds) {
        JsonArray out = new JsonArray();
        for (String id : tagIds) {
            if (tags.containsKey(id)) {
                JsonObject t = new JsonObject();
                t.addProperty(id, tags.get(id));
                out.add(t);
            }
        }
        return out;
    }

    JsonObject songbookVo(String base, String id, boolean withSongs) {
        JsonObject b = songbooks.get(id);
        if (b == null) {
            return null;
        }
        List<String> songIds = strings(b, "songIds");
        JsonObject o = new JsonObject();
        o.addProperty("songbookId", id);
        o.addProperty("songbookName", str(b, "songbookName"));
        String cover = str(b, "songbookCover");
        if (cover == null && !songIds.isEmpty() && songs.containsKey(songIds.get(0))) {
            JsonObject album = albums.get(str(songs.get(songIds.get(0)), "albumId"));
            cover = album == null ? null : str(album, "albumCover");
        }
        o.addProperty("songbookCover", url(base, cover));
        o.addProperty("description", str(b, "description"));
        o.addProperty("size", songIds.size());
        o.addProperty("plyCnt", b.has("plyCnt") ? b.get("plyCnt").getAsLong() : 0L);
        int keep = 0;
        for (Favorites f : favorites.values()) {
            if (f.sbooks.contains(id)) {
                keep++;
            }
        }
        o.addProperty("keepCnt", keep);
        o.addProperty("createTime", str(b, "createTime"));
        o.addProperty("updateTime", str(b, "updateTime") == null ? str(b, "createTime") : str(b, "updateTime"));
        o.add("user", userVo(base, str(b, "userId")));
        o.add("tags", tagList(strings(b, "tagIds")));
        o.add("langs", new JsonArray());
        o.addProperty("validFlag", "1");
        if (withSongs) {
            o.add("songList", songList(base, songIds));
        }
        return o;
    }

    /** The favourites of a user as the songbook "-1". */
    JsonObject favoriteSongbookVo(String base, String userId) {
        Favorites f = favoritesOf(userId);
        JsonObject o = new JsonObject();
        o.addProperty("songbookId", "-1");
        o.addProperty("songbookName", "favorites");
        o.addProperty("size", f.songs.size());
        o.add("user", userVo(base, userId));
        o.add("tags", new JsonArray());
        o.add("songList", songList(base, f.songs));
        return o;
    }

    JsonObject remarkVo(String base, JsonObject r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(r, "id"));
        o.addProperty("content", str(r, "content"));
        o.addProperty("time", r.get("time").getAsLong());
        o.addProperty("targetId", str(r, "targetId"));
        o.add("user", userVo(base, str(r, "userId")));
        return o;
    }

    JsonObject commentVo(String base, JsonObject c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(c, "id"));
        o.addProperty("content", str(c, "content"));
        o.addProperty("time", c.get("time").getAsLong());
        o.addProperty("replyToId", str(c, "replyToId"));
        o.add("user", userVo(base, str(c, "userId")));
        return o;
    }

    /** Remarks on a target, newest first. */
    List<JsonObject> remarksOn(String targetId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject r : remarks.values()) {
            if (targetId.equals(str(r, "targetId"))) {
                out.add(0, r);
            }
        }
        out.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return out;
    }

    JsonObject groupVo(String base, String id, int memberLimit) {
        JsonObject g = groups.get(id);
        if (g == null) {
            return null;
        }
        List<String> members = strings(g, "memberIds");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(g, "name"));
        o.addProperty("desc", str(g, "desc"));
        o.addProperty("cover", url(base, str(g, "cover")));
        o.add("creator", userVo(base, str(g, "creatorId")));
        o.addProperty("size", members.size());
        JsonArray ms = new JsonArray();
        for (String m : members) {
            if (ms.size() >= memberLimit) {
                break;
            }
            JsonObject u = userVo(base, m);
            if (u != null) {
                ms.add(u);
            }
        }
        o.add("members", ms);
        o.add("subjects", new JsonArray());
        return o;
    }

    JsonObject psbookVo(String base, String id) {
        JsonObject p = psbooks.get(id);
        if (p == null) {
            return null;
        }
        List<String> songIds = strings(p, "songIds");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", str(p, "name"));
        o.addProperty("desc", str(p, "desc"));
        String cover = str(p, "cover");
        if (cover == null && !songIds.isEmpty() && songs.containsKey(songIds.get(0))) {
            JsonObject album = albums.get(str(songs.get(songIds.get(0)), "albumId"));
            cover = album == null ? null : str(album, "albumCover");
        }
        o.addProperty("cover", url(base, cover));
        o.addProperty("createTime", p.get("createTime").getAsLong());
        o.add("group", groupVo(base, str(p, "groupId"), 0));
        o.add("user", userVo(base, str(p, "userId")));
        o.addProperty("size", songIds.size());
        o.add("songs", songList(base, songIds));
        o.add("tags", tagList(strings(p, "tagIds")));
        JsonObject remarkMap = new JsonObject();
        JsonObject ups = new JsonObject();
        JsonObject publishers = new JsonObject();
        JsonObject publisherIds = p.has("publishers") ? p.getAsJsonObject("publishers") : new JsonObject();
        for (String songId : songIds) {
            String target = id + "_" + songId;
            JsonArray rs = new JsonArray();
            for (JsonObject r : remarksOn(target)) {
                rs.add(remarkVo(base, r));
            }
            remarkMap.add(songId, rs);
            ups.addProperty(songId, thumbCount(target));
            String publisher = publisherIds.has(songId) ? publisherIds.get(songId).getAsString() : str(p, "userId");
            publishers.add(songId, userVo(base, publisher));
        }
        o.add("remarks", remarkMap);
        o.add("ups", ups);
        o.add("songPublishers", publishers);
        return o;
    }

    JsonObject topicVo(String base, String id) {
        JsonObject t = topics.get(id);
        if (t == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("title", str(t, "title"));
        JsonArray content = t.has("content") ? t.getAsJsonArray("content").deepCopy() : new JsonArray();
        StringBuilder brief = new StringBuilder();
        JsonArray thumbs = new JsonArray();
        JsonArray thumbsV2 = new JsonArray();
        for (JsonElement e : content) {
            JsonObject item = e.getAsJsonObject();
            JsonObject props = item.has("props") ? item.getAsJsonObject("props") : new JsonObject();
            if ("pbtext".equals(str(item, "ptype")) && str(props, "content") != null) {
                brief.append(str(props, "content"));
            } else if ("pimg".equals(str(item, "ptype")) && str(props, "imgUrl") != null) {
                String img = url(base, str(props, "imgUrl"));
                props.addProperty("imgUrl", img);
                thumbs.add(img);
                JsonObject v2 = new JsonObject();
                v2.addProperty("imgUrl", img);
                v2.addProperty("imgWidth", props.has("imgWidth") ? props.get("imgWidth").getAsInt() : 0);
                v2.addProperty("imgHeight", props.has("imgHeight") ? props.get("imgHeight").getAsInt() : 0);
                thumbsV2.add(v2);
            }
        }
        o.add("content", content);
        o.addProperty("brief", brief.length() > 60 ? brief.substring(0, 60) : brief.toString());
        o.addProperty("cover", thumbs.size() > 0 ? thumbs.get(0).getAsString() : null);
        o.addProperty("createTime", t.get("createTime").getAsLong());
        o.add("group", groupVo(base, str(t, "groupId"), 0));
        o.add("publisher", userVo(base, str(t, "userId")));
        o.add("thumbnails", thumbs);
        o.add("thumbnailsV2", thumbsV2);
        return o;
    }

    // ------------------------------------------------------------------ paging and JSON helpers

    /** Page (1-based) of a list; PAGE_SIZE items a page. */
    static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, (Math.max(1, page) - 1) * PAGE_SIZE);
        if (from >= all.size()) {
            return new ArrayList<T>();
        }
        return new ArrayList<T>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    static boolean more(List<?> all, int page) {
        return Math.max(1, page) * PAGE_SIZE < all.size();
    }

    static String str(JsonObject o, String key) {
        if (o == null || !o.has(key) || o.get(key).isJsonNull()) {
            return null;
        }
        return o.get(key).getAsString();
    }

    static JsonArray arr(JsonObject o, String key) {
        return o != null && o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    static List<String> strings(JsonObject o, String key) {
        List<String> out = new ArrayList<String>();
        for (JsonElement e : arr(o, key)) {
            out.add(e.getAsString());
        }
        return out;
    }

    static JsonArray toArray(Collection<String> values) {
        JsonArray a = new JsonArray();
        for (String v : values) {
            a.add(v);
        }
        return a;
    }

    /** Comma-separated ids ("a,b") as a list. */
    static List<String> ids(String csv) {
        List<String> out = new ArrayList<String>();
        if (csv != null) {
            for (String s : csv.split(",")) {
                if (!s.trim().isEmpty()) {
                    out.add(s.trim());
                }
            }
        }
        return out;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    private static void index(JsonObject seed, String key, String idField, Map<String, JsonObject> into) {
        for (JsonElement e : arr(seed, key)) {
            JsonObject o = e.getAsJsonObject();
            into.put(str(o, idField), o);
        }
    }
}
