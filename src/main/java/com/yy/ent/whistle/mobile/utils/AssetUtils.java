package com.yy.ent.whistle.mobile.utils;

import android.content.res.AssetManager;

import com.yy.android.yymusic.util.log.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads files shipped in the app's assets.
 */
public final class AssetUtils {

    private AssetUtils() {
    }

    /**
     * The whole text of the asset in this charset, or null when it cannot be read.
     */
    public static String readText(AssetManager assets, String fileName, String charsetName) {
        InputStream in = null;
        try {
            in = assets.open(fileName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(charsetName);
        } catch (IOException e) {
            Logger2.error(AssetUtils.class, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Logger2.error(AssetUtils.class, e);
                }
            }
        }
    }
}
