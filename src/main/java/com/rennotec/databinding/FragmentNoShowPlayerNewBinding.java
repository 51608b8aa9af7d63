/*
 * Wraps one inflated fragment_no_show_player_new view tree in an object that keeps a typed, final
 * reference to each of eleven child views plus the ConstraintLayout root. inflate builds the tree
 * and passes it to bind. bind finds every child by id, in a fixed order, and calls the private
 * constructor only after all of them are found. The references are never looked up again once the
 * object is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

/**
 * Unlike a data binding, it has no variables, dirty flags or rebind pass; it only holds view
 * references.
 */
public final class FragmentNoShowPlayerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final TextView tvNoShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  private FragmentNoShowPlayerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivCross, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNoData, @NonNull RelativeLayout rlSearch,
      @NonNull RecyclerView rvPlayers, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvNoDataSecond, @NonNull TextView tvNoShow, @NonNull TextView tvTitle,
      @NonNull View viewTool) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCross = ivCross;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.rlSearch = rlSearch;
    this.rvPlayers = rvPlayers;
    this.toolbar = toolbar;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvNoShow = tvNoShow;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_* attributes on the layout's root are not turned into
   * layout params until the caller adds the view to a parent.
   */
  @NonNull
  public static FragmentNoShowPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoShowPlayerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root and not the parent;
    // bind needs that root.
    View root = inflater.inflate(R.layout.fragment_no_show_player_new, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoShowPlayerNewBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a failed lookup it names the view that was
    // missing.
    int id;
    // Any missing view breaks out of this block to the throw below; the constructor runs only if
    // all eleven lookups succeed.
    missingId: {
      id = R.id.etSearch;
      // Searches the descendants of rootView for the id and returns null when no view has it.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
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

      id = R.id.rlSearch;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // The root must be a ConstraintLayout; a layout whose root is another type fails here with
      // ClassCastException.
      return new FragmentNoShowPlayerNewBinding((ConstraintLayout) rootView, etSearch, ivCross,
          llBottom, llNoData, rlSearch, rvPlayers, toolbar, tvNoDataSecond, tvNoShow, tvTitle,
          viewTool);
    }
    // Turns the failing id into its resource name in package:type/entry form, for example an id
    // named tvTitle, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
