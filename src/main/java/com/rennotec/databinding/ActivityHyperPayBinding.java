/*
 * Holds typed references to the payment screen of layout activity_hyper_pay: two buttons, a
 * toolbar and five text views for amount, checkout ID, notice, payment method and status. inflate
 * builds the tree, optionally attaches it to parent, and passes the root to bind. bind looks up
 * each view by ID in field order and builds the binding only when every lookup succeeds. If any
 * view is absent, bind throws a NullPointerException naming the first missing ID. The class holds
 * views only; what they show and what the buttons do is set by callers.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * Binding for R.layout.activity_hyper_pay, the payment gateway stand-in screen, with a
 * LinearLayout root. All eight views are required.
 */
public final class ActivityHyperPayBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is what an activity passes to setContentView.
   */
  @NonNull
  private final LinearLayout rootView;
  /**
   * The two AppCompatButton fields are only exposed; click handlers are attached by callers.
   */
  @NonNull
  public final AppCompatButton btnCancel;
  @NonNull
  public final AppCompatButton btnCheckStatus;
  @NonNull
  public final Toolbar toolbar;
  /**
   * The TextView fields start with whatever the layout declares; callers fill in amount, checkout
   * ID, method, status and notice.
   */
  @NonNull
  public final TextView tvAmount;
  @NonNull
  public final TextView tvCheckoutId;
  @NonNull
  public final TextView tvNotice;
  @NonNull
  public final TextView tvPaymentMethod;
  @NonNull
  public final TextView tvStatus;
  /**
   * Private, so the only path to an instance goes through bind and its null checks.
   */
  private ActivityHyperPayBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnCheckStatus,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvAmount,
      @NonNull TextView tvCheckoutId,
      @NonNull TextView tvNotice,
      @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCheckStatus = btnCheckStatus;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCheckoutId = tvCheckoutId;
    this.tvNotice = tvNotice;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHyperPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHyperPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout root; attaching is a separate step
    // below, and a null parent with attachToParent true throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_hyper_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityHyperPayBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a failed lookup it still names that view.
    int id;
    // A break from this block skips construction and goes to the error path; lookups run in field
    // order, so if btnCancel and tvStatus are both missing only btnCancel is reported.
    missingId: {
      id = R.id.btnCancel;
      // The generic result is cast on assignment, so a view under this ID that is not an
      // AppCompatButton throws ClassCastException, not NullPointerException.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCheckStatus;
      AppCompatButton btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCheckoutId;
      TextView tvCheckoutId = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutId == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast requires the layout's root to
      // be a LinearLayout.
      return new ActivityHyperPayBinding((LinearLayout) rootView, btnCancel, btnCheckStatus, toolbar, tvAmount, tvCheckoutId, tvNotice, tvPaymentMethod, tvStatus);
    }
    // getResourceName maps the numeric ID back to its declared name so the error points at the
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
