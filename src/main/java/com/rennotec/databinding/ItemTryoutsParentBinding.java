/*
 * Binds the parent row layout, which holds a title, a RecyclerView and two image views under a
 * ConstraintLayout root. inflate inflates R.layout.item_tryouts_parent and calls bind. bind finds
 * the four children by id and throws a NullPointerException naming the first missing id, so a
 * returned instance never holds a null field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemTryoutsParentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final RecyclerView rvItems;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final AppCompatImageView txtSeeAll;

    private ItemTryoutsParentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNext,
            @NonNull RecyclerView rvItems, @NonNull TextView tvTitle, @NonNull AppCompatImageView txtSeeAll) {
        this.rootView = rootView;
        this.imgNext = imgNext;
        this.rvItems = rvItems;
        this.tvTitle = tvTitle;
        this.txtSeeAll = txtSeeAll;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTryoutsParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTryoutsParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached and adds afterwards, so parent supplies layout params while the
        // returned root stays the ConstraintLayout; attachToParent true with a null parent throws
        // from addView.
        View root = inflater.inflate(R.layout.item_tryouts_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTryoutsParentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Lookups run imgNext, rvItems, tvTitle, txtSeeAll; if rvItems and txtSeeAll are both
        // absent, id stops at rvItems and only that name appears in the message.
        missingId: {
            id = R.id.imgNext;
            ImageView imgNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.rvItems;
            RecyclerView rvItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.txtSeeAll;
            // The view under txtSeeAll must be an AppCompatImageView; a different class fails this
            // cast with a ClassCastException rather than the missing-id message.
            AppCompatImageView txtSeeAll = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (txtSeeAll == null) {
                break missingId;
            }

            // The root is cast, not looked up: a root that is not a ConstraintLayout fails only
            // here, after all four children were found.
            return new ItemTryoutsParentBinding((ConstraintLayout) rootView, imgNext, rvItems, tvTitle, txtSeeAll);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Callers of either inflate overload also receive this exception, because both end in
        // bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
