/*
 * Builds a display string of artist names: artist objects are reduced to their names, and only the
 * first two names are shown, joined with a slash.
 */
package com.yy.android.yymusic.core.utils;

import com.yy.android.yymusic.api.vo.base.ArtistVo;
import com.yy.android.yymusic.util.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理歌手名称格式的一些工具类方法
 *
 * 
 */
public final class ArtistNameFormatter {

	public static String joinArtistNames(List<ArtistVo> artists) {
		// Null or empty input gives an empty string, the same as formatNames does.
		if (CollectionUtils.isEmpty(artists)) {
			return "";
		}
		List<String> names = new ArrayList<String>(artists.size());
		for (ArtistVo artist : artists) {
			names.add(artist.getArtistName());
		}
		return formatNames(names);
	}

	/**
	 * A slash goes only after the first name. For example, [A, B, C] gives "A/B" and [A, B] gives
	 * "A/B". A single name is returned as it is, and null or empty input gives "".
	 */
	public static String formatNames(List<String> names) {
		String artistNames = "";
		if (names != null && names.size() > 0) {
			int size = names.size();
			if (size > 1) {
				int maxCount = 2; // 最多显示2个歌手名字
				StringBuilder artistStr = new StringBuilder("");
				for (int i = 0; i < size && i < maxCount; i++) {
					String name = names.get(i);
					artistStr.append(name);
					if (i < size - 1 && i <= maxCount - 2) {
						artistStr.append("/");
					}
				}
				artistNames = artistStr.toString();
			} else {
				artistNames = names.get(0);
			}
		}
		return artistNames;
	}


}
