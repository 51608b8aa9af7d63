/*
 * Binds the fragment_camp_description layout, a RelativeLayout root holding a list and an
 * empty-state container, and exposes them as final fields. inflate builds the tree and passes its
 * root to bind, which throws if either child id is missing.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentCampDescriptionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RecyclerView rvDescription;

    private FragmentCampDescriptionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlMain,
            @NonNull RecyclerView rvDescription) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.rlMain = rlMain;
        this.rvDescription = rvDescription;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCampDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCampDescriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root. When attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_camp_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCampDescriptionBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, id still holds the id just tried, and the throw below turns it into
        // a resource name.
        missingId: {
            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            // rlMain is not looked up: it is the root itself cast to RelativeLayout. rlMain and
            // getRoot() are the same object, and no missing-id check applies to it.
            RelativeLayout rlMain = (RelativeLayout) rootView;

            id = R.id.rvDescription;
            RecyclerView rvDescription = ViewBindings.findChildViewById(rootView, id);
            if (rvDescription == null) {
                break missingId;
            }

            // Only the two looked-up children can trigger the throw. A root of the wrong class
            // fails earlier at the rlMain cast with ClassCastException.
            return new FragmentCampDescriptionBinding((RelativeLayout) rootView, llNoData, rlMain,
                    rvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
