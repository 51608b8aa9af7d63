/*
 * Stand-in for groupie (com.xwray.groupie, not served by the registry): a group made of an optional
 * header followed by child groups, shown flattened as consecutive adapter rows.
 */
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps an optional header and a list of child groups, counts and looks up rows by walking the
 * header first and then each child in order, and passes change calls up to its own parent
 * observer. Setting the header and adding a child are both reported upward as a change to the
 * whole section through onChanged, unlike groupie, which reports the exact rows inserted or
 * removed.
 */
public class Section implements Group, GroupDataObserver {

    private Group header;
    private final List<Group> children = new ArrayList<>();
    private GroupDataObserver parentDataObserver;

    public Section() {
    }

    public void setHeader(Group header) {
        if (header == null) {
            throw new NullPointerException("Header can't be null");
        }
        if (this.header != null) {
            this.header.unregisterGroupDataObserver(this);
        }
        this.header = header;
        header.registerGroupDataObserver(this);
        notifyParentChanged();
    }

    public void add(Group group) {
        if (group == null) {
            throw new NullPointerException("Group can't be null");
        }
        children.add(group);
        group.registerGroupDataObserver(this);
        notifyParentChanged();
    }

    @Override
    public int getItemCount() {
        int count = header != null ? header.getItemCount() : 0;
        for (Group child : children) {
            count += child.getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        if (position < 0) {
            throw new IndexOutOfBoundsException("Position " + position);
        }
        int offset = position;
        if (header != null) {
            int headerCount = header.getItemCount();
            if (offset < headerCount) {
                return header.getItem(offset);
            }
            offset -= headerCount;
        }
        for (Group child : children) {
            int count = child.getItemCount();
            if (offset < count) {
                return child.getItem(offset);
            }
            offset -= count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only "
                + getItemCount() + " items");
    }

    @Override
    public int getPosition(Item item) {
        int offset = 0;
        if (header != null) {
            int position = header.getPosition(item);
            if (position >= 0) {
                return position;
            }
            offset = header.getItemCount();
        }
        for (Group child : children) {
            int position = child.getPosition(item);
            if (position >= 0) {
                return offset + position;
            }
            offset += child.getItemCount();
        }
        return -1;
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

    @Override
    public void onChanged(Group group) {
        notifyParentChanged();
    }

    @Override
    public void onItemChanged(Group group, Item item, Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, item, payload);
        }
    }

    private void notifyParentChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onChanged(this);
        }
    }
}
