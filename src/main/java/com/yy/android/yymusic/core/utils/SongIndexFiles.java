/*
 * Stores basic song metadata in a text file beside the song file, at the song's path with its
 * extension replaced by .idx. saveSongInfo writes four UTF-8 lines of label:value, and
 * loadSongInfo parses the same labels back into a SongBaseInfo, so the two must stay matched. Read
 * failures end in a null result rather than an exception.
 */
package com.yy.android.yymusic.core.utils;

import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.util.StringUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 歌曲索引文件
 *
 */
public final class SongIndexFiles {

    public static SongBaseInfo loadSongInfo(String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }

        // Takes the song's own path, so /music/a.mp3 is looked up as /music/a.idx.
        path = stripExtension(path).concat(".idx");

        String text = null;
        File file = new File(path);
        if (file.exists() && file.isFile()) {
            text = readTextFile(file);
        }

        if (StringUtils.isNotEmpty(text)) {
            String lines[] = text.split("\n");
            // The saved text ends with a newline, and String.split drops trailing empty strings,
            // so a well-formed file splits into exactly four lines. Any other count is treated as
            // having no info.
            if(lines == null || lines.length != 4) {
                return null;
            }

            SongBaseInfo songInfo = new SongBaseInfo();
            for (String line : lines) {
                // 只按第一个冒号拆分，值为空或含冒号时仍能取到完整的值
                String[] items = line.split(":", 2);
                String field = items[0];
                // Unknown labels are ignored, and the artistName line fills the artist names JSON
                // field.
                if (field.equals("songId")) {
                    songInfo.setSongId(items[1]);
                } else if (field.equals("songName")) {
                    songInfo.setSongName(items[1]);
                } else if (field.equals("albumName")) {
                    songInfo.setAlbumName(items[1]);
                } else if (field.equals("artistName")) {
                    songInfo.setArtistNamesJson(items[1]);
                }
            }
            return songInfo;
        }

        return null;
    }

    private static OutputStream copyStream(InputStream is, OutputStream os) {
        byte[] buffer = new byte[1024];
        int len;
        try {
            // Copies in 1024-byte chunks until read returns -1, then closes both streams and
            // ignores any close errors.
            while ((len = is.read(buffer)) != -1) {
                os.write(buffer, 0, len);
            }
            try {
                is.close();
                os.close();
            } catch (Exception e) {
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return os;
    }

    private static String readTextFile(File file) {
        String result = null;
        try {
            FileInputStream fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            copyStream(fis, bos);
            // Any read or decode exception is printed and yields null, which loadSongInfo treats
            // as no index file.
            result = new String(bos.toByteArray(), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void saveSongInfo(SongBaseInfo info) {
        if (info != null) {
            StringBuilder content = new StringBuilder();
            // A null field is appended as the text null and is read back as that string.
            content.append("songId:").append(info.getSongId()).append("\n");
            content.append("songName:").append(info.getSongName()).append("\n");
            content.append("albumName:").append(info.getAlbumName()).append("\n");
            content.append("artistName:").append(info.getArtistNamesJson()).append("\n");
            try {
                // Writes next to the local song file and overwrites any existing index. A write
                // failure is only logged.
                writeTextFile(content.toString(), stripExtension(info.getLocalUri()).concat(".idx"));
            } catch (IOException e) {
                Logger2.printError("DownloadMusicFileUtils", "write song error!");
            }
        }
    }

    private static boolean writeTextFile(String content, String file) throws IOException {
        // Blank content creates no file and returns false. saveSongInfo always passes labelled
        // lines, so it never reaches this.
        if (StringUtils.isBlank(content)) {
            return false;
        }
        OutputStream os = new BufferedOutputStream(new FileOutputStream(file));
        os.write(content.getBytes("UTF-8"));
        os.flush();
        try {
            os.close();
        } catch (Exception e) {
            Logger2.printError("download file utils", "write text file error");
        }
        return true;
    }

    /**
     * 除去文件扩展名
     * @param path 文件路径
     */
    private static String stripExtension(String path) {
        if (StringUtils.isEmpty(path)) {
            return "";
        }

        int index = path.lastIndexOf(".");
        // Requiring an index above 0 keeps names that start with a dot whole, so .nomedia stays
        // .nomedia while song.mp3 becomes song.
        if (index > 0) {
            return path.substring(0, index);
        }

        return path;
    }
}
