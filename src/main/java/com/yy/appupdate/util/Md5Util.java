/*
 * Computes MD5 digests of a file or a string and renders them as lowercase hex through a shared
 * toHex.
 */
package com.yy.appupdate.util;

import com.yy.appupdate.log.AppLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Md5Util {
    /**
     * Returns null for a null file. Otherwise it reads 4096-byte chunks into the digest and closes
     * the stream in finally, ignoring close errors.
     */
    public static String md5OfFile(File file) {
        String returnVal = null;
        FileInputStream msgInputStream = null;
        if (file != null) {
            byte[] digestByteV = null;
            try {
                msgInputStream = new FileInputStream(file);
                byte[] buffer = new byte[1024 << 2];
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                int length = -1;
                while ((length = msgInputStream.read(buffer)) > 0) {
                    messageDigest.update(buffer, 0, length);
                }
                digestByteV = messageDigest.digest();
            } catch (Exception e) {
                AppLog.error("fileMd5 failed!, Exception=%s", e.toString());
            } finally {
                try {
                    if (msgInputStream != null) {
                        msgInputStream.close();
                    }
                } catch (IOException e) {
                }
            }
            // a failed digest yields an empty string
            returnVal = toHex(digestByteV);
        }
        return returnVal;
    }
    /**
     * Digests the default-charset bytes of the input, so non-ASCII text can hash differently
     * across platforms. Returns "" if MD5 is unavailable, and a null input throws.
     */
    public static String md5OfString(String toMd5String) {
        StringBuilder output = new StringBuilder();
        try {
            // 使用MD5创建消息摘要类的实例
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digestString = md.digest(toMd5String.getBytes());
            output.append(toHex(digestString));
        } catch (NoSuchAlgorithmException e) {
            AppLog.error("getMD5String failed!, Exception=%s", e.toString());
        }
        return output.toString();
    }

    private static String toHex(byte[] digestByteV) {
        StringBuilder result = new StringBuilder();
        if (digestByteV != null) {
            for (int i = 0; i < digestByteV.length; i++) {
                // Adding 0x100 forces three hex digits before the first is dropped, which keeps
                // leading zeros. For example, 0x0A becomes "10a" and then "0a", and -1 becomes
                // 255, "1ff" and then "ff".
                String s = Integer.toString((digestByteV[i] & 0xFF) + 0x100,
                        16).substring(1);
                result.append(s);
            }
        }
        return result.toString();
    }
}
