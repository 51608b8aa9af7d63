/*
 * Holds the views of the newer promotion list screen: a search card with its edit text and icons,
 * a RecyclerView, an OnlyVerticalSwipeRefreshLayout, a no-data panel, a bottom bar, a title and a
 * toolbar. inflate builds the layout using the optional parent for layout params, attaches it only
 * on request, and then calls bind. bind resolves twelve children by id in a fixed order. The first
 * child not found stops the search, and bind throws a NullPointerException carrying that id's
 * resource name, so every field of a returned instance is non-null. getRoot returns the
 * RelativeLayout root.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;

public final class FragmentPromotionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvPromotions;

  /**
   * Typed as the app's OnlyVerticalSwipeRefreshLayout, so the view with id swipe must be that
   * class or a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipe;

  /**
   * This is the AppCompat Toolbar, so the toolbar view in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  /**
   * Private, so instances come only from bind, after all twelve views have been found.
   */
  private FragmentPromotionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvSearch, @NonNull EditText etSearch, @NonNull ImageView ivCross,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llBottom, @NonNull LinearLayout llNoData,
      @NonNull RecyclerView rvPromotions, @NonNull OnlyVerticalSwipeRefreshLayout swipe,
      @NonNull Toolbar toolbar, @NonNull TextView tvApply, @NonNull TextView tvTitle,
      @NonNull View viewTool) {
    this.rootView = rootView;
    this.cvSearch = cvSearch;
    this.etSearch = etSearch;
    this.ivCross = ivCross;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.rvPromotions = rvPromotions;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attachment happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_promotion_new, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a layout missing a view is already attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionNewBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. If several views are missing, the
      // message names cvSearch first, then etSearch, and so on.
      id = R.id.cvSearch;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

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
      // findChildViewById is generic, so the cast to OnlyVerticalSwipeRefreshLayout happens at
      // this assignment and fails with a ClassCastException on a different view class.
      OnlyVerticalSwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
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

      // The root cast happens only after every child is found. A root that is not a RelativeLayout
      // throws a ClassCastException.
      return new FragmentPromotionNewBinding((RelativeLayout) rootView, cvSearch, etSearch, ivCross,
          ivSearch, llBottom, llNoData, rvPromotions, swipe, toolbar, tvApply, tvTitle, viewTool);
    }
    // id still holds the id of the lookup that returned null, because each failed check breaks out
    // right after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
