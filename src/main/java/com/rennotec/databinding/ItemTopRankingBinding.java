/*
 * Holds typed references to the views of the top-ranking item, found by id under a RelativeLayout
 * root. Both inflate overloads inflate the layout and pass its root to bind. bind looks up each of
 * the thirteen child ids in turn, then either builds the binding or throws, naming the first id it
 * could not find. Once built, the binding only exposes those references and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemTopRankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final View viewShield;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field holds a found
   * view.
   */
  private ItemTopRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield, @NonNull ImageView ivStar,
      @NonNull ShapedDraweeView ivUser, @NonNull AVLoadingIndicatorView progress,
      @NonNull RelativeLayout rlItem, @NonNull RelativeLayout rlUser, @NonNull TextView tvCount,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView tvRating,
      @NonNull TextView tvTimes, @NonNull View viewShield) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivStar = ivStar;
    this.ivUser = ivUser;
    this.progress = progress;
    this.rlItem = rlItem;
    this.rlUser = rlUser;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.tvTimes = tvTimes;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, if any, only supplies layout
    // parameters, and addView attaches when asked. attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.item_top_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopRankingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still set to the view that was not found and skips the
    // return, so the code after the block runs.
    missingId: {
      id = R.id.frameLayout;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than reaching the null check.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBgShield;
      ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShield == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      // ivUser must be a ShapedDraweeView; the remaining views follow the same find, check and
      // break pattern.
      id = R.id.ivUser;
      ShapedDraweeView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlItem;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tvTimes;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // Last lookup. Order decides which id is reported when several are absent: if both tvName
      // and viewShield are missing, tvName is named because it is checked first.
      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // rootView itself is not looked up by id, only cast, so a root that is not a RelativeLayout
      // fails here.
      return new ItemTopRankingBinding((RelativeLayout) rootView, frameLayout, ivBgShield, ivStar,
          ivUser, progress, rlItem, rlUser, tvCount, tvName, tvPosition, tvRating, tvTimes,
          viewShield);
    }
    // Turns the numeric id back into its resource name, such as the entry for R.id.tvName, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
