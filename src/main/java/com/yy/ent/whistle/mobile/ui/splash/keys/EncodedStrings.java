package com.yy.ent.whistle.mobile.ui.splash.keys;

import android.util.Base64;

public final class EncodedStrings {

    public static String emptyString = "";


    public static String decodedStringB = decode("");
    public static String decodedStringC3 = decode("");
    public static String decodedStringD= decode("");


    public static String decodedStringE= decode("");

    public static String decodedStringF= decode("");


    public static String decodedStringG = decode("");

    public static String decodedStringH = decode("");

    public static String decodedStringI = decode("");

    public static String decodedStringJ= decode("");

    public static String decodedStringK= decode("");


    public static String decodedStringL = decode("");


    public static String decodedStringM = decode("");

    public static String decodedStringN = decode("");

    public static String decodedStringO = decode("");

    public static String decodedStringP = decode("");

    public static String decodedStringQ = decode("");

    public static String decodedStringR = decode("");

    public static String decodedStringS = decode("");

    public static String decodedStringT = decode("");

    public static String decodedStringU = decode("");

    public static String decodedStringV = decode("");

    public static String decodedStringW = decode("");

    public static String decodedStringX = decode("");

    private static StringBuffer encodedBuffer = new StringBuffer()
            .append("")
            .append("")
            .append("");

    public static byte[] encodedBytes = Base64.decode(encodedBuffer.toString(), Base64.DEFAULT);

    // Base64-decodes the input, decrypts it and returns the result as a string
    private static String decode(String s) {
        return new String(DesDecryptor.decryptString(Base64.decode(s, Base64.DEFAULT)));
    }
}
