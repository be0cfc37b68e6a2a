// Stub server (stand-in for the app's own servers): groups, topics, public songbooks, remarks,
// thumb-ups, comments (comment SDK) and bullet comments (bullet-comment SDK).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.DataApi.found;
import static stubserver.StubServer.ok;
import static stubserver.Store.str;
import static stubserver.Store.strings;

/**
 * Part of the stand-in for the app's servers (see StubServer): the music-group side of the data
 * host (groups, topics, public songbooks, remarks, thumb-ups: core/musicgroup, core/praise), the
 * comment SDK's /comment/*, /remark/list|publish|delete and /thumb/up/* paths
 * (commentsdk/core/api) and the bullet-comment SDK's /bullet/list and /bullet/add on the discuss
 * host (danmakusdk/core). Posts are stored in memory and read back by the list paths.
 */
final class GroupApi {

    /** A group's subjects: 900 topic, 910 public songbook (SubjectVo.dataType). */
    static final int TOPIC = 900;
    static final int PSBOOK = 910;

    private final Store s;

    GroupApi(Store store) {
        this.s = store;
    }

    void register(StubServer server) {
        server.route("/group/get", this::groupGet);
        server.route("/group/subject/list", this::groupSubjects);
        server.route("/group/join", r -> joinOrQuit(r, true));
        server.route("/group/quit", r -> joinOrQuit(r, false));
        server.route("/group/member", this::groupMembers);
        server.route("/group/create", this::groupCreate);
        server.route("/group/update", this::groupUpdate);
        server.route("/group/drop", this::groupDrop);
        server.route("/user/group/list", this::userGroups);
        server.route("/suggest/group/list", this::suggestGroups);
        server.route("/hot/topic/list", this::hotTopics);

        server.route("/topic/get", r -> ok(found(s.topicVo(r.base, r.need("id")))));
        server.route("/topic/publish", this::topicPublish);
        server.route("/topic/delete", this::topicDelete);

        server.route("/psbook/get", r -> ok(found(s.psbookVo(r.base, r.need("id")))));
        server.route("/psbook/create", this::psbookCreate);
        server.route("/psbook/update", this::psbookUpdate);
        server.route("/psbook/song/add", this::psbookSongAdd);

        server.route("/remark/get", this::remarkGet);
        server.route("/remark/list", this::remarkList);
        server.route("/remark/publish", this::remarkPublish);
        server.route("/remark/update", this::remarkUpdate);
        server.route("/remark/delete", this::remarkDelete);
        server.route("/user/remark/check", this::remarkCheck);

        server.route("/thumb/up/do", this::thumbDo);
        server.route("/thumb/up/query", this::thumbQuery);

        server.route("/comment/list", this::commentList);
        server.route("/comment/publish", this::commentPublish);
        server.route("/comment/delete", this::commentDelete);

        server.route("/bullet/list", this::bulletList);
        server.route("/bullet/add", this::bulletAdd);
    }

    // ------------------------------------------------------------------ groups

    private Object groupGet(StubServer.Req r) {
        boolean attach = "1".equals(r.p("attachMember"));
        return ok(found(s.groupVo(r.base, r.need("id"), attach ? r.pi("limitMember", 8) : 0)));
    }

    /** Topics and public songbooks of a group, newest first, as {dataType, dataId, time}. */
    private List<JsonObject> subjectsOf(String groupId) {
        List<JsonObject> out = new ArrayList<JsonObject>();
        for (JsonObject t : s.topics.values()) {
            if (groupId.equals(str(t, "groupId"))) {
                out.add(subject(TOPIC, str(t, "id"), t.get("createTime").getAsLong(), str(t, "title")));
            }
        }
        for (JsonObject p : s.psbooks.values()) {
            if (groupId.equals(str(p, "groupId"))) {
                out.add(subject(PSBOOK, str(p, "id"), p.get("createTime").getAsLong(), str(p, "name")));
            }
        }
        out.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        return out;
    }

    private static JsonObject subject(int type, String id, long time, String title) {
        JsonObject o = new JsonObject();
        o.addProperty("dataType", type);
        o.addProperty("dataId", id);
        o.addProperty("time", time);
        o.addProperty("title", title);
        return o;
    }

    private Object groupSubjects(StubServer.Req r) {
        String id = r.need("id");
        found(s.groups.get(id));
        int page = r.pi("page", 1);
        List<JsonObject> all = subjectsOf(id);
        JsonArray subjects = new JsonArray();
        JsonObject topics = new JsonObject();
        JsonObject psbooks = new JsonObject();
        for (JsonObject sub : Store.page(all, page)) {
            JsonObject item = new JsonObject();
            item.add("dataType", sub.get("dataType"));
            item.add("dataId", sub.get("dataId"));
            subjects.add(item);
            String dataId = str(sub, "dataId");
            if (sub.get("dataType").getAsInt() == TOPIC) {
                topics.add(dataId, s.topicVo(r.base, dataId));
            } else {
                psbooks.add(dataId, s.psbookVo(r.base, dataId));
            }
        }
        JsonObject o = new JsonObject();
        o.add("subjects", subjects);
        o.add("topics", topics);
        o.add("psbooks", psbooks);
        o.addProperty("more", Store.more(all, page));
        return ok(o);
    }

    private Object joinOrQuit(StubServer.Req r, boolean join) {
        String uid = s.requireUser(r);
        JsonObject g = (JsonObject) found(s.groups.get(r.need("id")));
        Set<String> members = new LinkedHashSet<String>(strings(g, "memberIds"));
        if (join) {
            members.add(uid);
        } else {
            members.remove(uid);
        }
        g.add("memberIds", Store.toArray(members));
        return ok(members.size());
    }

    private Object groupMembers(StubServer.Req r) {
        JsonObject g = (JsonObject) found(s.groups.get(r.need("id")));
        JsonArray out = new JsonArray();
        for (String m : Store.page(strings(g, "memberIds"), r.pi("page", 1))) {
            out.add(s.userVo(r.base, m));
        }
        return ok(out);
    }

    private Object groupCreate(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject g = new JsonObject();
        String id = s.nextId();
        g.addProperty("id", id);
        g.addProperty("name", r.need("name"));
        g.addProperty("desc", r.p("desc"));
        g.addProperty("cover", r.p("cover"));
        g.addProperty("creatorId", uid);
        JsonArray members = new JsonArray();
        members.add(uid);
        g.add("memberIds", members);
        s.groups.put(id, g);
        return ok(s.groupVo(r.base, id, 8));
    }

    private JsonObject ownGroup(StubServer.Req r, String uid) {
        JsonObject g = (JsonObject) found(s.groups.get(r.need("id")));
        if (!uid.equals(str(g, "creatorId"))) {
            throw new StubServer.ApiError(-1, "not the creator of this group");
        }
        return g;
    }

    private Object groupUpdate(StubServer.Req r) {
        JsonObject g = ownGroup(r, s.requireUser(r));
        for (String k : new String[] {"name", "desc", "cover"}) {
            if (r.p(k) != null) {
                g.addProperty(k, r.p(k));
            }
        }
        return ok(s.groupVo(r.base, str(g, "id"), 8));
    }

    private Object groupDrop(StubServer.Req r) {
        JsonObject g = ownGroup(r, s.requireUser(r));
        s.groups.remove(str(g, "id"));
        return ok(1);
    }

    /** The latest subject of a group as a GroupDynamicVo {content, time}, or null. */
    private JsonObject dynamic(String groupId) {
        List<JsonObject> subs = subjectsOf(groupId);
        if (subs.isEmpty()) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("content", str(subs.get(0), "title"));
        o.addProperty("time", subs.get(0).get("time").getAsLong());
        return o;
    }

    private Object userGroups(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonArray created = new JsonArray();
        JsonArray joined = new JsonArray();
        JsonObject dynamics = new JsonObject();
        for (JsonObject g : s.groups.values()) {
            String id = str(g, "id");
            boolean mine = uid.equals(str(g, "creatorId"));
            boolean member = strings(g, "memberIds").contains(uid);
            if (mine) {
                created.add(s.groupVo(r.base, id, 0));
            } else if (member) {
                joined.add(s.groupVo(r.base, id, 0));
            } else {
                continue;
            }
            JsonArray list = new JsonArray();
            JsonObject d = dynamic(id);
            if (d != null) {
                list.add(d);
            }
            dynamics.add(id, list);
        }
        JsonObject o = new JsonObject();
        o.add("created", created);
        o.add("joined", joined);
        o.add("dynamics", dynamics);
        return ok(o);
    }

    /** Groups the caller (if signed in) has not joined, paged. */
    private Object suggestGroups(StubServer.Req r) {
        String uid = s.userOfTicket(r.p("token"));
        List<String> ids = new ArrayList<String>();
        for (JsonObject g : s.groups.values()) {
            if (uid == null || !strings(g, "memberIds").contains(uid)) {
                ids.add(str(g, "id"));
            }
        }
        int page = r.pi("page", 1);
        JsonArray groups = new JsonArray();
        JsonObject dynamics = new JsonObject();
        for (String id : Store.page(ids, page)) {
            groups.add(s.groupVo(r.base, id, 0));
            JsonObject d = dynamic(id);
            if (d != null) {
                dynamics.add(id, d);
            }
        }
        JsonObject o = new JsonObject();
        o.add("groups", groups);
        o.add("dynamics", dynamics);
        o.addProperty("more", Store.more(ids, page));
        return ok(o);
    }

    /** The seed's hot topics first, then the others newest first, paged. */
    private Object hotTopics(StubServer.Req r) {
        List<String> ids = new ArrayList<String>();
        for (String id : s.hotTopics) {
            if (s.topics.containsKey(id)) {
                ids.add(id);
            }
        }
        List<JsonObject> rest = new ArrayList<JsonObject>(s.topics.values());
        rest.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        for (JsonObject t : rest) {
            if (!ids.contains(str(t, "id"))) {
                ids.add(str(t, "id"));
            }
        }
        int page = r.pi("page", 1);
        JsonArray topics = new JsonArray();
        for (String id : Store.page(ids, page)) {
            topics.add(s.topicVo(r.base, id));
        }
        JsonObject o = new JsonObject();
        o.add("topics", topics);
        o.addProperty("more", Store.more(ids, page));
        return ok(o);
    }

    // ------------------------------------------------------------------ topics

    /**
     * Multipart: token, gid, title, content (JSON list of {ptype, props}); image parts
     * "@image1".. whose names stand in the content as imgUrl are kept and served.
     */
    private Object topicPublish(StubServer.Req r) {
        String uid = s.requireUser(r);
        String gid = r.need("gid");
        found(s.groups.get(gid));
        String title = r.need("title");
        JsonElement content = JsonParser.parseString(r.need("content"));
        if (!content.isJsonArray()) {
            throw new StubServer.ApiError(-4, "content is not a list");
        }
        for (JsonElement e : content.getAsJsonArray()) {
            JsonObject props = e.getAsJsonObject().has("props") ? e.getAsJsonObject().getAsJsonObject("props") : null;
            String img = props == null ? null : str(props, "imgUrl");
            if (img != null && r.files.containsKey(img)) {
                props.addProperty("imgUrl", DataApi.keepUpload(s, r, img));
            }
        }
        JsonObject t = new JsonObject();
        String id = s.nextId();
        t.addProperty("id", id);
        t.addProperty("groupId", gid);
        t.addProperty("title", title);
        t.addProperty("userId", uid);
        t.addProperty("createTime", System.currentTimeMillis());
        t.add("content", content);
        s.topics.put(id, t);
        return ok(s.topicVo(r.base, id));
    }

    private Object topicDelete(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject t = (JsonObject) found(s.topics.get(r.need("id")));
        if (!uid.equals(str(t, "userId"))) {
            throw new StubServer.ApiError(-1, "not the publisher of this topic");
        }
        s.topics.remove(str(t, "id"));
        return ok(1);
    }

    // ------------------------------------------------------------------ public songbooks

    private void applyPsbookFields(StubServer.Req r, JsonObject p) {
        String name = r.any("name", "songbookName", "title");
        if (name != null) {
            p.addProperty("name", name);
        }
        String desc = r.any("desc", "description");
        if (desc != null) {
            p.addProperty("desc", desc);
        }
        String cover = r.any("cover", "songbookCover");
        if (cover != null) {
            p.addProperty("cover", cover);
        }
        String tagIds = r.any("tagIds", "tags");
        if (tagIds != null) {
            p.add("tagIds", Store.toArray(Store.ids(tagIds)));
        }
        String songIds = r.any("songIds", "ids");
        if (songIds != null) {
            for (String songId : Store.ids(songIds)) {
                addSong(p, songId, str(p, "userId"));
            }
        }
    }

    private void addSong(JsonObject p, String songId, String publisher) {
        found(s.songs.get(songId));
        List<String> ids = strings(p, "songIds");
        if (!ids.contains(songId)) {
            ids.add(songId);
            p.add("songIds", Store.toArray(ids));
            if (!p.has("publishers")) {
                p.add("publishers", new JsonObject());
            }
            p.getAsJsonObject("publishers").addProperty(songId, publisher);
        }
    }

    private Object psbookCreate(StubServer.Req r) {
        String uid = s.requireUser(r);
        if (r.any("name", "songbookName", "title") == null) {
            throw new StubServer.ApiError(-4, "missing parameter name");
        }
        String gid = r.p("section");
        if (gid != null) {
            found(s.groups.get(gid));
        }
        JsonObject p = new JsonObject();
        String id = s.nextId();
        p.addProperty("id", id);
        p.addProperty("userId", uid);
        p.addProperty("groupId", gid);
        p.addProperty("createTime", System.currentTimeMillis());
        p.add("songIds", new JsonArray());
        p.add("tagIds", new JsonArray());
        applyPsbookFields(r, p);
        s.psbooks.put(id, p);
        return ok(s.psbookVo(r.base, id));
    }

    private Object psbookUpdate(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject p = (JsonObject) found(s.psbooks.get(r.need("id")));
        if (!uid.equals(str(p, "userId"))) {
            throw new StubServer.ApiError(-1, "not the creator of this songbook");
        }
        applyPsbookFields(r, p);
        return ok(s.psbookVo(r.base, str(p, "id")));
    }

    /** Anyone signed in adds a song (with an optional remark) to a public songbook. */
    private Object psbookSongAdd(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject p = (JsonObject) found(s.psbooks.get(r.need("id")));
        String songId = r.need("songId");
        addSong(p, songId, uid);
        String remark = r.p("remark");
        if (remark != null) {
            newRemark(uid, str(p, "id") + "_" + songId, remark);
        }
        return ok(s.psbookVo(r.base, str(p, "id")));
    }

    // ------------------------------------------------------------------ remarks (recommends)

    private JsonObject newRemark(String uid, String targetId, String content) {
        JsonObject rm = new JsonObject();
        String id = s.nextId();
        rm.addProperty("id", id);
        rm.addProperty("targetId", targetId);
        rm.addProperty("content", content);
        rm.addProperty("userId", uid);
        rm.addProperty("time", System.currentTimeMillis());
        s.remarks.put(id, rm);
        return rm;
    }

    /** RemarkInfo: the remark (as data and remark), its thumb-up count. */
    private Object remarkGet(StubServer.Req r) {
        JsonObject rm = (JsonObject) found(s.remarks.get(r.need("id")));
        JsonObject vo = s.remarkVo(r.base, rm);
        JsonObject o = new JsonObject();
        o.add("data", vo);
        o.add("remark", vo);
        o.addProperty("upCount", s.thumbCount(str(rm, "id")));
        String uid = s.userOfTicket(r.p("token"));
        if (uid != null) {
            o.addProperty("thumbState", s.thumbs.contains(str(rm, "id") + "\n" + uid)
                    ? "STATE_FAVORED" : "STATE_NOT_FAVORED");
        }
        return ok(o);
    }

    /** RecommendPageVo: best (most thumbs) and newest remarks on a target, paged by the newest. */
    private Object remarkList(StubServer.Req r) {
        String target = r.need("targetId");
        int page = r.pi("page", 1);
        List<JsonObject> all = s.remarksOn(target);
        JsonArray newest = new JsonArray();
        JsonObject ups = new JsonObject();
        for (JsonObject rm : Store.page(all, page)) {
            newest.add(s.remarkVo(r.base, rm));
            ups.addProperty(str(rm, "id"), s.thumbCount(str(rm, "id")));
        }
        List<JsonObject> best = new ArrayList<JsonObject>();
        for (JsonObject rm : all) {
            if (s.thumbCount(str(rm, "id")) > 0) {
                best.add(rm);
            }
        }
        best.sort((a, b) -> Integer.compare(s.thumbCount(str(b, "id")), s.thumbCount(str(a, "id"))));
        JsonArray bestOut = new JsonArray();
        if (page <= 1) {
            for (JsonObject rm : best.subList(0, Math.min(3, best.size()))) {
                bestOut.add(s.remarkVo(r.base, rm));
                ups.addProperty(str(rm, "id"), s.thumbCount(str(rm, "id")));
            }
        }
        JsonObject total = new JsonObject();
        total.addProperty("beastRemarks", bestOut.size());
        total.addProperty("newestRemarks", all.size());
        JsonObject o = new JsonObject();
        o.add("bestRemarks", bestOut);
        o.add("newestRemarks", newest);
        o.add("replyTo", new JsonObject());
        o.add("totalCount", total);
        o.add("ups", ups);
        o.addProperty("more", Store.more(all, page));
        return ok(o);
    }

    private Object remarkPublish(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject rm = newRemark(uid, r.need("targetId"), r.need("content"));
        return ok(s.remarkVo(r.base, rm));
    }

    private JsonObject ownRemark(StubServer.Req r, String uid) {
        JsonObject rm = (JsonObject) found(s.remarks.get(r.need("id")));
        if (!uid.equals(str(rm, "userId"))) {
            throw new StubServer.ApiError(-1, "not the author of this remark");
        }
        return rm;
    }

    private Object remarkUpdate(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject rm = ownRemark(r, uid);
        rm.addProperty("content", r.need("content"));
        rm.addProperty("time", System.currentTimeMillis());
        return ok(s.remarkVo(r.base, rm));
    }

    private Object remarkDelete(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject rm = ownRemark(r, uid);
        s.remarks.remove(str(rm, "id"));
        return ok(1);
    }

    /** RemarkExistVo: whether the caller has a remark on the target, and the latest one. */
    private Object remarkCheck(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject mine = null;
        for (JsonObject rm : s.remarksOn(r.need("targetId"))) {
            if (uid.equals(str(rm, "userId"))) {
                mine = rm;
                break;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("exist", mine != null);
        o.add("remark", mine == null ? null : s.remarkVo(r.base, mine));
        return ok(o);
    }

    // ------------------------------------------------------------------ thumb-ups

    /** Thumb up (cancel=1: take back) a target; thumbing twice answers code 111. ThumbUpVo {up}. */
    private Object thumbDo(StubServer.Req r) {
        String uid = s.requireUser(r);
        String target = r.need("targetId");
        String key = target + "\n" + uid;
        boolean cancel = "1".equals(r.p("cancel"));
        JsonObject o = new JsonObject();
        if (cancel) {
            s.thumbs.remove(key);
        } else if (!s.thumbs.add(key)) {
            o.addProperty("up", s.thumbCount(target));
            return StubServer.envelope(111, "already thumbed up", o);
        }
        o.addProperty("up", s.thumbCount(target));
        return ok(o);
    }

    /** UserThumbUpVo: which of the targets the user thumbed up, and every target's count. */
    private Object thumbQuery(StubServer.Req r) {
        String uid = r.p("uid");
        JsonArray uped = new JsonArray();
        JsonObject ups = new JsonObject();
        for (String target : Store.ids(r.need("targetIds"))) {
            ups.addProperty(target, (long) s.thumbCount(target));
            if (uid != null && s.thumbs.contains(target + "\n" + uid)) {
                uped.add(target);
            }
        }
        JsonObject o = new JsonObject();
        o.add("uped", uped);
        o.add("ups", ups);
        return ok(o);
    }

    // ------------------------------------------------------------------ comments

    private Object commentList(StubServer.Req r) {
        String target = r.need("targetId");
        int page = r.pi("page", 1);
        List<JsonObject> all = new ArrayList<JsonObject>();
        for (JsonObject c : s.comments.values()) {
            if (target.equals(str(c, "targetId"))) {
                all.add(c);
            }
        }
        all.sort((a, b) -> Long.compare(a.get("time").getAsLong(), b.get("time").getAsLong()));
        JsonArray list = new JsonArray();
        JsonObject replyTo = new JsonObject();
        for (JsonObject c : Store.page(all, page)) {
            list.add(s.commentVo(r.base, c));
            addReplyTo(r.base, c, replyTo);
        }
        JsonObject o = new JsonObject();
        o.add("comments", list);
        o.add("replyTo", replyTo);
        o.addProperty("more", Store.more(all, page));
        o.addProperty("totalCount", all.size());
        return ok(o);
    }

    private void addReplyTo(String base, JsonObject c, JsonObject replyTo) {
        String to = str(c, "replyToId");
        if (to != null && s.comments.containsKey(to)) {
            replyTo.add(to, s.commentVo(base, s.comments.get(to)));
        }
    }

    /** SendCommentVo {comment, replyTo}. */
    private Object commentPublish(StubServer.Req r) {
        String uid = s.requireUser(r);
        String replyToId = r.p("replyToId");
        if (replyToId != null) {
            found(s.comments.get(replyToId));
        }
        JsonObject c = new JsonObject();
        String id = s.nextId();
        c.addProperty("id", id);
        c.addProperty("targetId", r.need("targetId"));
        c.addProperty("content", r.need("content"));
        c.addProperty("replyToId", replyToId);
        c.addProperty("userId", uid);
        c.addProperty("time", System.currentTimeMillis());
        s.comments.put(id, c);
        JsonObject replyTo = new JsonObject();
        addReplyTo(r.base, c, replyTo);
        JsonObject o = new JsonObject();
        o.add("comment", s.commentVo(r.base, c));
        o.add("replyTo", replyTo);
        return ok(o);
    }

    private Object commentDelete(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject c = (JsonObject) found(s.comments.get(r.need("id")));
        if (!uid.equals(str(c, "userId"))) {
            throw new StubServer.ApiError(-1, "not the author of this comment");
        }
        s.comments.remove(str(c, "id"));
        return ok(1);
    }

    // ------------------------------------------------------------------ bullets

    private Object bulletList(StubServer.Req r) {
        String topicId = r.need("topicId");
        String type = r.p("type");
        JsonArray out = new JsonArray();
        for (JsonObject b : s.bullets) {
            if (topicId.equals(str(b, "topicId")) && (type == null || type.equals(str(b, "type")))) {
                out.add(bulletVo(r.base, b));
            }
        }
        return ok(out);
    }

    private JsonObject bulletVo(String base, JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("cid", str(b, "cid"));
        o.addProperty("tid", str(b, "tid"));
        o.addProperty("tstart", b.has("tstart") ? b.get("tstart").getAsInt() : 0);
        o.addProperty("tend", b.has("tend") ? b.get("tend").getAsInt() : 0);
        JsonObject args = b.has("args") ? b.getAsJsonObject("args").deepCopy() : new JsonObject();
        JsonObject user = s.userVo(base, str(b, "userId"));
        if (user != null && !args.has("avatar")) {
            args.addProperty("avatar", str(user, "avatar"));
        }
        o.add("args", args);
        return o;
    }

    /** token, topicId, type, ct, bArgs (JSON), replyId?, bStartT?, bEndT?, bTid. */
    private Object bulletAdd(StubServer.Req r) {
        String uid = s.requireUser(r);
        JsonObject b = new JsonObject();
        b.addProperty("cid", s.nextId());
        b.addProperty("topicId", r.need("topicId"));
        b.addProperty("type", r.p("type"));
        b.addProperty("tid", r.p("bTid") == null ? "1" : r.p("bTid"));
        b.addProperty("tstart", r.pi("bStartT", 0));
        b.addProperty("tend", r.pi("bEndT", 0));
        b.addProperty("replyId", r.p("replyId"));
        b.addProperty("userId", uid);
        JsonObject args = new JsonObject();
        if (r.p("bArgs") != null) {
            JsonElement parsed = JsonParser.parseString(r.p("bArgs"));
            if (parsed.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : parsed.getAsJsonObject().entrySet()) {
                    args.add(e.getKey(), e.getValue());
                }
            }
        }
        args.addProperty("ct", r.need("ct"));
        b.add("args", args);
        s.bullets.add(b);
        return ok(bulletVo(r.base, b));
    }
}
