/*
 * Exposes the views of the fragment_about_app layout as final fields, so callers can reach them
 * without findViewById. Those views are a root RelativeLayout, a ViewPager with a CircleIndicator,
 * and three TextViews. The inflate overloads build the view tree from that layout, and the bind
 * overloads wrap a tree that is already inflated. Both paths end in ViewDataBinding helpers that
 * return the concrete subclass, which fills these fields through the protected constructor. The
 * forms without a component argument use DataBindingUtil's default component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityAboutApp;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final TextView tvAboutApp1;

  @NonNull
  public final TextView tvAboutApp2;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager vpAboutApp;

  /**
   * Only subclasses call this, and each view is stored once in a final field, so a field can never
   * be pointed at another view.
   */
  protected FragmentAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityAboutApp, CircleIndicator circleIndicator, TextView tvAboutApp1,
      TextView tvAboutApp2, TextView tvSkip, ViewPager vpAboutApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAboutApp = activityAboutApp;
    this.circleIndicator = circleIndicator;
    this.tvAboutApp1 = tvAboutApp1;
    this.tvAboutApp2 = tvAboutApp2;
    this.tvSkip = tvSkip;
    this.vpAboutApp = vpAboutApp;
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the inflated root layout params from that
    // parent without adding it there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return inflateInternal(inflater, R.layout.fragment_about_app, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag leave the view detached, so the caller must add the
    // binding's root where it belongs.
    return inflateInternal(inflater, R.layout.fragment_about_app, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAboutAppBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated fragment_about_app tree.
    return (FragmentAboutAppBinding)bind(bindingComponent, view, R.layout.fragment_about_app);
  }
}
