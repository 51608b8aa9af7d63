/*
 * Builds a ViewBinding for fragment_forgot_password_new by looking up nine required child views
 * and holding them, together with the root, in final fields. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then always calls bind. bind
 * checks the views one at a time. It either returns a binding whose fields are all non-null or
 * throws, so no partly filled binding is ever built.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;

/**
 * Typed references to the views of layout fragment_forgot_password_new (new password and its
 * confirmation, under the banner image), whose root is a RelativeLayout.
 */
public final class FragmentForgotPasswordNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvError;

  @NonNull
  public final ClearFocusTextInputEditText etConfirmPassword;

  @NonNull
  public final ClearFocusTextInputEditText etPassword;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentForgotPasswordNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvError,
      @NonNull ClearFocusTextInputEditText etConfirmPassword,
      @NonNull ClearFocusTextInputEditText etPassword,
      @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivImage,
      @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvErrorMsg,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cvError = cvError;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.frameLayout = frameLayout;
    this.ivImage = ivImage;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilPassword = tilPassword;
    this.tvErrorMsg = tvErrorMsg;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the view is not attached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without adding
    // the view; calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_forgot_password_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordNewBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its id.
    int id;
    missingId: {
      // id is updated before each lookup, so when a view is absent id still holds that view's id.
      // For example, if etPassword is missing, the block exits at the third check and later views
      // are never looked up.
      id = R.id.cvError;
      MaterialCardView cvError = ViewBindings.findChildViewById(rootView, id);
      if (cvError == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      ClearFocusTextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      ClearFocusTextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvErrorMsg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragmentForgotPasswordNewBinding((RelativeLayout) rootView, cvError, etConfirmPassword, etPassword, frameLayout, ivImage, tilConfirmPassword, tilPassword, tvErrorMsg, tvSubmit);
    }
    // Converts the numeric id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
