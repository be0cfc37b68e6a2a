/*
 * Hashes text with MD5 over its UTF-8 bytes and renders the 16-byte digest as 32 hex digits; both
 * checked exceptions become IllegalStateException.
 */
package com.yy.android.yymusic.util.hash;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of a text as 32 lower-case hex digits.
 */
public final class HashUtil {

    private HashUtil() {
    }

    /**
     * text must not be null.
     */
    public static String hash(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(text.getBytes("UTF-8")));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // High nibble first: byte 0x3A gives '3' then 'a'; masking with 0xf drops the sign
            // extension of negative bytes, so -1 gives "ff".
            sb.append(Character.forDigit((b >> 4) & 0xf, 16));
            sb.append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
