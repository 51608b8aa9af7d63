/*
 * Holds direct references to the views of the recommended-players layout, each found by id once
 * when the binding is built. inflate creates the tree from R.layout.fragment_recommended_players
 * and hands it to bind. bind looks up eight child views in a fixed order and returns a binding
 * whose root is the RelativeLayout it was given. If a view is missing, it throws an exception
 * naming the first id it could not find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentRecommendedPlayersBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the view it is handed to RelativeLayout and stores it here.
     */
    private final RelativeLayout rootView;
    public final LinearLayout llNoData;

    public final RecyclerView recyclerview;

    public final RelativeLayout rlInviteAll;

    public final TextView sendInvite;

    public final TextView tvInvite;

    public final TextView tvInviteAllPeople;

    public final TextView tvNoDataSecond;

    public final View view;

    private FragmentRecommendedPlayersBinding(RelativeLayout rootView, LinearLayout llNoData, RecyclerView recyclerview, RelativeLayout rlInviteAll,
                                                TextView sendInvite, TextView tvInvite, TextView tvInviteAllPeople, TextView tvNoDataSecond,
                                                View view) {
        this.rootView = rootView;
        this.llNoData = llNoData;
        this.recyclerview = recyclerview;
        this.rlInviteAll = rlInviteAll;
        this.sendInvite = sendInvite;
        this.tvInvite = tvInvite;
        this.tvInviteAllPeople = tvInviteAllPeople;
        this.tvNoDataSecond = tvNoDataSecond;
        this.view = view;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentRecommendedPlayersBinding inflate(LayoutInflater inflater) {
        // Same as passing a null parent and false, so the tree is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static FragmentRecommendedPlayersBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done below with addView.
        // This way the view handed to bind is the inflated layout root rather than the parent,
        // which an attaching inflate would return.
        View root = inflater.inflate(R.layout.fragment_recommended_players, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecommendedPlayersBinding bind(View rootView) {

        // id always holds the id of the lookup being tried, so after a break it names the view
        // that was missing.
        int id;
        // Each lookup breaks out of this labeled block on null, which skips the constructor call
        // and falls through to the throw. The first missing id in this order is the one reported:
        // with both recyclerview and view absent, the message names recyclerview.
        missingId: {

            id = R.id.llNoData;
            LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) break missingId;

            id = R.id.recyclerview;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) break missingId;

            id = R.id.rlInviteAll;
            RelativeLayout rlInviteAll = ViewBindings.findChildViewById(rootView, id);
            if (rlInviteAll == null) break missingId;

            id = R.id.sendInvite;
            TextView sendInvite = ViewBindings.findChildViewById(rootView, id);
            if (sendInvite == null) break missingId;

            id = R.id.tvInvite;
            TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) break missingId;

            id = R.id.tvInviteAllPeople;
            TextView tvInviteAllPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvInviteAllPeople == null) break missingId;

            id = R.id.tvNoDataSecond;
            TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataSecond == null) break missingId;

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) break missingId;

            return new FragmentRecommendedPlayersBinding((RelativeLayout) rootView, llNoData, recyclerview,
                    rlInviteAll, sendInvite, tvInvite, tvInviteAllPeople, tvNoDataSecond, view);
        }
        // getResourceName gives the full package:type/entry name for the id, so the message ends
        // in something like id/llNoData rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
