/*
 * Inflates the item_votes_user layout, or takes a root that is already inflated, and exposes its
 * views as final fields. The one-argument inflate passes a null parent and no attach. The
 * three-argument inflate inflates the layout, attaches it if asked, and passes the root to bind.
 * bind casts the root to ConstraintLayout and looks up thirteen child IDs one by one. It builds
 * the instance only when all thirteen are found.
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

public final class ItemVotesUserBinding implements ViewBinding {
  /**
   * Same object as clMain, because bind casts the single root view to both, so getRoot and clMain
   * refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvPeopleFullname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTotalVotes;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewShield;

  /**
   * Private, so instances come only from bind, which has null-checked every view before calling
   * here.
   */
  private ItemVotesUserBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield,
      @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llEnd,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvPeopleFullname, @NonNull TextView tvPosition, @NonNull TextView tvRate,
      @NonNull TextView tvReject, @NonNull TextView tvTotalVotes, @NonNull View viewDot,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPeople = ivPeople;
    this.llEnd = llEnd;
    this.rlMain = rlMain;
    this.rlUser = rlUser;
    this.tvPeopleFullname = tvPeopleFullname;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvReject = tvReject;
    this.tvTotalVotes = tvTotalVotes;
    this.viewDot = viewDot;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotesUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotesUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so root stays the
    // inflated layout rather than the parent that LayoutInflater returns when it attaches. The
    // parent here only supplies layout params.
    View root = inflater.inflate(R.layout.item_votes_user, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotesUserBinding bind(@NonNull View rootView) {
    // On a missing child view, break out of the block and report its ID.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException before any ID is
      // checked. The root itself serves as clMain and is not looked up by ID.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      // findChildViewById searches only the root's descendants, so an ID carried by the root
      // itself is not matched. id is set before each lookup so that a break leaves the failing ID
      // in place for the error message.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBgShield;
      ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShield == null) {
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

      id = R.id.tvPeopleFullname;
      TextView tvPeopleFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleFullname == null) {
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

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvTotalVotes;
      TextView tvTotalVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVotes == null) {
        break missingId;
      }

      id = R.id.viewDot;
      View viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root is passed twice, as rootView
      // and as clMain.
      return new ItemVotesUserBinding((ConstraintLayout) rootView, clMain, frameLayout, ivBgShield,
          ivPeople, llEnd, rlMain, rlUser, tvPeopleFullname, tvPosition, tvRate, tvReject,
          tvTotalVotes, viewDot, viewShield);
    }
    // Lookups stop at the first null, so id holds the first ID that failed. For example, if
    // frameLayout exists but ivBgShield does not, the message ends with ivBgShield's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
