/*
 * Declares the data-binding base for the challenge winner layout, which holds a toolbar, a filter
 * area with an icon and an indicator view, a winners RecyclerView and a no-data text. Every
 * factory here ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.challenge_winner_layout. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once by a subclass
 * through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class ChallengeWinnerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View circleFilter;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final RelativeLayout lytFilter;

  @NonNull
  public final RecyclerView rvWinners;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observable fields; the view
   * arguments arrive already resolved by the subclass.
   */
  protected ChallengeWinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View circleFilter, ImageView imgFilter, RelativeLayout lytFilter, RecyclerView rvWinners,
      Toolbar toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleFilter = circleFilter;
    this.imgFilter = imgFilter;
    this.lytFilter = lytFilter;
    this.rvWinners = rvWinners;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static ChallengeWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one; attachToRoot is passed straight
    // through to the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChallengeWinnerLayoutBinding>inflateInternal(inflater, R.layout.challenge_winner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeWinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root carries no parent layout params.
    return ViewDataBinding.<ChallengeWinnerLayoutBinding>inflateInternal(inflater, R.layout.challenge_winner_layout, null, false, component);
  }

  @NonNull
  public static ChallengeWinnerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeWinnerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from challenge_winner_layout, because bind picks
    // the binding class by that layout id.
    return (ChallengeWinnerLayoutBinding)bind(component, view, R.layout.challenge_winner_layout);
  }
}
