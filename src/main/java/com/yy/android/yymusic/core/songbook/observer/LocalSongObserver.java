/*
 * Reloads its loader whenever a local song file changes, unless this observer is named as the
 * source of the change. The file location is not used.
 */
package com.yy.android.yymusic.core.songbook.observer;

import android.support.v4.content.Loader;

import com.yy.android.yymusic.core.mine.song.client.LocalSongClient;
import com.yy.ent.whistle.mobile.loader.ContentChangeObserver;
import com.yy.ent.whistle.mobile.loader.LoaderObserver;

public class LocalSongObserver extends ContentChangeObserver implements
		LocalSongClient {

	public LocalSongObserver(Loader loader) {
		super(loader);
	}

	@Override
	public void onLocalSongChange(String fileLocation, LoaderObserver newer) {
		if(newer!=this){
			notifyContentChange();
		}
	}

}
