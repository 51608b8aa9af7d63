/*
 * Resolves the item_add_member layout into typed fields: a frame, a ShapedDraweeView, a text view
 * and a plain view under a LinearLayout root. inflate creates the tree and defers to bind, which
 * looks up each child by id in a fixed order. bind returns a binding only when all four are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_add_member layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemAddMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivMember;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewShield;

  private ItemAddMemberBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ShapedDraweeView ivMember, @NonNull TextView tvName, @NonNull View viewShield) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivMember = ivMember;
    this.tvName = tvName;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent provide layout params, while attaching
    // is done by the step below.
    View root = inflater.inflate(R.layout.item_add_member, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddMemberBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The checks run in order frameLayout, ivMember, tvName, viewShield; lookups search below
    // rootView, not rootView itself.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivMember;
      ShapedDraweeView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAddMemberBinding((LinearLayout) rootView, frameLayout, ivMember, tvName,
          viewShield);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
