/*
 * Stand-in for the Umeng social SDK's
 * com.umeng.socialize.controller.listener.SocializeListeners: the listener types a share reports
 * to and a platform click goes through.
 */
package com.umeng.socialize.controller.listener;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {

    /**
     * Told when a share starts and how it ended (status code 200 = sent, 40000 = cancelled,
     * anything else = failed).
     */
    public interface SnsPostListener {
        void onStart();

        void onComplete(SHARE_MEDIA platform, int stCode, SocializeEntity entity);
    }

    public interface OnSnsPlatformClickListener {
        void onClick(Context context, SocializeEntity entity, SnsPostListener snsPostListener);
    }
}
