package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * Binding class for the top ranking options screen.
 *
 * Layout file used : res/layout/fragment_top_ranking_options.xml
 *
 * The XML root of this layout is a LinearLayout.
 */

public final class FragmentTopRankingOptionsBinding implements ViewBinding {


    /**
     * Root of the inflated layout. bind() casts it to LinearLayout only after every child lookup
     * has succeeded.
     */
    private final LinearLayout rootView;

    public final CardView cvTopMan;

    public final CardView cvTopMonth;

    public final CardView cvTopOrganisers;

    public final CardView cvTopPlayed;

    public final CardView cvTopRated;

    public final CardView cvTopWeek;

    public final Toolbar toolbar;

    public final TextView tvTitleToolbar;

    /**
     * Only bind() calls this, and only after each view has passed its null check, so no field here
     * is ever null.
     */
    private FragmentTopRankingOptionsBinding(
            LinearLayout rootView,
            CardView cvTopMan,
            CardView cvTopMonth,
            CardView cvTopOrganisers,
            CardView cvTopPlayed,
            CardView cvTopRated,
            CardView cvTopWeek,
            Toolbar toolbar,
            TextView tvTitleToolbar
    ) {
        this.rootView = rootView;
        this.cvTopMan = cvTopMan;
        this.cvTopMonth = cvTopMonth;
        this.cvTopOrganisers = cvTopOrganisers;
        this.cvTopPlayed = cvTopPlayed;
        this.cvTopRated = cvTopRated;
        this.cvTopWeek = cvTopWeek;
        this.toolbar = toolbar;
        this.tvTitleToolbar = tvTitleToolbar;
    }

    /**
     * Returns the root LinearLayout of the XML layout.
     * Call this from your Fragment's onCreateView() if needed.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * Inflates the layout XML and binds to a new ViewBinding instance.
     * Does NOT add the view to any parent.
     *
     * Usage:
     *   FragmentTopRankingOptionsBinding binding =
     *       FragmentTopRankingOptionsBinding.inflate(inflater);
     */
    public static FragmentTopRankingOptionsBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is never
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout XML, binds to a new ViewBinding instance,
     * and optionally attaches to a parent ViewGroup (e.g. a container).
     *
     * Usage with attachToRoot = false:
     *   FragmentTopRankingOptionsBinding binding =
     *       FragmentTopRankingOptionsBinding.inflate(inflater, container, false);
     */
    public static FragmentTopRankingOptionsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToRoot
    ) {
        // Inflate the raw XML
        View root = inflater.inflate(
                R.layout.fragment_top_ranking_options,
                parent,
                false   // never let inflate() attach — we handle that below
        );

        // Attach manually if requested
        if (attachToRoot) {
            // With attachToRoot true, parent must be non-null or this call throws. Attaching here
            // rather than through inflate(..., true) keeps the returned view the inflated root;
            // LayoutInflater would return the parent instead.
            parent.addView(root);
        }

        // Bind all views
        return bind(root);
    }


    /**
     * Binds an already-inflated View to this ViewBinding instance.
     * Maps XML IDs → Java view fields.
     *
     * Use this when you already have the inflated view, for example
     * when inflating the layout manually inside a custom adapter.
     */
    public static FragmentTopRankingOptionsBinding bind(View rootView) {

        // ── cvTopMan ──────────────────────────────────────────────────
        // CardView — "Top Man" ranking option
        int id = R.id.cvTopMan;
        // Lookups run in field order and stop at the first missing ID, so the error names only
        // that one. A view that exists but has another type fails the cast with ClassCastException
        // instead.
        CardView cvTopMan = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvTopMan == null) throw missingId(rootView, id);

        // ── cvTopMonth ────────────────────────────────────────────────
        // CardView — "Top Month" ranking option
        id = R.id.cvTopMonth;
        CardView cvTopMonth = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvTopMonth == null) throw missingId(rootView, id);

        // ── cvTopOrganisers ───────────────────────────────────────────
        // CardView — "Top Organisers" ranking option
        id = R.id.cvTopOrganisers;
        CardView cvTopOrganisers = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvTopOrganisers == null) throw missingId(rootView, id);

        // ── cvTopPlayed ───────────────────────────────────────────────
        // CardView — "Top Played" ranking option
        id = R.id.cvTopPlayed;
        CardView cvTopPlayed = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvTopPlayed == null) throw missingId(rootView, id);

        // ── cvTopRated ────────────────────────────────────────────────
        // CardView — "Top Rated" ranking option
        id = R.id.cvTopRated;
        CardView cvTopRated = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvTopRated == null) throw missingId(rootView, id);

        // ── cvTopWeek ─────────────────────────────────────────────────
        // CardView — "Top Week" ranking option
        id = R.id.cvTopWeek;
        CardView cvTopWeek = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (cvTopWeek == null) throw missingId(rootView, id);

        // ── toolbar ───────────────────────────────────────────────────
        // AppCompat Toolbar (not Material)
        id = R.id.toolbar;
        // MaterialToolbar extends this AppCompat Toolbar, so either element in the XML passes this
        // cast.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) throw missingId(rootView, id);

        // ── tvTitleToolbar ────────────────────────────────────────────
        // TextView — screen title shown in toolbar
        id = R.id.tvTitleToolbar;
        TextView tvTitleToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitleToolbar == null) throw missingId(rootView, id);

        // This cast throws ClassCastException if the layout root is not a LinearLayout, even when
        // every child was found.
        return new FragmentTopRankingOptionsBinding(
                (LinearLayout) rootView,
                cvTopMan,
                cvTopMonth,
                cvTopOrganisers,
                cvTopPlayed,
                cvTopRated,
                cvTopWeek,
                toolbar,
                tvTitleToolbar
        );
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads "throw missingId(...)"
     * and the compiler treats the branch as ending there.
     */
    private static NullPointerException missingId(View rootView, int id) {
        String name = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
