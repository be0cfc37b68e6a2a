// Stub server: a PLAIN STAND-IN for the update SDK's service, answering from the seed's version entry.
package stubserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stubserver.Store.str;

/**
 * A PLAIN STAND-IN for the self-update service of the update SDK (com/yy/appupdate/task:
 * HttpQueryTask's /check4update, UpdateTask's config download, the APK download, ReportTask's
 * /report). It answers from the "version" entry of the seed data: when the app's source version
 * (sv) is lower, /check4update points at a config XML served here, whose APK is a small archive
 * this server makes itself (not an installable app); otherwise it answers "no newer version".
 * /report only records the query.
 */
final class UpdateStandIn {

    private final Store s;
    private byte[] apk;

    UpdateStandIn(Store store) {
        this.s = store;
    }

    void register(StubServer server) {
        server.route("/check4update", this::check);
        server.route("/update/config.xml", this::config);
        server.routePrefix("/update/apk/", r -> new StubServer.Raw(200, "application/vnd.android.package-archive", apk()));
        server.route("/report", this::report);
    }

    private String version() {
        return str(s.version, "version");
    }

    /** -1, 0, 1 as dotted version a is lower, equal, higher than b. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return p < q ? -1 : 1;
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("[^0-9].*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /**
     * JSON {description{link,note}, r, updateInfo, cdnl} when a newer version exists; else a
     * description without updateInfo, which the SDK reports as code 101 (no update in the reply).
     */
    private Object check(StubServer.Req r) {
        String sv = r.p("sv");
        JsonObject o = new JsonObject();
        String pid = str(s.version, "pid");
        boolean samePid = pid == null || r.p("pid") == null || pid.equals(r.p("pid"));
        if (version() != null && sv != null && samePid && compareVersions(sv, version()) < 0) {
            JsonObject description = new JsonObject();
            description.addProperty("link", str(s.version, "link") == null ? r.base + "/update/config.xml"
                    : str(s.version, "link"));
            description.addProperty("note", str(s.version, "note"));
            o.add("description", description);
            o.addProperty("r", str(s.version, "ruleId") == null ? "1" : str(s.version, "ruleId"));
            o.addProperty("updateInfo", "/update/config.xml");
            o.addProperty("cdnl", r.base.substring("http://".length()));
        } else {
            o.add("description", new JsonObject());
            o.addProperty("r", "");
        }
        return StubServer.Raw.text("application/json; charset=utf-8", StubServer.GSON.toJson(o));
    }

    private Object config(StubServer.Req r) throws Exception {
        String v = version();
        String xml = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<update version=\"" + v + "\">"
                + "<apk url=\"" + r.base + "/update/apk/whistle-" + v + ".apk\" hash=\"" + md5(apk()) + "\"/>"
                + "</update>\n";
        return StubServer.Raw.text("text/xml; charset=utf-8", xml);
    }

    private synchronized byte[] apk() throws IOException {
        if (apk == null) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ZipOutputStream zip = new ZipOutputStream(bytes);
            zip.putNextEntry(new ZipEntry("README.txt"));
            zip.write(("Stand-in update package " + version() + " made by the stub server; not an app.\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.close();
            apk = bytes.toByteArray();
        }
        return apk;
    }

    static String md5(byte[] b) throws NoSuchAlgorithmException {
        StringBuilder sb = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(b)) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private Object report(StubServer.Req r) {
        s.reports.add(r.params.toString());
        return StubServer.Raw.text("text/plain; charset=utf-8", "ok");
    }
}
