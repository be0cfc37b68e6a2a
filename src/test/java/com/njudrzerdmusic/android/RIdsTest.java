/*
 * Checks that the resource ids in the hand R sources of several packages match what the generated
 * R classes carry, and that five drawable ids used as literals keep fixed values. Each hand R file
 * is stripped of comments, then either split into its innermost nested classes (R.java) or taken
 * whole (R$type.java); each int field found is compared against both the app's R and its own
 * package's R, by reflection or, when that class can't be loaded, by parsing the generated source.
 * Mismatches and absent names are collected so one run reports them all.
 */
package com.njudrzerdmusic.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * The first commit's hand-written R pieces fix numeric resource ids that the code relies on;
 * res/values/public.xml pins them, and the R classes aapt generates must carry each of them.
 */
public class RIdsTest {

    private static final String[] PACKAGES = {"com.fenbenor.android", "com.yy.ent.whistle.mobile.framework",
            "com.yy.android.yymusic.commentsdk", "com.yy.android.yymusic.umeng",
            "com.yy.android.yymusic.pulltorefresh.library"};
    /**
     * Matches only classes with no braces in their body, so an outer R holding nested classes
     * never matches but an empty R does, which the loop below skips.
     */
    private static final Pattern NESTED = Pattern.compile("class\\s+(\\w+)\\s*\\{([^{}]*)\\}");
    private static final Pattern FIELD = Pattern.compile(
            "public\\s+static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

    @Test
    public void generatedRKeepsEveryIdOfTheHandRFiles() throws Exception {
        List<String> differing = new ArrayList<>();
        int checked = 0;
        for (String pkg : PACKAGES) {
            Path dir = Paths.get("src/main/java", pkg.replace('.', '/'));
            try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "R*.java")) {
                for (Path file : files) {
                    String name = file.getFileName().toString();
                    // Comments are removed first so a commented-out field is neither counted nor
                    // compared.
                    String text = new String(Files.readAllBytes(file), StandardCharsets.UTF_8)
                            .replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
                    if (name.equals("R.java")) {
                        Matcher nested = NESTED.matcher(text);
                        while (nested.find()) {
                            if (nested.group(1).equals("R")) {
                                continue; // an empty hand R.java
                            }
                            checked += compareBoth(pkg, nested.group(1), nested.group(2), differing);
                        }
                    } else if (name.startsWith("R$")) {
                        // Cuts the R$ prefix and the .java suffix: R$string.java gives string.
                        checked += compareBoth(pkg, name.substring(2, name.length() - 5), text, differing);
                    }
                }
            }
        }
        // The lower bound keeps the test from passing when the directory walk finds few or no hand
        // files.
        assertTrue("hand R files not found", checked >= 1568);
        assertEquals("ids that differ from the hand R files", new ArrayList<String>(), differing);
    }

    @Test
    public void literalDrawableIdsOfTheMineRowsArePinned() {
        // ui/mine/adapter/LocalMusicType and UserHeaderItem use these numbers directly.
        assertEquals(2130837785, R.drawable.my_music_download);
        assertEquals(2130837786, R.drawable.my_music_favor);
        assertEquals(2130837787, R.drawable.my_music_local);
        assertEquals(2130837788, R.drawable.my_music_recently);
        assertEquals(2130838167, R.drawable.user_logged_out_avatar);
    }

    /** Checks the names against the app's R and against the R of the hand file's own package. */
    private static int compareBoth(String pkg, String type, String body, List<String> differing)
            throws IOException {
        compare("com.njudrzerdmusic.android", type, body, differing);
        // Only the second count is returned, so each hand field is counted once though it is
        // checked twice.
        return compare(pkg, type, body, differing);
    }

    private static int compare(String pkg, String type, String body, List<String> differing)
            throws IOException {
        Class<?> generated = null;
        String source = null;
        try {
            generated = Class.forName(pkg + ".R$" + type);
        } catch (ClassNotFoundException e) {
            // R of a package whose classes are not in the build yet: read what aapt generated for it
            Matcher nested = NESTED.matcher(new String(Files.readAllBytes(Paths.get("target/generated-sources/r",
                    pkg.replace('.', '/'), "R.java")), StandardCharsets.UTF_8));
            while (nested.find()) {
                // Keeps the last nested class with this name; the pattern sees only innermost
                // class bodies.
                if (nested.group(1).equals(type)) {
                    source = nested.group(2);
                }
            }
            if (source == null) {
                differing.add(pkg + ".R." + type + " missing");
                // Returns 0 so a missing class adds nothing to the checked total.
                return 0;
            }
        }
        int n = 0;
        Matcher field = FIELD.matcher(body);
        while (field.find()) {
            n++;
            // Long.decode takes both decimal and 0x forms, including hex above Integer.MAX_VALUE;
            // the cast keeps the low 32 bits, so 0xffffffff becomes -1.
            int expected = (int) Long.decode(field.group(2)).longValue();
            String where = pkg + ".R." + type + "." + field.group(1);
            try {
                // getInt(null) reads the static field of the generated class.
                int actual = generated != null ? generated.getField(field.group(1)).getInt(null)
                        : generatedValue(source, field.group(1));
                if (actual != expected) {
                    differing.add(where + " = 0x" + Integer.toHexString(actual) + ", hand R says 0x"
                            + Integer.toHexString(expected));
                }
            } catch (NoSuchFieldException | IllegalAccessException e) {
                differing.add(where + " missing");
            }
        }
        return n;
    }

    private static int generatedValue(String source, String name) throws NoSuchFieldException {
        Matcher field = FIELD.matcher(source);
        while (field.find()) {
            if (field.group(1).equals(name)) {
                return (int) Long.decode(field.group(2)).longValue();
            }
        }
        // Thrown so the caller records the name as missing, just as on the reflection path.
        throw new NoSuchFieldException(name);
    }
}
