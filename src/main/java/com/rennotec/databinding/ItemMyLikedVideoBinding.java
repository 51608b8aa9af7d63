/*
 * Holds typed references to the views of the item_my_liked_video layout, so callers can reach each
 * one without repeated findViewById calls. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up every child view by id in a fixed order and calls the private
 * constructor only once all of them are found, so any instance that exists has every field set. If
 * any lookup fails, bind throws a NullPointerException that names the missing view's resource
 * name, and no instance is created.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.SocialTextView;
import com.like.LikeButton;

import me.relex.circleindicator.CircleIndicator;

/**
 * Each view found is exposed as a public final field. The references never change after
 * construction, so one binding stays tied to one inflated view tree for its whole life.
 */
public final class ItemMyLikedVideoBinding implements ViewBinding {
  /**
   * This is the outer view of the layout, returned by getRoot. bind casts the root it receives to
   * LinearLayout, so if the layout's top element is any other type, bind fails with a
   * ClassCastException instead of the missing-view message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CardView cvListDetail;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final LinearLayout llAssist;

  @NonNull
  public final LinearLayout llGoals;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of searching for
   * it, because ViewBindings.findChildViewById searches only below rootView and would never return
   * rootView itself.
   */
  @NonNull
  public final LinearLayout llGone;

  @NonNull
  public final LinearLayout llNutmegs;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlScore;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RelativeLayout rlpager;

  @NonNull
  public final TextView tvAssist;

  @NonNull
  public final SocialTextView tvDescription;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvMyTeam;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNutmegs;

  @NonNull
  public final TextView tvOpponent;

  @NonNull
  public final TextView tvPosted;

  @NonNull
  public final SocialTextView tvText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewShield;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded. It stores the references exactly as bind passes them, and the argument order must
   * match bind's call position by position.
   */
  private ItemMyLikedVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull CardView cvListDetail,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield, @NonNull ImageView ivComments,
      @NonNull LikeButton ivLike, @NonNull ShapedDraweeView ivUser, @NonNull LinearLayout llAssist,
      @NonNull LinearLayout llGoals, @NonNull LinearLayout llGone,
      @NonNull LinearLayout llNutmegs, @NonNull LinearLayout llScore,
      @NonNull AVLoadingIndicatorView progress, @NonNull RelativeLayout rlLike,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlScore,
      @NonNull RelativeLayout rlUser, @NonNull RelativeLayout rlpager, @NonNull TextView tvAssist,
      @NonNull SocialTextView tvDescription, @NonNull TextView tvGoal, @NonNull TextView tvMyTeam,
      @NonNull TextView tvName, @NonNull TextView tvNutmegs, @NonNull TextView tvOpponent,
      @NonNull TextView tvPosted, @NonNull SocialTextView tvText, @NonNull TextView tvTime,
      @NonNull View view, @NonNull View viewOverlay, @NonNull ViewPager viewPager,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.cvListDetail = cvListDetail;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivComments = ivComments;
    this.ivLike = ivLike;
    this.ivUser = ivUser;
    this.llAssist = llAssist;
    this.llGoals = llGoals;
    this.llGone = llGone;
    this.llNutmegs = llNutmegs;
    this.llScore = llScore;
    this.progress = progress;
    this.rlLike = rlLike;
    this.rlMain = rlMain;
    this.rlScore = rlScore;
    this.rlUser = rlUser;
    this.rlpager = rlpager;
    this.tvAssist = tvAssist;
    this.tvDescription = tvDescription;
    this.tvGoal = tvGoal;
    this.tvMyTeam = tvMyTeam;
    this.tvName = tvName;
    this.tvNutmegs = tvNutmegs;
    this.tvOpponent = tvOpponent;
    this.tvPosted = tvPosted;
    this.tvText = tvText;
    this.tvTime = tvTime;
    this.view = view;
    this.viewOverlay = viewOverlay;
    this.viewPager = viewPager;
    this.viewShield = viewShield;
  }

  /**
   * Returns the same LinearLayout that bind received, typed as LinearLayout so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ItemMyLikedVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyLikedVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the inflated root itself
    // rather than the parent. When a parent is given, it still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_my_liked_video, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the expected views one by one and stops at the first one that is missing. Views later in
   * the order are then never searched, so the error always reports the earliest missing id in this
   * order.
   */
  @NonNull
  public static ItemMyLikedVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception can name the missing view.
    int id;
    // This is a labeled block: any failed lookup breaks out past the return, so the code after the
    // block runs only on failure. For example, if ivLike is absent, id still holds R.id.ivLike
    // when the break happens, and the message ends with that id's name in package:id/ivLike form.
    missingId: {
      id = R.id.circleIndicator;
      // findChildViewById searches the children of rootView, and the result is assigned straight
      // to the declared view type. So a view with the right id but a different class fails with a
      // ClassCastException, not a null.
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.cvListDetail;
      CardView cvListDetail = ViewBindings.findChildViewById(rootView, id);
      if (cvListDetail == null) {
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

      id = R.id.ivComments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.ivLike;
      LikeButton ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ShapedDraweeView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llAssist;
      LinearLayout llAssist = ViewBindings.findChildViewById(rootView, id);
      if (llAssist == null) {
        break missingId;
      }

      id = R.id.llGoals;
      LinearLayout llGoals = ViewBindings.findChildViewById(rootView, id);
      if (llGoals == null) {
        break missingId;
      }

      // llGone is the root layout itself
      LinearLayout llGone = (LinearLayout) rootView;

      id = R.id.llNutmegs;
      LinearLayout llNutmegs = ViewBindings.findChildViewById(rootView, id);
      if (llNutmegs == null) {
        break missingId;
      }

      id = R.id.llScore;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlLike;
      RelativeLayout rlLike = ViewBindings.findChildViewById(rootView, id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rlScore;
      RelativeLayout rlScore = ViewBindings.findChildViewById(rootView, id);
      if (rlScore == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rlpager;
      RelativeLayout rlpager = ViewBindings.findChildViewById(rootView, id);
      if (rlpager == null) {
        break missingId;
      }

      id = R.id.tvAssist;
      TextView tvAssist = ViewBindings.findChildViewById(rootView, id);
      if (tvAssist == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      SocialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvGoal;
      TextView tvGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvGoal == null) {
        break missingId;
      }

      id = R.id.tvMyTeam;
      TextView tvMyTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTeam == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNutmegs;
      TextView tvNutmegs = ViewBindings.findChildViewById(rootView, id);
      if (tvNutmegs == null) {
        break missingId;
      }

      id = R.id.tvOpponent;
      TextView tvOpponent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpponent == null) {
        break missingId;
      }

      id = R.id.tvPosted;
      TextView tvPosted = ViewBindings.findChildViewById(rootView, id);
      if (tvPosted == null) {
        break missingId;
      }

      id = R.id.tvText;
      SocialTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // This point is reached only when every lookup returned non-null. The root is passed twice,
      // once as rootView and once as llGone.
      return new ItemMyLikedVideoBinding((LinearLayout) rootView, circleIndicator, cvListDetail,
          frameLayout, ivBgShield, ivComments, ivLike, ivUser, llAssist, llGoals, llGone,
          llNutmegs, llScore, progress, rlLike, rlMain, rlScore, rlUser, rlpager, tvAssist,
          tvDescription, tvGoal, tvMyTeam, tvName, tvNutmegs, tvOpponent, tvPosted, tvText, tvTime,
          view, viewOverlay, viewPager, viewShield);
    }
    // Turns the numeric id into its resource name so that the message identifies the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
