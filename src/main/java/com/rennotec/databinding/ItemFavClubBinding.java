/*
 * Binds the item_fav_club layout: a checkbox, an image and a title inside a ConstraintLayout root
 * that is exposed both through getRoot and as clMain. bind looks up cbSelect first, then casts the
 * root, then finds ivClub and tvTitle. The first lookup that fails ends the method with a
 * NullPointerException naming that view's id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemFavClubBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The layout must declare this view as an AppCompatCheckBox or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  public final AppCompatCheckBox cbSelect;

  /**
   * Same object as the root, not a separate child.
   */
  public final ConstraintLayout clMain;

  public final ImageView ivClub;

  public final TextView tvTitle;

  private ItemFavClubBinding(ConstraintLayout rootView, AppCompatCheckBox cbSelect,
      ConstraintLayout clMain, ImageView ivClub, TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clMain = clMain;
    this.ivClub = ivClub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root instead of the parent; parent is
    // still passed so its layout params apply to the root.
    View root = inflater.inflate(R.layout.item_fav_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavClubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, R.id.cbSelect);
      if (cbSelect == null) {
        id = R.id.cbSelect;
        break missingId;
      }

      // Because this cast comes after the cbSelect lookup, a missing cbSelect is reported before a
      // wrong root type would be.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      ImageView ivClub = ViewBindings.findChildViewById(rootView, R.id.ivClub);
      if (ivClub == null) {
        id = R.id.ivClub;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }

      // The root is cast again for the private field; both casts refer to one view, so clMain and
      // getRoot return the same object.
      return new ItemFavClubBinding((ConstraintLayout) rootView, cbSelect, clMain, ivClub, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
