/*
 * Computes a file's MD5 digest as lowercase hex by streaming the file through MessageDigest in 4
 * KB chunks.
 */
package com.yy.ent.whistle.mobile.utils.media;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5计算辅助类
 */
public final class Md5Utils {
    /**
     * 计算文件的MD5值，在大文件情况下，耗时较长。
     * 
     * @param file 要计算的文件
     * @return 文件的MD5值（十六进制），读取失败时为空串，file为null时返回null
     */
    public static String computeMd5(File file) {
        if (file != null) {
            InputStream is = null;
            byte[] digest = null;
            try {
                is = new FileInputStream(file);
                byte[] buffer = new byte[4096];
                MessageDigest md = MessageDigest.getInstance("MD5");
                int len = 0;
                // The loop ends once read reports the end of the file.
                while ((len = is.read(buffer)) > 0) {
                    md.update(buffer, 0, len);
                }
                digest = md.digest();
            } catch (Exception e) {
                digest = null;
            } finally {
                // Closing happens in finally, so the stream is released on every path; a close
                // error is ignored.
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }
            return toHex(digest);
        }
        return null;
    }

    private static String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder();
        if (digest != null) {
            for (int i = 0; i < digest.length; i++) {
                // Adding 0x100 forces three hex digits, so substring(1) keeps a zero-padded pair.
                // e.g. byte 0x0a becomes 0x10a, then "10a", then "0a".
                sb.append(Integer.toString((digest[i] & 0xff) + 0x100, 16).substring(1));
            }
        }
        return sb.toString();
    }
}
