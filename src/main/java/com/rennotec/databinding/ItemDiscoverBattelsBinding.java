/*
 * Wraps the inflated item_discover_battels layout, whose MaterialCardView root is exposed both
 * through getRoot and as cvBattle, plus thirteen child views. Several of these come in pairs with
 * the suffixes 2 and Tagged. inflate creates the tree unattached, adds it to the parent when
 * asked, and hands the root to bind. bind resolves the children in declaration order and either
 * builds the binding or throws a NullPointerException naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemDiscoverBattelsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; both fields are filled from the single view passed to bind.
   */
  @NonNull
  public final MaterialCardView cvBattle;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayoutTagged;

  @NonNull
  public final ShapedDraweeView ivUser2;

  @NonNull
  public final ShapedDraweeView ivUserTagged;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlUserLayout2;

  @NonNull
  public final RelativeLayout rlUserLayoutTagged;

  @NonNull
  public final TextView tvChallengeRequest;

  @NonNull
  public final TextView tvVoteNow;

  /**
   * Plain View fields accept any view class that carries the matching id.
   */
  @NonNull
  public final View viewShield2;

  @NonNull
  public final View viewShieldTagged;

  /**
   * Private, so only bind constructs instances, and only after every lookup has returned a view.
   */
  private ItemDiscoverBattelsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvBattle, @NonNull FrameLayout frameLayout2,
      @NonNull FrameLayout frameLayoutTagged, @NonNull ShapedDraweeView ivUser2,
      @NonNull ShapedDraweeView ivUserTagged, @NonNull ImageView ivVideo, @NonNull ImageView ivVs,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlUserLayout2,
      @NonNull RelativeLayout rlUserLayoutTagged, @NonNull TextView tvChallengeRequest,
      @NonNull TextView tvVoteNow, @NonNull View viewShield2, @NonNull View viewShieldTagged) {
    this.rootView = rootView;
    this.cvBattle = cvBattle;
    this.frameLayout2 = frameLayout2;
    this.frameLayoutTagged = frameLayoutTagged;
    this.ivUser2 = ivUser2;
    this.ivUserTagged = ivUserTagged;
    this.ivVideo = ivVideo;
    this.ivVs = ivVs;
    this.llBottom = llBottom;
    this.rlUserLayout2 = rlUserLayout2;
    this.rlUserLayoutTagged = rlUserLayoutTagged;
    this.tvChallengeRequest = tvChallengeRequest;
    this.tvVoteNow = tvVoteNow;
    this.viewShield2 = viewShield2;
    this.viewShieldTagged = viewShieldTagged;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBattelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root are not applied and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBattelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the card itself rather than the parent, which
    // bind depends on. Attaching happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_battels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBattelsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so after a break it identifies the missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, so cvBattle can never be reported missing; a root
      // that is not a MaterialCardView throws ClassCastException before any id is set.
      MaterialCardView cvBattle = (MaterialCardView) rootView;

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.frameLayoutTagged;
      FrameLayout frameLayoutTagged = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTagged == null) {
        break missingId;
      }

      id = R.id.ivUser2;
      ShapedDraweeView ivUser2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUser2 == null) {
        break missingId;
      }

      id = R.id.ivUserTagged;
      ShapedDraweeView ivUserTagged = ViewBindings.findChildViewById(rootView, id);
      if (ivUserTagged == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.ivVs;
      ImageView ivVs = ViewBindings.findChildViewById(rootView, id);
      if (ivVs == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rlUserLayout2;
      RelativeLayout rlUserLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLayout2 == null) {
        break missingId;
      }

      id = R.id.rlUserLayoutTagged;
      RelativeLayout rlUserLayoutTagged = ViewBindings.findChildViewById(rootView, id);
      if (rlUserLayoutTagged == null) {
        break missingId;
      }

      id = R.id.tvChallengeRequest;
      TextView tvChallengeRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeRequest == null) {
        break missingId;
      }

      id = R.id.tvVoteNow;
      TextView tvVoteNow = ViewBindings.findChildViewById(rootView, id);
      if (tvVoteNow == null) {
        break missingId;
      }

      id = R.id.viewShield2;
      View viewShield2 = ViewBindings.findChildViewById(rootView, id);
      if (viewShield2 == null) {
        break missingId;
      }

      id = R.id.viewShieldTagged;
      View viewShieldTagged = ViewBindings.findChildViewById(rootView, id);
      if (viewShieldTagged == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootView is passed twice, once as the
      // root and once as cvBattle.
      return new ItemDiscoverBattelsBinding((MaterialCardView) rootView, cvBattle, frameLayout2,
          frameLayoutTagged, ivUser2, ivUserTagged, ivVideo, ivVs, llBottom, rlUserLayout2,
          rlUserLayoutTagged, tvChallengeRequest, tvVoteNow, viewShield2, viewShieldTagged);
    }
    // For example, if ivVs is missing, the five earlier lookups succeed, id holds R.id.ivVs, and
    // the thrown message ends with that view's resource name. Views after ivVs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
