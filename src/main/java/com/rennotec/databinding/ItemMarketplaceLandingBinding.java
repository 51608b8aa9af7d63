/*
 * Wraps one inflated item_marketplace_landing layout, whose root is a MaterialCardView, together
 * with its icon, title and subtitle views. The inflate overloads create the view tree and pass it
 * to bind, which looks up the three children, throws if one is missing, and otherwise builds the
 * binding. The root is stored twice, as rootView and as cvMain, because both refer to the card
 * itself.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ItemMarketplaceLandingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind, after its null checks, can create an instance.
   */
  private ItemMarketplaceLandingBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvMain, @NonNull ImageView ivIcon, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivIcon = ivIcon;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketplaceLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketplaceLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself, and addView below attaches it
    // when asked. That requires a non-null parent.
    View root = inflater.inflate(R.layout.item_marketplace_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketplaceLandingBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out with id set to the failed lookup. Given an icon but no subtitle,
    // the message names tvSubTitle and tvTitle is not searched.
    missingId: {
      // cvMain needs no lookup because it is the root, so a root that is not a MaterialCardView
      // throws ClassCastException before any child is searched.
      MaterialCardView cvMain = (MaterialCardView) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The same card object is passed twice, once as the root returned by getRoot and once as the
      // cvMain field.
      return new ItemMarketplaceLandingBinding((MaterialCardView) rootView, cvMain, ivIcon,
          tvSubTitle, tvTitle);
    }
    // Turns the int id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
