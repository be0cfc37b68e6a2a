/*
 * Plain holder for two SongBookType lists, createds and follows, and two string-keyed maps of
 * PSBookVo and SongbookVo values. Getters return the stored references and setters replace them
 * without copying or null checks, so each field stays null until its setter runs.
 */
package com.yy.android.yymusic.api.result.musicgroup;

import com.yy.android.yymusic.api.vo.base.PSBookVo;
import com.yy.android.yymusic.api.vo.base.SongbookVo;

import java.util.List;
import java.util.Map;

public class PersonalSbkList {
    /**
     * The lists and maps are shared with callers, so changes made through a returned reference
     * alter this object too.
     */
    private List<SongBookType> createds;
    private List<SongBookType> follows;
    private Map<String, PSBookVo> psbooks;
    private Map<String, SongbookVo> sbooks;

    public PersonalSbkList() {
    }

    public List<SongBookType> getCreateds() {
        return createds;
    }

    public List<SongBookType> getFollows() {
        return follows;
    }

    public Map<String, PSBookVo> getPsbooks() {
        return psbooks;
    }

    public Map<String, SongbookVo> getSbooks() {
        return sbooks;
    }

    public void setCreateds(List<SongBookType> createds) {
        this.createds = createds;
    }

    public void setFollows(List<SongBookType> follows) {
        this.follows = follows;
    }

    public void setPsbooks(Map<String, PSBookVo> psbooks) {
        this.psbooks = psbooks;
    }

    public void setSbooks(Map<String, SongbookVo> sbooks) {
        this.sbooks = sbooks;
    }
}
