/*
 * Resolves the views of item_vote_man_of_the_match_new into typed fields. Both inflate overloads
 * build the tree and call bind, which looks up eight child views in a fixed order and throws on
 * the first one that is missing. clMain is not searched for, because it is the root view itself.
 * As a result, clMain and getRoot() return the same ConstraintLayout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemVoteManOfTheMatchNewBinding implements ViewBinding {
  /**
   * Same object as clMain; both come from casting the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * Taken from the root by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, so any widget type carrying the id view is accepted by bind.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this; rootView and clMain arrive as the same object.
   */
  private ItemVoteManOfTheMatchNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbSelect, @NonNull ConstraintLayout clMain,
      @NonNull FrameLayout frameLayout, @NonNull ShapedDraweeView ivPeople,
      @NonNull LinearLayout llPosition, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvPosition, @NonNull TextView tvRate, @NonNull TextView tvUserName,
      @NonNull View view) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.clMain = clMain;
    this.frameLayout = frameLayout;
    this.ivPeople = ivPeople;
    this.llPosition = llPosition;
    this.rlUser = rlUser;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoteManOfTheMatchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoteManOfTheMatchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false builds layout params for it without attaching; the attach happens
    // below.
    View root = inflater.inflate(R.layout.item_vote_man_of_the_match_new, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoteManOfTheMatchNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the missing view.
    missingId: {
      id = R.id.cbSelect;
      AppCompatCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken directly. If the root
      // is not a ConstraintLayout, this cast throws ClassCastException before frameLayout is
      // looked up. id is not changed by this step.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llPosition;
      LinearLayout llPosition = ViewBindings.findChildViewById(rootView, id);
      if (llPosition == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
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

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This second cast yields the same object already held in clMain.
      return new ItemVoteManOfTheMatchNewBinding((ConstraintLayout) rootView, cbSelect, clMain,
          frameLayout, ivPeople, llPosition, rlUser, tvPosition, tvRate, tvUserName, view);
    }
    // For example, an absent tvRate leaves id at R.id.tvRate, and the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
