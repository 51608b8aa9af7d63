/*
 * Holds typed references to the views of the item_discover_player_small layout, so callers can
 * reach them without repeated lookups. The inflate overloads build the view tree from the layout
 * and pass it to bind. bind looks up each required child by id, in field order, and either builds
 * a binding or throws naming the first id it could not find. The binding keeps only these
 * references, and getRoot returns the same RelativeLayout that was inflated or passed in.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * The constructor is private, so instances come only from a successful pass through bind, and
 * every field is filled from that one pass.
 */
public final class ItemDiscoverPlayerSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvCreate;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivPlayer;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Not a child lookup: bind sets this to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final View view;

  @NonNull
  public final View viewShield;

  private ItemDiscoverPlayerSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvCreate, @NonNull FrameLayout flFollow,
      @NonNull FrameLayout frameLayout, @NonNull ShapedDraweeView ivPlayer,
      @NonNull LinearLayout llButtons, @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlMain,
      @NonNull RelativeLayout rlUser, @NonNull TextView tvAgeBadge, @NonNull TextView tvCityName,
      @NonNull TextView tvFollow, @NonNull TextView tvInvite, @NonNull TextView tvName,
      @NonNull TextView tvRatingValue, @NonNull View view, @NonNull View viewShield) {
    this.rootView = rootView;
    this.cvCreate = cvCreate;
    this.flFollow = flFollow;
    this.frameLayout = frameLayout;
    this.ivPlayer = ivPlayer;
    this.llButtons = llButtons;
    this.ratingBar = ratingBar;
    this.rlMain = rlMain;
    this.rlUser = rlUser;
    this.tvAgeBadge = tvAgeBadge;
    this.tvCityName = tvCityName;
    this.tvFollow = tvFollow;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvRatingValue = tvRatingValue;
    this.view = view;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverPlayerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the new root gets no layout params from a
    // container; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverPlayerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params for the
    // parent's type without adding the view, which is added by hand next. If attachToParent is
    // true and parent is null, the addView call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_discover_player_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverPlayerSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path below, with id
    // still set to the view that was not found; a full pass returns from inside the block.
    missingId: {
      id = R.id.cvCreate;
      RelativeLayout cvCreate = ViewBindings.findChildViewById(rootView, id);
      if (cvCreate == null) {
        break missingId;
      }

      id = R.id.flFollow;
      FrameLayout flFollow = ViewBindings.findChildViewById(rootView, id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivPlayer;
      ShapedDraweeView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvAgeBadge;
      TextView tvAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeBadge == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRatingValue;
      TextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingValue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      return new ItemDiscoverPlayerSmallBinding((RelativeLayout) rootView, cvCreate, flFollow,
          frameLayout, ivPlayer, llButtons, ratingBar, rlMain, rlUser, tvAgeBadge, tvCityName,
          tvFollow, tvInvite, tvName, tvRatingValue, view, viewShield);
    }
    // Reached only through a break, so id always holds the failed lookup. getResourceName gives
    // the full name in "package:type/entry" form, e.g. "com.rennotec:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying the resource name, so a layout that lacks,
    // say, tvName fails here with that id in the message rather than later at a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
