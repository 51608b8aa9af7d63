/*
 * Gives typed access to the redeem-history screen: a RelativeLayout root with a toolbar, a title,
 * an OnlyVerticalSwipeRefreshLayout, a list and a no-data panel. inflate builds
 * R.layout.fragment_redeem_history and hands the tree to bind, which resolves six views by id in a
 * fixed order. The constructor only stores the references, and bind calls it only after every
 * lookup succeeded, so every field is non-null once a binding exists.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;

/**
 * A view binding for the fragment_redeem_history.xml layout file.
 */
public final class FragmentRedeemHistoryBinding implements ViewBinding {

    /**
     * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final LinearLayout llNoData;
    public final RecyclerView rvPromotions;
    public final OnlyVerticalSwipeRefreshLayout swipe;
    public final MaterialToolbar toolbar;
    public final TextView tvTitle;

    public final View viewTool;

    private FragmentRedeemHistoryBinding(RelativeLayout rootView, LinearLayout llNoData,
                                         RecyclerView rvPromotions, OnlyVerticalSwipeRefreshLayout swipe, MaterialToolbar toolbar,
                                         TextView tvTitle, View viewTool) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.rvPromotions = rvPromotions;
        this.swipe = swipe;
        this.toolbar = toolbar;
        this.tvTitle = tvTitle;
        this.viewTool = viewTool;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentRedeemHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, which leaves placement to the caller.
        return inflate(inflater, null, false);
    }

    public static FragmentRedeemHistoryBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToParent) {
        // attachToParent is never given to the inflater. When it is true, the root is added to
        // parent afterwards, so bind still receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_redeem_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRedeemHistoryBinding bind(View rootView) {
        int id;
        // On the first null lookup the break skips the remaining lookups and the constructor, and
        // id then names that view. For example, a layout lacking R.id.swipe stops here after
        // llNoData and rvPromotions were found, and the message reports swipe.
        missingId: {
            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rvPromotions;
            RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
            if (rvPromotions == null) {
                break missingId;
            }

            id = R.id.swipe;
            // findChildViewById returns the type the variable asks for. A view with this id but of
            // a different class would therefore fail with a ClassCastException at this assignment,
            // not with the missing-view exception.
            OnlyVerticalSwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewTool;
            View viewTool = ViewBindings.findChildViewById(rootView, id);
            if (viewTool == null) {
                break missingId;
            }

            return new FragmentRedeemHistoryBinding((RelativeLayout) rootView, llNoData, rvPromotions,
                    swipe, toolbar, tvTitle, viewTool);
        }
        // Turns the numeric id into its resource name so the exception message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
