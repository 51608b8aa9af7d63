/*
 * Wraps the redeem layout, whose top view is a ViewFlipper, in a binding with typed references to
 * its views. inflate builds the tree from R.layout.fragment_redeem and passes it to bind. bind
 * finds four child views by id in order and throws on the first missing one. The flipper field is
 * not looked up but taken from the root itself.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * A view binding for the fragment_redeem.xml layout file.
 */
public final class FragmentRedeemBinding implements ViewBinding {

    private final ViewFlipper rootView;

    public final Space emptyView;

    public final LinearLayout llNoData;
    public final RecyclerView rvRedeem;
    public final TextView tvNoDataSecond;
    /**
     * Holds the same object as rootView, because bind assigns the root cast to ViewFlipper to
     * both.
     */
    public final ViewFlipper viewFilpper;

    private FragmentRedeemBinding(ViewFlipper rootView, Space emptyView, LinearLayout llNoData,
                                  RecyclerView rvRedeem, TextView tvNoDataSecond, ViewFlipper viewFilpper) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.llNoData = llNoData;
        this.rvRedeem = rvRedeem;
        this.tvNoDataSecond = tvNoDataSecond;
        this.viewFilpper = viewFilpper;
    }

    @Override
    @NonNull
    public ViewFlipper getRoot() {
        return rootView;
    }

    public static FragmentRedeemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRedeemBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated unattached so the returned view is the layout root; addView attaches it only
        // when requested.
        View root = inflater.inflate(R.layout.fragment_redeem, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRedeemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.emptyView;
            Space emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.rvRedeem;
            RecyclerView rvRedeem = ViewBindings.findChildViewById(rootView, id);
            if (rvRedeem == null) {
                break missingId;
            }

            id = R.id.tvNoDataSecond;
            TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataSecond == null) {
                break missingId;
            }

            // No id lookup happens for this field, so id is left unchanged and this step cannot
            // trigger the missing-view throw. A root that is not a ViewFlipper fails here with a
            // ClassCastException instead.
            ViewFlipper viewFilpper = (ViewFlipper) rootView;

            return new FragmentRedeemBinding((ViewFlipper) rootView, emptyView, llNoData, rvRedeem,
                    tvNoDataSecond, viewFilpper);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
