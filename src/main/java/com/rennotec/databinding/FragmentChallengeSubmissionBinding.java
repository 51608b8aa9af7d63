/*
 * Gives typed access to the eleven views of the challenge submission layout and provides the
 * static ways to create that access. Every inflate overload ends in inflateInternal with the
 * fragment_challenge_submission layout id. Both bind overloads end in ViewDataBinding.bind with
 * that same id. A concrete subclass receives the views from the data binding library and passes
 * them to the protected constructor. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take it.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rennotec.R;

public abstract class FragmentChallengeSubmissionBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivSampleVideo;

  @NonNull
  public final ImageView ivToolbar;

  @NonNull
  public final LinearLayout lytPlaceHolder;

  @NonNull
  public final RelativeLayout lytSampleVideo;

  @NonNull
  public final LinearLayout lytTopView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShowSample;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameter order must match the arguments the subclass passes: the three ImageViews, or the
   * two LinearLayouts, could be swapped without any cast failing.
   */
  protected FragmentChallengeSubmissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fab, ImageView ivBg, ImageView ivSampleVideo,
      ImageView ivToolbar, LinearLayout lytPlaceHolder, RelativeLayout lytSampleVideo,
      LinearLayout lytTopView, SwipeRefreshLayout swipe, Toolbar toolbar, TextView tvShowSample,
      ViewPager2 viewPager) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.ivBg = ivBg;
    this.ivSampleVideo = ivSampleVideo;
    this.ivToolbar = ivToolbar;
    this.lytPlaceHolder = lytPlaceHolder;
    this.lytSampleVideo = lytSampleVideo;
    this.lytTopView = lytTopView;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvShowSample = tvShowSample;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentChallengeSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the returned view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentChallengeSubmissionBinding>inflateInternal(inflater, R.layout.fragment_challenge_submission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChallengeSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChallengeSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeSubmissionBinding>inflateInternal(inflater, R.layout.fragment_challenge_submission, null, false, component);
  }

  public static FragmentChallengeSubmissionBinding bind(@NonNull View view) {
    // The view must be the root of an already-inflated fragment_challenge_submission layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeSubmissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout id is of this type.
    return (FragmentChallengeSubmissionBinding)bind(component, view, R.layout.fragment_challenge_submission);
  }
}
