/*
 * Mutable bean pairing a list of strings with a map from string keys to Long values; each is
 * stored by reference and starts null.
 */
package com.yy.android.yymusic.api.vo.base;

import java.util.List;
import java.util.Map;

public class UserThumbUpVo {
    private List<String> uped;
    private Map<String, Long> ups;

    public List<String> getUped() {
        return this.uped;
    }

    public Map<String, Long> getUps() {
        return this.ups;
    }

    public void setUped(List<String> uped) {
        this.uped = uped;
    }

    public void setUps(Map<String, Long> ups) {
        this.ups = ups;
    }
}
