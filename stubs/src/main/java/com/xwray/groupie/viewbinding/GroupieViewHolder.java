/*
 * Stand-in for groupie-viewbinding (com.xwray.groupie.viewbinding, not served by the registry): a
 * row holder that keeps the view binding of the row.
 */
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {

    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
