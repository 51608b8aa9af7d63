/*
 * Wraps one inflated item_custom_shirt layout and keeps its eight required child views in final
 * fields, so callers can reach them without further lookups. Both inflate overloads build the view
 * tree and pass it to bind, the only method that calls the private constructor. bind looks up each
 * child by id, casts the root to RelativeLayout, and throws if any child is absent, so a returned
 * binding never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemCustomShirtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShirt;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemCustomShirtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShirt,
      @NonNull ImageView ivStar, @NonNull ShapedDraweeView ivUser,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvName, @NonNull TextView tvPosition,
      @NonNull TextView tvRating, @NonNull View view) {
    this.rootView = rootView;
    this.ivShirt = ivShirt;
    this.ivStar = ivStar;
    this.ivUser = ivUser;
    this.rlTop = rlTop;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomShirtBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomShirtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the root still takes layout params from parent but
    // is added by addView below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_custom_shirt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomShirtBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block while id still holds that view's id. The exception
    // below therefore names the first missing view: if ivShirt is found but ivStar is not, the
    // message names ivStar and the later lookups never run.
    missingId: {
      id = R.id.ivShirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapedDraweeView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a RelativeLayout.
      return new ItemCustomShirtBinding((RelativeLayout) rootView, ivShirt, ivStar, ivUser, rlTop,
          tvName, tvPosition, tvRating, view);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
