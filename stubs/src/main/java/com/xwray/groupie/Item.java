/*
 * Stand-in for groupie (com.xwray.groupie, not served by the registry): one row of a GroupAdapter.
 * The row's layout id is also its view type; the adapter inflates that layout, asks the item for a
 * holder (createViewHolder) and then binds it (bind).
 */
package com.xwray.groupie;

import android.view.View;

import java.util.List;

public abstract class Item<VH extends GroupieViewHolder> implements Group {

    private GroupDataObserver parentDataObserver;

    public Item() {
    }

    /** Layout resource inflated for this row. */
    public abstract int getLayout();

    /** View type used by the adapter; rows sharing a layout share holders. */
    public int getViewType() {
        return getLayout();
    }

    @SuppressWarnings("unchecked")
    public VH createViewHolder(View itemView) {
        return (VH) new GroupieViewHolder(itemView);
    }

    public abstract void bind(VH viewHolder, int position);

    /** Payload-aware bind; without an override it does a full bind. */
    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void bindToHolder(GroupieViewHolder holder, int position, List<Object> payloads,
                      OnItemClickListener onItemClickListener) {
        holder.bindItem(this, onItemClickListener);
        bind((VH) holder, position, payloads);
    }

    /** Called when the holder is recycled; overrides must call super. */
    public void unbind(VH viewHolder) {
        viewHolder.unbindItem();
    }

    /** Whether the adapter's OnItemClickListener fires for this row. */
    public boolean isClickable() {
        return true;
    }

    /** Columns this row takes in a grid of spanCount columns; the whole row by default. */
    public int getSpanSize(int spanCount, int position) {
        return spanCount;
    }

    /** Asks the adapter that shows this item to rebind it. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, this, null);
        }
    }

    /** Asks the adapter to rebind this item with the given payload (see bind with payloads). */
    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, this, payload);
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position == 0) {
            return this;
        }
        throw new IndexOutOfBoundsException("Wanted item at position " + position
                + " but an Item is a Group of size 1");
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver groupDataObserver) {
        this.parentDataObserver = groupDataObserver;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver groupDataObserver) {
        if (this.parentDataObserver == groupDataObserver) {
            this.parentDataObserver = null;
        }
    }
}
