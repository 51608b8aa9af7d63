/*
 * Gives typed access to the views of one booking-play row. inflate builds the tree from
 * item_fixture_booking_play and passes its root to bind. bind resolves ten children, including the
 * RelativeLayout lytDayTime, and hands them to the private constructor. Nothing here sets content;
 * callers write to the public fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_fixture_booking_play layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemFixtureBookingPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts to LinearLayout only after every child lookup has succeeded,
   * so a wrong root type shows up as a ClassCastException, not as a missing id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final RelativeLayout lytDayTime;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvInProcess;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvMatchType;

  /**
   * Private, so bind is the only way to get an instance. Its ten view arguments are positional and
   * must keep the same order as the call in bind.
   */
  private ItemFixtureBookingPlayBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView ivField, @NonNull RelativeLayout lytDayTime, @NonNull TextView tvDate,
      @NonNull TextView tvDayTime, @NonNull TextView tvEventDate, @NonNull TextView tvFieldName,
      @NonNull TextView tvInProcess, @NonNull TextView tvJoined, @NonNull TextView tvMatchType) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivField = ivField;
    this.lytDayTime = lytDayTime;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvEventDate = tvEventDate;
    this.tvFieldName = tvFieldName;
    this.tvInProcess = tvInProcess;
    this.tvJoined = tvJoined;
    this.tvMatchType = tvMatchType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixtureBookingPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root that has no container: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureBookingPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view equal to the inflated root, which bind needs. The
    // parent still provides layout params. When attachToParent is true, addView attaches the root
    // next, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fixture_booking_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups stop at the first null, so a binding is either complete or never built.
   */
  @NonNull
  public static ItemFixtureBookingPlayBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Setting id before the lookup lets the code after the block report exactly which view
      // failed.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivField;
      ImageView ivField = ViewBindings.findChildViewById(rootView, id);
      if (ivField == null) {
        break missingId;
      }

      id = R.id.lytDayTime;
      // findChildViewById casts to the type of the local, so a view with this id that is not a
      // RelativeLayout throws ClassCastException here instead of breaking out.
      RelativeLayout lytDayTime = ViewBindings.findChildViewById(rootView, id);
      if (lytDayTime == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tvEventDate;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvFieldName;
      TextView tvFieldName = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldName == null) {
        break missingId;
      }

      id = R.id.tvInProcess;
      TextView tvInProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvInProcess == null) {
        break missingId;
      }

      id = R.id.tvJoined;
      TextView tvJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvJoined == null) {
        break missingId;
      }

      id = R.id.tvMatchType;
      TextView tvMatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchType == null) {
        break missingId;
      }

      return new ItemFixtureBookingPlayBinding((LinearLayout) rootView, cardView, ivField,
          lytDayTime, tvDate, tvDayTime, tvEventDate, tvFieldName, tvInProcess, tvJoined,
          tvMatchType);
    }
    // Runs only after a break. For example, if lytDayTime is absent, the checks stop there and the
    // message names lytDayTime, even when later views such as tvJoined are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
