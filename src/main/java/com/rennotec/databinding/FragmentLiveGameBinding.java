/*
 * Gives typed access to the live-game layout. Thirteen public fields hold its images, rating bar
 * and text views, and a concrete subclass sets them once through the protected constructor.
 * Callers get an instance by inflating R.layout.fragment_live_game, optionally into a parent, or
 * by binding a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentLiveGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvBookNext;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDis;

  @NonNull
  public final TextView tvRateCount;

  @NonNull
  public final TextView tvRateValueReview;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in alphabetical field order, ivChat first and tvTitle last. Ten of them are
   * TextViews, so passing two of those in swapped positions still compiles and runs but wires each
   * field to the other view.
   */
  protected FragmentLiveGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChat, ImageView ivGame, RatingBar ratingBar, TextView tvBookNext, TextView tvCall,
      TextView tvDate, TextView tvFieldName, TextView tvOrgName, TextView tvPrice,
      TextView tvPriceDis, TextView tvRateCount, TextView tvRateValueReview, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChat = ivChat;
    this.ivGame = ivGame;
    this.ratingBar = ratingBar;
    this.tvBookNext = tvBookNext;
    this.tvCall = tvCall;
    this.tvDate = tvDate;
    this.tvFieldName = tvFieldName;
    this.tvOrgName = tvOrgName;
    this.tvPrice = tvPrice;
    this.tvPriceDis = tvPriceDis;
    this.tvRateCount = tvRateCount;
    this.tvRateValueReview = tvRateValueReview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given and attachToRoot is false, the inflater still sizes the new root from
    // root's layout params but does not add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveGameBinding>inflateInternal(inflater, R.layout.fragment_live_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentLiveGameBinding>inflateInternal(inflater, R.layout.fragment_live_game, null, false, component);
  }

  public static FragmentLiveGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands this layout id to the library so it builds the fragment_live_game binding around view.
    return (FragmentLiveGameBinding)bind(component, view, R.layout.fragment_live_game);
  }
}
