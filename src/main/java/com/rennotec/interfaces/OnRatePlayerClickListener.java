/*
 * Callback that passes a Fragment when rate player is clicked.
 */
package com.rennotec.interfaces;

import androidx.fragment.app.Fragment;

public interface OnRatePlayerClickListener {
    void onRatePlayerClick(Fragment fragment);
}
