/*
 * Abstract data-binding base for fragment_media_options_bottom that exposes its four TextViews as
 * public fields set once in the constructor. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id, using
 * DataBindingUtil's default component when none is given. FragmentMediaOptionsBottomBindingImpl
 * builds the instance from the mapped views.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Binding for R.layout.fragment_media_options_bottom, the bottom sheet offering camera, gallery,
 * remove (hidden unless asked for) and cancel. It has no variables.
 */
public abstract class FragmentMediaOptionsBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView gallery;

  @NonNull
  public final TextView remove;

  protected FragmentMediaOptionsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView camera,
      TextView cancel,
      TextView gallery,
      TextView remove) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.cancel = cancel;
    this.gallery = gallery;
    this.remove = remove;
  }

  @NonNull
  public static FragmentMediaOptionsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is deprecated, so callers reach inflateInternal through this one
    // with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaOptionsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and produces the binding for that layout id,
    // typed here as this class.
    return ViewDataBinding.<FragmentMediaOptionsBottomBinding>inflateInternal(inflater, R.layout.fragment_media_options_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaOptionsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaOptionsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return ViewDataBinding.<FragmentMediaOptionsBottomBinding>inflateInternal(inflater, R.layout.fragment_media_options_bottom, null, false, component);
  }

  public static FragmentMediaOptionsBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaOptionsBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_media_options_bottom layout, tagged layout/fragment_media_options_bottom_0.
    return (FragmentMediaOptionsBottomBinding)bind(component, view, R.layout.fragment_media_options_bottom);
  }
}
