/*
 * Binds the views of the item_discover_player layout to typed fields so callers can reach each
 * child without repeated lookups. inflate builds the view tree from the layout and hands its root
 * to bind, which looks up every required child by id and passes them all to the private
 * constructor. The root must itself be a MaterialCardView; it is exposed through getRoot and, as
 * the same object, through cvCreate. If any required child is absent, bind throws instead of
 * returning a partly filled binding, so every public field of a returned instance is non-null.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemDiscoverPlayerBinding implements ViewBinding {
  /**
   * Root card of the inflated layout; getRoot returns it, and it is the same object that bind
   * stores in cvCreate.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, not to a child: bind casts the root into this field rather
   * than searching for it.
   */
  @NonNull
  public final MaterialCardView cvCreate;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivPlayer;

  @NonNull
  public final ImageView ivPromoted;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llLower;

  @NonNull
  public final LinearLayout llUpper;

  @NonNull
  public final RelativeLayout lytPerformance;

  @NonNull
  public final LinearLayout lytShare;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvGrinta;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvMom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingValue;

  @NonNull
  public final TextView tvTotm;

  /**
   * view, view1 and view2 are held only as plain View, so callers get no widget-specific methods
   * on them without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewShield;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final TextView tvGoals;

  @NonNull
  public final TextView tvAssists;

  @NonNull
  public final TextView tvNutmegs;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null; it just stores each reference, and the first two arguments are the same card.
   */
  private ItemDiscoverPlayerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvCreate, @NonNull FrameLayout flFollow,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield,
      @NonNull ShapedDraweeView ivPlayer, @NonNull ImageView ivPromoted, @NonNull ImageView ivShare,
      @NonNull LinearLayout llLower, @NonNull LinearLayout llUpper,
      @NonNull RelativeLayout lytPerformance, @NonNull LinearLayout lytShare,
      @NonNull RatingBar ratingBar, @NonNull RelativeLayout rlUser, @NonNull TextView tvAddress,
      @NonNull TextView tvFollow, @NonNull TextView tvGames, @NonNull TextView tvGrinta,
      @NonNull TextView tvInvite, @NonNull TextView tvMom, @NonNull TextView tvName,
      @NonNull TextView tvPosition, @NonNull TextView tvRating, @NonNull TextView tvRatingValue,
      @NonNull TextView tvTotm, @NonNull View view, @NonNull View view1, @NonNull View view2,
      @NonNull View viewShield, @NonNull AVLoadingIndicatorView progress,
      @NonNull TextView tvGoals, @NonNull TextView tvAssists, @NonNull TextView tvNutmegs) {
    this.rootView = rootView;
    this.cvCreate = cvCreate;
    this.flFollow = flFollow;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPlayer = ivPlayer;
    this.ivPromoted = ivPromoted;
    this.ivShare = ivShare;
    this.llLower = llLower;
    this.llUpper = llUpper;
    this.lytPerformance = lytPerformance;
    this.lytShare = lytShare;
    this.ratingBar = ratingBar;
    this.rlUser = rlUser;
    this.tvAddress = tvAddress;
    this.tvFollow = tvFollow;
    this.tvGames = tvGames;
    this.tvGrinta = tvGrinta;
    this.tvInvite = tvInvite;
    this.tvMom = tvMom;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.tvRatingValue = tvRatingValue;
    this.tvTotm = tvTotm;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.viewShield = viewShield;
    this.progress = progress;
    this.tvGoals = tvGoals;
    this.tvAssists = tvAssists;
    this.tvNutmegs = tvNutmegs;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the card passed to the constructor, which is the view that bind was given.
    return rootView;
  }

  @NonNull
  public static ItemDiscoverPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from the layout alone and nothing
    // is attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it would return the
    // parent instead of the new root, and bind would then search the wrong tree; passing the
    // parent still lets it supply layout params for the root.
    View root = inflater.inflate(R.layout.item_discover_player, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the inflated card, which is what
      // bind receives.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverPlayerBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code below; only a run
    // where every lookup succeeds reaches the return inside it. id is always set before its
    // lookup, so after a break it holds the id that failed.
    missingId: {
      id = R.id.cvCreate;
      // The root is taken by cast, not looked up, because findChildViewById searches the root's
      // children rather than the root; a root that is not a MaterialCardView throws
      // ClassCastException here.
      MaterialCardView cvCreate = (MaterialCardView) rootView;

      id = R.id.flFollow;
      // Lookups run in field order and stop at the first miss, so if both flFollow and tvName were
      // absent, only flFollow would be reported.
      FrameLayout flFollow = ViewBindings.findChildViewById(rootView, id);
      if (flFollow == null) {
        break missingId;
      }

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

      id = R.id.ivPlayer;
      ShapedDraweeView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.ivPromoted;
      ImageView ivPromoted = ViewBindings.findChildViewById(rootView, id);
      if (ivPromoted == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llLower;
      LinearLayout llLower = ViewBindings.findChildViewById(rootView, id);
      if (llLower == null) {
        break missingId;
      }

      id = R.id.llUpper;
      LinearLayout llUpper = ViewBindings.findChildViewById(rootView, id);
      if (llUpper == null) {
        break missingId;
      }

      id = R.id.lytPerformance;
      RelativeLayout lytPerformance = ViewBindings.findChildViewById(rootView, id);
      if (lytPerformance == null) {
        break missingId;
      }

      id = R.id.lytShare;
      LinearLayout lytShare = ViewBindings.findChildViewById(rootView, id);
      if (lytShare == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvGames;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tvGrinta;
      TextView tvGrinta = ViewBindings.findChildViewById(rootView, id);
      if (tvGrinta == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMom;
      TextView tvMom = ViewBindings.findChildViewById(rootView, id);
      if (tvMom == null) {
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

      id = R.id.tvRatingValue;
      TextView tvRatingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingValue == null) {
        break missingId;
      }

      id = R.id.tvTotm;
      TextView tvTotm = ViewBindings.findChildViewById(rootView, id);
      if (tvTotm == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      TextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tvAssists;
      TextView tvAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }

      id = R.id.tvNutmegs;
      TextView tvNutmegs = ViewBindings.findChildViewById(rootView, id);
      if (tvNutmegs == null) {
        break missingId;
      }

      // Reached only when all 31 child lookups found a view; the root is cast again, giving the
      // same card that cvCreate holds.
      return new ItemDiscoverPlayerBinding((MaterialCardView) rootView, cvCreate, flFollow,
          frameLayout, ivBgShield, ivPlayer, ivPromoted, ivShare, llLower, llUpper, lytPerformance,
          lytShare, ratingBar, rlUser, tvAddress, tvFollow, tvGames, tvGrinta, tvInvite, tvMom,
          tvName, tvPosition, tvRating, tvRatingValue, tvTotm, view, view1, view2, viewShield, progress,
          tvGoals, tvAssists, tvNutmegs);
    }
    // getResourceName turns the numeric id into its resource name, so a missing tvName is reported
    // by that name rather than as a number; an id unknown to the resources would make this call
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never hold a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
