/*
 * Wraps the placeholder layout, whose root is a single LinearLayout; bind exposes that root both
 * through getRoot and as llNoDataFilter, so no child lookup runs and nothing can be reported
 * missing.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

public final class ItemTryoutPlaceholderSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llNoDataFilter;

    private ItemTryoutPlaceholderSectionBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llNoDataFilter) {
        this.rootView = rootView;
        this.llNoDataFilter = llNoDataFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTryoutPlaceholderSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTryoutPlaceholderSectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tryout_placeholder_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTryoutPlaceholderSectionBinding bind(@NonNull View rootView) {
        // With no child lookups, this check is the only failure besides a root that is not a
        // LinearLayout, which fails the cast with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // llNoDataFilter is the root itself, so changes made to it, such as visibility, apply to
        // the whole inflated view.
        LinearLayout llNoDataFilter = (LinearLayout) rootView;

        return new ItemTryoutPlaceholderSectionBinding((LinearLayout) rootView, llNoDataFilter);
    }
}
