/*
 * Binds the dialog_promo_code layout, exposing a card view, two relative layouts and six text
 * views as final fields on one object. Creation always goes through bind, either directly on an
 * existing view or after inflate builds the hierarchy. bind checks eight child ids in a fixed
 * order and throws on the first one absent. The instance only holds references and keeps no other
 * state.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogPromoCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvJoin;

  /**
   * llMain is not a separate child: bind fills it with the root view, so it and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final RelativeLayout rlCut;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvExpiresOn;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvPromoCode;

  private DialogPromoCodeBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvJoin,
      @NonNull RelativeLayout llMain, @NonNull RelativeLayout rlCut,
      @NonNull AppCompatTextView tvDate, @NonNull TextView tvExpiresOn, @NonNull TextView tvGet,
      @NonNull TextView tvJoin, @NonNull TextView tvOff, @NonNull TextView tvPromoCode) {
    this.rootView = rootView;
    this.cvJoin = cvJoin;
    this.llMain = llMain;
    this.rlCut = rlCut;
    this.tvDate = tvDate;
    this.tvExpiresOn = tvExpiresOn;
    this.tvGet = tvGet;
    this.tvJoin = tvJoin;
    this.tvOff = tvOff;
    this.tvPromoCode = tvPromoCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true, the inflater would return the parent instead of the inflated view,
    // and bind would search the wrong hierarchy; attaching is therefore done afterwards with
    // addView.
    View root = inflater.inflate(R.layout.dialog_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromoCodeBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cvJoin;
      CardView cvJoin = ViewBindings.findChildViewById(rootView, id);
      if (cvJoin == null) {
        break missingId;
      }

      // The cast happens before the later lookups, so a root that is not a RelativeLayout throws
      // ClassCastException even when every child exists.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.rlCut;
      RelativeLayout rlCut = ViewBindings.findChildViewById(rootView, id);
      if (rlCut == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExpiresOn;
      TextView tvExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresOn == null) {
        break missingId;
      }

      id = R.id.tvGet;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvJoin;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tvOff;
      TextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvPromoCode;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      return new DialogPromoCodeBinding((RelativeLayout) rootView, cvJoin, llMain, rlCut, tvDate,
          tvExpiresOn, tvGet, tvJoin, tvOff, tvPromoCode);
    }
    // Example: if tvGet is missing, the block exits right after its check with id equal to
    // R.id.tvGet, and the message carries that resource's full name from getResourceName; tvJoin,
    // tvOff and tvPromoCode are then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
