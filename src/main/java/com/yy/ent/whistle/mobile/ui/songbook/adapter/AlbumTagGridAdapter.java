/*
 * Feeds a sticky-header grid from a flat list of SongTypeItem entries. Each entry's header id is
 * the id of its music type's group, so adjacent entries in one group share a sticky header. Header
 * entries become empty hidden cells in the grid body and are drawn only through getHeaderView; the
 * other entries become selectable type buttons. Each button gets a SongTypeClickListener that
 * carries this adapter and the row position, and it reads the listener set through
 * setTypeListener. The list given to the constructor is stored as is, so later changes by the
 * caller show on the next redraw.
 */
package com.yy.ent.whistle.mobile.ui.songbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.njudrzerdmusic.android.R;
import com.tonicartos.widget.stickygridheaders.StickyGridHeadersSimpleAdapter;
import com.yy.ent.whistle.mobile.ui.albums.item.SongTypeItem;

import java.util.List;

public final class AlbumTagGridAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {

    private Context context;

    /**
     * Package-visible so SongTypeClickListener can read it at click time; null until
     * setTypeListener is called.
     */
    SongTypeListener typeListener;

    private List<SongTypeItem> groups;

    private LayoutInflater inflater;

    private GridView gridView;

    public AlbumTagGridAdapter(Context c, List<SongTypeItem> list, GridView gv) {
        context = c;
        inflater = LayoutInflater.from(context);
        this.gridView = gv;
        groups = list;
    }

    @Override
    public long getHeaderId(int position) {
        // The sticky grid library groups adjacent rows with equal ids under one header, so group
        // ids 7, 7, 9 give two headers.
        return groups.get(position).getMusicType().getGroup().getId();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        SongTypeItem item = (SongTypeItem) getItem(position);

        if (item.isHeader()) {
            HeaderTagHolder holder = null;
            // A recycled view is reused only if it carries the matching holder type, because
            // header and category layouts both pass through this method.
            if (convertView != null && (convertView.getTag() instanceof HeaderTagHolder)) {
                holder = (HeaderTagHolder) convertView.getTag();
            } else {
                holder = new HeaderTagHolder();

                convertView = inflater.inflate(R.layout.list_tags_header, parent, false);

                holder.titleView = (TextView) convertView.findViewById(R.id.typeBtn);

                convertView.setTag(holder);
            }
            holder.titleView.setSelected(item.selected);
            holder.titleView.setText(item.getMusicType().getName());
        } else {
            CategoryTagHolder holder;

            if (convertView != null && (convertView.getTag() instanceof CategoryTagHolder)) {
                holder = (CategoryTagHolder) convertView.getTag();
            } else {
                holder = new CategoryTagHolder();

                convertView = inflater.inflate(R.layout.list_item_songs_type_category, parent, false);

                holder.categoryView = (TextView) convertView.findViewById(R.id.title);

                convertView.setTag(holder);
            }
            // Non-header entries show their group's name rather than the type name.
            holder.categoryView.setText(item.getMusicType().getGroup().getName());
        }

        return convertView;
    }

    public void setTypeListener(SongTypeListener typeListener) {
        this.typeListener = typeListener;
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public Object getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only names the same entry while the list is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SongTypeItem item = (SongTypeItem) getItem(position);
        // Header entries ignore convertView and get a fresh empty view hidden with GONE, so their
        // text appears only in the sticky header and not as a grid cell.
        if (item.isHeader()) {
            convertView = new View(context);
            convertView.setVisibility(View.GONE);
        } else {
            TypeButtonHolder holder;

            if (convertView != null && convertView.getTag(R.id.album_song_type_tag_item) != null) {
                holder = (TypeButtonHolder) convertView.getTag(R.id.album_song_type_tag_item);
            } else {
                holder = new TypeButtonHolder();

                convertView = inflater.inflate(R.layout.list_item_songs_type, parent, false);

                holder.typeButton = (Button) convertView.findViewById(R.id.typeBtn);

                convertView.setTag(holder);
            }

            holder.typeButton.setSelected(item.selected);
            holder.typeButton.setText(item.getMusicType().getName());
            // A new listener is attached on every bind so that the captured position matches the
            // entry this recycled view now shows.
            holder.typeButton.setOnClickListener(new SongTypeClickListener(this, position));
        }
        return convertView;
    }
}
