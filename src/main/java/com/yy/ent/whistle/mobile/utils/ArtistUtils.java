package com.yy.ent.whistle.mobile.utils;

import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.yy.android.yymusic.core.utils.ArtistNameFormatter;
import com.yy.ent.whistle.mobile.ui.BaseActivity;

import java.util.List;

/**
 * How artist names, albums and creators are written in the lists.
 */
public final class ArtistUtils {

    private ArtistUtils() {
    }

    /**
     * Turns the HTML entities (and drops the markup) the search server puts in names; null stays
     * null.
     */
    public static String unescapeHtml(String text) {
        if (text == null) {
            return null;
        }
        return Html.fromHtml(text).toString();
    }

    /**
     * At most two names joined by "/" (ArtistNameFormatter's rule); none gives "".
     */
    public static String formatArtistNames(List<String> names) {
        return ArtistNameFormatter.formatNames(names);
    }

    /**
     * Artists then album, as the rows write them: "A/B - 《X》", "A/B" without album, "《X》"
     * without artists.
     */
    public static String joinArtistsAndAlbum(List<String> artists, String album) {
        String text = formatArtistNames(artists);
        if (!TextUtils.isEmpty(album)) {
            if (text.length() > 0) {
                text += " - ";
            }
            text += "《" + album + "》";
        }
        return text;
    }

    /**
     * Writes who made an item: type 0 is the user's name followed by the group it comes from,
     * the group's name opening that group when touched; any other type is the user's name alone.
     */
    public static void showCreator(final BaseActivity activity, TextView textView, String userName,
                                   String groupName, int type, final String groupId) {
        String name = userName == null ? "" : userName;
        if (type != 0) {
            textView.setText(name);
            return;
        }
        String from = String.format(activity.getString(R.string.come_from), groupName);
        SpannableString text = new SpannableString(name + " " + from);
        int start = name.length() + 1 + Math.max(from.indexOf(groupName == null ? "" : groupName), 0);
        int end = groupName == null ? start : Math.min(start + groupName.length(), text.length());
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AppNavigator.openGroupDetail(activity, groupId);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
