package com.yy.ent.whistle.mobile.ui.splash.decode;

import android.util.Base64;

public final class SplashStrings {
    public static String placeholder = "";

    public static String decodedText01 = decodeText("");

    public static String decodedText02 = decodeText("");

    public static String decodedText03 = decodeText("");

    public static String decodedText04 = decodeText("");

    public static String decodedText05 = decodeText("");

    public static String decodedText06 = decodeText("");

    public static String decodedText07 = decodeText("");

    public static String decodedText08 = decodeText("");

    public static String decodedText09 = decodeText("");

    public static String decodedText10 = decodeText("");

    public static String decodedText11 = decodeText("");

    public static String decodedText12 = decodeText("");

    public static String decodedText13 = decodeText("");

    public static String decodedText14 = decodeText("");

    public static String decodedText15 = decodeText("");

    public static String decodedText16 = decodeText("");

    public static String decodedText17 = decodeText("");

    public static String decodedText18 = decodeText("");

    public static String decodedText19 = decodeText("");

    public static String decodedText20 = decodeText("");

    public static String decodedText21 = decodeText("");

    public static String decodedText22 = decodeText("");

    public static String decodedText23 = decodeText("");

    public static byte[] decodedBytes;

    private static StringBuffer encodedParts =
        new StringBuffer().append("").append("").append("").append(
            "");

    static {
        decodedBytes = Base64.decode(
            SplashStrings.encodedParts.toString(),
            Base64.DEFAULT);
    }

    private static String decodeText(final String base64EncodedB) {
        return new String(ProxyDesDecryptor.decryptToString(Base64.decode(base64EncodedB, Base64.DEFAULT)));
    }

}
