/*
 * Gives typed access to four views of item_redeem_type: a ConstraintLayout, one TextView and two
 * ImageViews under a LinearLayout root. inflate inflates the layout detached, optionally attaches
 * it to parent, then calls bind. bind looks up each child once and aborts with an exception naming
 * the first absent id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_redeem_type layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemRedeemTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRedeem;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgOverlay;

  /**
   * Private; reached only from bind, with four non-null views.
   */
  private ItemRedeemTypeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRedeem,
      @NonNull TextView coin, @NonNull ImageView img, @NonNull ImageView imgOverlay) {
    this.rootView = rootView;
    this.clRedeem = clRedeem;
    this.coin = coin;
    this.img = img;
    this.imgOverlay = imgOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout parameters; attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.item_redeem_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemTypeBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Each check writes id first, so a break carries the missing id down to the error path.
    // Falling through to the return means none were missing.
    missingId: {
      id = R.id.clRedeem;
      ConstraintLayout clRedeem = ViewBindings.findChildViewById(rootView, id);
      if (clRedeem == null) {
        break missingId;
      }

      // Example: if clRedeem exists but coin does not, id is R.id.coin when the block exits, and
      // img and imgOverlay are never searched.
      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgOverlay;
      ImageView imgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imgOverlay == null) {
        break missingId;
      }

      // The root is cast only after the children are found; a root that is not a LinearLayout
      // throws ClassCastException.
      return new ItemRedeemTypeBinding((LinearLayout) rootView, clRedeem, coin, img, imgOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the entry name given by getResourceName, such as :id/img.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
