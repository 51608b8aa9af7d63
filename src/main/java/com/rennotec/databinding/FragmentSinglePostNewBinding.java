/*
 * Holds typed references to the four named views of the fragment_single_post_new layout: a
 * FrameLayout container, a MaterialToolbar, a title TextView and a plain View. The static inflate
 * and bind methods pass that layout id to ViewDataBinding, and a concrete subclass fills in the
 * fields through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

public abstract class FragmentSinglePostNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  /**
   * Views are passed in field order. container and viewTool have different types, while tvTitle is
   * the only TextView.
   */
  protected FragmentSinglePostNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, MaterialToolbar toolbar, TextView tvTitle, View viewTool) {
    // The superclass is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  @NonNull
  public static FragmentSinglePostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinglePostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // returned root view.
    return ViewDataBinding.<FragmentSinglePostNewBinding>inflateInternal(inflater, R.layout.fragment_single_post_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSinglePostNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSinglePostNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<FragmentSinglePostNewBinding>inflateInternal(inflater, R.layout.fragment_single_post_new, null, false, component);
  }

  public static FragmentSinglePostNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSinglePostNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_single_post_new and casts the library's result to this
    // type.
    return (FragmentSinglePostNewBinding)bind(component, view, R.layout.fragment_single_post_new);
  }
}
