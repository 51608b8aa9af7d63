/*
 * Gives typed access to the fragment_challenge_landing_grintafy layout: two toolbar images, two
 * lists, a toolbar and a text view held as final fields. Static inflate and bind overloads create
 * the layout or attach to an existing one. Overloads without a component use DataBindingUtil's
 * default component and forward to the deprecated forms. Those leave ViewDataBinding to find and
 * build the concrete subclass for the layout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentChallengeLandingGrintafyBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView tvSponsers;

  /**
   * The concrete binding supplies the six located views and its observable field count; the fields
   * cannot change after this.
   */
  protected FragmentChallengeLandingGrintafyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivToolbar3, ImageView ivToolbarInfo, RecyclerView rvSponsors,
      RecyclerView rvStats, Toolbar toolbar, TextView tvSponsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbar3 = ivToolbar3;
    this.ivToolbarInfo = ivToolbarInfo;
    this.rvSponsors = rvSponsors;
    this.rvStats = rvStats;
    this.toolbar = toolbar;
    this.tvSponsers = tvSponsers;
  }

  @NonNull
  public static FragmentChallengeLandingGrintafyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeLandingGrintafyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters when attachToRoot is false; when true, the inflated
    // view is also added to root.
    return ViewDataBinding.<FragmentChallengeLandingGrintafyBinding>inflateInternal(inflater, R.layout.fragment_challenge_landing_grintafy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeLandingGrintafyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is inflated detached and must be added to a hierarchy by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeLandingGrintafyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<FragmentChallengeLandingGrintafyBinding>inflateInternal(inflater, R.layout.fragment_challenge_landing_grintafy, null, false, component);
  }

  public static FragmentChallengeLandingGrintafyBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from fragment_challenge_landing_grintafy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeLandingGrintafyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding returns the binding for this layout, which is cast to this type.
    return (FragmentChallengeLandingGrintafyBinding)bind(component, view, R.layout.fragment_challenge_landing_grintafy);
  }
}
