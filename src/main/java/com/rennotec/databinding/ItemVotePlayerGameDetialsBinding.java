/*
 * Abstract data-binding class for the item_vote_player_game_detials layout that exposes twenty-one
 * typed views. The data binding library builds a concrete subclass that finds the views and passes
 * them to the protected constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads go through
 * ViewDataBinding.bind. Overloads without a component argument supply DataBindingUtil's default
 * component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ItemVotePlayerGameDetialsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivImage;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LinearLayout lytName;

  @NonNull
  public final RelativeLayout lytNoVoters;

  @NonNull
  public final RelativeLayout lytPic;

  @NonNull
  public final RelativeLayout lytProgress;

  /**
   * A view from the circular progress bar library, not the platform ProgressBar, so its own API
   * sets progress.
   */
  @NonNull
  public final CircularProgressBar progress;

  @NonNull
  public final RelativeLayout rlViewVoters;

  /**
   * A RecyclerView inside the item; its adapter and layout manager must be set by the caller
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView rvCircularImage;

  @NonNull
  public final TextView tvCount;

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

  /**
   * viewCard, viewGrey and viewShield are plain Views, so the layout may use any widget type for
   * them.
   */
  @NonNull
  public final View viewCard;

  @NonNull
  public final View viewGrey;

  @NonNull
  public final View viewShield;

  /**
   * Views arrive in alphabetical order of their ids; _localFieldCount is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ItemVotePlayerGameDetialsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView ivBgShield, ShapedDraweeView ivImage,
      ImageView ivStar, LinearLayout lytName, RelativeLayout lytNoVoters, RelativeLayout lytPic,
      RelativeLayout lytProgress, CircularProgressBar progress, RelativeLayout rlViewVoters,
      RecyclerView rvCircularImage, TextView tvCount, TextView tvNoVoters, TextView tvPercentage,
      TextView tvPosition, TextView tvRating, TextView tvText, TextView tvView, View viewCard,
      View viewGrey, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivImage = ivImage;
    this.ivStar = ivStar;
    this.lytName = lytName;
    this.lytNoVoters = lytNoVoters;
    this.lytPic = lytPic;
    this.lytProgress = lytProgress;
    this.progress = progress;
    this.rlViewVoters = rlViewVoters;
    this.rvCircularImage = rvCircularImage;
    this.tvCount = tvCount;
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
  public static ItemVotePlayerGameDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotePlayerGameDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout, attaches to root only when attachToRoot is true, and
    // returns the binding it creates for the layout.
    return ViewDataBinding.<ItemVotePlayerGameDetialsBinding>inflateInternal(inflater, R.layout.item_vote_player_game_detials, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVotePlayerGameDetialsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, producing a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVotePlayerGameDetialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view is built without layout params from a parent and stays
    // unattached.
    return ViewDataBinding.<ItemVotePlayerGameDetialsBinding>inflateInternal(inflater, R.layout.item_vote_player_game_detials, null, false, component);
  }

  public static ItemVotePlayerGameDetialsBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVotePlayerGameDetialsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library returning a binding created for this layout id.
    return (ItemVotePlayerGameDetialsBinding)bind(component, view, R.layout.item_vote_player_game_detials);
  }
}
