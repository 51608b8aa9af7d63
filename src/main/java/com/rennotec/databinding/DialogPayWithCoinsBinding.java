/*
 * Binds the dialog_pay_with_coins layout: a LinearLayout root holding a MaterialCardView, six text
 * views and one plain view, each exposed as a final field. Both inflate overloads end in bind,
 * which looks up all eight children by id. It stops at the first absent one and reports it;
 * otherwise it builds the binding once all are present. Instances carry no state beyond these
 * references.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class DialogPayWithCoinsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final MaterialCardView cvCoins;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView vatTitle;

  @NonNull
  public final View view;

  private DialogPayWithCoinsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull MaterialCardView cvCoins, @NonNull TextView tvCancel, @NonNull TextView tvPrice,
      @NonNull TextView txtCoin, @NonNull TextView txtPay, @NonNull TextView vatTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cvCoins = cvCoins;
    this.tvCancel = tvCancel;
    this.tvPrice = tvPrice;
    this.txtCoin = txtCoin;
    this.txtPay = txtPay;
    this.vatTitle = vatTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayWithCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation, but attaching happens only via addView, so
   * attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static DialogPayWithCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_with_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported when several are missing: btnPay is checked first
   * and view last. Each lookup searches the tree below rootView, so a view with a matching id
   * outside this tree is never found.
   */
  @NonNull
  public static DialogPayWithCoinsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The result is assigned to a TextView, so the element with this id must be a TextView or a
      // subclass. Any other type fails with ClassCastException at this assignment rather than
      // being reported as missing.
      id = R.id.btnPay;
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cvCoins;
      MaterialCardView cvCoins = ViewBindings.findChildViewById(rootView, id);
      if (cvCoins == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.txtPay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.vatTitle;
      TextView vatTitle = ViewBindings.findChildViewById(rootView, id);
      if (vatTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. The root must be a LinearLayout or
      // the cast throws.
      return new DialogPayWithCoinsBinding((LinearLayout) rootView, btnPay, cvCoins, tvCancel,
          tvPrice, txtCoin, txtPay, vatTitle, view);
    }
    // id still holds the value from the lookup that failed, which is why it is assigned before
    // each search rather than inlined into the call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
