/*
 * Abstract data-binding base for fragment_challenge_landing, holding the five view references that
 * subclasses receive from the generated mapping. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with this layout's resource id. The overloads without a component use
 * DataBindingUtil's default component, while the deprecated ones let the caller pass one. The
 * concrete subclass that comes back is chosen by the data-binding mapper for that layout id, not
 * here.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentChallengeLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbar3;

  @NonNull
  public final ImageView ivToolbarInfo;

  @NonNull
  public final RecyclerView rvSponsors;

  @NonNull
  public final RecyclerView rvStats;

  @NonNull
  public final Toolbar toolbar;

  protected FragmentChallengeLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbar3, ImageView ivToolbarInfo, RecyclerView rvSponsors,
      RecyclerView rvStats, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields; a subclass passes the
    // number of observables its expressions watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbar3 = ivToolbar3;
    this.ivToolbarInfo = ivToolbarInfo;
    this.rvSponsors = rvSponsors;
    this.rvStats = rvStats;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChallengeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed along untyped for the mapper to build the concrete subclass, and the
    // result is cast to this type.
    return ViewDataBinding.<FragmentChallengeLandingBinding>inflateInternal(inflater, R.layout.fragment_challenge_landing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeLandingBinding>inflateInternal(inflater, R.layout.fragment_challenge_landing, null, false, component);
  }

  @NonNull
  public static FragmentChallengeLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeLandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChallengeLandingBinding)bind(component, view, R.layout.fragment_challenge_landing);
  }
}
