/*
 * Wraps the item_substitute layout for view binding. It inflates that layout and then looks up
 * eight required child views by id, each of which must be present. If any view is missing, bind
 * throws with that view's resource name; otherwise it builds an immutable holder whose root is the
 * RelativeLayout. Both inflate overloads end in bind, so every instance passes the same lookup.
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

/**
 * Instances come only from bind. Every field is final and set once in the constructor.
 */
public final class ItemSubstituteBinding implements ViewBinding {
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
  public final View viewUser;

  /**
   * Private so that views reach it only after bind has checked that none is null.
   */
  private ItemSubstituteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShirt,
      @NonNull ImageView ivStar, @NonNull ShapedDraweeView ivUser, @NonNull RelativeLayout rlTop,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvRating,
      @NonNull View viewUser) {
    this.rootView = rootView;
    this.ivShirt = ivShirt;
    this.ivStar = ivStar;
    this.ivUser = ivUser;
    this.rlTop = rlTop;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.viewUser = viewUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubstituteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubstituteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and then adds the view itself, so the parent still
    // supplies layout params. When attachToParent is true, parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_substitute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubstituteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup that fails breaks out of this labeled block to the error path below, with id
    // still holding the failed view's id. Only the first missing view, in lookup order, is
    // reported.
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

      id = R.id.viewUser;
      View viewUser = ViewBindings.findChildViewById(rootView, id);
      if (viewUser == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level view must be of that type,
      // or a ClassCastException is thrown.
      return new ItemSubstituteBinding((RelativeLayout) rootView, ivShirt, ivStar, ivUser, rlTop,
          tvName, tvPosition, tvRating, viewUser);
    }
    // getResourceName turns the int id into its full resource name. For example, if tvRating is
    // absent, id equals R.id.tvRating and the message ends with that name rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
