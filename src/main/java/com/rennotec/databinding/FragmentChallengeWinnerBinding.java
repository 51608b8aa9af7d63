/*
 * Binds the fragment_challenge_winner layout to typed view fields. Both inflate overloads build
 * the view tree from the layout resource and pass its root to bind. bind looks up each required
 * child by id and stops at the first one it cannot find. The root must itself be an
 * OnlyVerticalSwipeRefreshLayout: it is kept as rootView for getRoot and also exposed as the
 * public swipeRefreshLayout field. After construction the binding holds only final references and
 * has no other state or logic.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

/**
 * This class holds all view objects in fragment_challenge_winner.xml
 */
@SuppressWarnings("unchecked")
public final class FragmentChallengeWinnerBinding implements ViewBinding {
    /**
     * Root of the inflated tree, cast in bind. It is the same object as swipeRefreshLayout.
     */
    @NonNull
    private final OnlyVerticalSwipeRefreshLayout rootView;

    @NonNull
    public final CircularProgressBar circularProgressBar;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivBgShield;

    @NonNull
    public final ShapedDraweeView ivPeople;

    @NonNull
    public final ConstraintLayout layoutWinner;

    @NonNull
    public final LinearLayout llNoData;

    @NonNull
    public final NestedScrollView nested;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final MaterialCardView rlVotes;

    @NonNull
    public final RecyclerView rvVideo;

    /**
     * Not found by id. bind assigns the root view here, so this is the same instance that getRoot
     * returns.
     */
    @NonNull
    public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView tvNoDataSecond;

    @NonNull
    public final TextView tvPeopleFullname;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalVotes;

    @NonNull
    public final TextView tvUsername;

    @NonNull
    public final TextView tvVotes;

    @NonNull
    public final TextView tvVotesPercent;

    @NonNull
    public final TextView tvWatchVideo;

    @NonNull
    public final View viewShield;

    /**
     * Private, so instances come only from bind, which has already rejected any null view before
     * calling this.
     */
    private FragmentChallengeWinnerBinding(@NonNull OnlyVerticalSwipeRefreshLayout rootView,
            @NonNull CircularProgressBar circularProgressBar, @NonNull FrameLayout frameLayout,
            @NonNull ImageView ivBgShield, @NonNull ShapedDraweeView ivPeople,
            @NonNull ConstraintLayout layoutWinner, @NonNull LinearLayout llNoData,
            @NonNull NestedScrollView nested, @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlUser, @NonNull MaterialCardView rlVotes,
            @NonNull RecyclerView rvVideo, @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout,
            @NonNull TextView tvNoDataSecond, @NonNull TextView tvPeopleFullname, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalVotes, @NonNull TextView tvUsername, @NonNull TextView tvVotes,
            @NonNull TextView tvVotesPercent, @NonNull TextView tvWatchVideo, @NonNull View viewShield) {
        this.rootView = rootView;
        this.circularProgressBar = circularProgressBar;
        this.frameLayout = frameLayout;
        this.ivBgShield = ivBgShield;
        this.ivPeople = ivPeople;
        this.layoutWinner = layoutWinner;
        this.llNoData = llNoData;
        this.nested = nested;
        this.rlMain = rlMain;
        this.rlUser = rlUser;
        this.rlVotes = rlVotes;
        this.rvVideo = rvVideo;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvNoDataSecond = tvNoDataSecond;
        this.tvPeopleFullname = tvPeopleFullname;
        this.tvTitle = tvTitle;
        this.tvTotalVotes = tvTotalVotes;
        this.tvUsername = tvUsername;
        this.tvVotes = tvVotes;
        this.tvVotesPercent = tvVotesPercent;
        this.tvWatchVideo = tvWatchVideo;
        this.viewShield = viewShield;
    }

    @Override
    @NonNull
    public OnlyVerticalSwipeRefreshLayout getRoot() {
        // Returns the swipe refresh root rather than an inner container, so a fragment returning
        // this as its view gets the whole layout, refresh wrapper included.
        return rootView;
    }

    @NonNull
    public static FragmentChallengeWinnerBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root element's layout attributes are not resolved against any
        // container, and the view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChallengeWinnerBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true; the view is added
        // by hand below. When parent is non-null it still supplies the layout params. Passing
        // attachToParent true with a null parent makes addView throw a NullPointerException.
        final View root = inflater.inflate(R.layout.fragment_challenge_winner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The tree is attached before bind runs, so a missing child throws only after the view has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static FragmentChallengeWinnerBinding bind(@NonNull final View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Labeled block used as an early exit. Each lookup writes its id into id before searching,
        // so any break leaves id naming the first absent view. For example, if ivPeople is
        // missing, id holds R.id.ivPeople, the four earlier views were found, and no later lookup
        // runs.
        missingId: {
            id = R.id.circularProgressBar;
            // findChildViewById searches the views below rootView, not rootView itself. The result
            // type is taken from the variable, so a view of another class under this id fails with
            // ClassCastException instead of the missing-view error.
            final CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (circularProgressBar == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            final FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.ivBgShield;
            final ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
            if (ivBgShield == null) {
                break missingId;
            }

            id = R.id.ivPeople;
            final ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
            if (ivPeople == null) {
                break missingId;
            }

            id = R.id.layoutWinner;
            final ConstraintLayout layoutWinner = ViewBindings.findChildViewById(rootView, id);
            if (layoutWinner == null) {
                break missingId;
            }

            id = R.id.llNoData;
            final LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
            if (llNoData == null) {
                break missingId;
            }

            id = R.id.nested;
            final NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
            if (nested == null) {
                break missingId;
            }

            id = R.id.rlMain;
            final RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.rlUser;
            final RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.rlVotes;
            final MaterialCardView rlVotes = ViewBindings.findChildViewById(rootView, id);
            if (rlVotes == null) {
                break missingId;
            }

            id = R.id.rvVideo;
            final RecyclerView rvVideo = ViewBindings.findChildViewById(rootView, id);
            if (rvVideo == null) {
                break missingId;
            }

            // The root view itself is the swipe refresh layout.
            final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = (OnlyVerticalSwipeRefreshLayout) rootView;

            // The cast just above runs before this lookup and has no null check. A root of any
            // other type throws ClassCastException at that point, and no later id is checked.
            id = R.id.tvNoDataSecond;
            final TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDataSecond == null) {
                break missingId;
            }

            id = R.id.tvPeopleFullname;
            final TextView tvPeopleFullname = ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleFullname == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalVotes;
            final TextView tvTotalVotes = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalVotes == null) {
                break missingId;
            }

            id = R.id.tvUsername;
            final TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
            if (tvUsername == null) {
                break missingId;
            }

            id = R.id.tvVotes;
            final TextView tvVotes = ViewBindings.findChildViewById(rootView, id);
            if (tvVotes == null) {
                break missingId;
            }

            id = R.id.tvVotesPercent;
            final TextView tvVotesPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvVotesPercent == null) {
                break missingId;
            }

            id = R.id.tvWatchVideo;
            final TextView tvWatchVideo = ViewBindings.findChildViewById(rootView, id);
            if (tvWatchVideo == null) {
                break missingId;
            }

            id = R.id.viewShield;
            final View viewShield = ViewBindings.findChildViewById(rootView, id);
            if (viewShield == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. swipeRefreshLayout is passed twice: once
            // as the root and once as the public field.
            return new FragmentChallengeWinnerBinding(swipeRefreshLayout, circularProgressBar,
                    frameLayout, ivBgShield, ivPeople, layoutWinner, llNoData, nested, rlMain, rlUser,
                    rlVotes, rvVideo, swipeRefreshLayout, tvNoDataSecond,
                    tvPeopleFullname, tvTitle, tvTotalVotes, tvUsername, tvVotes, tvVotesPercent,
                    tvWatchVideo, viewShield);
        }
        // getResourceName turns the numeric id into its full resource name, so the error names the
        // view that was missing rather than a raw number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
