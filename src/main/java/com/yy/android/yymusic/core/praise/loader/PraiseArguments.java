package com.yy.android.yymusic.core.praise.loader;

import com.yy.android.yymusic.core.mv.model.MvEntity;
import com.yy.android.yymusic.core.play.song.SongInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 赞（包括赞、取消赞、判断赞）Loader参数封装类。
 */
public class PraiseArguments implements Serializable {
    /**
     * Objects and ids are paired by position; for praise and revoke both lists must have the same
     * size.
     */
    private List<? extends Object> vos;
    private List<String> ids;

    /**
     * Must be one of the METHOD_ constants; the default 0 fails isArgumentValid.
     */
    private int method;
    /** 100：歌曲，800：MV */
    private int type;

    public final static int METHOD_PRAISE = 1; // 喜欢
    public final static int METHOD_REVOKE = 2; // 取消喜欢
    public final static int METHOD_EXIST = 3; // 判断是否存在

    
    /**
     * 初始化本地喜欢mv参数。
     * 
     * @param vo 喜欢对象
     * @param tid 喜欢对象tid
     * @param method 操作方法
     * @see #METHOD_EXIST
     * @see #METHOD_PRAISE
     * @see #METHOD_REVOKE
     */
    public void initMvPraiseArguments(Object vo, String tid, int method) {
        // 800 marks MV, one of the two type codes isArgumentValid accepts.
        setArguments(vo, tid, method, 800);
    }
    
    /**
     * 初始化本地喜欢mv参数。
     * 
     * @param vos 喜欢对象集合
     * @param tids 喜欢对象tid集合
     * @param method 操作方法
     * @see #METHOD_EXIST
     * @see #METHOD_PRAISE
     * @see #METHOD_REVOKE
     */
    public void initMvPraiseArguments(List<? extends Object> vos, List<String> tids, int method) {
        setArguments(vos, tids, method, 800);
    }

    /**
     * 初始化本地喜欢歌曲参数。
     * 
     * @param vo 喜欢对象
     * @param tid 喜欢对象tid
     * @param method 操作方法
     * @see #METHOD_EXIST
     * @see #METHOD_PRAISE
     * @see #METHOD_REVOKE
     */
    public void initSongPraiseArguments(Object vo, String tid, int method) {
        setArguments(vo, tid, method, 100);
    }

    /**
     * 初始化本地喜欢歌曲参数。
     * 
     * @param vos 喜欢对象集合
     * @param tids 喜欢对象tid集合
     * @param method 操作方法
     * @see #METHOD_EXIST
     * @see #METHOD_PRAISE
     * @see #METHOD_REVOKE
     */
    public void initSongPraiseArguments(List<? extends Object> vos, List<String> tids, int method) {
        setArguments(vos, tids, method, 100);
    }
    
    /** 参数合法性检查 */
    public boolean isArgumentValid() {
        boolean valid = false;
        
        if (method == METHOD_PRAISE || method == METHOD_REVOKE) {
            if (vos != null && vos.size() > 0 && ids != null && ids.size() == vos.size()
                    && (type == 800 || type == 100)) {
                // Only the first element's class is checked; later elements are not inspected.
                Object object = vos.get(0);
                
                if (object instanceof MvEntity || object instanceof SongInfo) {
                    valid = true;
                }
            }
        } else if (method == METHOD_EXIST) {
            // An existence check needs no ids, so ids may be null or of any size here.
            if (vos != null && vos.size() > 0
                    && (type == 800 || type == 100)) {
                Object object = vos.get(0);

                if (object instanceof MvEntity || object instanceof SongInfo) {
                    valid = true;
                }
            }
        }
        
        return valid;
    }
    
    /**
     * 设置操作方法
     * @see #METHOD_EXIST
     * @see #METHOD_PRAISE
     * @see #METHOD_REVOKE
     */
    public void setMethod(int method) {
        this.method = method;
    }
    
    /**
     * 设置歌/MV（100：歌曲，800：MV）
     */
    public void setType(int type) {
        this.type = type;
    }
    
    /** 设置喜欢的对象 **/
    public void setVo(Object vo) {
        // Always a new one-element list; a null vo still gives size 1 but fails the instanceof
        // check.
        List<Object> objs = new ArrayList<Object>();
        objs.add(vo);
        setVos(objs);
    }
    
    /** 设置喜欢的tid */
    public void setId(String tid) {
        List<String> tds = new ArrayList<String>();
        tds.add(tid);
        setIds(tds);
    }
    
    /** 设置喜欢的对象集合 **/
    public void setVos(List<? extends Object> vo) {
        // The caller's list is kept as is, so later changes to it are seen here.
        this.vos = vo;
    }
    
    /** 设置喜欢的tid集合*/
    public void setIds(List<String> tid) {
        this.ids = tid;
    }
    
    /** 设置参数 */
    private void setArguments(Object vo, String tid, int method, int type) {
        setVo(vo);
        setId(tid);
        setMethod(method);
        setType(type);
    }
    
    /** 设置参数 */
    private void setArguments(List<? extends Object> vos, List<String> tids, int method, int type) {
        setVos(vos);
        setIds(tids);
        setMethod(method);
        setType(type);
    }
    
    public List<String> getIds() {
        return ids;
    }
    
    /**
     * 获取操作方法
     * @see #METHOD_EXIST
     * @see #METHOD_PRAISE
     * @see #METHOD_REVOKE
     */
    public int getMethod() {
        return method;
    }

    
    public int getType() {
        return type;
    }
    
    public List<? extends Object> getVos() {
        return vos;
    }
}
