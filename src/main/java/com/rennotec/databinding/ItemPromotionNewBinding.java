/*
 * Gives typed access to the child views of the item_promotion_new layout, whose root is a
 * CardView. Both inflate overloads inflate the layout without attaching it and may then add it to
 * a parent; each path ends in bind, which looks up every required child by ID. The first child it
 * cannot find makes bind throw. An instance holds only final view references and has no other
 * state.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.VerticalTextView;

public final class ItemPromotionNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root view: bind casts the root itself instead of searching for a child with
   * this ID.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvExpiresOn;

  @NonNull
  public final VerticalTextView tvOff;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvUsageCount;

  @NonNull
  public final View viewDashed;

  private ItemPromotionNewBinding(@NonNull CardView rootView, @NonNull CardView cvMain,
      @NonNull ImageView ivCopy, @NonNull ImageView ivType, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCode, @NonNull TextView tvExpiresOn,
      @NonNull VerticalTextView tvOff, @NonNull TextView tvSubTitle, @NonNull TextView tvUsageCount,
      @NonNull View viewDashed) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivCopy = ivCopy;
    this.ivType = ivType;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.tvCode = tvCode;
    this.tvExpiresOn = tvExpiresOn;
    this.tvOff = tvOff;
    this.tvSubTitle = tvSubTitle;
    this.tvUsageCount = tvUsageCount;
    this.viewDashed = viewDashed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no parent layout params to apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then adds the root by hand. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_promotion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found.
    // A full pass returns inside the block, so the throw after it runs only on failure.
    missingId: {
      // Throws ClassCastException if the root is not a CardView; this cast needs no lookup.
      CardView cvMain = (CardView) rootView;

      id = R.id.ivCopy;
      // Searches only the descendants of rootView. A null result means the layout lacks this ID.
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvExpiresOn;
      TextView tvExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiresOn == null) {
        break missingId;
      }

      id = R.id.tvOff;
      VerticalTextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvUsageCount;
      TextView tvUsageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageCount == null) {
        break missingId;
      }

      id = R.id.viewDashed;
      View viewDashed = ViewBindings.findChildViewById(rootView, id);
      if (viewDashed == null) {
        break missingId;
      }

      return new ItemPromotionNewBinding((CardView) rootView, cvMain, ivCopy, ivType, rlMain, rlTop,
          tvCode, tvExpiresOn, tvOff, tvSubTitle, tvUsageCount, viewDashed);
    }
    // Turns the failing ID into its resource name, so if the tvCode lookup broke out, the message
    // ends in id/tvCode rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
