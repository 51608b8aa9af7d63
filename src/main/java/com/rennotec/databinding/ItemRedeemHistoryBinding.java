/*
 * Gives typed access to the nine child views of the item_redeem_history layout, whose root is a
 * CardView. inflate inflates with attachToRoot false, adds the root to the parent itself when
 * asked, and then calls bind. bind looks up each view by ID in field order and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * ID.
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
import com.rennotec.utils.VerticalTextViewTwo;

public final class ItemRedeemHistoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView, returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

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

  /**
   * Must be the app's VerticalTextViewTwo under tvOff, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final VerticalTextViewTwo tvOff;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Plain View type, so any view class under viewDashed satisfies the lookup.
   */
  @NonNull
  public final View viewDashed;

  /**
   * Only bind calls this, after confirming every view is non-null.
   */
  private ItemRedeemHistoryBinding(@NonNull CardView rootView, @NonNull ImageView ivCopy,
      @NonNull ImageView ivType, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvCode, @NonNull TextView tvExpiresOn, @NonNull VerticalTextViewTwo tvOff,
      @NonNull TextView tvSubTitle, @NonNull View viewDashed) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.ivType = ivType;
    this.rlMain = rlMain;
    this.rlTop = rlTop;
    this.tvCode = tvCode;
    this.tvExpiresOn = tvExpiresOn;
    this.tvOff = tvOff;
    this.tvSubTitle = tvSubTitle;
    this.viewDashed = viewDashed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemRedeemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false so the returned view is the card root that bind expects; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_redeem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, not rootView itself, and casts the root to CardView
   * last, throwing ClassCastException for any other type.
   */
  @NonNull
  public static ItemRedeemHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id holding the ID just tried, so the code after the block
    // can name it.
    missingId: {
      // Order matters for reporting: if ivCopy and tvCode are both absent, only ivCopy is named.
      id = R.id.ivCopy;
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
      VerticalTextViewTwo tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.viewDashed;
      View viewDashed = ViewBindings.findChildViewById(rootView, id);
      if (viewDashed == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new ItemRedeemHistoryBinding((CardView) rootView, ivCopy, ivType, rlMain, rlTop, tvCode,
          tvExpiresOn, tvOff, tvSubTitle, viewDashed);
    }
    // Resolves the numeric ID to its package:id/entry name, e.g. a missing tvExpiresOn gives a
    // message ending in id/tvExpiresOn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
