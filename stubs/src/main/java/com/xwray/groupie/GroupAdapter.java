/*
 * Stand-in for groupie (com.xwray.groupie, not served by the registry): a RecyclerView adapter over
 * a list of groups. Rows are the groups' items in order; each item's layout id is its view type,
 * the adapter inflates that layout, creates the holder through the item and binds through it.
 */
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Flattens its groups into one row list: a position is found by walking the groups and subtracting
 * each one's item count, and every add or remove notifies the row range its group occupies. A new
 * holder is built by the item that getItemViewType looked up last. When that item's view type does
 * not match, it falls back to a scan of all items for the first one with that view type.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH>
        implements GroupDataObserver {

    private final List<Group> groups = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int spanCount = 1;
    /** The item whose view type was asked last; RecyclerView creates its holder right after. */
    private Item lastItemForViewTypeLookup;

    private final GridLayoutManager.SpanSizeLookup spanSizeLookup =
            new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    try {
                        return getItem(position).getSpanSize(spanCount, position);
                    } catch (IndexOutOfBoundsException e) {
                        return spanCount;
                    }
                }
            };

    public GroupAdapter() {
    }

    /** Lookup for a GridLayoutManager that asks each item for its span (see Item.getSpanSize). */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        Item item = getItemForViewType(viewType);
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(item.getLayout(), parent, false);
        return (VH) item.createViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // RecyclerView calls the payload variant; this one is kept for direct callers.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        Item item = getItem(position);
        item.bindToHolder(holder, position, payloads, onItemClickListener);
    }

    @Override
    public void onViewRecycled(VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
        }
    }

    @Override
    public int getItemViewType(int position) {
        lastItemForViewTypeLookup = getItem(position);
        return lastItemForViewTypeLookup.getViewType();
    }

    @Override
    public int getItemCount() {
        return countOf(groups);
    }

    // ---- items and groups ----

    /** The row at an adapter position, looking through the groups in order. */
    public Item getItem(int position) {
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position " + position);
        }
        int offset = position;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (offset < count) {
                return group.getItem(offset);
            }
            offset -= count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only "
                + countOf(groups) + " items");
    }

    /** Adapter position of the item, or -1 when this adapter does not show it. */
    public int getAdapterPosition(Item item) {
        int offset = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += group.getItemCount();
        }
        return -1;
    }

    public void add(Group group) {
        if (group == null) {
            throw new NullPointerException("Group can't be null");
        }
        int start = countOf(groups);
        groups.add(group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void add(int index, Group group) {
        if (group == null) {
            throw new NullPointerException("Group can't be null");
        }
        int start = countOf(groups.subList(0, index));
        groups.add(index, group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> newGroups) {
        if (newGroups.contains(null)) {
            throw new NullPointerException("List of groups can't contain null!");
        }
        int start = countOf(groups);
        int added = 0;
        for (Group group : newGroups) {
            groups.add(group);
            group.registerGroupDataObserver(this);
            added += group.getItemCount();
        }
        notifyItemRangeInserted(start, added);
    }

    public void remove(Group group) {
        if (group == null) {
            throw new NullPointerException("Group can't be null");
        }
        int index = indexOfGroup(group);
        if (index < 0) {
            return;
        }
        removeGroupAt(index);
    }

    public void removeAll(Collection<? extends Group> toRemove) {
        for (Group group : toRemove) {
            remove(group);
        }
    }

    /** Removes the whole top-level group that holds the row at this adapter position. */
    public void removeGroupAtAdapterPosition(int position) {
        int offset = 0;
        for (int i = 0; i < groups.size(); i++) {
            int count = groups.get(i).getItemCount();
            if (position < offset + count) {
                removeGroupAt(i);
                return;
            }
            offset += count;
        }
        throw new IndexOutOfBoundsException("Position " + position);
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        lastItemForViewTypeLookup = null;
        notifyDataSetChanged();
    }

    // ---- GroupDataObserver ----

    @Override
    public void onChanged(Group group) {
        notifyDataSetChanged();
    }

    @Override
    public void onItemChanged(Group group, Item item, Object payload) {
        int position = getAdapterPosition(item);
        if (position < 0) {
            return;
        }
        if (payload == null) {
            notifyItemChanged(position);
        } else {
            notifyItemChanged(position, payload);
        }
    }

    // ---- internals ----

    private void removeGroupAt(int index) {
        Group group = groups.get(index);
        int start = countOf(groups.subList(0, index));
        int count = group.getItemCount();
        groups.remove(index);
        group.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, count);
    }

    private int indexOfGroup(Group group) {
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i) == group) {
                return i;
            }
        }
        return groups.indexOf(group);
    }

    private Item getItemForViewType(int viewType) {
        if (lastItemForViewTypeLookup != null
                && lastItemForViewTypeLookup.getViewType() == viewType) {
            return lastItemForViewTypeLookup;
        }
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                Item item = group.getItem(i);
                if (item.getViewType() == viewType) {
                    return item;
                }
            }
        }
        throw new IllegalStateException("Could not find model for view type: " + viewType);
    }

    private static int countOf(Collection<? extends Group> groups) {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }
}
