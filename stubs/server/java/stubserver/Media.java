// Stub server (stand-in for the app's own servers): generated media, lyrics, uploads, share pages,
// feedback and crash-report posts.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubserver.Store.str;

/**
 * Part of the stand-in for the app's servers (see StubServer): the files the JSON points at and
 * the hosts that take plain posts. Song and MV media are short WAV tones this server makes itself
 * (no fetched files), lyrics come from the seed, seed images are plain coloured PNGs it draws,
 * uploads are served back as stored; the share host's pages (/song/, /songbook/, /album/,
 * /psbook/, /topic/ + id) are small HTML pages, /api.html the laboratory's test page; the report
 * and feedback hosts' root ("/", FeedbackManager's form field "nyy" + file part "file", crash
 * reports) keep what is posted.
 */
final class Media {

    static final int SAMPLE_RATE = 11025;
    static final int DEFAULT_SECONDS = 8;

    private final Store s;
    private final Map<String, byte[]> cache = new HashMap<String, byte[]>();

    Media(Store store) {
        this.s = store;
    }

    void register(StubServer server) {
        server.routePrefix("/media/song/", r -> tone(s.songs.get(id(r.path, "/media/song/", ".wav"))));
        server.routePrefix("/media/mv/", r -> tone(s.mvs.get(id(r.path, "/media/mv/", ".wav"))));
        server.routePrefix("/media/lyric/", this::lyric);
        server.routePrefix("/media/img/", r -> image(id(r.path, "/media/img/", ".png")));
        server.routePrefix("/upload/", this::upload);
        server.routePrefix("/song/", r -> page(r, "/song/", "song"));
        server.routePrefix("/songbook/", r -> page(r, "/songbook/", "songbook"));
        server.routePrefix("/album/", r -> page(r, "/album/", "album"));
        server.routePrefix("/psbook/", r -> page(r, "/psbook/", "psbook"));
        server.routePrefix("/topic/", r -> page(r, "/topic/", "topic"));
        server.route("/api.html", this::testPage);
        server.route("/", this::post);
        server.route("/feedback", this::post);
    }

    private static String id(String path, String prefix, String suffix) {
        String id = path.substring(prefix.length());
        return id.endsWith(suffix) ? id.substring(0, id.length() - suffix.length()) : id;
    }

    private static StubServer.Raw notFound() {
        return new StubServer.Raw(404, "text/plain; charset=utf-8", "not found".getBytes());
    }

    static long durationMs(JsonObject media) {
        int seconds = media.has("seconds") ? media.get("seconds").getAsInt() : DEFAULT_SECONDS;
        return seconds * 1000L;
    }

    /** A sine tone of the record's "tone" Hz (or one picked from its id) with a short fade in and out. */
    private Object tone(JsonObject media) {
        if (media == null) {
            return notFound();
        }
        String key = "tone:" + media.hashCode();
        byte[] wav = cache.get(key);
        if (wav == null) {
            double hz = media.has("tone") ? media.get("tone").getAsDouble()
                    : 220 + Math.abs(media.toString().hashCode() % 440);
            wav = wav(hz, (int) (durationMs(media) / 1000));
            cache.put(key, wav);
        }
        return new StubServer.Raw(200, "audio/wav", wav);
    }

    static byte[] wav(double hz, int seconds) {
        int samples = SAMPLE_RATE * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples * 2).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt(samples * 2);
        int fade = SAMPLE_RATE / 20;
        for (int i = 0; i < samples; i++) {
            double envelope = Math.min(1.0, Math.min(i, samples - 1 - i) / (double) fade);
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / SAMPLE_RATE) * 8000 * envelope));
        }
        return b.array();
    }

    private Object lyric(StubServer.Req r) {
        JsonObject song = s.songs.get(id(r.path, "/media/lyric/", ".lrc"));
        if (song == null || str(song, "lyric") == null) {
            return notFound();
        }
        return StubServer.Raw.text("text/plain; charset=utf-8", str(song, "lyric"));
    }

    /** A 160x160 PNG in a colour taken from the name. */
    private Object image(String name) throws IOException {
        String key = "img:" + name;
        byte[] png = cache.get(key);
        if (png == null) {
            BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            int h = name.hashCode();
            g.setColor(new Color(Color.HSBtoRGB((h & 0xff) / 255f, 0.45f, 0.85f)));
            g.fillRect(0, 0, 160, 160);
            g.setColor(new Color(Color.HSBtoRGB(((h >> 8) & 0xff) / 255f, 0.6f, 0.6f)));
            g.fillOval(40, 40, 80, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            cache.put(key, png);
        }
        return new StubServer.Raw(200, "image/png", png);
    }

    private Object upload(StubServer.Req r) {
        StubServer.Upload up = s.uploads.get(r.path.substring("/upload/".length()));
        if (up == null) {
            return notFound();
        }
        return new StubServer.Raw(200, up.contentType, up.bytes);
    }

    /** The laboratory's test page (laboratory_test_page_url): api.html, shipped beside the seed. */
    private Object testPage(StubServer.Req r) throws IOException {
        InputStream in = Media.class.getResourceAsStream("/api.html");
        if (in == null) {
            return notFound();
        }
        try {
            return new StubServer.Raw(200, "text/html; charset=utf-8", in.readAllBytes());
        } finally {
            in.close();
        }
    }

    /** The share host's page of a song, songbook, album, public songbook or topic. */
    private Object page(StubServer.Req r, String prefix, String kind) {
        String id = r.path.substring(prefix.length());
        JsonObject vo;
        String title;
        switch (kind) {
            case "song":
                vo = s.songVo(r.base, id);
                title = vo == null ? null : str(vo, "songName");
                break;
            case "songbook":
                vo = s.songbookVo(r.base, id, false);
                title = vo == null ? null : str(vo, "songbookName");
                break;
            case "album":
                vo = s.albumVo(r.base, id, false);
                title = vo == null ? null : str(vo, "albumName");
                break;
            case "psbook":
                vo = s.psbookVo(r.base, id);
                title = vo == null ? null : str(vo, "name");
                break;
            default:
                vo = s.topicVo(r.base, id);
                title = vo == null ? null : str(vo, "title");
                break;
        }
        if (vo == null) {
            return notFound();
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1><p>" + kind + " " + escape(id)
                + "</p></body></html>";
        return StubServer.Raw.text("text/html; charset=utf-8", html);
    }

    private static String escape(String t) {
        return t == null ? "" : t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Feedback (form field "nyy": {appId, sign, data{...feedback}}, optional image part "file")
     * and crash reports posted to the feedback/report host. The answer's data.code "OK" is what
     * the crash reporter waits for before it deletes its file.
     */
    private Object post(StubServer.Req r) {
        if ("GET".equals(r.method) && r.params.isEmpty()) {
            return StubServer.Raw.text("text/plain; charset=utf-8", "stub server for the app's hosts\n");
        }
        JsonObject kept = new JsonObject();
        String nyy = r.p("nyy");
        if (nyy != null) {
            try {
                kept.add("nyy", JsonParser.parseString(nyy));
            } catch (RuntimeException e) {
                kept.addProperty("nyy", nyy);
            }
        }
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            if (!"nyy".equals(e.getKey())) {
                kept.addProperty(e.getKey(), e.getValue());
            }
        }
        if (!r.files.isEmpty()) {
            String part = r.files.keySet().iterator().next();
            kept.addProperty("image", Store.url(r.base, DataApi.keepUpload(s, r, part)));
        }
        s.feedback.add(kept);
        JsonObject data = new JsonObject();
        data.addProperty("code", "OK");
        return StubServer.envelope(0, "success", data);
    }
}
