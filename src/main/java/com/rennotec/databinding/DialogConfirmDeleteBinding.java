/*
 * Gives typed access to the dialog_confirm_delete layout: inflate creates the tree and bind
 * resolves eight required children, including the password EditText and its visibility CheckBox.
 * bind stores them with the RelativeLayout root in final fields. It stops at the first child it
 * cannot find and throws a NullPointerException with that view's resource name; otherwise the
 * binding is fully populated and never changes.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbPassVisiblity;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvForgotPass;

  @NonNull
  public final TextView tvProceed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, so every argument has already been checked as non-null.
   */
  private DialogConfirmDeleteBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbPassVisiblity, @NonNull EditText etPassword, @NonNull ImageView ivCross,
      @NonNull LinearLayout llRefund, @NonNull TextView tvErrorMessage,
      @NonNull TextView tvForgotPass, @NonNull TextView tvProceed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbPassVisiblity = cbPassVisiblity;
    this.etPassword = etPassword;
    this.ivCross = ivCross;
    this.llRefund = llRefund;
    this.tvErrorMessage = tvErrorMessage;
    this.tvForgotPass = tvForgotPass;
    this.tvProceed = tvProceed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching happens on the next
    // lines, so root stays the layout's own top view.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Checks run in declaration order; if both etPassword and tvTitle are missing, id holds the
    // etPassword id when the block is left, so that is the one reported.
    missingId: {
      id = R.id.cbPassVisiblity;
      CheckBox cbPassVisiblity = ViewBindings.findChildViewById(rootView, id);
      if (cbPassVisiblity == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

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

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      id = R.id.tvForgotPass;
      TextView tvForgotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPass == null) {
        break missingId;
      }

      id = R.id.tvProceed;
      TextView tvProceed = ViewBindings.findChildViewById(rootView, id);
      if (tvProceed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the layout's top view to
      // be a RelativeLayout.
      return new DialogConfirmDeleteBinding((RelativeLayout) rootView, cbPassVisiblity, etPassword,
          ivCross, llRefund, tvErrorMessage, tvForgotPass, tvProceed, tvTitle);
    }
    // Runs only after a lookup failed, converting the id still held in id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
