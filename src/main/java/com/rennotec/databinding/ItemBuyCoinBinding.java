/*
 * Binds the item_buy_coin layout to five typed child views. inflate builds the tree and passes its
 * root to bind, which looks up coin, imag, imgAnimation, prize and tvbuy in that order. The root
 * must be a ConstraintLayout, and every id must be present. The first missing id aborts bind with
 * a NullPointerException that names it.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemBuyCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView imag;

  @NonNull
  public final ImageView imgAnimation;

  @NonNull
  public final TextView prize;

  @NonNull
  public final TextView tvbuy;

  /**
   * Private so every instance comes from bind with all five views already found.
   */
  private ItemBuyCoinBinding(@NonNull ConstraintLayout rootView, @NonNull TextView coin,
      @NonNull ImageView imag, @NonNull ImageView imgAnimation, @NonNull TextView prize,
      @NonNull TextView tvbuy) {
    this.rootView = rootView;
    this.coin = coin;
    this.imag = imag;
    this.imgAnimation = imgAnimation;
    this.prize = prize;
    this.tvbuy = tvbuy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root. The attach step below needs a non-null
    // parent when attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_buy_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyCoinBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Each failed lookup breaks out with id left at that lookup, so the error names exactly the
    // view that was absent. For example, if prize is missing, coin, imag and imgAnimation were
    // found and the message names prize.
    missingId: {
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.imag;
      ImageView imag = ViewBindings.findChildViewById(rootView, id);
      if (imag == null) {
        break missingId;
      }

      id = R.id.imgAnimation;
      ImageView imgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.prize;
      TextView prize = ViewBindings.findChildViewById(rootView, id);
      if (prize == null) {
        break missingId;
      }

      id = R.id.tvbuy;
      TextView tvbuy = ViewBindings.findChildViewById(rootView, id);
      if (tvbuy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemBuyCoinBinding((ConstraintLayout) rootView, coin, imag, imgAnimation, prize,
          tvbuy);
    }
    // getResourceName gives the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
