/*
 * Binds the item_redeem_store_details layout: a ConstraintLayout root, a RoundedImageView, a
 * RadioButton and two TextViews. The root is exposed both through getRoot and as layoutCreditCard.
 * inflate delegates to bind, which looks up the four child views in order. If one is missing, bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRedeemStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivCardView;

  /**
   * The root itself, not a child, so this and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout layoutCreditCard;

  @NonNull
  public final RadioButton rbCredit;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvCreditSavedCard;

  /**
   * Called only from bind once every view has been found.
   */
  private ItemRedeemStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivCardView, @NonNull ConstraintLayout layoutCreditCard,
      @NonNull RadioButton rbCredit, @NonNull TextView tvCreditCard,
      @NonNull TextView tvCreditSavedCard) {
    this.rootView = rootView;
    this.ivCardView = ivCardView;
    this.layoutCreditCard = layoutCreditCard;
    this.rbCredit = rbCredit;
    this.tvCreditCard = tvCreditCard;
    this.tvCreditSavedCard = tvCreditSavedCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the item root; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_redeem_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, which is why layoutCreditCard is taken from
   * the root by a cast rather than a lookup.
   */
  @NonNull
  public static ItemRedeemStoreDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivCardView;
      RoundedImageView ivCardView = ViewBindings.findChildViewById(rootView, id);
      if (ivCardView == null) {
        break missingId;
      }

      // The cast sits after the ivCardView check, so a missing ivCardView is reported before a
      // wrong root type would throw ClassCastException.
      ConstraintLayout layoutCreditCard = (ConstraintLayout) rootView;

      id = R.id.rbCredit;
      RadioButton rbCredit = ViewBindings.findChildViewById(rootView, id);
      if (rbCredit == null) {
        break missingId;
      }

      id = R.id.tvCreditCard;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tvCreditSavedCard;
      TextView tvCreditSavedCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditSavedCard == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; root and layoutCreditCard are the same view.
      return new ItemRedeemStoreDetailsBinding((ConstraintLayout) rootView, ivCardView,
          layoutCreditCard, rbCredit, tvCreditCard, tvCreditSavedCard);
    }
    // Resolves the failing ID to its package:id/entry name, e.g. a missing rbCredit gives a
    // message ending in id/rbCredit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
