package com.yy.android.yymusic.api.vo.base;

/**
 * 群主题: a reference to a group's item; dataType 900 is a topic, 910 a public songbook
 * (IDConsts), dataId its key in the page's topics or psbooks map.
 */
public class SubjectVo {
    private int dataType;
    private String dataId;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
