/*
 * Binds the item_winners_overlap_image layout, whose root is a RelativeLayout. bind looks up five
 * descendant views by id in a fixed order and reuses the root itself as llPeople. It constructs
 * the binding only when every lookup succeeds; otherwise the first miss becomes a
 * NullPointerException naming that id. The inflate overloads build the tree and pass it to bind.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemWinnersOverlapImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivCrown;

  @NonNull
  public final ShapedDraweeView ivReview;

  /**
   * Refers to the same object as rootView, so getRoot() and llPeople return one view.
   */
  @NonNull
  public final RelativeLayout llPeople;

  @NonNull
  public final RelativeLayout lytUser;

  @NonNull
  public final View view;

  private ItemWinnersOverlapImageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivCrown,
      @NonNull ShapedDraweeView ivReview, @NonNull RelativeLayout llPeople,
      @NonNull RelativeLayout lytUser, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivCrown = ivCrown;
    this.ivReview = ivReview;
    this.llPeople = llPeople;
    this.lytUser = lytUser;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinnersOverlapImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinnersOverlapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and done by hand below, so bind receives the inflated
    // RelativeLayout and not the parent.
    View root = inflater.inflate(R.layout.item_winners_overlap_image, parent, false);
    // Passing true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinnersOverlapImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivCrown;
      ImageView ivCrown = ViewBindings.findChildViewById(rootView, id);
      if (ivCrown == null) {
        break missingId;
      }

      id = R.id.ivReview;
      ShapedDraweeView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      // llPeople is taken from the root by cast rather than looked up, so it can never be the
      // reported missing id. A root of another class fails here with ClassCastException, after
      // frameLayout, ivCrown and ivReview were already found.
      RelativeLayout llPeople = (RelativeLayout) rootView;

      id = R.id.lytUser;
      RelativeLayout lytUser = ViewBindings.findChildViewById(rootView, id);
      if (lytUser == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemWinnersOverlapImageBinding((RelativeLayout) rootView, frameLayout, ivCrown,
          ivReview, llPeople, lytUser, view);
    }
    // Reports only the first missing id, in lookup order. For example, a missing ivCrown reads
    // "Missing required view with ID: com.rennotec:id/ivCrown".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
