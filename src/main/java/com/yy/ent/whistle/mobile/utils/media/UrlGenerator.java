/*
 * Holds lookup tables keyed by MediaType numbers (directory names, PHP paths, URL paths and
 * extensions) plus a host list. Its one public method builds a file key from a sender id and the
 * MD5 of a local file.
 */
package com.yy.ent.whistle.mobile.utils.media;

import android.util.SparseArray;

import java.io.File;

/**
 * 媒体图片对应的http地址生成器
 */
public final class UrlGenerator {
    /**
     * Each constant carries the number used as the SparseArray key in the tables below.
     */
    public enum MediaType {
        IMAGE(0), SMILE(1), AUDIO(2);

        private int number;
        private MediaType(int number) {
            this.number = number;
        }

        public final int number() {
            return this.number;
        }
    }

    private static final String[] mediaTypeDirs = new String[]{"upl", "sml", "snd"};
    private static final SparseArray<String> extensions = new SparseArray<String>();

    static {
        // Extensions exist only for keys 0 (IMAGE) and 1 (SMILE); AUDIO has none.
        extensions.put(0, ".dx");
        extensions.put(1, ".wt");
    }

    private static final SparseArray<String> phpPathByType = new SparseArray<String>();

    static {
        phpPathByType.put(MediaType.IMAGE.number(), "/user_upl.php");
        phpPathByType.put(MediaType.SMILE.number(), "/user_sml.php");
        phpPathByType.put(MediaType.AUDIO.number(), "/user_snd.php");
    }

    private static final SparseArray<String> pathByType = new SparseArray<String>();

    static {
        pathByType.put(MediaType.IMAGE.number(), "/upl");
        pathByType.put(MediaType.SMILE.number(), "/sml");
        pathByType.put(MediaType.AUDIO.number(), "/snd");
    }

    private static final String[] screenshotHosts = {
            "img1.media.example", "img2.media.example",
            "img3.media.example", "img4.media.example",
            "img5.media.example", "img6.media.example",
            "img7.media.example", "img8.media.example" };

    /**
     * The key is the sender id, a hyphen and the hex MD5 of the file, e.g. 42 followed by "-" and
     * 32 hex characters. The whole file is hashed on the calling thread. If the file cannot be
     * read, the MD5 part is empty, which leaves "42-".
     */
    public static String buildFileKey(long senderId, String localUri) {
        return senderId + "-" + Md5Utils.computeMd5(new File(localUri));
    }
}
