/*
 * Routes a platform click: if the handler reports its client as installed, the post listener is
 * registered with the handler's config and the click is passed to handleOnClick; otherwise a short
 * toast asks the user to install the client named by the platform's show word.
 */
package com.umeng.socialize.sso;

import android.content.Context;
import android.widget.Toast;

import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.OnSnsPlatformClickListener;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;

/**
 * 平台点击监听器：已安装客户端时交给处理器，否则提示安装客户端
 */
final class PlatformClickListener implements OnSnsPlatformClickListener {
    final CustomHandler handler;

    PlatformClickListener(CustomHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(Context context, SocializeEntity entity, final SnsPostListener snsPostListener) {
        if (handler.isClientInstalled()) {
            // The listener is registered before handleOnClick runs.
            handler.mSocializeConfig.registerListener(snsPostListener);
            handler.handleOnClick(handler.mCustomPlatform, entity, snsPostListener);
        } else {
            Toast.makeText(handler.mContext,
                    "请安装" + handler.mCustomPlatform.mShowWord + "客户端", Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
