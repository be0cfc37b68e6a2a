/*
 * Parses LRC-style lyric text into a list of LyricLine entries ordered by start time, and answers
 * which line covers a given playback time. All three constructors feed their source (file, stream
 * or string) into init(String). init hands each text line to parseLine, which pulls out the
 * bracketed time tags, then sorts the entries, puts the song name in front as a title line, and
 * chains each line's end to one millisecond before the next line's start. setTime and getTime keep
 * a playback position that does not change while isMoving is true.
 */
package com.yy.ent.whistle.mobile.ui.play.lyric;

import com.yy.android.yymusic.core.play.song.SongInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 歌词控制的主类
 *
 */
public class Lyric implements Serializable {
    private static final long serialVersionUID = 20071125L;
    //------------------------------------------------
    // 私有成员 private members.
    //------------------------------------------------
    private static Logger log = Logger.getLogger(Lyric.class.getName());

    /**
     * *lrc歌词文件中的每行歌词
     */
    private List<LyricLine> sentences = new ArrayList<LyricLine>();
    private long time;
    private long tempTime;
    private boolean enabled = true;
    private boolean isMoving;
    /**
     * Upper bound for tempTime in checkTempTime, which clamps tempTime into the range 0..during.
     */
    private long during = Integer.MAX_VALUE;

    /**
     * Transient, so serialization skips it; init reads the song name and duration from it while
     * the object is being built.
     */
    private transient SongInfo info;
    private int width;
    private int height;
    private int currentIndex;
    private boolean initDone;
    /** * lrc歌词正则表达式形式的pattern方式 */
    private static final Pattern PATTERN = Pattern.compile("(?<=\\[).*?(?=\\])");


    /**
     * lyric loaded from a file.
     */
    public Lyric(File file, SongInfo info) {
        this.info = info;
        init(file);
        // init logs and swallows parse errors, so initDone becomes true even when no line was
        // parsed.
        initDone = true;
    }

    /**
     * lyric loaded from a stream.
     */
    public Lyric(InputStream is, SongInfo info) {
        this.info = info;
        init(is);
        initDone = true;
    }

    /**
     * lyric loaded from text.
     */
    public Lyric(String str, SongInfo info) {
        this.info = info;
        init(str);
        initDone = true;
    }

    private void checkTempTime() {
        if (tempTime < 0) {
            tempTime = 0;
        } else if (tempTime > during) {
            tempTime = during;
        }
    }

    private void init(File file) {
        try {
            this.init(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole stream as UTF-8 and rejoins the lines with "\n", so parsing goes through the
     * same path as the String constructor.
     */
    private void init(InputStream input) {
        BufferedReader in = null;
        try {
            in = new BufferedReader(new InputStreamReader(input, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String str = null;
            while ((str = in.readLine()) != null) {
                sb.append(str).append("\n");
            }
            init(sb.toString());
        } catch (Exception ex) {
            Logger.getLogger(Lyric.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            try {
                in.close();
            } catch (Exception ex) {
                Logger.getLogger(Lyric.class.getName()).log(Level.SEVERE, null, ex);
            }
        }
    }

    private void init(String lyric) {
        // Blank or missing text gives one line holding the song name, spanning MIN_VALUE to
        // MAX_VALUE so that any time falls in it.
        if (lyric == null || lyric.trim().equals("")) {
            sentences.add(new LyricLine(info.getName(), Integer.MIN_VALUE, Integer.MAX_VALUE));
            return;
        }
        try {
            BufferedReader in = new BufferedReader(new StringReader(lyric));
            String str = null;
            while ((str = in.readLine()) != null) {
                str = str.trim();
                parseLine(str);
            }
            in.close();
            // Sorting is needed because a line with several tags adds one entry per tag, and
            // source lines may be out of time order.
            Collections.sort(sentences, new SentenceTimeComparator(this));
            if (sentences.size() == 0) {
                // Text that holds no valid time tag still shows the song name, starting from 0.
                sentences.add(new LyricLine(info.getName(), 0L, Integer.MAX_VALUE));
                return;
            }
            // 设置歌词行的开始时间与结束时间
            LyricLine firstLine = sentences.get(0);
            if (firstLine != null) {
                // 在第一行歌词前插入歌名，从0开始显示
                sentences.add(0, new LyricLine(info.getName(), 0L, firstLine.getStartTime()));
            }
            for (int i = 0, size = sentences.size(); i < size; i++) {
                LyricLine next = null;
                if ((i + 1) < size) {
                    next = sentences.get(i + 1);
                }
                LyricLine cur = sentences.get(i);
                if (next != null) {
                    //设置歌词行的结束时间
                    cur.setEndTime(next.getStartTime() - 1L);
                }
            }
            //如果只有一句歌词，就直接显示
            if (sentences.size() == 1) {
                sentences.get(0).setEndTime(Integer.MAX_VALUE);
            } else {
                // The last line lasts until the song duration plus one second. A duration of 200
                // gives 200*1000+1000 = 201000 ms.
                sentences.get(sentences.size() - 1).setEndTime(
                        info == null ? Integer.MAX_VALUE : (info.getDuration() * 1000L + 1000L)
                );
            }
        } catch (Exception ex) {
            Logger.getLogger(Lyric.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Scans the tags from left to right. When text lies between the previous tag's "]" and the
     * current "[", that text is given to every tag collected so far. For "[00:01.00]A[00:02.00]B"
     * the second tag starts at 11, and 11-0 > 8+2, so "A" = substring(10, 11) goes to 00:01.00.
     * Adjacent tags such as "[a][b]" give exactly end+2 and keep collecting.
     */
    private void parseLine(String str) {
        if (str.equals("")) {
            return;
        }
        Matcher matcher = PATTERN.matcher(str);
        List times = new ArrayList();
        int start = -1, end = -1;
        while (matcher.find()) {
            String curGroup = matcher.group();
            int curStart = str.indexOf("[" + curGroup + "]");
            if (start != -1 && curStart - start > end + 2) {
                String sSentenceContent = str.substring(start + end + 2, curStart);
                for (Object tx : times) {
                    long curTime = parseTime((String) tx);
                    if (curTime != -1) {
                        LyricLine sen = new LyricLine(sSentenceContent, curTime);
                        sentences.add(sen);
                    }
                }
                times.clear();
            }
            times.add(curGroup);
            end = curGroup.length();
            start = curStart;
        }
        if (!times.isEmpty()) {
            try {
                // The rest of the line after the last tag goes to the pending tags. The start
                // index is clamped to the length, so a line that ends in a tag gives "".
                String sSentenceContent = str.substring(start + end + 2 > str.length() ? str.length() : start + end + 2);
                // createDefault returns a new instance, so this check always sees the field
                // default of trimText, not a view's own config.
                if (LyricConfig.createDefault().isTrimText()) {
                    sSentenceContent = sSentenceContent.trim();
                }
                for (Object tx : times) {
                    long curTime = parseTime((String) tx);
                    if (curTime != -1) {
                        LyricLine sen = new LyricLine(sSentenceContent, curTime);
                        sentences.add(sen);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 解析歌词整体的偏移量标签（offset:值）
     *
     * @param str
     * @return 偏移量，不是偏移量标签时为Integer.MAX_VALUE
     */
    private int parseOffset(String str) {
        int offset = Integer.MAX_VALUE;
        String[] values = str.split("\\:");
        if (values.length == 2 && values[0].equalsIgnoreCase("offset")) {
            offset = Integer.parseInt(values[1]);
            System.err.println("整体的偏移量：" + offset);
        }
        return offset;
    }

    /**
     * 分析歌词的时间
     */
    private long parseTime(String timeStr) {
        long result = -1;
        // Accepts "mm:ss" or "mm:ss.xx", where xx is hundredths of a second. Metadata tags such as
        // "ti:Name" fail parseInt and return -1, so parseLine drops them.
        String[] values = timeStr.split("\\:|\\.");
        if (values.length < 2) {
            return -1;
        }
        if (values.length == 2) {
            try {
                int minute = Integer.parseInt(values[0]);
                int second = Integer.parseInt(values[1]);
                if (minute < 0 || second < 0 || second >= 60) {
                    throw new RuntimeException("数字不合法!");
                }
                result = (minute * 60 + second) * 1000L;
            } catch (Exception e) {
            }
        } else if (values.length == 3) {
            try {
                int minute = Integer.parseInt(values[0]);
                int second = Integer.parseInt(values[1]);
                int ms = Integer.parseInt(values[2]);
                if (minute < 0 || second < 0 || second >= 60 || ms < 0 || ms > 99) {
                    throw new RuntimeException("数字不合法!");
                }
                // ms is in hundredths, hence *10. "01:02.50" gives 62*1000 + 500 = 62500.
                result = (minute * 60 + second) * 1000L + ms * 10;
            } catch (Exception e) {
            }
        }
        return result;
    }

    public boolean canMove() {
        // After init a lyric with any timed line has at least two entries, because the title line
        // is added; true means there is more than the title to scroll through.
        return sentences.size() > 1 && enabled;
    }

    /**
     * Returns the first line, in start order, whose isInRange accepts time, or -1 when none does.
     */
    public int getNowSentenceIndex(long time) {
        for (int i = 0; i < sentences.size(); i++) {
            if (sentences.get(i).isInRange(time)) {
                return i;
            }
        }
        return -1;
    }

    public List<LyricLine> getSentences() {
        // Returns the live list, not a copy; LyricView keeps and reads this same list.
        return sentences;
    }

    public long getTime() {
        return this.tempTime;
    }

    public boolean isInitDone() {
        return initDone;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setTime(long time) {
        // Playback updates are ignored while isMoving is set, so a position the user is dragging
        // is not overwritten.
        if (!isMoving) {
            this.time = time;
            this.tempTime = this.time;
        }
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
