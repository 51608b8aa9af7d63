/*
 * Gives typed access to the five views of the item_challenge_stat layout, which is rooted at a
 * CardView, plus static calls that inflate that layout or bind an existing view. Overloads without
 * a component forward to the component-taking ones with DataBindingUtil's default. Those hand
 * R.layout.item_challenge_stat to ViewDataBinding to build the concrete binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemChallengeStatBinding extends ViewDataBinding {
  /**
   * Root of the item layout, which the subclass fills from slot 0 of its mapped views.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvVideosCount;

  protected ItemChallengeStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, ImageView ivChallenge, ImageView ivType, TextView tvChallengeName,
      TextView tvVideosCount) {
    // The four child views follow the root in field-name order, and callers must keep that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivChallenge = ivChallenge;
    this.ivType = ivType;
    this.tvChallengeName = tvChallengeName;
    this.tvVideosCount = tvVideosCount;
  }

  @NonNull
  public static ItemChallengeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, which suits list rows that
    // are added to their parent later.
    return ViewDataBinding.<ItemChallengeStatBinding>inflateInternal(inflater, R.layout.item_challenge_stat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the inflated card gets no parent layout params.
    return ViewDataBinding.<ItemChallengeStatBinding>inflateInternal(inflater, R.layout.item_challenge_stat, null, false, component);
  }

  public static ItemChallengeStatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeStatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ItemChallengeStatBinding)bind(component, view, R.layout.item_challenge_stat);
  }
}
