/*
 * Shows a bottom share board and shares the passed model to one chosen platform. onCreate reads
 * the model and fills the dialog: four platforms go straight to share through a PlatformListener.
 * Sina Weibo first starts the editing screen for a result, and onActivityResult shares once the
 * edited text is back in the model. share checks that the platform's client is installed before
 * handing an entity built from the model to the SDK handler. Cancelling the board finishes the
 * activity, and onDestroy takes the dialog down.
 */
package com.yy.ent.whistle.mobile.ui.share;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.njudrzerdmusic.android.R;
import com.umeng.socialize.bean.CustomPlatform;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.sso.CustomHandler;
import com.yy.ent.whistle.mobile.ui.share.model.UMengShareModel;

/**
 * Share screen: a board of platforms over the calling screen. Opened by
 * AppNavigator.openCustomShare with the extras "model" (UMengShareModel), "target" and
 * "targetId". A platform shares through the social SDK (SharePostListener reports the outcome);
 * Sina Weibo first lets the user edit the text (SinaShareActivity). A plain Activity under a
 * translucent theme, so the calling screen stays visible behind the board.
 */
public class CustomShareActivity extends Activity {

    /**
     * Request code that onActivityResult matches to recognise the return from the Sina editing
     * screen.
     */
    static final int REQUEST_SINA_EDIT = 1;

    ShareBoardDialog dialog;

    UMengShareModel model;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // May be null when the extra is absent; shareText and share both have a branch for that
        // case.
        model = (UMengShareModel) getIntent().getSerializableExtra("model");
        dialog = new ShareBoardDialog(this);
        // WeChat and Moments use one client package, as do QQ and Qzone, so each pair needs the
        // same app installed.
        dialog.addPlatform(R.drawable.umeng_socialize_wechat, getString(R.string.umeng_socialize_text_weixin_key),
                new PlatformListener(SHARE_MEDIA.WEIXIN, R.string.umeng_socialize_text_weixin_key, "com.tencent.mm"));
        dialog.addPlatform(R.drawable.umeng_socialize_wxcircle, getString(R.string.umeng_socialize_text_weixin_circle_key),
                new PlatformListener(SHARE_MEDIA.WEIXIN_CIRCLE, R.string.umeng_socialize_text_weixin_circle_key, "com.tencent.mm"));
        dialog.addPlatform(R.drawable.umeng_socialize_qq_on, getString(R.string.qq),
                new PlatformListener(SHARE_MEDIA.QQ, R.string.qq, "com.tencent.mobileqq"));
        dialog.addPlatform(R.drawable.umeng_socialize_qzone_on, getString(R.string.qzone),
                new PlatformListener(SHARE_MEDIA.QZONE, R.string.qzone, "com.tencent.mobileqq"));
        dialog.addPlatform(R.drawable.umeng_socialize_sina_on, getString(R.string.sinaweibo), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The Sina client is checked for only after editing, when onActivityResult calls
                // share.
                Intent intent = new Intent(CustomShareActivity.this, SinaShareActivity.class);
                intent.putExtra("content", shareText());
                startActivityForResult(intent, REQUEST_SINA_EDIT);
            }
        });
        dialog.addCancel(new CloseClickListener(this));
        // Cancelling the board, for example with the back key, also finishes the activity, so it
        // does not stay open without its board.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled edit, shares nothing. With a null data intent the
        // model keeps its old content and is shared as it is.
        if (requestCode == REQUEST_SINA_EDIT && resultCode == Activity.RESULT_OK) {
            if (model != null && data != null) {
                model.setContent(data.getStringExtra("content"));
            }
            share(SHARE_MEDIA.SINA, R.string.sinaweibo, "com.sina.weibo");
        }
    }

    @Override
    protected void onDestroy() {
        // The board is dismissed before the activity goes so its window does not outlive it. close
        // skips a board that is already gone.
        dialog.close();
        super.onDestroy();
    }

    /**
     * The text offered for editing: the model's content, else its title, then its link.
     */
    String shareText() {
        if (model == null) {
            return "";
        }
        // Example: content null, title "T", link "U" gives "T U". With only the link it is "U",
        // and with none of the three it is "".
        String text = model.getContent() != null ? model.getContent() : model.getTitle();
        if (model.getTargetUrl() != null) {
            text = (text != null ? text + " " : "") + model.getTargetUrl();
        }
        return text != null ? text : "";
    }

    /**
     * Shares the model on one platform, whose client must be installed.
     */
    final void share(SHARE_MEDIA media, int nameRes, String clientPackage) {
        CustomPlatform platform = new CustomPlatform(getString(nameRes), media);
        CustomHandler handler = new CustomHandler(this, platform, clientPackage);
        if (handler.isClientInstalled()) {
            // Without a model an empty entity is shared. Otherwise title, content, link, image and
            // media all come from the model.
            SocializeEntity entity = model == null ? new SocializeEntity() : new SocializeEntity(model.getTitle(),
                    model.getContent(), model.getTargetUrl(), model.getImgUrl(), model.getMediaUrl());
            handler.handleOnClick(platform, entity, new SharePostListener(this));
        } else {
            // The toast names the platform through mShowWord and asks for its client to be
            // installed.
            Toast.makeText(this, "请安装" + platform.mShowWord + "客户端", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * One listener class serves the four direct platforms. It only carries the arguments for
     * share.
     */
    private final class PlatformListener implements View.OnClickListener {
        private final SHARE_MEDIA media;
        private final int nameRes;
        private final String clientPackage;

        PlatformListener(SHARE_MEDIA media, int nameRes, String clientPackage) {
            this.media = media;
            this.nameRes = nameRes;
            this.clientPackage = clientPackage;
        }

        @Override
        public void onClick(View v) {
            share(media, nameRes, clientPackage);
        }
    }
}
