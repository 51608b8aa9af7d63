/*
 * Wraps the inflated fragment_verify_otp_new layout and holds a typed reference to each of its
 * required views. These are six MonitoringEditText fields with their six TextInputLayouts, a
 * toolbar, two LinearLayouts, the lytResend RelativeLayout and six TextViews. Callers either use
 * inflate, which inflates the layout and hands the root to bind, or call bind directly on a root
 * that is already inflated. bind looks up every view by id beneath the root. It then either builds
 * the binding through the private constructor or throws NullPointerException naming the first id
 * it could not find, so a constructed instance never holds a null view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.customViews.MonitoringEditText;

/**
 * Every field is final and assigned once from bind's lookups, and the views stay part of the
 * hierarchy returned by getRoot.
 */
public final class FragmentVerifyOtpNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * etOTP1 to etOTP6 pair by number with tilOTP1 to tilOTP6, but each edit field and each input
   * layout is looked up separately under its own id, so all twelve must exist.
   */
  @NonNull
  public final MonitoringEditText etOTP1;

  @NonNull
  public final MonitoringEditText etOTP2;

  @NonNull
  public final MonitoringEditText etOTP3;

  @NonNull
  public final MonitoringEditText etOTP4;

  @NonNull
  public final MonitoringEditText etOTP5;

  @NonNull
  public final MonitoringEditText etOTP6;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llcode;

  @NonNull
  public final RelativeLayout lytResend;

  @NonNull
  public final TextInputLayout tilOTP1;

  @NonNull
  public final TextInputLayout tilOTP2;

  @NonNull
  public final TextInputLayout tilOTP3;

  @NonNull
  public final TextInputLayout tilOTP4;

  @NonNull
  public final TextInputLayout tilOTP5;

  @NonNull
  public final TextInputLayout tilOTP6;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCouldNotSent;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvOtpSentTo;

  @NonNull
  public final TextView tvResendSms;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is bind, which passes the root and all twenty-two
   * looked-up views in the same order as the fields.
   */
  private FragmentVerifyOtpNewBinding(@NonNull RelativeLayout rootView,
      @NonNull MonitoringEditText etOTP1, @NonNull MonitoringEditText etOTP2,
      @NonNull MonitoringEditText etOTP3, @NonNull MonitoringEditText etOTP4,
      @NonNull MonitoringEditText etOTP5, @NonNull MonitoringEditText etOTP6,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llcode,
      @NonNull RelativeLayout lytResend, @NonNull TextInputLayout tilOTP1,
      @NonNull TextInputLayout tilOTP2, @NonNull TextInputLayout tilOTP3,
      @NonNull TextInputLayout tilOTP4, @NonNull TextInputLayout tilOTP5,
      @NonNull TextInputLayout tilOTP6, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCouldNotSent, @NonNull TextView tvMainTitle, @NonNull TextView tvOtpSentTo,
      @NonNull TextView tvResendSms, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etOTP1 = etOTP1;
    this.etOTP2 = etOTP2;
    this.etOTP3 = etOTP3;
    this.etOTP4 = etOTP4;
    this.etOTP5 = etOTP5;
    this.etOTP6 = etOTP6;
    this.llLogin = llLogin;
    this.llcode = llcode;
    this.lytResend = lytResend;
    this.tilOTP1 = tilOTP1;
    this.tilOTP2 = tilOTP2;
    this.tilOTP3 = tilOTP3;
    this.tilOTP4 = tilOTP4;
    this.tilOTP5 = tilOTP5;
    this.tilOTP6 = tilOTP6;
    this.toolbar = toolbar;
    this.tvCouldNotSent = tvCouldNotSent;
    this.tvMainTitle = tvMainTitle;
    this.tvOtpSentTo = tvOtpSentTo;
    this.tvResendSms = tvResendSms;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the XML layout attributes of the root have no parent to build
   * LayoutParams from, and the returned view is left unattached.
   */
  @NonNull
  public static FragmentVerifyOtpNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyOtpNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is passed only so the inflater can create
    // matching LayoutParams, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_verify_otp_new, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in a fixed order: the six edit fields, llLogin and llcode, lytResend, the six input
   * layouts, the toolbar, then the six TextViews; the first missing view decides the exception
   * message.
   */
  @NonNull
  public static FragmentVerifyOtpNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception, so only a complete set of views reaches the constructor.
    missingId: {
      id = R.id.etOTP1;
      // ViewBindings.findChildViewById searches the children of the root and their descendants for
      // the id.
      MonitoringEditText etOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP1 == null) {
        break missingId;
      }

      id = R.id.etOTP2;
      MonitoringEditText etOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP2 == null) {
        break missingId;
      }

      id = R.id.etOTP3;
      MonitoringEditText etOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP3 == null) {
        break missingId;
      }

      id = R.id.etOTP4;
      MonitoringEditText etOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP4 == null) {
        break missingId;
      }

      id = R.id.etOTP5;
      MonitoringEditText etOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP5 == null) {
        break missingId;
      }

      id = R.id.etOTP6;
      MonitoringEditText etOTP6 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP6 == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llcode;
      LinearLayout llcode = ViewBindings.findChildViewById(rootView, id);
      if (llcode == null) {
        break missingId;
      }

      id = R.id.lytResend;
      RelativeLayout lytResend = ViewBindings.findChildViewById(rootView, id);
      if (lytResend == null) {
        break missingId;
      }

      id = R.id.tilOTP1;
      TextInputLayout tilOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (tilOTP1 == null) {
        break missingId;
      }

      id = R.id.tilOTP2;
      TextInputLayout tilOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (tilOTP2 == null) {
        break missingId;
      }

      id = R.id.tilOTP3;
      TextInputLayout tilOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (tilOTP3 == null) {
        break missingId;
      }

      id = R.id.tilOTP4;
      TextInputLayout tilOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (tilOTP4 == null) {
        break missingId;
      }

      id = R.id.tilOTP5;
      TextInputLayout tilOTP5 = ViewBindings.findChildViewById(rootView, id);
      if (tilOTP5 == null) {
        break missingId;
      }

      id = R.id.tilOTP6;
      TextInputLayout tilOTP6 = ViewBindings.findChildViewById(rootView, id);
      if (tilOTP6 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCouldNotSent;
      TextView tvCouldNotSent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouldNotSent == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvOtpSentTo;
      TextView tvOtpSentTo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpSentTo == null) {
        break missingId;
      }

      id = R.id.tvResendSms;
      TextView tvResendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSms == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root view that contains
      // all these ids would fail here with ClassCastException.
      return new FragmentVerifyOtpNewBinding((RelativeLayout) rootView, etOTP1, etOTP2, etOTP3,
          etOTP4, etOTP5, etOTP6, llLogin, llcode, lytResend, tilOTP1, tilOTP2, tilOTP3, tilOTP4,
          tilOTP5, tilOTP6, toolbar, tvCouldNotSent, tvMainTitle, tvOtpSentTo, tvResendSms,
          tvSubmit, tvTitle);
    }
    // Example: if etOTP1 and etOTP2 are found but etOTP3 is not, id still holds R.id.etOTP3 when
    // the block is left, so getResourceName returns its full package:id/etOTP3 style name and no
    // later ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
