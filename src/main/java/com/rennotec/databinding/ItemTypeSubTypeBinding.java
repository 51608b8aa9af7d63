/*
 * Binds a layout whose root is a single TextView, exposed both through getRoot and as tvText; bind
 * does no child lookup.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

public final class ItemTypeSubTypeBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    private ItemTypeSubTypeBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTypeSubTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTypeSubTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached so that the TextView, not parent, is returned and bound; parent only
        // provides layout params unless attachToParent adds the view.
        View root = inflater.inflate(R.layout.item_type_sub_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTypeSubTypeBinding bind(@NonNull View rootView) {
        // Only a null root is rejected here; a root that is not a TextView fails the cast below
        // with a ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvText and rootView are the same object, so text set through either shows in the
        // inflated view.
        TextView tvText = (TextView) rootView;

        return new ItemTypeSubTypeBinding((TextView) rootView, tvText);
    }
}
