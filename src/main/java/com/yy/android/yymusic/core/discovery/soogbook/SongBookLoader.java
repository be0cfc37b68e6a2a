package com.yy.android.yymusic.core.discovery.soogbook;

import android.content.Context;

import com.yy.android.yymusic.api.vo.segment.discover.SongBookSegmentVo;
import com.yy.android.yymusic.core.CoreException;
import com.yy.android.yymusic.core.ServiceLocator;
import com.yy.android.yymusic.core.common.model.Result2;
import com.yy.android.yymusic.core.loaders.UIResponseAsyncDataLoader;
import com.yy.android.yymusic.core.songbook.api.SongBookApiCore;
import com.yy.ent.whistle.mobile.loader.LoaderResult;

public class SongBookLoader extends UIResponseAsyncDataLoader<SongBookSegmentVo> {
	
	private String songbookId;
	private int segmentIndex;
	
	public SongBookLoader(Context context, String songbookId, int segmentIndex) {
		super(context);
		this.songbookId = songbookId;
		this.segmentIndex = segmentIndex;
	}

	@Override
	protected LoaderResult<Result2<SongBookSegmentVo>> loadInBackgroundSafety() throws CoreException {
		SongBookApiCore songbookProvider = ServiceLocator.getService(SongBookApiCore.class);
		SongBookSegmentVo vo = songbookProvider.getSongbookSegment(songbookId, segmentIndex);
		Result2<SongBookSegmentVo> result = Result2.<SongBookSegmentVo>ofValue(vo);
		return new LoaderResult<Result2<SongBookSegmentVo>>(result);
	}

}
