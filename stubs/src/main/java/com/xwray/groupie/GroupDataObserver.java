/*
 * Stand-in for groupie (com.xwray.groupie, not served by the registry): how a group tells its
 * parent (a Section or the adapter) that its rows changed.
 */
package com.xwray.groupie;

public interface GroupDataObserver {

    /** The rows of the group were added, removed or reordered. */
    void onChanged(Group group);

    /** One item of the group changed; payload may be null (full rebind). */
    void onItemChanged(Group group, Item item, Object payload);
}
