// Stand-in for spannedgridlayoutmanager (Arasthel, not served by the registry): a vertical grid of
// square cells in which an item may cover several columns and rows. Items are placed in order, each
// in the first free spot (top to bottom, left to right) that fits it; only the visible items are
// laid out, and the grid scrolls vertically.
package com.arasthel.spannedgridlayoutmanager;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.IntFunction;

public class SpannedGridLayoutManager extends RecyclerView.LayoutManager {
    public enum Orientation { VERTICAL }

    /** Gives the span size of each position, optionally caching the answers. */
    public static class SpanSizeLookup {
        private final IntFunction<SpanSize> lookup;
        private boolean usesCache;
        private final SparseArray<SpanSize> cache = new SparseArray<>();

        public SpanSizeLookup(IntFunction<SpanSize> lookup) {
            this.lookup = lookup;
        }

        public void setUsesCache(boolean usesCache) {
            this.usesCache = usesCache;
            cache.clear();
        }

        public SpanSize getSpanSize(int position) {
            if (!usesCache) return lookup.apply(position);
            SpanSize size = cache.get(position);
            if (size == null) {
                size = lookup.apply(position);
                cache.put(position, size);
            }
            return size;
        }

        void invalidateCache() {
            cache.clear();
        }
    }

    private final int spans;
    private SpanSizeLookup spanSizeLookup;
    private boolean itemOrderIsStable;
    private final List<Rect> cells = new ArrayList<>(); // per position: column, row, columns, rows
    private int cellSize;
    private int rowCount;
    private int scrollOffset;

    /**
     * The orientation argument is ignored and the grid always scrolls vertically, whereas the
     * library also accepts Orientation.HORIZONTAL, which this enum lacks.
     */
    public SpannedGridLayoutManager(Orientation orientation, int spans) {
        this.spans = Math.max(1, spans);
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup lookup) {
        spanSizeLookup = lookup;
        requestLayout();
    }

    /** With a stable order, placements are only recomputed for new items. */
    public void setItemOrderIsStable(boolean stable) {
        itemOrderIsStable = stable;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        cells.clear();
        if (spanSizeLookup != null) spanSizeLookup.invalidateCache();
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        onItemsChanged(recyclerView);
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        onItemsChanged(recyclerView);
    }

    private SpanSize sizeOf(int position) {
        SpanSize size = spanSizeLookup == null ? null : spanSizeLookup.getSpanSize(position);
        if (size == null) return new SpanSize(1, 1);
        return new SpanSize(Math.max(1, Math.min(spans, size.getWidth())), Math.max(1, size.getHeight()));
    }

    private void place(int itemCount) {
        if (!itemOrderIsStable || cells.size() > itemCount) cells.clear();
        List<boolean[]> taken = new ArrayList<>();
        for (Rect r : cells) mark(taken, r);
        for (int position = cells.size(); position < itemCount; position++) {
            SpanSize size = sizeOf(position);
            Rect spot = null;
            for (int row = 0; spot == null; row++) {
                for (int col = 0; col + size.getWidth() <= spans && spot == null; col++) {
                    if (fits(taken, row, col, size)) spot = new Rect(col, row, size.getWidth(), size.getHeight());
                }
            }
            mark(taken, spot);
            cells.add(spot);
        }
        rowCount = 0;
        for (Rect r : cells) rowCount = Math.max(rowCount, r.top + r.bottom);
    }

    private static boolean fits(List<boolean[]> taken, int row, int col, SpanSize size) {
        for (int r = row; r < row + size.getHeight(); r++) {
            if (r >= taken.size()) continue;
            for (int c = col; c < col + size.getWidth(); c++) if (taken.get(r)[c]) return false;
        }
        return true;
    }

    private void mark(List<boolean[]> taken, Rect cell) {
        for (int r = cell.top; r < cell.top + cell.bottom; r++) {
            while (taken.size() <= r) taken.add(new boolean[spans]);
            for (int c = cell.left; c < cell.left + cell.right; c++) taken.get(r)[c] = true;
        }
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int contentHeight() {
        return rowCount * cellSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            cells.clear();
            rowCount = 0;
            scrollOffset = 0;
            return;
        }
        cellSize = (getWidth() - getPaddingLeft() - getPaddingRight()) / spans;
        place(state.getItemCount());
        scrollOffset = Math.max(0, Math.min(scrollOffset, contentHeight() - visibleHeight()));
        fill(recycler);
    }

    private void fill(RecyclerView.Recycler recycler) {
        detachAndScrapAttachedViews(recycler);
        int top = scrollOffset;
        int bottom = scrollOffset + visibleHeight();
        Rect insets = new Rect();
        for (int position = 0; position < cells.size(); position++) {
            Rect cell = cells.get(position);
            int cellTop = cell.top * cellSize;
            int cellBottom = (cell.top + cell.bottom) * cellSize;
            if (cellBottom <= top || cellTop >= bottom) continue;
            View view = recycler.getViewForPosition(position);
            addView(view);
            calculateItemDecorationsForChild(view, insets);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = cell.right * cellSize;
            int height = cell.bottom * cellSize;
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, width - insets.left - insets.right - lp.leftMargin - lp.rightMargin), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(Math.max(0, height - insets.top - insets.bottom - lp.topMargin - lp.bottomMargin), View.MeasureSpec.EXACTLY));
            int left = getPaddingLeft() + cell.left * cellSize;
            int y = getPaddingTop() + cellTop - scrollOffset;
            layoutDecoratedWithMargins(view, left, y, left + width, y + height);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int max = Math.max(0, contentHeight() - visibleHeight());
        int next = Math.max(0, Math.min(max, scrollOffset + dy));
        int consumed = next - scrollOffset;
        scrollOffset = next;
        if (consumed != 0) fill(recycler);
        return consumed;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position >= 0 && position < cells.size()) {
            scrollOffset = cells.get(position).top * cellSize;
            requestLayout();
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return visibleHeight();
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight();
    }
}
