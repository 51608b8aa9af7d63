/*
 * Declares the typed view fields for the item_vote_player_updated layout and the static entry
 * points that produce a binding for it. The constructor only stores the views a subclass passes
 * in; ItemVotePlayerUpdatedBindingImpl extends this class and supplies them from its mapped view
 * tree. Each inflate overload ends in inflateInternal with R.layout.item_vote_player_updated, and
 * each bind overload ends in the base bind with the same layout id. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemVotePlayerUpdatedBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so callers can read them
   * directly without null checks.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivImage;

  @NonNull
  public final ImageView ivStar;

  /**
   * A plain ProgressBar here, unlike the CircularProgressBar passed for the same slot name in the
   * game-details item.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final ConstraintLayout rlUpper;

  @NonNull
  public final RelativeLayout rlViewVoters;

  @NonNull
  public final RecyclerView rvCircularImage;

  @NonNull
  public final TextView tvNoVoters;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View viewCard;

  @NonNull
  public final View viewGrey;

  @NonNull
  public final View viewShield;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ItemVotePlayerUpdatedBindingImpl passes 0. The view parameters arrive in the same order the
   * fields are declared, which the subclass must match when it casts its slots.
   */
  protected ItemVotePlayerUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivBgShield, ShapedDraweeView ivImage, ImageView ivStar,
      ProgressBar progress, RadioButton rbCheck, ConstraintLayout rlUpper,
      RelativeLayout rlViewVoters, RecyclerView rvCircularImage, TextView tvNoVoters,
      TextView tvPercentage, TextView tvPosition, TextView tvRating, TextView tvText,
      TextView tvView, View viewCard, View viewGrey, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivImage = ivImage;
    this.ivStar = ivStar;
    this.progress = progress;
    this.rbCheck = rbCheck;
    this.rlUpper = rlUpper;
    this.rlViewVoters = rlViewVoters;
    this.rvCircularImage = rvCircularImage;
    this.tvNoVoters = tvNoVoters;
    this.tvPercentage = tvPercentage;
    this.tvPosition = tvPosition;
    this.tvRating = tvRating;
    this.tvText = tvText;
    this.tvView = tvView;
    this.viewCard = viewCard;
    this.viewGrey = viewGrey;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemVotePlayerUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotePlayerUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view; the caller is responsible for
    // adding it to a hierarchy.
    return ViewDataBinding.<ItemVotePlayerUpdatedBinding>inflateInternal(inflater, R.layout.item_vote_player_updated, null, false, component);
  }

  @NonNull
  public static ItemVotePlayerUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the root's layout params are resolved against the
    // parent but the view is not added; RecyclerView item views need exactly this, because the
    // list attaches them itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotePlayerUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVotePlayerUpdatedBinding>inflateInternal(inflater, R.layout.item_vote_player_updated, root, attachToRoot, component);
  }

  public static ItemVotePlayerUpdatedBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotePlayerUpdatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind build the binding for this layout; the result is then cast
    // to this type.
    return (ItemVotePlayerUpdatedBinding)bind(component, view, R.layout.item_vote_player_updated);
  }
}
