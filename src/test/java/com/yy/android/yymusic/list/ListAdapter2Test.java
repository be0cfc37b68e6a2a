package com.yy.android.yymusic.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A ListView over a ListAdapter2 shows each row through its item's holder, keeps rows of its
 * two view types apart, and binds scrolled-in items to recycled holders of their own type instead
 * of making new ones.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ListAdapter2Test {

    static final int ROWS = 60;
    static final int[] created = new int[2];

    static final class Holder extends ListViewHolderBase {
        final int type;

        Holder(View view, int type) {
            super(view);
            this.type = type;
        }
    }

    static final class Row extends ListItemBase {
        final int index;

        Row(Context context, int index) {
            super(context, index % 3 == 0 ? 1 : 0);
            this.index = index;
        }

        @Override
        public ListViewHolderBase createViewHolder(ViewGroup parent) {
            created[getViewType()]++;
            TextView view = new TextView(context);
            view.setHeight(getViewType() == 1 ? 60 : 40);
            return new Holder(view, getViewType());
        }

        @Override
        public void bindViewHolder(ListViewHolderBase holder, int position, int viewType) {
            assertEquals(getViewType(), ((Holder) holder).type);
            ((TextView) holder.itemView).setText("row " + index);
        }

        @Override
        public boolean isEnabled() {
            return getViewType() == 0;
        }
    }

    static final class Rows extends ListAdapter2 {
        final List<ListItem> items = new ArrayList<ListItem>();

        @Override
        public ListItem getListItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return getListItem(position);
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }
    }

    @Test
    public void rowsOfTwoTypesAreShownAndRecycled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Rows adapter = new Rows();
        for (int i = 0; i < ROWS; i++) {
            adapter.items.add(new Row(activity, i));
        }
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        activity.setContentView(list);
        layout(list);

        int visible = list.getChildCount();
        assertTrue(visible > 3 && visible < ROWS);
        assertEquals("row 0", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("row 1", ((TextView) list.getChildAt(1)).getText().toString());
        int createdAtStart = created[0] + created[1];

        // Selection skips disabled rows, so the steps land on enabled ones.
        for (int first = 4; first < ROWS - visible; first += 6) {
            list.setSelection(first);
            layout(list);
            assertEquals("row " + first, ((TextView) list.getChildAt(0)).getText().toString());
        }
        // Every later row reused a holder of its own type (checked in bindViewHolder); only a few
        // more were made than fit on the screen at once.
        assertTrue(created[0] + created[1] < createdAtStart + 10);
        assertTrue(created[0] > 0 && created[1] > 0);

        // Rows of type 1 are disabled here, so the list does not treat them as clickable.
        assertFalse(adapter.areAllItemsEnabled());
        assertFalse(adapter.isEnabled(0));
        assertTrue(adapter.isEnabled(1));
    }

    private static void layout(ListView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 400);
    }
}
