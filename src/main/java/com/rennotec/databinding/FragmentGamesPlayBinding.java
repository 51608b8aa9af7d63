/*
 * Builds the typed view holder for the games-play screen, whose root is a ViewFlipper. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up each required
 * child by ID and either builds the holder or throws an exception naming the first ID it could not
 * find. After construction every public field is final, so callers read the views directly without
 * further lookups.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;

/**
 * Holds one reference per required child view plus the root; all references are set once in the
 * private constructor and never change.
 */
public final class FragmentGamesPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract returns the concrete
   * ViewFlipper type.
   */
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final MaterialCardView cvAll;

  @NonNull
  public final MaterialCardView cvElite;

  @NonNull
  public final MaterialCardView cvFilter;

  @NonNull
  public final MaterialCardView cvForYou;

  @NonNull
  public final MaterialCardView cvRush;

  @NonNull
  public final Space emptyView;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llNoDataFilter;

  @NonNull
  public final LinearLayout llPlaceholder;

  @NonNull
  public final RecyclerView rvGames;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvElite;

  @NonNull
  public final TextView tvForYou;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final TextView tvRush;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set to the same object as rootView by bind, so viewFilpper and getRoot() always refer to one
   * ViewFlipper instance.
   */
  @NonNull
  public final ViewFlipper viewFilpper;

  /**
   * Private so the only way to obtain an instance is through inflate or bind, which check that
   * every view exists before calling it.
   */
  private FragmentGamesPlayBinding(@NonNull ViewFlipper rootView, @NonNull MaterialCardView cvAll,
      @NonNull MaterialCardView cvElite, @NonNull MaterialCardView cvFilter,
      @NonNull MaterialCardView cvForYou, @NonNull MaterialCardView cvRush,
      @NonNull Space emptyView, @NonNull LinearLayout llNoData, @NonNull LinearLayout llNoDataFilter,
      @NonNull LinearLayout llPlaceholder, @NonNull RecyclerView rvGames,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvCount, @NonNull TextView tvElite, @NonNull TextView tvForYou,
      @NonNull TextView tvNoDataSecond, @NonNull TextView tvNoShow, @NonNull TextView tvRush,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull ViewFlipper viewFilpper) {
    this.rootView = rootView;
    this.cvAll = cvAll;
    this.cvElite = cvElite;
    this.cvFilter = cvFilter;
    this.cvForYou = cvForYou;
    this.cvRush = cvRush;
    this.emptyView = emptyView;
    this.llNoData = llNoData;
    this.llNoDataFilter = llNoDataFilter;
    this.llPlaceholder = llPlaceholder;
    this.rvGames = rvGames;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAll = tvAll;
    this.tvCount = tvCount;
    this.tvElite = tvElite;
    this.tvForYou = tvForYou;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvNoShow = tvNoShow;
    this.tvRush = tvRush;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewFilpper = viewFilpper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the returned root has no layout params from any container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentGamesPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentGamesPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // matching the parent without adding the view yet; adding happens below only when requested.
    View root = inflater.inflate(R.layout.fragment_games_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing-view failure surfaces only once the root may
    // already be in the parent.
    return bind(root);
  }

  /**
   * Accepts any already inflated view; rootView must itself be a ViewFlipper or the casts further
   * down throw ClassCastException.
   */
  @NonNull
  public static FragmentGamesPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this labeled block
    // leaves id holding exactly the ID that failed.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; for example, if cvAll and cvElite
      // exist but cvFilter does not, the loop exits with id equal to R.id.cvFilter and later views
      // are never searched.
      id = R.id.cvAll;
      MaterialCardView cvAll = ViewBindings.findChildViewById(rootView, id);
      if (cvAll == null) {
        break missingId;
      }

      id = R.id.cvElite;
      MaterialCardView cvElite = ViewBindings.findChildViewById(rootView, id);
      if (cvElite == null) {
        break missingId;
      }

      id = R.id.cvFilter;
      MaterialCardView cvFilter = ViewBindings.findChildViewById(rootView, id);
      if (cvFilter == null) {
        break missingId;
      }

      id = R.id.cvForYou;
      MaterialCardView cvForYou = ViewBindings.findChildViewById(rootView, id);
      if (cvForYou == null) {
        break missingId;
      }

      id = R.id.cvRush;
      MaterialCardView cvRush = ViewBindings.findChildViewById(rootView, id);
      if (cvRush == null) {
        break missingId;
      }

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

      id = R.id.llNoDataFilter;
      LinearLayout llNoDataFilter = ViewBindings.findChildViewById(rootView, id);
      if (llNoDataFilter == null) {
        break missingId;
      }

      id = R.id.llPlaceholder;
      LinearLayout llPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholder == null) {
        break missingId;
      }

      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvElite;
      TextView tvElite = ViewBindings.findChildViewById(rootView, id);
      if (tvElite == null) {
        break missingId;
      }

      id = R.id.tvForYou;
      TextView tvForYou = ViewBindings.findChildViewById(rootView, id);
      if (tvForYou == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      id = R.id.tvNoShow;
      TextView tvNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNoShow == null) {
        break missingId;
      }

      id = R.id.tvRush;
      TextView tvRush = ViewBindings.findChildViewById(rootView, id);
      if (tvRush == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is reused here rather than looked up as a child, so no separate ID check exists
      // for it.
      ViewFlipper viewFilpper = (ViewFlipper) rootView;

      // Reached only when all nineteen child lookups returned non-null views.
      return new FragmentGamesPlayBinding((ViewFlipper) rootView, cvAll, cvElite, cvFilter,
          cvForYou, cvRush, emptyView, llNoData, llNoDataFilter, llPlaceholder, rvGames,
          swipeRefreshLayout, tvAll, tvCount, tvElite, tvForYou, tvNoDataSecond, tvNoShow, tvRush,
          tvSubTitle, tvTitle, viewFilpper);
    }
    // Turns the failing numeric ID into its full resource name so the message identifies the
    // layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
