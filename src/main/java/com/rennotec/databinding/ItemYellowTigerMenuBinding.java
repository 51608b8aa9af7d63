/*
 * Binds an inflated item_yellow_tiger_menu row and exposes six required child views as final
 * fields: one ImageView and five TextViews. inflate builds the view tree and passes it to bind.
 * bind finds each child by id in field order and creates the binding only when all six are
 * present. The first missing id ends the search and is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_yellow_tiger_menu layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemYellowTigerMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so every instance comes from bind, which has already rejected any null child.
   */
  private ItemYellowTigerMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPeople,
      @NonNull TextView tvAvgRating, @NonNull TextView tvFlag, @NonNull TextView tvPeopleName,
      @NonNull TextView tvPosition, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPeople = ivPeople;
    this.tvAvgRating = tvAvgRating;
    this.tvFlag = tvFlag;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYellowTigerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout parameters from the file are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYellowTigerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only shapes the layout parameters. A
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_yellow_tiger_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYellowTigerMenuBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The search stops at the first child that is absent. With ivPeople, tvAvgRating and tvFlag
    // found but tvPeopleName missing, id is R.id.tvPeopleName at the break, and tvPosition and
    // tvUserName are never looked up.
    missingId: {
      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      // Lookups start from rootView, and a child with the wrong view class for its variable throws
      // ClassCastException rather than breaking out.
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemYellowTigerMenuBinding((LinearLayout) rootView, ivPeople, tvAvgRating, tvFlag,
          tvPeopleName, tvPosition, tvUserName);
    }
    // Reached only through a break, so id is the missing child, and getResourceName gives its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
