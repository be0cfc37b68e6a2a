package com.yy.ent.whistle.mobile.ui.splash.crypto;

import android.util.Base64;

/**
 * Holds strings that are stored Base64-encoded and enciphered, decoded once when the class loads.
 */
public final class EncodedStrings {

    public static String emptyString = "";
    public static String stringValue1 = decodeString("");
    public static String stringValue2 = decodeString("");
    public static String stringValue3 = decodeString("");
    public static String stringValue4 = decodeString("");
    public static String stringValue5 = decodeString("");
    public static String stringValue6 = decodeString("");
    public static String stringValue7 = decodeString("");
    public static String stringValue8 = decodeString("");
    public static String stringValue9 = decodeString("");
    public static String stringValue10 = decodeString("");
    public static String stringValue11 = decodeString("");
    public static String stringValue12 = decodeString("");
    public static String stringValue13 = decodeString("");
    public static String stringValue14 = decodeString("");
    public static String stringValue15 = decodeString("");
    public static String stringValue16 = decodeString("");
    public static String stringValue17 = decodeString("");
    public static String stringValue18 = decodeString("");
    public static String stringValue19 = decodeString("");
    public static String stringValue20 = decodeString("");
    public static String stringValue21 = decodeString("");
    public static String stringValue22 = decodeString("");
    public static String stringValue23 = decodeString("");

    private static StringBuffer encodedBuffer = new StringBuffer()
            .append("")
            .append("")
            .append("");
    public static byte[] decodedBytes = Base64.decode(encodedBuffer.toString(), Base64.DEFAULT);

    // Base64-decodes the input, deciphers it and builds a string from the result
    private static String decodeString(String base64EncodedString) {
        return new String(DesCipher.decryptToString(Base64.decode(base64EncodedString, Base64.DEFAULT)));
    }

}
