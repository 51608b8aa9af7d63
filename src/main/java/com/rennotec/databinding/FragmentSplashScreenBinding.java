/*
 * Declares the typed view fields of the splash layout for the data binding library;
 * FragmentSplashScreenBindingImpl maps the views and fills these fields through the protected
 * constructor. Each inflate overload reaches inflateInternal with R.layout.fragment_splash_screen.
 * The overloads without a component argument use DataBindingUtil's default component. bind
 * attaches a binding to a view that is already inflated instead of inflating a new one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.utils.TextureVideoView;

/**
 * Binding for R.layout.fragment_splash_screen. The root, activity_splash_screen, also hosts the
 * old sign-in fragments; rlView holds the splash video, the loader and the sponsor rows.
 */
public abstract class FragmentSplashScreenBinding extends ViewDataBinding {
  /**
   * The root layout itself, which the subclass takes from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout activitySplashScreen;

  @NonNull
  public final ImageView loader;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final RecyclerView rvSplash;

  @NonNull
  public final RecyclerView rvSponsors;

  @NonNull
  public final TextView tvSponser;

  @NonNull
  public final TextureVideoView videoview;

  /**
   * _localFieldCount is the number of observable objects the subclass watches; the splash subclass
   * passes 0.
   */
  protected FragmentSplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activitySplashScreen,
      ImageView loader,
      RelativeLayout rlView,
      RecyclerView rvSplash,
      RecyclerView rvSponsors,
      TextView tvSponser,
      TextureVideoView videoview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySplashScreen = activitySplashScreen;
    this.loader = loader;
    this.rlView = rlView;
    this.rvSplash = rvSplash;
    this.rvSponsors = rvSponsors;
    this.tvSponser = tvSponser;
    this.videoview = videoview;
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentSplashScreenBinding>inflateInternal(inflater, R.layout.fragment_splash_screen, null, false, component);
  }

  public static FragmentSplashScreenBinding bind(@NonNull View view) {
    // Creates the binding for a view inflated from this layout, or returns the one already
    // attached, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_splash_screen layout, tagged layout/fragment_splash_screen_0.
    return (FragmentSplashScreenBinding)bind(component, view, R.layout.fragment_splash_screen);
  }
}
