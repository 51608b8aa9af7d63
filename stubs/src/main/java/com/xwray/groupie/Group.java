/*
 * Stand-in for groupie (com.xwray.groupie, not served by the registry): a Group is one or more
 * adapter rows. An Item is a group of one row; a Section flattens its header and children.
 */
package com.xwray.groupie;

public interface Group {

    /** Number of rows this group shows. */
    int getItemCount();

    /** The row at the given position inside this group. */
    Item getItem(int position);

    /** Position of the item inside this group, or -1 when it is not part of it. */
    int getPosition(Item item);

    void registerGroupDataObserver(GroupDataObserver groupDataObserver);

    void unregisterGroupDataObserver(GroupDataObserver groupDataObserver);
}
