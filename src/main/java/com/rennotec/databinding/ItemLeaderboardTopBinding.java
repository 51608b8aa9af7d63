/*
 * View binding for the leaderboard top item layout, whose root is a LinearLayout holding thirty
 * views with ids, in ten triples suffixed One, Two and Three. The inflate overloads inflate the
 * layout and hand its root to bind. bind looks up every view by id and either builds the binding
 * or throws a NullPointerException naming the first id not found. The private constructor only
 * stores the views, so each public field is non-null on any instance, and the root is kept apart
 * from the fields instead of being one of them.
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

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemLeaderboardTopBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the player item binding, the root is not also exposed as a public
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the three flMain views is a FrameLayout looked up by its own id; nothing in this class
   * sets their content.
   */
  @NonNull
  public final FrameLayout flMainOne;

  @NonNull
  public final FrameLayout flMainThree;

  @NonNull
  public final FrameLayout flMainTwo;

  /**
   * The count frames put the suffix in the middle of the name, as in flOneCount, so they sort
   * apart from the flMain triple in the constructor and in bind.
   */
  @NonNull
  public final FrameLayout flOneCount;

  @NonNull
  public final FrameLayout flThreeCount;

  @NonNull
  public final FrameLayout flTwoCount;

  @NonNull
  public final FrameLayout frameLayoutOne;

  @NonNull
  public final FrameLayout frameLayoutThree;

  @NonNull
  public final FrameLayout frameLayoutTwo;

  /**
   * ShapedDraweeView is this project's custom view class; the lookups in bind cast to it, so the
   * layout must declare that class under these ids.
   */
  @NonNull
  public final ShapedDraweeView ivPeopleOne;

  @NonNull
  public final ShapedDraweeView ivPeopleThree;

  @NonNull
  public final ShapedDraweeView ivPeopleTwo;

  /**
   * Team logo views are plain ImageViews, so any ImageView subclass in the layout also satisfies
   * the cast in bind.
   */
  @NonNull
  public final ImageView ivTeamLogoOne;

  @NonNull
  public final ImageView ivTeamLogoThree;

  @NonNull
  public final ImageView ivTeamLogoTwo;

  /**
   * rlMain and rlUser form two separate RelativeLayout triples, each view looked up by a distinct
   * id.
   */
  @NonNull
  public final RelativeLayout rlMainOne;

  @NonNull
  public final RelativeLayout rlMainThree;

  @NonNull
  public final RelativeLayout rlMainTwo;

  @NonNull
  public final RelativeLayout rlUserOne;

  @NonNull
  public final RelativeLayout rlUserThree;

  @NonNull
  public final RelativeLayout rlUserTwo;

  /**
   * Name and points views are typed as TextView; subclasses declared in the layout also pass the
   * cast.
   */
  @NonNull
  public final TextView tvNameOne;

  @NonNull
  public final TextView tvNameThree;

  @NonNull
  public final TextView tvNameTwo;

  @NonNull
  public final TextView tvPointsOne;

  @NonNull
  public final TextView tvPointsThree;

  @NonNull
  public final TextView tvPointsTwo;

  /**
   * The viewShield fields are typed as plain View, so the layout may use any view class under
   * these ids.
   */
  @NonNull
  public final View viewShieldOne;

  @NonNull
  public final View viewShieldThree;

  @NonNull
  public final View viewShieldTwo;

  /**
   * Parameters run One, Three, Two within each triple, the same order used at the call in bind;
   * since all views of one triple share a type, swapping two arguments still compiles but wires
   * the wrong views.
   */
  private ItemLeaderboardTopBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMainOne,
      @NonNull FrameLayout flMainThree, @NonNull FrameLayout flMainTwo,
      @NonNull FrameLayout flOneCount, @NonNull FrameLayout flThreeCount,
      @NonNull FrameLayout flTwoCount, @NonNull FrameLayout frameLayoutOne,
      @NonNull FrameLayout frameLayoutThree, @NonNull FrameLayout frameLayoutTwo,
      @NonNull ShapedDraweeView ivPeopleOne, @NonNull ShapedDraweeView ivPeopleThree,
      @NonNull ShapedDraweeView ivPeopleTwo, @NonNull ImageView ivTeamLogoOne,
      @NonNull ImageView ivTeamLogoThree, @NonNull ImageView ivTeamLogoTwo,
      @NonNull RelativeLayout rlMainOne, @NonNull RelativeLayout rlMainThree,
      @NonNull RelativeLayout rlMainTwo, @NonNull RelativeLayout rlUserOne,
      @NonNull RelativeLayout rlUserThree, @NonNull RelativeLayout rlUserTwo,
      @NonNull TextView tvNameOne, @NonNull TextView tvNameThree, @NonNull TextView tvNameTwo,
      @NonNull TextView tvPointsOne, @NonNull TextView tvPointsThree, @NonNull TextView tvPointsTwo,
      @NonNull View viewShieldOne, @NonNull View viewShieldThree, @NonNull View viewShieldTwo) {
    this.rootView = rootView;
    this.flMainOne = flMainOne;
    this.flMainThree = flMainThree;
    this.flMainTwo = flMainTwo;
    this.flOneCount = flOneCount;
    this.flThreeCount = flThreeCount;
    this.flTwoCount = flTwoCount;
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutThree = frameLayoutThree;
    this.frameLayoutTwo = frameLayoutTwo;
    this.ivPeopleOne = ivPeopleOne;
    this.ivPeopleThree = ivPeopleThree;
    this.ivPeopleTwo = ivPeopleTwo;
    this.ivTeamLogoOne = ivTeamLogoOne;
    this.ivTeamLogoThree = ivTeamLogoThree;
    this.ivTeamLogoTwo = ivTeamLogoTwo;
    this.rlMainOne = rlMainOne;
    this.rlMainThree = rlMainThree;
    this.rlMainTwo = rlMainTwo;
    this.rlUserOne = rlUserOne;
    this.rlUserThree = rlUserThree;
    this.rlUserTwo = rlUserTwo;
    this.tvNameOne = tvNameOne;
    this.tvNameThree = tvNameThree;
    this.tvNameTwo = tvNameTwo;
    this.tvPointsOne = tvPointsOne;
    this.tvPointsThree = tvPointsThree;
    this.tvPointsTwo = tvPointsTwo;
    this.viewShieldOne = viewShieldOne;
    this.viewShieldThree = viewShieldThree;
    this.viewShieldTwo = viewShieldTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout inflated for this item, which is the same object that bind received.
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root, which bind needs,
    // while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_leaderboard_top, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardTopBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on failure, it names the view that was not found.
    int id;
    // A null from any of the thirty lookups breaks out here, skips the return and reaches the
    // throw after the block.
    missingId: {
      // Lookups run in the same One, Three, Two order as the constructor, and the first missing id
      // stops the rest.
      id = R.id.flMainOne;
      FrameLayout flMainOne = ViewBindings.findChildViewById(rootView, id);
      if (flMainOne == null) {
        break missingId;
      }

      id = R.id.flMainThree;
      FrameLayout flMainThree = ViewBindings.findChildViewById(rootView, id);
      if (flMainThree == null) {
        break missingId;
      }

      id = R.id.flMainTwo;
      FrameLayout flMainTwo = ViewBindings.findChildViewById(rootView, id);
      if (flMainTwo == null) {
        break missingId;
      }

      id = R.id.flOneCount;
      FrameLayout flOneCount = ViewBindings.findChildViewById(rootView, id);
      if (flOneCount == null) {
        break missingId;
      }

      id = R.id.flThreeCount;
      FrameLayout flThreeCount = ViewBindings.findChildViewById(rootView, id);
      if (flThreeCount == null) {
        break missingId;
      }

      id = R.id.flTwoCount;
      FrameLayout flTwoCount = ViewBindings.findChildViewById(rootView, id);
      if (flTwoCount == null) {
        break missingId;
      }

      id = R.id.frameLayoutOne;
      FrameLayout frameLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutOne == null) {
        break missingId;
      }

      id = R.id.frameLayoutThree;
      FrameLayout frameLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutThree == null) {
        break missingId;
      }

      id = R.id.frameLayoutTwo;
      FrameLayout frameLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutTwo == null) {
        break missingId;
      }

      // The cast to ShapedDraweeView happens at this assignment, so a different view class under
      // this id throws ClassCastException instead of breaking out.
      id = R.id.ivPeopleOne;
      ShapedDraweeView ivPeopleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleOne == null) {
        break missingId;
      }

      id = R.id.ivPeopleThree;
      ShapedDraweeView ivPeopleThree = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleThree == null) {
        break missingId;
      }

      id = R.id.ivPeopleTwo;
      ShapedDraweeView ivPeopleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivPeopleTwo == null) {
        break missingId;
      }

      id = R.id.ivTeamLogoOne;
      ImageView ivTeamLogoOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogoOne == null) {
        break missingId;
      }

      id = R.id.ivTeamLogoThree;
      ImageView ivTeamLogoThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogoThree == null) {
        break missingId;
      }

      id = R.id.ivTeamLogoTwo;
      ImageView ivTeamLogoTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamLogoTwo == null) {
        break missingId;
      }

      id = R.id.rlMainOne;
      RelativeLayout rlMainOne = ViewBindings.findChildViewById(rootView, id);
      if (rlMainOne == null) {
        break missingId;
      }

      id = R.id.rlMainThree;
      RelativeLayout rlMainThree = ViewBindings.findChildViewById(rootView, id);
      if (rlMainThree == null) {
        break missingId;
      }

      id = R.id.rlMainTwo;
      RelativeLayout rlMainTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlMainTwo == null) {
        break missingId;
      }

      id = R.id.rlUserOne;
      RelativeLayout rlUserOne = ViewBindings.findChildViewById(rootView, id);
      if (rlUserOne == null) {
        break missingId;
      }

      id = R.id.rlUserThree;
      RelativeLayout rlUserThree = ViewBindings.findChildViewById(rootView, id);
      if (rlUserThree == null) {
        break missingId;
      }

      id = R.id.rlUserTwo;
      RelativeLayout rlUserTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlUserTwo == null) {
        break missingId;
      }

      id = R.id.tvNameOne;
      TextView tvNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNameOne == null) {
        break missingId;
      }

      id = R.id.tvNameThree;
      TextView tvNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThree == null) {
        break missingId;
      }

      id = R.id.tvNameTwo;
      TextView tvNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTwo == null) {
        break missingId;
      }

      id = R.id.tvPointsOne;
      TextView tvPointsOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsOne == null) {
        break missingId;
      }

      id = R.id.tvPointsThree;
      TextView tvPointsThree = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsThree == null) {
        break missingId;
      }

      id = R.id.tvPointsTwo;
      TextView tvPointsTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsTwo == null) {
        break missingId;
      }

      id = R.id.viewShieldOne;
      View viewShieldOne = ViewBindings.findChildViewById(rootView, id);
      if (viewShieldOne == null) {
        break missingId;
      }

      id = R.id.viewShieldThree;
      View viewShieldThree = ViewBindings.findChildViewById(rootView, id);
      if (viewShieldThree == null) {
        break missingId;
      }

      // This is the last of the thirty lookups; reaching the return below means every view was
      // found.
      id = R.id.viewShieldTwo;
      View viewShieldTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewShieldTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all children were found, so a root of
      // another type fails with ClassCastException at this point.
      return new ItemLeaderboardTopBinding((LinearLayout) rootView, flMainOne, flMainThree,
          flMainTwo, flOneCount, flThreeCount, flTwoCount, frameLayoutOne, frameLayoutThree,
          frameLayoutTwo, ivPeopleOne, ivPeopleThree, ivPeopleTwo, ivTeamLogoOne, ivTeamLogoThree,
          ivTeamLogoTwo, rlMainOne, rlMainThree, rlMainTwo, rlUserOne, rlUserThree, rlUserTwo,
          tvNameOne, tvNameThree, tvNameTwo, tvPointsOne, tvPointsThree, tvPointsTwo, viewShieldOne,
          viewShieldThree, viewShieldTwo);
    }
    // Turns the numeric id into its full package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this NullPointerException instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
