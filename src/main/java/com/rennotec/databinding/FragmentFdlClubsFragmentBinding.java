/*
 * Gives typed access to the views of the fragment_fdl_clubs_fragment layout: two toolbar icons, a
 * RecyclerView, a SwipeRefreshLayout, a toolbar and two text views. inflate creates the tree and
 * passes it to bind. bind looks up all seven views by id in a fixed order and builds the binding
 * only when every one is found; otherwise it throws with the first missing id's name.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentFdlClubsFragmentBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot. bind requires it to be a LinearLayout, or
     * the cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivToolbar3;

    @NonNull
    public final ImageView ivToolbarInfo;

    @NonNull
    public final RecyclerView rvClubs;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvToolBarTitle;

    /**
     * Private, so a binding can only be made through bind once all seven views are found.
     */
    private FragmentFdlClubsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivToolbar3, @NonNull ImageView ivToolbarInfo,
            @NonNull RecyclerView rvClubs, @NonNull SwipeRefreshLayout swipe,
            @NonNull Toolbar toolbar, @NonNull TextView tvNoData, @NonNull TextView tvToolBarTitle) {
        this.rootView = rootView;
        this.ivToolbar3 = ivToolbar3;
        this.ivToolbarInfo = ivToolbarInfo;
        this.rvClubs = rvClubs;
        this.swipe = swipe;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
        this.tvToolBarTitle = tvToolBarTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdlClubsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root is attached nowhere and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdlClubsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root afterwards when asked. attachToParent true
        // needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_fdl_clubs_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFdlClubsFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A lookup that returns null breaks out with id still set to that view, so the return is
        // skipped.
        missingId: {
            // The lookup order decides which id is reported when several are missing. With both
            // swipe and tvNoData absent, the message names swipe, because swipe is sought first.
            id = R.id.ivToolbar3;
            ImageView ivToolbar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbar3 == null) {
                break missingId;
            }

            id = R.id.ivToolbarInfo;
            ImageView ivToolbarInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivToolbarInfo == null) {
                break missingId;
            }

            id = R.id.rvClubs;
            RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
            if (rvClubs == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tvToolBarTitle;
            TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolBarTitle == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so the binding never holds a null view.
            return new FragmentFdlClubsFragmentBinding((LinearLayout) rootView, ivToolbar3,
                    ivToolbarInfo, rvClubs, swipe, toolbar, tvNoData, tvToolBarTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
