/*
 * Binds the fragment_challenges_tab_new layout to typed view fields. inflate builds the view tree
 * and passes its root to bind. bind finds each of seven children by id and stops at the first
 * missing one. The root must be a ConstraintLayout. Unlike the winner binding, the swipe refresh
 * layout here is a child found by id, not the root.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;

/**
 * This class holds all view objects in fragment_challenges_tab_new.xml
 */
@SuppressWarnings("unchecked")
public final class FragmentChallengesTabNewBinding implements ViewBinding {
    /**
     * Root of the inflated tree, cast to ConstraintLayout in bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvActive;

    @NonNull
    public final MaterialCardView cvExpired;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final RecyclerView rvTryout;

    /**
     * Found by id as a child of the root, so it is a different object from getRoot.
     */
    @NonNull
    public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvActive;

    @NonNull
    public final TextView tvExpired;

    private FragmentChallengesTabNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvActive, @NonNull MaterialCardView cvExpired,
            @NonNull LinearLayout llNoData, @NonNull RecyclerView rvTryout,
            @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvActive,
            @NonNull TextView tvExpired) {
        this.rootView = rootView;
        this.cvActive = cvActive;
        this.cvExpired = cvExpired;
        this.llNoData = llNoData;
        this.rvTryout = rvTryout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvActive = tvActive;
        this.tvExpired = tvExpired;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChallengesTabNewBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the view is not attached, and its root layout attributes are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengesTabNewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here; attaching is done by addView below. A null parent
        // with attachToParent true throws a NullPointerException from addView.
        final View root = inflater.inflate(R.layout.fragment_challenges_tab_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChallengesTabNewBinding bind(@NonNull final View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Each lookup stores its id before searching, so any break leaves id naming the first view
        // not found. For example, a missing rvTryout reports R.id.rvTryout, and tvActive and
        // tvExpired are never searched.
        missingId: {
            id = R.id.cvActive;
            final MaterialCardView cvActive = ViewBindings.findChildViewById(rootView, id);
            if (cvActive == null) {
                break missingId;
            }

            id = R.id.cvExpired;
            final MaterialCardView cvExpired = ViewBindings.findChildViewById(rootView, id);
            if (cvExpired == null) {
                break missingId;
            }

            id = R.id.llNoData;
            final LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rvTryout;
            final RecyclerView rvTryout = ViewBindings.findChildViewById(rootView, id);
            if (rvTryout == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            // The lookup covers all descendants, so this layout may be nested anywhere below the
            // root, not only as a direct child.
            final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tvActive;
            final TextView tvActive = ViewBindings.findChildViewById(rootView, id);
            if (tvActive == null) {
                break missingId;
            }

            id = R.id.tvExpired;
            final TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
            if (tvExpired == null) {
                break missingId;
            }

            // The root cast runs only after all seven lookups succeed. A root of another type
            // throws ClassCastException here rather than the missing-view error.
            return new FragmentChallengesTabNewBinding((ConstraintLayout) rootView, cvActive, cvExpired,
                    llNoData, rvTryout, swipeRefreshLayout, tvActive, tvExpired);
        }
        // Converts the numeric id into its resource name for the error message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
