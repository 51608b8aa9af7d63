/*
 * Declares the typed handle for the rate-player layout: six public final fields hold its views,
 * and static factories either inflate R.layout.fragment_rate_player or attach to an existing view.
 * The overloads without a component fetch DataBindingUtil's default component and hand off to the
 * deprecated component overloads. Those overloads call ViewDataBinding's inflateInternal or bind,
 * and the concrete subclass fills the fields through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.utils.FixedHeightViewPager;

@SuppressWarnings("unchecked")
public abstract class FragmentRatePlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvJoined;

  @NonNull
  public final TextView tvJoinedPlayer;

  @NonNull
  public final FixedHeightViewPager viewPager;

  /**
   * Only subclasses construct this. _localFieldCount tells the base class how many observable
   * fields it tracks, and the view arguments are stored unchanged in the public fields.
   */
  protected FragmentRatePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivView, RelativeLayout rlTop, RecyclerView rvJoined,
      TextView tvJoinedPlayer, FixedHeightViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivView = ivView;
    this.rlTop = rlTop;
    this.rvJoined = rvJoined;
    this.tvJoinedPlayer = tvJoinedPlayer;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through, so with true the inflated tree is added under root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRatePlayerBinding>inflateInternal(inflater, R.layout.fragment_rate_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRatePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRatePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must place the returned
    // binding's root view in a hierarchy itself.
    return ViewDataBinding.<FragmentRatePlayerBinding>inflateInternal(inflater, R.layout.fragment_rate_player, null, false, component);
  }

  public static FragmentRatePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRatePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can produce the binding for fragment_rate_player. The
    // result is then cast to this type.
    return (FragmentRatePlayerBinding)bind(component, view, R.layout.fragment_rate_player);
  }
}
