/*
 * Gives typed access to the root LinearLayout and seven children of the item_friends_overlap_image
 * layout: a FrameLayout, a ShapedDraweeView, three RelativeLayouts, a TextView and a plain View.
 * Both inflate overloads end in bind. bind resolves the children by id in a fixed order and
 * creates the binding only once all seven are found. The first missing child is named in a
 * NullPointerException, so an existing binding never has a null field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_friends_overlap_image layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemFriendsOverlapImageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final RelativeLayout llPeople;

  @NonNull
  public final RelativeLayout lytCount;

  @NonNull
  public final RelativeLayout lytUser;

  @NonNull
  public final TextView tvCount;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this. The three RelativeLayout parameters share a type, so their order must
   * match bind's final call, or the fields would be wired to the wrong views without a compile
   * error.
   */
  private ItemFriendsOverlapImageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ShapedDraweeView ivReview,
      @NonNull RelativeLayout llPeople, @NonNull RelativeLayout lytCount,
      @NonNull RelativeLayout lytUser, @NonNull TextView tvCount, @NonNull View view) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivReview = ivReview;
    this.llPeople = llPeople;
    this.lytCount = lytCount;
    this.lytUser = lytUser;
    this.tvCount = tvCount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendsOverlapImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendsOverlapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root itself. The parent, if any, only
    // supplies layout params before the optional addView below.
    View root = inflater.inflate(R.layout.item_friends_overlap_image, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendsOverlapImageBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves the block with id set to that child's id, so the code after it
    // names the first missing view. For example, if frameLayout and tvCount are both absent,
    // frameLayout is reported.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivReview;
      // The local's type is the cast target for the generic lookup, so a view of another class
      // under this id throws ClassCastException here.
      ShapedDraweeView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      id = R.id.llPeople;
      RelativeLayout llPeople = ViewBindings.findChildViewById(rootView, id);
      if (llPeople == null) {
        break missingId;
      }

      id = R.id.lytCount;
      RelativeLayout lytCount = ViewBindings.findChildViewById(rootView, id);
      if (lytCount == null) {
        break missingId;
      }

      id = R.id.lytUser;
      RelativeLayout lytUser = ViewBindings.findChildViewById(rootView, id);
      if (lytUser == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast further requires the root itself to be a
      // LinearLayout.
      return new ItemFriendsOverlapImageBinding((LinearLayout) rootView, frameLayout, ivReview,
          llPeople, lytCount, lytUser, tvCount, view);
    }
    // Turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
