/*
 * Stand-in for groupie (com.xwray.groupie, not served by the registry): a GroupAdapter over plain
 * GroupieViewHolder rows.
 */
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {

    public GroupieAdapter() {
        super();
    }
}
