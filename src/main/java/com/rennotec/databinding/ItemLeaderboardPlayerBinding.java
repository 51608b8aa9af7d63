/*
 * View binding for the leaderboard player item layout, whose root is a ConstraintLayout. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each required
 * child by id in a fixed order and either builds the binding from all nine views or throws, naming
 * the first missing id. The constructor only stores the views, so every public field is non-null
 * once an instance exists.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemLeaderboardPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the root view: bind casts rootView itself to fill this field
   * instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final View viewShield;

  private ItemLeaderboardPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivLogo, @NonNull ShapedDraweeView ivPeople, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull TextView tvPoints,
      @NonNull TextView tvPosition, @NonNull View viewShield) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.frameLayout = frameLayout;
    this.ivLogo = ivLogo;
    this.ivPeople = ivPeople;
    this.rlUser = rlUser;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvPoints = tvPoints;
    this.tvPosition = tvPosition;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams from a container and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's root rather than the
    // parent; the parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_leaderboard_player, parent, false);
    // parent must be non-null when attachToParent is true, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardPlayerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the code after the block can name the one that failed.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; only the path where
    // every lookup succeeds returns.
    missingId: {
      // The root itself must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      // The result is cast to the variable's type at assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      return new ItemLeaderboardPlayerBinding((ConstraintLayout) rootView, clMain, frameLayout,
          ivLogo, ivPeople, rlUser, tvLevel, tvName, tvPoints, tvPosition, viewShield);
    }
    // getResourceName turns the numeric id into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
