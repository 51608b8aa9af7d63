/*
 * Binds the redeem-store-details layout: a RelativeLayout root holding an app bar with a
 * collapsing toolbar, description and payment sections, an item list and a bottom bar. inflate
 * builds R.layout.fragment_redeem_store_details and passes the tree to bind. bind resolves twenty
 * views by id in declaration order and reuses the root as a twenty-first field. If any lookup
 * returns null, it throws an exception naming the first missing id; otherwise the private
 * constructor copies its twenty-two arguments, root included, into the final fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

/**
 * A view binding for the fragment_redeem_store_details.xml layout file.
 */
public final class FragmentRedeemStoreDetailsBinding implements ViewBinding {

    /**
     * Same object as clMain, since both are the view bind received.
     */
    private final RelativeLayout rootView;

    public final AppBarLayout appBar;
    public final TextView btnPay;
    public final ConstraintLayout clBottom;
    public final ConstraintLayout clDescription;
    /**
     * Not a child lookup: bind fills it with the root itself, so this field and getRoot() refer to
     * the same RelativeLayout.
     */
    public final RelativeLayout clMain;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final MaterialCardView cvCoins;
    public final ImageView ivGame;
    public final LinearLayout lytPaymentMethods;
    public final RecyclerView rvItems;
    /**
     * This is the androidx.appcompat Toolbar, not the platform widget, and bind's lookup returns
     * the view under that type.
     */
    public final Toolbar toolbar;
    public final TextView tvCancel;
    public final TextView tvCardValue;
    public final TextView tvDescription;
    public final TextView tvMethod;
    public final TextView tvSeeMore;
    public final TextView tvSpanned;
    public final TextView tvSpannedTitle;
    public final TextView tvToolbarTitle;
    /**
     * Declared as AppCompatTextView, narrower than the TextView fields, so the view with id
     * txtCoin must be of that class or a subclass.
     */
    public final AppCompatTextView txtCoin;
    public final View viewLine;

    /**
     * Argument order must match the call at the end of bind. Several neighbouring parameters share
     * a type, such as the two ConstraintLayouts and the run of TextViews, so swapping two of them
     * still compiles but binds each view to the wrong field.
     */
    private FragmentRedeemStoreDetailsBinding(RelativeLayout rootView, AppBarLayout appBar,
                                              TextView btnPay, ConstraintLayout clBottom, ConstraintLayout clDescription,
                                              RelativeLayout clMain, CollapsingToolbarLayout collapsingToolbar, MaterialCardView cvCoins,
                                              ImageView ivGame, LinearLayout lytPaymentMethods, RecyclerView rvItems, Toolbar toolbar,
                                              TextView tvCancel, TextView tvCardValue, TextView tvDescription, TextView tvMethod,
                                              TextView tvSeeMore, TextView tvSpanned, TextView tvSpannedTitle, TextView tvToolbarTitle,
                                              AppCompatTextView txtCoin, View viewLine) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnPay = btnPay;
        this.clBottom = clBottom;
        this.clDescription = clDescription;
        this.clMain = clMain;
        this.collapsingToolbar = collapsingToolbar;
        this.cvCoins = cvCoins;
        this.ivGame = ivGame;
        this.lytPaymentMethods = lytPaymentMethods;
        this.rvItems = rvItems;
        this.toolbar = toolbar;
        this.tvCancel = tvCancel;
        this.tvCardValue = tvCardValue;
        this.tvDescription = tvDescription;
        this.tvMethod = tvMethod;
        this.tvSeeMore = tvSeeMore;
        this.tvSpanned = tvSpanned;
        this.tvSpannedTitle = tvSpannedTitle;
        this.tvToolbarTitle = tvToolbarTitle;
        this.txtCoin = txtCoin;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentRedeemStoreDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRedeemStoreDetailsBinding inflate(LayoutInflater inflater,
                                                            ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it below when asked. The value passed to bind
        // is therefore always the inflated root and never parent.
        View root = inflater.inflate(R.layout.fragment_redeem_store_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRedeemStoreDetailsBinding bind(View rootView) {
        // Tracks the id currently being looked up so the throw after the block can report it.
        int id;
        // Lookups run in the order below, and the block is left at the first null. For example,
        // with ivGame and rvItems both absent, appBar through cvCoins are found, ivGame fails,
        // rvItems is never searched, and the message names ivGame.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.btnPay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.clDescription;
            ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
            if (clDescription == null) {
                break missingId;
            }

            // Takes the root directly, with no search and no change to id. A root that is not a
            // RelativeLayout throws a ClassCastException here, before collapsingToolbar is looked
            // up.
            RelativeLayout clMain = (RelativeLayout) rootView;

            id = R.id.collapsingToolbar;
            // Each lookup searches under rootView by numeric id, and the generic result is cast to
            // the variable's type at this assignment.
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            id = R.id.cvCoins;
            MaterialCardView cvCoins = ViewBindings.findChildViewById(rootView, id);
            if (cvCoins == null) {
                break missingId;
            }

            id = R.id.ivGame;
            ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
            if (ivGame == null) {
                break missingId;
            }

            id = R.id.lytPaymentMethods;
            LinearLayout lytPaymentMethods = ViewBindings.findChildViewById(rootView, id);
            if (lytPaymentMethods == null) {
                break missingId;
            }

            id = R.id.rvItems;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvCardValue;
            TextView tvCardValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCardValue == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvMethod;
            TextView tvMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvMethod == null) {
                break missingId;
            }

            id = R.id.tvSeeMore;
            TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tvSpanned;
            TextView tvSpanned = ViewBindings.findChildViewById(rootView, id);
            if (tvSpanned == null) {
                break missingId;
            }

            id = R.id.tvSpannedTitle;
            TextView tvSpannedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpannedTitle == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.txtCoin;
            AppCompatTextView txtCoin = ViewBindings.findChildViewById(rootView, id);
            if (txtCoin == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded, so every field of the new binding is
            // non-null. The root cast repeats the earlier clMain cast.
            return new FragmentRedeemStoreDetailsBinding((RelativeLayout) rootView, appBar, btnPay,
                    clBottom, clDescription, clMain, collapsingToolbar, cvCoins, ivGame,
                    lytPaymentMethods, rvItems, toolbar, tvCancel, tvCardValue, tvDescription,
                    tvMethod, tvSeeMore, tvSpanned, tvSpannedTitle, tvToolbarTitle, txtCoin, viewLine);
        }
        // Resolves the failing id to its package:type/entry resource name for the message. The
        // NullPointerException signals a layout that lacks a view this binding requires.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
