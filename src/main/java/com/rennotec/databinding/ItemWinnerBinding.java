/*
 * Wraps an inflated item_winner row and exposes its five required child views as final fields.
 * inflate creates the view tree and forwards it to bind. bind resolves the children by id in a
 * fixed order and returns a binding only when every lookup succeeds. The first id that is not
 * found ends the search and is reported in a NullPointerException.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_winner layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemWinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapedDraweeView ivPlayer;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlWinner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewShield;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemWinnerBinding(@NonNull LinearLayout rootView, @NonNull ShapedDraweeView ivPlayer,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlWinner, @NonNull TextView tvName,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.rlMain = rlMain;
    this.rlWinner = rlWinner;
    this.tvName = tvName;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout parameters from the
    // file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching happens below, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Children are checked in field order. If ivPlayer and rlMain are found but rlWinner is not,
    // id holds R.id.rlWinner when the block exits, and that is the id reported.
    missingId: {
      id = R.id.ivPlayer;
      ShapedDraweeView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlWinner;
      RelativeLayout rlWinner = ViewBindings.findChildViewById(rootView, id);
      if (rlWinner == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewShield;
      // viewShield is typed as plain View, so a child of any view class with this id satisfies the
      // lookup.
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemWinnerBinding((LinearLayout) rootView, ivPlayer, rlMain, rlWinner, tvName,
          viewShield);
    }
    // Reached only through a break, so id is always the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
