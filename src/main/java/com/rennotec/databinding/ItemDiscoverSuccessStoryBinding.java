/*
 * Holds the four views with ids from item_discover_success_story, the card, the video image, the
 * loading indicator and the title, and provides the static ways to obtain a binding. inflate
 * inflates the layout through ViewDataBinding.inflateInternal, and bind wraps a view that already
 * holds that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent() on
 * to the deprecated overloads that take one. ItemDiscoverSuccessStoryBindingImpl maps the views
 * and calls the protected constructor, where each field is set once.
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
import com.rennotec.custom.loader.AVLoadingIndicatorView;

/**
 * Data binding for the item_discover_success_story layout. The layout declares no variables, so
 * the binding only holds the views with ids, set once by ItemDiscoverSuccessStoryBindingImpl.
 */
public abstract class ItemDiscoverSuccessStoryBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views come in the implementation's slot order, cvMain in slot 1 to tvTitle in slot 4;
   * _localFieldCount arrives as 0 because nothing is observed.
   */
  protected ItemDiscoverSuccessStoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMain, ImageView ivVideo, AVLoadingIndicatorView progress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivVideo = ivVideo;
    this.progress = progress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDiscoverSuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverSuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays unattached.
    return ViewDataBinding.<ItemDiscoverSuccessStoryBinding>inflateInternal(inflater, R.layout.item_discover_success_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverSuccessStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverSuccessStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root without a parent.
    return ViewDataBinding.<ItemDiscoverSuccessStoryBinding>inflateInternal(inflater, R.layout.item_discover_success_story, null, false, component);
  }

  public static ItemDiscoverSuccessStoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverSuccessStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class bind returns the general binding type, so the result is cast here.
    return (ItemDiscoverSuccessStoryBinding)bind(component, view, R.layout.item_discover_success_story);
  }
}
