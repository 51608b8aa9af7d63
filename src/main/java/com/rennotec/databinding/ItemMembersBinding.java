/*
 * Gives typed access to the views of the item_members layout, so callers never look them up by id.
 * Both inflate overloads inflate the layout, attach it to the parent only if asked, and pass the
 * root to bind. bind finds each required child, builds the instance, and throws as soon as one
 * child is absent. The root view fills both rootView and rlClick, so these two fields hold the
 * same RelativeLayout. Every field is final and set once in the private constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View viewShield;

  private ItemMembersBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivChat, @NonNull ShapedDraweeView ivReview,
      @NonNull RelativeLayout rlClick, @NonNull RelativeLayout rlMessage,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvPeopleName, @NonNull TextView tvPosition,
      @NonNull TextView tvRate, @NonNull View viewShield) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivChat = ivChat;
    this.ivReview = ivReview;
    this.rlClick = rlClick;
    this.rlMessage = rlMessage;
    this.rlUser = rlUser;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params that a parent would supply are not resolved, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so attaching happens only through the explicit
    // addView below, while parent still lets its layout params resolve. If attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup. When a lookup returns null and the block is
    // left, id still names the missing view for the message below. Lookups run in field order and
    // stop at the first view that is missing.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivReview;
      ShapedDraweeView ivReview = ViewBindings.findChildViewById(rootView, id);
      if (ivReview == null) {
        break missingId;
      }

      // rlClick is not searched by id. It is the root itself, cast to RelativeLayout, so a root of
      // any other type fails here with ClassCastException.
      RelativeLayout rlClick = (RelativeLayout) rootView;

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      return new ItemMembersBinding((RelativeLayout) rootView, frameLayout, ivChat, ivReview,
          rlClick, rlMessage, rlUser, tvPeopleName, tvPosition, tvRate, viewShield);
    }
    // Turns the numeric id into its resource name, in the form package:type/entry, so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
