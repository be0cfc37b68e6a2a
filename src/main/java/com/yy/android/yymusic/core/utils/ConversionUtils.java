/*
 * Small converters for the data layer. A map's Long keys become a comma-separated string, boxed
 * Long arrays become primitive arrays, lists of tag maps yield their first value or numeric key,
 * and SongVo lists become SongBaseInfo lists. Null or empty lists and arrays give null, not an
 * empty result.
 */
package com.yy.android.yymusic.core.utils;

import com.yy.android.yymusic.api.vo.base.SongVo;
import com.yy.android.yymusic.core.mine.song.model.SongBaseInfo;
import com.yy.android.yymusic.util.collection.CollectionUtils;
import com.yy.android.yymusic.util.log.Logger2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

public final class ConversionUtils {

	public static String joinKeys(Map<Long, ?> map) {
		StringBuffer keyStr = new StringBuffer();
		for (Long key : map.keySet()) {
			keyStr.append(key).append(",");
		}
		String result = keyStr.toString();
		// Drops the trailing comma: keys 3 and 7 build "3,7," and return "3,7". An empty map
		// builds text of length 0 and returns EMPTY.
		return result.length() > 1 ? result.substring(0, result.length() - 1) : "EMPTY";
	}

	public static long[] toLongArray(Long[] in) {
		long[] out = null;
		if(in != null) {
			out = new long[in.length];
			for(int i = 0; i < out.length; i++) {
				out[i] = in[i];
			}
		}
		return out;
	}

	public static long[] toLongArrayOrZero(Long[] in) {
		long[] out = null;
		if(in != null) {
			out = new long[in.length];
			for(int i = 0; i < out.length; i++) {
				// A null element becomes 0, so {5, null} gives {5, 0}.
				if (in[i] != null) {
					out[i] = in[i];
				}else{
					out[i] = 0;
				}
			}
		}
		return out;
	}
	
	public static String[] extractTagValues(List<Map<String, String>> tags) {
		String[] tagArrs = null;
		if (tags != null && tags.size() > 0) {
			tagArrs = new String[tags.size()];

			for (int i = 0, size = tags.size(); i < size; i++) {
				Set<Entry<String, String>> set = tags.get(i).entrySet();
				Iterator<Entry<String, String>> it = set.iterator();
				Map.Entry<String, String> entry;
				// Only the first entry that the map's iterator yields is used. An empty map leaves
				// this slot null.
				if (it.hasNext()) {
					entry = it.next();
					tagArrs[i] = entry.getValue();
				}
			}
		}

		return tagArrs;
	}

	public static Long[] parseTagIds(List<Map<String, String>> tags) {
		Long[] tagIds = null;
		if (tags != null && tags.size() > 0) {
			tagIds = new Long[tags.size()];

			for (int i = 0, size = tags.size(); i < size; i++) {
				Set<Entry<String, String>> set = tags.get(i).entrySet();
				Iterator<Entry<String, String>> it = set.iterator();
				Map.Entry<String, String> entry;
				if (it.hasNext()) {
					entry = it.next();
					try {
						// A key that is not a number is logged and leaves this slot null, so
						// callers must handle null ids.
						tagIds[i] = Long.parseLong(entry.getKey());
					} catch (NumberFormatException e) {
						Logger2.printError("getTagsArray", "tagId值有问题，不能转Long");
					}
				}
			}
		}
		return tagIds;
	}

	public static List<SongBaseInfo> toSongBaseInfos(List<SongVo> songVos){
		List<SongBaseInfo> songInfos = null;
		if(!CollectionUtils.isEmpty(songVos)) {
			songInfos = new ArrayList<SongBaseInfo>();
			for (SongVo item : songVos) {
				// Null songs are skipped, so the result can be shorter than the input.
				if(item != null){
					songInfos.add(new SongBaseInfo(item));
				}
			}
		}
		return songInfos;
	}

}
