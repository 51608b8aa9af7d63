/*
 * Binds the views of the item_swords_menu_shield layout to typed fields. inflate expands the
 * layout and passes its root to bind. bind looks up each required child by id and builds the
 * object through the private constructor. The root must be a ConstraintLayout, and it serves both
 * as getRoot() and as clMain. The first absent child stops bind with a NullPointerException that
 * names its id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MaskableFrameLayout;

public final class ItemSwordsMenuShieldBinding implements ViewBinding {
  /**
   * Refers to the same view as clMain, because bind passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMain2;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final FrameLayout mainBgImage;

  @NonNull
  public final MaskableFrameLayout maskLayout;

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

  private ItemSwordsMenuShieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMain2,
      @NonNull ImageView ivPeople, @NonNull LinearLayout llTile, @NonNull FrameLayout mainBgImage,
      @NonNull MaskableFrameLayout maskLayout, @NonNull TextView tvAvgRating,
      @NonNull TextView tvFlag, @NonNull TextView tvPeopleName, @NonNull TextView tvPosition,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clMain2 = clMain2;
    this.ivPeople = ivPeople;
    this.llTile = llTile;
    this.mainBgImage = mainBgImage;
    this.maskLayout = maskLayout;
    this.tvAvgRating = tvAvgRating;
    this.tvFlag = tvFlag;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that inflate created, or the view that was handed to bind.
    return rootView;
  }

  @NonNull
  public static ItemSwordsMenuShieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout params from the XML and attaches
    // nothing, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwordsMenuShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot stays false.
    // Attaching by hand below keeps the returned view the layout's own root and not the parent,
    // and bind relies on that.
    View root = inflater.inflate(R.layout.item_swords_menu_shield, parent, false);
    // When attachToParent is true, parent must be non-null or addView cannot be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSwordsMenuShieldBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds its resource id for the error message.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    // Each failed lookup breaks out of this labelled block past the return to the throw below.
    // Lookups run in the order written and only the first missing id is reported, so if both
    // ivPeople and tvFlag are absent, the message names ivPeople.
    missingId: {
      id = R.id.clMain2;
      // The search covers the root's descendants, not the root itself. A view found under this id
      // but of another class fails here with a ClassCastException rather than the missing-view
      // error.
      ConstraintLayout clMain2 = ViewBindings.findChildViewById(rootView, id);
      if (clMain2 == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llTile;
      LinearLayout llTile = ViewBindings.findChildViewById(rootView, id);
      if (llTile == null) {
        break missingId;
      }

      id = R.id.mainBgImage;
      FrameLayout mainBgImage = ViewBindings.findChildViewById(rootView, id);
      if (mainBgImage == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      MaskableFrameLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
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

      // Reached only when all ten lookups succeeded. The root is cast again, so the private
      // rootView and clMain hold the same view.
      return new ItemSwordsMenuShieldBinding((ConstraintLayout) rootView, clMain, clMain2, ivPeople,
          llTile, mainBgImage, maskLayout, tvAvgRating, tvFlag, tvPeopleName, tvPosition,
          tvUserName);
    }
    // getResourceName yields the full name, for example "com.rennotec:id/tvFlag", so the
    // message names the entry to look for in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never has a null field despite its @NonNull
    // annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
