/*
 * View binding for a payment panel layout whose root is a ConstraintLayout. bind takes the root as
 * the panel container, then looks up the seek bar and four text views in order. A missing view
 * ends the sequence with an exception that names its ID. The inflate overloads create the view and
 * then run the same bind.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class LayoutTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout clStcPay;

  @NonNull
  public final AppCompatSeekBar seekPayment;

  @NonNull
  public final TextView tvReceived;

  @NonNull
  public final TextView tvRemaining;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTotalPaymentValue;

  private LayoutTestBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clStcPay,
      @NonNull AppCompatSeekBar seekPayment, @NonNull TextView tvReceived,
      @NonNull TextView tvRemaining, @NonNull TextView tvTotalPayment,
      @NonNull TextView tvTotalPaymentValue) {
    this.rootView = rootView;
    this.clStcPay = clStcPay;
    this.seekPayment = seekPayment;
    this.tvReceived = tvReceived;
    this.tvRemaining = tvRemaining;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTotalPaymentValue = tvTotalPaymentValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards if asked. That path needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestBinding bind(@NonNull View rootView) {
    // Records the ID being checked, so that the error after the block reports the right view.
    int id;
    missingId: {
      // A cast rather than a lookup, so it cannot break out. A root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout clStcPay = (ConstraintLayout) rootView;

      // The lookup order decides which ID is reported when several views are missing. The seek bar
      // is checked first.
      id = R.id.seekPayment;
      AppCompatSeekBar seekPayment = ViewBindings.findChildViewById(rootView, id);
      if (seekPayment == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      TextView tvReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvRemaining;
      TextView tvRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tvTotalPaymentValue;
      TextView tvTotalPaymentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPaymentValue == null) {
        break missingId;
      }

      // The root appears twice, as the root and as clStcPay.
      return new LayoutTestBinding((ConstraintLayout) rootView, clStcPay, seekPayment, tvReceived,
          tvRemaining, tvTotalPayment, tvTotalPaymentValue);
    }
    // Reached only through a break. id then holds the first required ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
