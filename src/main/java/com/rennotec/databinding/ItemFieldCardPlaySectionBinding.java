/*
 * Gives typed access to the item_field_card_play_section layout: a LinearLayout root, a CardView,
 * an ImageView and eight TextViews. inflate inflates without attaching, optionally adds the view
 * to the parent, and then calls bind, the one place that builds an instance. bind looks up each
 * child by id in a fixed order. It either passes all ten views to the private constructor or
 * throws, naming the first id it could not find, so a binding never holds a null view.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_field_card_play_section layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemFieldCardPlaySectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it by casting its argument.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvField;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFieldSize;

  @NonNull
  public final TextView tvFieldType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemFieldCardPlaySectionBinding(@NonNull LinearLayout rootView, @NonNull CardView cvField,
      @NonNull ImageView ivField, @NonNull TextView tvAddress, @NonNull TextView tvAvgRating,
      @NonNull TextView tvDescription, @NonNull TextView tvDistance, @NonNull TextView tvFieldSize,
      @NonNull TextView tvFieldType, @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvField = cvField;
    this.ivField = ivField;
    this.tvAddress = tvAddress;
    this.tvAvgRating = tvAvgRating;
    this.tvDescription = tvDescription;
    this.tvDistance = tvDistance;
    this.tvFieldSize = tvFieldSize;
    this.tvFieldType = tvFieldType;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes that need one are not turned into layout params.
   */
  @NonNull
  public static ItemFieldCardPlaySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldCardPlaySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, because the parent only supplies layout
    // params here; the view is added below, so bind always receives the inflated root. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_field_card_play_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldCardPlaySectionBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run from cvField first to tvTitle last. On the first null, control leaves the
    // labelled block with id still naming that view. For example, if tvDistance is absent, the
    // five earlier lookups have succeeded, the four after it never run, and the message names
    // tvDistance.
    missingId: {
      id = R.id.cvField;
      CardView cvField = ViewBindings.findChildViewById(rootView, id);
      if (cvField == null) {
        break missingId;
      }

      id = R.id.ivField;
      ImageView ivField = ViewBindings.findChildViewById(rootView, id);
      if (ivField == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFieldSize;
      TextView tvFieldSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldSize == null) {
        break missingId;
      }

      id = R.id.tvFieldType;
      TextView tvFieldType = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldType == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails this cast with ClassCastException
      // rather than the missing-view message.
      return new ItemFieldCardPlaySectionBinding((LinearLayout) rootView, cvField, ivField,
          tvAddress, tvAvgRating, tvDescription, tvDistance, tvFieldSize, tvFieldType, tvPrice,
          tvTitle);
    }
    // Turns the numeric id into its package:type/name resource name so the message identifies the
    // view, for example ending in id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
