/*
 * Wraps the inflated item_dialog_voting layout in an object holding typed references to its
 * LinearLayout root and twelve child views. inflate always inflates without attaching, optionally
 * adds the result to the parent itself, and passes the root to bind. bind looks up each child by
 * id in a fixed order. It either builds the binding through the private constructor or, on the
 * first absent view, throws an exception naming that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDialogVotingBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewFieldResult;

  @NonNull
  public final ImageView ivGameImage;

  @NonNull
  public final ImageView ivStcPay;

  @NonNull
  public final RelativeLayout lytDate;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMatchName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemDialogVotingBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardViewFieldResult, @NonNull ImageView ivGameImage,
      @NonNull ImageView ivStcPay, @NonNull RelativeLayout lytDate, @NonNull RelativeLayout rlName,
      @NonNull RecyclerView rvPlayers, @NonNull TextView tvCash, @NonNull TextView tvDate,
      @NonNull TextView tvDayTime, @NonNull TextView tvDistance, @NonNull TextView tvMatchName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardViewFieldResult = cardViewFieldResult;
    this.ivGameImage = ivGameImage;
    this.ivStcPay = ivStcPay;
    this.lytDate = lytDate;
    this.rlName = rlName;
    this.rvPlayers = rvPlayers;
    this.tvCash = tvCash;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvDistance = tvDistance;
    this.tvMatchName = tvMatchName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a parent and is not
   * attached.
   */
  @NonNull
  public static ItemDialogVotingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout params
    // while leaving attachment to the step below. As a result, bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.item_dialog_voting, parent, false);
    // With attachToParent true, the parent must be non-null or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogVotingBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a break it names exactly the one that was
    // missing.
    int id;
    // Each failed lookup leaves this labeled block early; control reaches the return inside it
    // only when all twelve views are found.
    missingId: {
      id = R.id.cardViewFieldResult;
      CardView cardViewFieldResult = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFieldResult == null) {
        break missingId;
      }

      id = R.id.ivGameImage;
      ImageView ivGameImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGameImage == null) {
        break missingId;
      }

      id = R.id.ivStcPay;
      ImageView ivStcPay = ViewBindings.findChildViewById(rootView, id);
      if (ivStcPay == null) {
        break missingId;
      }

      id = R.id.lytDate;
      RelativeLayout lytDate = ViewBindings.findChildViewById(rootView, id);
      if (lytDate == null) {
        break missingId;
      }

      id = R.id.rlName;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tvCash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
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

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMatchName;
      TextView tvMatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type would throw
      // ClassCastException here instead of the missing-view error.
      return new ItemDialogVotingBinding((LinearLayout) rootView, cardViewFieldResult, ivGameImage,
          ivStcPay, lytDate, rlName, rvPlayers, tvCash, tvDate, tvDayTime, tvDistance, tvMatchName,
          tvTitle);
    }
    // Reached only through a break. For example, if tvDistance is absent, the first nine lookups
    // succeed, id holds R.id.tvDistance, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
