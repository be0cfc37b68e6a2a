/*
 * Stand-in for StickyGridHeaders' com.tonicartos.widget.stickygridheaders
 * .StickyGridHeadersGridView: a GridView that, given a StickyGridHeadersSimpleAdapter, shows
 * each group of neighbouring items with the same header id under a full-width header row. A tap
 * on a header row goes to the header click listener (h) with the header id. When headers are
 * sticky, the header of the group at the top stays drawn at the top while the group scrolls.
 */
package com.tonicartos.widget.stickygridheaders;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

public class StickyGridHeadersGridView extends GridView {

    private h onHeaderClickListener;

    private boolean areHeadersSticky = true;

    private HeadersAdapter headersAdapter;

    /**
     * The header drawn pinned at the top, and the item position its group starts at.
     */
    private View stickyHeader;

    private int stickyHeaderPosition = -1;

    public StickyGridHeadersGridView(Context context) {
        super(context);
        init();
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StickyGridHeadersGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A header is drawn across the whole row, beyond its own (first) cell.
        setClipChildren(false);
    }

    public void setAreHeadersSticky(boolean sticky) {
        if (areHeadersSticky != sticky) {
            areHeadersSticky = sticky;
            invalidate();
        }
    }

    public void setOnHeaderClickListener(h listener) {
        onHeaderClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        stickyHeader = null;
        stickyHeaderPosition = -1;
        // Only a StickyGridHeadersSimpleAdapter gets header rows in this stub; any other adapter,
        // a StickyGridHeadersBaseAdapter included, is shown as a plain grid, whereas the library
        // also wraps a StickyGridHeadersBaseAdapter and draws its headers.
        if (adapter instanceof StickyGridHeadersSimpleAdapter) {
            headersAdapter = new HeadersAdapter((StickyGridHeadersSimpleAdapter) adapter,
                    Math.max(1, getNumColumns()));
            super.setAdapter(headersAdapter);
        } else {
            headersAdapter = null;
            super.setAdapter(adapter);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headersAdapter != null) {
            int columns = getNumColumns();
            if (columns > 0 && columns != headersAdapter.columns) {
                // Header rows are padded to whole rows, so the slots change with the columns.
                headersAdapter.setColumns(columns);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public boolean performItemClick(View view, int position, long id) {
        if (headersAdapter != null) {
            Slot slot = headersAdapter.slot(position);
            if (slot != null && slot.kind != Slot.ITEM) {
                if (slot.kind == Slot.ROW_FILLER) {
                    return false;
                }
                playSoundEffect(SoundEffectConstants.CLICK);
                if (onHeaderClickListener != null) {
                    // In this stub the header listener gets only the header id, with no header
                    // view or grid passed along, unlike the library's header click listener.
                    onHeaderClickListener.a(slot.headerId);
                }
                return true;
            }
        }
        return super.performItemClick(view, position, id);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (!areHeadersSticky || headersAdapter == null || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        Slot slot = headersAdapter.slot(first);
        if (slot == null) {
            return;
        }
        View firstChild = getChildAt(0);
        boolean headerRowInPlace = slot.kind != Slot.ITEM && slot.kind != Slot.ROW_FILLER
                && firstChild.getTop() >= getPaddingTop();
        if (headerRowInPlace) {
            return;
        }
        // The group at the top has scrolled its header row away: draw the header pinned there,
        // pushed up by the next group's header row when that reaches it.
        if (stickyHeader == null || stickyHeaderPosition != slot.groupStart) {
            stickyHeader = headersAdapter.delegate.getHeaderView(slot.groupStart, stickyHeader, this);
            stickyHeaderPosition = slot.groupStart;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        ViewGroup.LayoutParams lp = stickyHeader.getLayoutParams();
        int heightSpec = lp != null && lp.height > 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        stickyHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
        stickyHeader.layout(0, 0, stickyHeader.getMeasuredWidth(), stickyHeader.getMeasuredHeight());
        int top = getPaddingTop();
        int columns = Math.max(1, headersAdapter.columns);
        for (int i = 0; i < getChildCount(); i += columns) {
            Slot rowSlot = headersAdapter.slot(first + i);
            if (rowSlot != null && rowSlot.kind == Slot.HEADER && rowSlot.groupStart != slot.groupStart) {
                int nextTop = getChildAt(i).getTop();
                if (nextTop < top + stickyHeader.getMeasuredHeight()) {
                    top = nextTop - stickyHeader.getMeasuredHeight();
                }
                break;
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        stickyHeader.draw(canvas);
        canvas.restore();
    }

    /**
     * One cell of the grid: an item, a header (first cell of a header row), a filler in the rest
     * of a header row, or a filler ending a group's last row.
     */
    private static final class Slot {
        static final int ITEM = 0;
        static final int HEADER = 1;
        static final int HEADER_FILLER = 2;
        static final int ROW_FILLER = 3;

        final int kind;

        /**
         * Item position in the wrapped adapter (for a row filler: the row's last item).
         */
        final int position;

        final int groupStart;

        final long headerId;

        Slot(int kind, int position, int groupStart, long headerId) {
            this.kind = kind;
            this.position = position;
            this.groupStart = groupStart;
            this.headerId = headerId;
        }
    }

    /**
     * Lays the wrapped adapter's items out in cells, with a header row before each group.
     */
    private final class HeadersAdapter extends BaseAdapter {

        final StickyGridHeadersSimpleAdapter delegate;

        int columns;

        private final List<Slot> slots = new ArrayList<Slot>();

        HeadersAdapter(StickyGridHeadersSimpleAdapter delegate, int columns) {
            this.delegate = delegate;
            this.columns = columns;
            delegate.registerDataSetObserver(new android.database.DataSetObserver() {
                @Override
                public void onChanged() {
                    rebuild();
                    stickyHeaderPosition = -1;
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    rebuild();
                    stickyHeaderPosition = -1;
                    notifyDataSetInvalidated();
                }
            });
            rebuild();
        }

        void setColumns(int columns) {
            this.columns = columns;
            rebuild();
            notifyDataSetChanged();
        }

        private void rebuild() {
            slots.clear();
            int count = delegate.getCount();
            int groupStart = -1;
            long headerId = 0;
            for (int i = 0; i < count; i++) {
                long id = delegate.getHeaderId(i);
                if (groupStart < 0 || id != headerId) {
                    while (slots.size() % columns != 0) {
                        slots.add(new Slot(Slot.ROW_FILLER, i - 1, groupStart, headerId));
                    }
                    groupStart = i;
                    headerId = id;
                    slots.add(new Slot(Slot.HEADER, i, groupStart, headerId));
                    for (int c = 1; c < columns; c++) {
                        slots.add(new Slot(Slot.HEADER_FILLER, i, groupStart, headerId));
                    }
                }
                slots.add(new Slot(Slot.ITEM, i, groupStart, headerId));
            }
        }

        Slot slot(int position) {
            return position >= 0 && position < slots.size() ? slots.get(position) : null;
        }

        @Override
        public int getCount() {
            return slots.size();
        }

        @Override
        public Object getItem(int position) {
            Slot slot = slot(position);
            return slot != null && slot.kind == Slot.ITEM ? delegate.getItem(slot.position) : null;
        }

        @Override
        public long getItemId(int position) {
            Slot slot = slot(position);
            if (slot == null) {
                return -1;
            }
            return slot.kind == Slot.ITEM ? delegate.getItemId(slot.position) : slot.headerId;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            Slot slot = slot(position);
            if (slot == null || slot.kind == Slot.ROW_FILLER) {
                return false;
            }
            return slot.kind != Slot.ITEM || delegate.isEnabled(slot.position);
        }

        @Override
        public int getViewTypeCount() {
            return delegate.getViewTypeCount() + 2;
        }

        @Override
        public int getItemViewType(int position) {
            Slot slot = slot(position);
            if (slot == null) {
                return IGNORE_ITEM_VIEW_TYPE;
            }
            switch (slot.kind) {
                case Slot.ITEM:
                    return delegate.getItemViewType(slot.position);
                case Slot.HEADER:
                case Slot.HEADER_FILLER:
                    return delegate.getViewTypeCount();
                default:
                    return delegate.getViewTypeCount() + 1;
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Slot slot = slots.get(position);
            switch (slot.kind) {
                case Slot.ITEM:
                    return delegate.getView(slot.position, convertView, parent);
                case Slot.HEADER:
                case Slot.HEADER_FILLER: {
                    HeaderCell cell = convertView instanceof HeaderCell
                            ? (HeaderCell) convertView : new HeaderCell(getContext());
                    View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
                    View header = delegate.getHeaderView(slot.groupStart, old, cell);
                    if (header != old) {
                        cell.removeAllViews();
                        cell.addView(header);
                    }
                    // The filler cells repeat the header invisibly, so the row gets its height.
                    cell.setVisibility(slot.kind == Slot.HEADER ? View.VISIBLE : View.INVISIBLE);
                    return cell;
                }
                default: {
                    // The last row of a group is filled with invisible copies of its last item,
                    // so the row keeps that item's height.
                    View filler = delegate.getView(slot.position, convertView, parent);
                    filler.setVisibility(View.INVISIBLE);
                    return filler;
                }
            }
        }
    }

    /**
     * Holds a header in a grid cell but measures and lays it out across the whole grid width.
     */
    private final class HeaderCell extends FrameLayout {

        HeaderCell(Context context) {
            super(context);
            setClipChildren(false);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int cellWidth = MeasureSpec.getSize(widthMeasureSpec);
            int gridWidth = StickyGridHeadersGridView.this.getWidth()
                    - StickyGridHeadersGridView.this.getPaddingLeft()
                    - StickyGridHeadersGridView.this.getPaddingRight();
            if (gridWidth <= 0) {
                gridWidth = cellWidth * Math.max(1, headersAdapter != null ? headersAdapter.columns : 1);
            }
            int height = 0;
            if (getChildCount() > 0) {
                View header = getChildAt(0);
                ViewGroup.LayoutParams lp = header.getLayoutParams();
                int heightSpec = lp != null && lp.height > 0
                        ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
                header.measure(MeasureSpec.makeMeasureSpec(gridWidth, MeasureSpec.EXACTLY), heightSpec);
                height = header.getMeasuredHeight();
            }
            setMeasuredDimension(cellWidth, height);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            if (getChildCount() > 0) {
                View header = getChildAt(0);
                header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            }
        }
    }
}
