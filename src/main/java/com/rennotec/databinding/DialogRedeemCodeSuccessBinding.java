/*
 * Binds the dialog_redeem_code_success layout to typed fields for an image view, a linear layout
 * and two text views, with a RelativeLayout root. inflate builds the views and hands the root to
 * bind, which looks up the four children in order and fails on the first missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogRedeemCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRedeem;

  private DialogRedeemCodeSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCross, @NonNull LinearLayout llRefund, @NonNull TextView tvConfirm,
      @NonNull TextView tvRedeem) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.llRefund = llRefund;
    this.tvConfirm = tvConfirm;
    this.tvRedeem = tvRedeem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemCodeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching happens through addView so that bind
    // receives the inflated view, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_redeem_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemCodeSuccessBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the failed one; for
    // example, a missing tvConfirm yields a message naming tvConfirm, and tvRedeem is never
    // searched.
    missingId: {
      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvRedeem;
      TextView tvRedeem = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeem == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new DialogRedeemCodeSuccessBinding((RelativeLayout) rootView, ivCross, llRefund,
          tvConfirm, tvRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
