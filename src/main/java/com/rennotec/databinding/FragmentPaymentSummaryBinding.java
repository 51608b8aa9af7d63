/*
 * Gives typed access to 24 views of the fragment_payment_summary layout, whose root is a
 * ConstraintLayout. inflate inflates the layout, adds it to a parent when asked, and hands the
 * root to bind. bind searches for each child by ID in a fixed order and builds the holder only
 * when every one is found. A missing ID ends bind with a NullPointerException naming that ID, so a
 * partly filled holder is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and every field is
 * set exactly once.
 */
public final class FragmentPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final LinearLayout lytThankYou;

  @NonNull
  public final RelativeLayout rlAfterDiscount;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final RelativeLayout rlProcessing;

  /**
   * bind requires this view to be a MaterialToolbar or a subclass. A plain androidx Toolbar with
   * this ID fails the cast in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvGamePrice;

  @NonNull
  public final TextView tvGamePriceTitle;

  @NonNull
  public final TextView tvOnlineFeeTitle;

  @NonNull
  public final TextView tvOnlineFees;

  @NonNull
  public final TextView tvOrganiserName;

  @NonNull
  public final TextView tvPaymentId;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalAfterDiscount;

  @NonNull
  public final TextView tvVat;

  /**
   * vOne and viewTool are typed as plain View, so a view of any class with those IDs satisfies
   * bind. The typed fields need their exact class or a subclass.
   */
  @NonNull
  public final View vOne;

  @NonNull
  public final TextView vatTitle;

  @NonNull
  public final View viewTool;

  /**
   * Parameter order must match the argument order of the constructor call in bind. Most parameters
   * share the TextView type, so swapping two would still compile but bind the wrong views.
   */
  private FragmentPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llRefund,
      @NonNull LinearLayout lytThankYou, @NonNull RelativeLayout rlAfterDiscount,
      @NonNull RelativeLayout rlDiscount, @NonNull RelativeLayout rlProcessing,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvDateTime, @NonNull TextView tvDiscount,
      @NonNull TextView tvDownload, @NonNull TextView tvGamePrice,
      @NonNull TextView tvGamePriceTitle, @NonNull TextView tvOnlineFeeTitle,
      @NonNull TextView tvOnlineFees, @NonNull TextView tvOrganiserName,
      @NonNull TextView tvPaymentId, @NonNull TextView tvTitle, @NonNull TextView tvTitleNew,
      @NonNull TextView tvTotal, @NonNull TextView tvTotalAfterDiscount, @NonNull TextView tvVat,
      @NonNull View vOne, @NonNull TextView vatTitle, @NonNull View viewTool) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llRefund = llRefund;
    this.lytThankYou = lytThankYou;
    this.rlAfterDiscount = rlAfterDiscount;
    this.rlDiscount = rlDiscount;
    this.rlProcessing = rlProcessing;
    this.toolbar = toolbar;
    this.tvDateTime = tvDateTime;
    this.tvDiscount = tvDiscount;
    this.tvDownload = tvDownload;
    this.tvGamePrice = tvGamePrice;
    this.tvGamePriceTitle = tvGamePriceTitle;
    this.tvOnlineFeeTitle = tvOnlineFeeTitle;
    this.tvOnlineFees = tvOnlineFees;
    this.tvOrganiserName = tvOrganiserName;
    this.tvPaymentId = tvPaymentId;
    this.tvTitle = tvTitle;
    this.tvTitleNew = tvTitleNew;
    this.tvTotal = tvTotal;
    this.tvTotalAfterDiscount = tvTotalAfterDiscount;
    this.tvVat = tvVat;
    this.vOne = vOne;
    this.vatTitle = vatTitle;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the returned root is the layout's own root.
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search and left unchanged on a break, so it always holds the first
    // missing ID in this order. For example, if tvDiscount and tvVat are both absent, the ninth
    // lookup breaks with id set to R.id.tvDiscount. The exception then names only tvDiscount, and
    // tvVat is reported only after tvDiscount exists.
    missingId: {
      id = R.id.llBottom;
      // The generic result of findChildViewById is cast to LinearLayout at this assignment. A view
      // with this ID but another class throws ClassCastException here instead of returning null.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llRefund;
      LinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.lytThankYou;
      LinearLayout lytThankYou = ViewBindings.findChildViewById(rootView, id);
      if (lytThankYou == null) {
        break missingId;
      }

      id = R.id.rlAfterDiscount;
      // Same cast rule for RelativeLayout. A LinearLayout carrying this ID would throw rather than
      // break.
      RelativeLayout rlAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlAfterDiscount == null) {
        break missingId;
      }

      id = R.id.rlDiscount;
      RelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
        break missingId;
      }

      id = R.id.rlProcessing;
      RelativeLayout rlProcessing = ViewBindings.findChildViewById(rootView, id);
      if (rlProcessing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvGamePrice;
      TextView tvGamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePrice == null) {
        break missingId;
      }

      id = R.id.tvGamePriceTitle;
      TextView tvGamePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePriceTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlineFeeTitle;
      TextView tvOnlineFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineFeeTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlineFees;
      TextView tvOnlineFees = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineFees == null) {
        break missingId;
      }

      id = R.id.tvOrganiserName;
      TextView tvOrganiserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganiserName == null) {
        break missingId;
      }

      id = R.id.tvPaymentId;
      TextView tvPaymentId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleNew;
      TextView tvTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNew == null) {
        break missingId;
      }

      // The lookups continue in field order, so the position in this sequence, not the position in
      // the layout, decides which missing ID is reported first.
      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalAfterDiscount;
      TextView tvTotalAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tvVat;
      TextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.vOne;
      // A plain View lookup, so only a missing ID can stop it. No class check applies.
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.vatTitle;
      TextView vatTitle = ViewBindings.findChildViewById(rootView, id);
      if (vatTitle == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentPaymentSummaryBinding((ConstraintLayout) rootView, llBottom, llRefund,
          lytThankYou, rlAfterDiscount, rlDiscount, rlProcessing, toolbar, tvDateTime, tvDiscount,
          tvDownload, tvGamePrice, tvGamePriceTitle, tvOnlineFeeTitle, tvOnlineFees,
          tvOrganiserName, tvPaymentId, tvTitle, tvTitleNew, tvTotal, tvTotalAfterDiscount, tvVat,
          vOne, vatTitle, viewTool);
    }
    // The ID is converted to its package:type/name form so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
