/*
 * Wraps the item_coach_list layout, a ConstraintLayout root whose twelve named descendants
 * (layouts, images, a ShapedDraweeView, text views and a plain View) are exposed as final fields.
 * Construction only goes through bind, called directly or from either inflate overload. bind
 * resolves every id in a fixed order and hands the views to the private constructor, so an
 * instance never holds a null view. If any id is absent beneath the root, a NullPointerException
 * names that view and nothing is built.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemCoachListBinding implements ViewBinding {
  /**
   * The inflated root is kept private and exposed only through getRoot. Its ConstraintLayout type
   * is enforced by the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAccepted;

  @NonNull
  public final TextView tvPeopleFullname;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReject;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewShield;

  private ItemCoachListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield, @NonNull ImageView ivNext,
      @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llEnd,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlUser, @NonNull TextView tvAccepted,
      @NonNull TextView tvPeopleFullname, @NonNull TextView tvRate, @NonNull TextView tvReject,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivNext = ivNext;
    this.ivPeople = ivPeople;
    this.llEnd = llEnd;
    this.rlMain = rlMain;
    this.rlUser = rlUser;
    this.tvAccepted = tvAccepted;
    this.tvPeopleFullname = tvPeopleFullname;
    this.tvRate = tvRate;
    this.tvReject = tvReject;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred to the check below, so bind always receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_coach_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one. For example, if
      // frameLayout is found but ivBgShield is not, id still holds R.id.ivBgShield when the block
      // is left, and that is the name reported.
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBgShield;
      ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShield == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvAccepted;
      TextView tvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tvPeopleFullname;
      TextView tvPeopleFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleFullname == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // All twelve lookups succeeded when this line is reached. The cast requires the root to be a
      // ConstraintLayout.
      return new ItemCoachListBinding((ConstraintLayout) rootView, frameLayout, ivBgShield, ivNext,
          ivPeople, llEnd, rlMain, rlUser, tvAccepted, tvPeopleFullname, tvRate, tvReject,
          viewShield);
    }
    // Maps the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
