/*
 * Gives typed access to the thirteen child views of one camp row. inflate creates the tree from
 * item_fixture_camp and passes its root to bind. bind looks up each child by id, stops at the
 * first one that is missing, and otherwise passes all of them with the root to the private
 * constructor. The binding sets no content, so callers fill the views through the public fields.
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

import com.google.android.material.card.MaterialCardView;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_fixture_camp layout: one camp card (cover, status badge, title, club,
 * dates, age groups, price and distance) under an optional date heading. Every field is resolved
 * once in bind(), so a binding either holds all of its views or is never created.
 */
public final class ItemFixtureCampBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout, which throws
   * ClassCastException if the layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final MaterialCardView cvCamp;

  @NonNull
  public final ImageView ivCamp;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout lytClub;

  @NonNull
  public final ShapedDraweeView ivClub;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View viewShield;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvAgeGroups;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private and positional. The thirteen view parameters must stay in the same order as the
   * argument list in bind, or views of the same type, such as the TextViews, would be silently
   * swapped.
   */
  private ItemFixtureCampBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvEventDate,
      @NonNull MaterialCardView cvCamp,
      @NonNull ImageView ivCamp,
      @NonNull TextView tvStatus,
      @NonNull TextView tvTitle,
      @NonNull LinearLayout lytClub,
      @NonNull ShapedDraweeView ivClub,
      @NonNull View viewShield,
      @NonNull TextView tvClubName,
      @NonNull TextView tvDate,
      @NonNull TextView tvAgeGroups,
      @NonNull TextView tvPrice,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvEventDate = tvEventDate;
    this.cvCamp = cvCamp;
    this.ivCamp = ivCamp;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.lytClub = lytClub;
    this.ivClub = ivClub;
    this.viewShield = viewShield;
    this.tvClubName = tvClubName;
    this.tvDate = tvDate;
    this.tvAgeGroups = tvAgeGroups;
    this.tvPrice = tvPrice;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixtureCampBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a root with no container, so it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureCampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false, so the call returns the layout root that bind needs, while
    // parent only supplies layout params. Attaching then happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fixture_camp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order below decides which missing view gets reported. The result is either a fully
   * populated binding or an exception.
   */
  @NonNull
  public static ItemFixtureCampBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each lookup first records its id, so that a break leaves id pointing at the view that was
      // not found.
      id = R.id.tvEventDate;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.cvCamp;
      MaterialCardView cvCamp = ViewBindings.findChildViewById(rootView, id);
      if (cvCamp == null) {
        break missingId;
      }

      id = R.id.ivCamp;
      ImageView ivCamp = ViewBindings.findChildViewById(rootView, id);
      if (ivCamp == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.lytClub;
      LinearLayout lytClub = ViewBindings.findChildViewById(rootView, id);
      if (lytClub == null) {
        break missingId;
      }

      id = R.id.ivClub;
      // The assignment casts the result to ShapedDraweeView. A view of another class with this id
      // fails here with ClassCastException instead of taking the missing-id path.
      ShapedDraweeView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvAgeGroups;
      TextView tvAgeGroups = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGroups == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new ItemFixtureCampBinding((LinearLayout) rootView, tvEventDate, cvCamp, ivCamp, tvStatus, tvTitle, lytClub, ivClub, viewShield, tvClubName, tvDate, tvAgeGroups, tvPrice, tvDistance);
    }
    // Runs only after a break. getResourceName turns the recorded int id into its resource name
    // for the message. If cvCamp and tvPrice are both absent, only cvCamp is named, because its
    // check comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
