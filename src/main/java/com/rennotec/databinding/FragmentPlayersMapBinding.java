/*
 * Binds the players-map fragment layout to typed view references. inflate builds the view tree
 * from R.layout.fragment_players_map, then bind looks up each required child by ID, wraps the
 * included top bar in its own TabsBinding, and passes everything to the private constructor. The
 * root view fills both rootView and llMapField, so the layout root must be a RelativeLayout. If
 * any required child is absent, bind throws instead of returning a partial binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * Instances come only from bind, which checks every child lookup first, so each public field holds
 * a non-null view from the same tree.
 */
public final class FragmentPlayersMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangeView;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout llMapField;

  /**
   * A nested binding for the included tab bar, built from the view found under R.id.llTopBar
   * rather than a plain view reference.
   */
  @NonNull
  public final TabsBinding llTopBar;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final RecyclerView rvFieldMap;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitle;

  private FragmentPlayersMapBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivChangeView, @NonNull ImageView ivMenu,
      @NonNull RelativeLayout llMapField, @NonNull TabsBinding llTopBar,
      @NonNull RelativeLayout progress, @NonNull RecyclerView rvFieldMap,
      @NonNull RelativeLayout toolbar, @NonNull TextView tvLocation, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivChangeView = ivChangeView;
    this.ivMenu = ivMenu;
    this.llMapField = llMapField;
    this.llTopBar = llTopBar;
    this.progress = progress;
    this.rvFieldMap = rvFieldMap;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and the view stays detached
   * for the caller to place.
   */
  @NonNull
  public static FragmentPlayersMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayersMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand afterwards, so the returned
    // binding always wraps the inflated layout and not the parent. Passing attachToParent as true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_players_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayersMapBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, the labeled block is exited and
    // this value names the missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      // ViewBindings.findChildViewById searches below rootView and returns null when no view has
      // the ID, which the check below turns into an exit from the block.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivChangeView;
      ImageView ivChangeView = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeView == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // The root is cast directly rather than looked up, so a root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view error.
      RelativeLayout llMapField = (RelativeLayout) rootView;

      id = R.id.llTopBar;
      View llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }
      // The children of the included bar are resolved by TabsBinding.bind, not in this method.
      TabsBinding binding_llTopBar = TabsBinding.bind(llTopBar);

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvFieldMap;
      RecyclerView rvFieldMap = ViewBindings.findChildViewById(rootView, id);
      if (rvFieldMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed. rootView is passed twice, once as
      // the root and once as llMapField.
      return new FragmentPlayersMapBinding((RelativeLayout) rootView, ivBack, ivChangeView, ivMenu,
          llMapField, binding_llTopBar, progress, rvFieldMap, toolbar, tvLocation, tvTitle);
    }
    // For example, if no view has R.id.progress, id still holds that ID, and the message ends with
    // its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
