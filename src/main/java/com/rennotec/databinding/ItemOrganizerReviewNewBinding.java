/*
 * Holds direct references to the views of the item_organizer_review_new layout, so callers reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up each required child by id in a fixed order and only then constructs the
 * holder. A failed lookup stops bind with a NullPointerException naming the absent id, so a
 * returned instance never has a null field, and every field is final and set once.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemOrganizerReviewNewBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final RatingBar rating;

  /**
   * Typed ConstraintLayout like rootView, but found by id like the other children and held in its
   * own field.
   */
  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvReviewText;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewShield;

  /**
   * Private, so instances come only from bind, which has already rejected null for every argument.
   */
  private ItemOrganizerReviewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield,
      @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llEnd, @NonNull RatingBar rating,
      @NonNull ConstraintLayout rlMain, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvFullName, @NonNull TextView tvReviewText, @NonNull TextView tvUserName,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPeople = ivPeople;
    this.llEnd = llEnd;
    this.rating = rating;
    this.rlMain = rlMain;
    this.rlUser = rlUser;
    this.tvFullName = tvFullName;
    this.tvReviewText = tvReviewText;
    this.tvUserName = tvUserName;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrganizerReviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout parameters declared on the root are not resolved against any
    // container; the three-argument form supplies one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrganizerReviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root rather than parent, which
    // is what bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_organizer_review_new, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrganizerReviewNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break out of this labelled block leaves id
    // holding the view that was not found. For example, if frameLayout and ivBgShield resolve but
    // ivPeople does not, the message names ivPeople and the later ids are never checked.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBgShield;
      ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShield == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rlMain;
      ConstraintLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvReviewText;
      TextView tvReviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewText == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      return new ItemOrganizerReviewNewBinding((ConstraintLayout) rootView, frameLayout, ivBgShield,
          ivPeople, llEnd, rating, rlMain, rlUser, tvFullName, tvReviewText, tvUserName,
          viewShield);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example one
    // ending in id/ivPeople, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
