/*
 * Binds the vote_user_layout layout, which has a ConstraintLayout root, to typed references for
 * its nested constraint layouts, two image views and two MaskableFrameLayout containers. Either
 * inflate overload ends in bind. bind checks six child ids in a fixed order and throws a
 * NullPointerException naming the first one missing; otherwise it builds the binding. The root
 * doubles as clMain, so rootView and clMain refer to the same view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MaskableFrameLayout;

/**
 * Only the private constructor sets the fields, so a binding is obtained through inflate or bind.
 */
public final class VoteUserLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clMain2;

  @NonNull
  public final ConstraintLayout clMainTop;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPeople2;

  @NonNull
  public final MaskableFrameLayout maskLayout;

  @NonNull
  public final MaskableFrameLayout maskLayout2;

  private VoteUserLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clMain2,
      @NonNull ConstraintLayout clMainTop, @NonNull ImageView ivPeople,
      @NonNull ImageView ivPeople2, @NonNull MaskableFrameLayout maskLayout,
      @NonNull MaskableFrameLayout maskLayout2) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.clMain2 = clMain2;
    this.clMainTop = clMainTop;
    this.ivPeople = ivPeople;
    this.ivPeople2 = ivPeople2;
    this.maskLayout = maskLayout;
    this.maskLayout2 = maskLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the layout's own root is returned, and it is added to
    // parent only on request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.vote_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup is done for clMain; the root is cast directly, which throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // For example, if both ivPeople2 and maskLayout are missing, id still holds R.id.ivPeople2
      // when the break jumps out, so the message names ivPeople2.
      id = R.id.clMain2;
      ConstraintLayout clMain2 = ViewBindings.findChildViewById(rootView, id);
      if (clMain2 == null) {
        break missingId;
      }

      id = R.id.clMainTop;
      ConstraintLayout clMainTop = ViewBindings.findChildViewById(rootView, id);
      if (clMainTop == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivPeople2;
      ImageView ivPeople2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople2 == null) {
        break missingId;
      }

      id = R.id.maskLayout;
      MaskableFrameLayout maskLayout = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout == null) {
        break missingId;
      }

      id = R.id.maskLayout2;
      MaskableFrameLayout maskLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (maskLayout2 == null) {
        break missingId;
      }

      return new VoteUserLayoutBinding((ConstraintLayout) rootView, clMain, clMain2, clMainTop,
          ivPeople, ivPeople2, maskLayout, maskLayout2);
    }
    // Reached only through a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
