/*
 * Binds the fragment_leaderboard layout with plain view binding. bind looks up each required child
 * by id, and the private constructor stores the results as public final fields alongside the
 * RelativeLayout root that getRoot returns. Both inflate overloads inflate without attaching, then
 * add the view to the parent themselves if asked, and finish by calling bind. The lookups run in a
 * fixed order inside a labelled block, and the first absent view jumps to an error path that turns
 * its id into a resource name. No data-binding runtime, variables or dirty state are involved, so
 * a binding does not change after construction.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class FragmentLeaderboardBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view passed to it to RelativeLayout only after
   * every child lookup has succeeded, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final FrameLayout flClub;

  @NonNull
  public final FrameLayout flGlobal;

  @NonNull
  public final FrameLayout flSaudi;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This field's type is the app's own ShapedDraweeView. Because findChildViewById's result is
   * cast to the declared type, the view with id ivPeople must be that class or a subclass.
   */
  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvMatches;

  @NonNull
  public final AppCompatSeekBar seekPayment;

  @NonNull
  public final ConstraintLayout stickyView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvByMonth;

  @NonNull
  public final TextView tvByRound;

  @NonNull
  public final TextView tvClub;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMatches;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNextLevelCoins;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProcessBar;

  @NonNull
  public final TextView tvRisingStar;

  @NonNull
  public final TextView tvStanding;

  @NonNull
  public final View viewShield;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentLeaderboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clMain,
      @NonNull FrameLayout flClub, @NonNull FrameLayout flGlobal, @NonNull FrameLayout flSaudi,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivGift, @NonNull ImageView ivLogo,
      @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llNoData, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlUser, @NonNull RecyclerView rvMatches,
      @NonNull AppCompatSeekBar seekPayment, @NonNull ConstraintLayout stickyView,
      @NonNull TextView tvAll, @NonNull TextView tvByMonth, @NonNull TextView tvByRound,
      @NonNull TextView tvClub, @NonNull TextView tvCoins, @NonNull TextView tvLevel,
      @NonNull TextView tvMatches, @NonNull TextView tvName, @NonNull TextView tvNextLevelCoins,
      @NonNull TextView tvNoDataSecond, @NonNull TextView tvPoints, @NonNull TextView tvPosition,
      @NonNull TextView tvProcessBar, @NonNull TextView tvRisingStar, @NonNull TextView tvStanding,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clMain = clMain;
    this.flClub = flClub;
    this.flGlobal = flGlobal;
    this.flSaudi = flSaudi;
    this.frameLayout = frameLayout;
    this.ivGift = ivGift;
    this.ivLogo = ivLogo;
    this.ivPeople = ivPeople;
    this.llNoData = llNoData;
    this.llTop = llTop;
    this.rlUser = rlUser;
    this.rvMatches = rvMatches;
    this.seekPayment = seekPayment;
    this.stickyView = stickyView;
    this.tvAll = tvAll;
    this.tvByMonth = tvByMonth;
    this.tvByRound = tvByRound;
    this.tvClub = tvClub;
    this.tvCoins = tvCoins;
    this.tvLevel = tvLevel;
    this.tvMatches = tvMatches;
    this.tvName = tvName;
    this.tvNextLevelCoins = tvNextLevelCoins;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
    this.tvProcessBar = tvProcessBar;
    this.tvRisingStar = tvRisingStar;
    this.tvStanding = tvStanding;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and no parent is used to resolve the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot so the returned view is the layout root itself, which
    // bind needs, rather than the parent. A non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    // Attachment is done here by hand. When attachToParent is true, parent must be non-null,
    // because addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Every lookup that succeeds falls through to the constructor call at the end of the block.
    // Any break skips straight to the error path below, with id still holding the id of the lookup
    // that failed.
    missingId: {
      // id is set before each lookup so that after a break it names the missing view. For example,
      // if appBar and clMain exist but flClub does not, the block exits with id equal to
      // R.id.flClub.
      id = R.id.appBar;
      // findChildViewById searches under rootView and returns null when no descendant carries the
      // id; a non-null result is cast to the declared type.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clMain;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.flClub;
      FrameLayout flClub = ViewBindings.findChildViewById(rootView, id);
      if (flClub == null) {
        break missingId;
      }

      id = R.id.flGlobal;
      FrameLayout flGlobal = ViewBindings.findChildViewById(rootView, id);
      if (flGlobal == null) {
        break missingId;
      }

      id = R.id.flSaudi;
      FrameLayout flSaudi = ViewBindings.findChildViewById(rootView, id);
      if (flSaudi == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      // ivPeople is checked in sequence like the others; a view with this id but the wrong class
      // fails the cast here, not at the null check.
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rvMatches;
      RecyclerView rvMatches = ViewBindings.findChildViewById(rootView, id);
      if (rvMatches == null) {
        break missingId;
      }

      id = R.id.seekPayment;
      AppCompatSeekBar seekPayment = ViewBindings.findChildViewById(rootView, id);
      if (seekPayment == null) {
        break missingId;
      }

      id = R.id.stickyView;
      ConstraintLayout stickyView = ViewBindings.findChildViewById(rootView, id);
      if (stickyView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvByMonth;
      TextView tvByMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvByMonth == null) {
        break missingId;
      }

      id = R.id.tvByRound;
      TextView tvByRound = ViewBindings.findChildViewById(rootView, id);
      if (tvByRound == null) {
        break missingId;
      }

      id = R.id.tvClub;
      TextView tvClub = ViewBindings.findChildViewById(rootView, id);
      if (tvClub == null) {
        break missingId;
      }

      id = R.id.tvCoins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMatches;
      TextView tvMatches = ViewBindings.findChildViewById(rootView, id);
      if (tvMatches == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNextLevelCoins;
      TextView tvNextLevelCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelCoins == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvProcessBar;
      TextView tvProcessBar = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessBar == null) {
        break missingId;
      }

      id = R.id.tvRisingStar;
      TextView tvRisingStar = ViewBindings.findChildViewById(rootView, id);
      if (tvRisingStar == null) {
        break missingId;
      }

      id = R.id.tvStanding;
      TextView tvStanding = ViewBindings.findChildViewById(rootView, id);
      if (tvStanding == null) {
        break missingId;
      }

      id = R.id.viewShield;
      // Last of the lookups; its type is plain View, so any widget with this id passes.
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null, so no field of the new binding is ever
      // null.
      return new FragmentLeaderboardBinding((RelativeLayout) rootView, appBar, clMain, flClub,
          flGlobal, flSaudi, frameLayout, ivGift, ivLogo, ivPeople, llNoData, llTop, rlUser,
          rvMatches, seekPayment, stickyView, tvAll, tvByMonth, tvByRound, tvClub, tvCoins, tvLevel,
          tvMatches, tvName, tvNextLevelCoins, tvNoDataSecond, tvPoints, tvPosition, tvProcessBar,
          tvRisingStar, tvStanding, viewShield);
    }
    // getResourceName gives the id in package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view at bind time, instead of handing back a binding that has a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
