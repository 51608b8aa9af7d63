/*
 * Stand-in for groupie (com.xwray.groupie, not served by the registry): click on a clickable row.
 */
package com.xwray.groupie;

import android.view.View;

public interface OnItemClickListener {

    @SuppressWarnings("rawtypes")
    void onItemClick(Item item, View view);
}
