/*
 * Wraps an inflated item_send_gift tree with direct references to its five id'd children. inflate
 * builds the tree and always ends in bind. bind looks up each child under the root in a fixed
 * order and either returns a complete binding or throws with the resource name of the first child
 * not found. getRoot returns the LinearLayout that bind cast from its argument.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

/**
 * View binding for the item_send_gift layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemSendGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvOption;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final ImageView imgAnimation;

  @NonNull
  public final TextView tvCoinValue;

  private ItemSendGiftBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView cvOption,
      @NonNull ImageView giftImage, @NonNull TextView giftName, @NonNull ImageView imgAnimation,
      @NonNull TextView tvCoinValue) {
    this.rootView = rootView;
    this.cvOption = cvOption;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.imgAnimation = imgAnimation;
    this.tvCoinValue = tvCoinValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root the parent's layout parameters,
    // while attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_send_gift, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // bind runs before any caller sees the view, so a layout that lacks one of the ids fails
    // during inflation.
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Falling out of this block means every lookup found its view. Any break skips the return and
    // leaves id holding the lookup that failed.
    missingId: {
      id = R.id.cvOption;
      // findChildViewById returns null when the id is absent rather than throwing, which is what
      // the null checks rely on.
      MaterialCardView cvOption = ViewBindings.findChildViewById(rootView, id);
      if (cvOption == null) {
        break missingId;
      }

      id = R.id.giftImage;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.giftName;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.imgAnimation;
      ImageView imgAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimation == null) {
        break missingId;
      }

      id = R.id.tvCoinValue;
      TextView tvCoinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinValue == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException even when all five children exist.
      return new ItemSendGiftBinding((LinearLayout) rootView, cvOption, giftImage, giftName,
          imgAnimation, tvCoinValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing giftName is reported under its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
