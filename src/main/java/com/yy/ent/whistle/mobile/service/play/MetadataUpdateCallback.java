/*
 * Receives an image load result for remote control artwork. When the result belongs to the song
 * the request was made for, it puts the bitmap into the given MetadataEditorCompat and applies it.
 */
package com.yy.ent.whistle.mobile.service.play;

import android.graphics.Bitmap;

import com.yy.android.yymusic.http.ResponseCallback;
import com.yy.android.yymusic.image.ImageResult;
import com.yy.android.yymusic.util.log.Logger2;

final class MetadataUpdateCallback implements ResponseCallback {
    final RemoteControlManager owner;

    final String songId;
    
    final MetadataEditorCompat editor;

    MetadataUpdateCallback(RemoteControlManager owner, String songId, MetadataEditorCompat editor) {
        this.owner = owner;
        this.songId = songId;
        this.editor = editor;
    }

    @Override
    public final void onResponse(Object response) {
        ImageResult res = (ImageResult) response;
        Logger2.info(this, "updateRemoteControlMetadata onResponse");
        // The key check drops responses for an earlier song: if the request key differs from
        // songId, nothing is applied.
        if (res != null && res.request.getKey().equals(songId)) {
            if (res.drawable == null) {
                return;
            }
            Bitmap bitmap = res.drawable.getBitmap();
            // A missing or recycled bitmap cannot be shown, so neither is put or applied.
            if (bitmap != null && !bitmap.isRecycled()) {
                editor.putBitmap(bitmap);
                editor.apply();
                Logger2.info(this, "MetadataEditorCompat apply!");
            }
        }
    }
}
