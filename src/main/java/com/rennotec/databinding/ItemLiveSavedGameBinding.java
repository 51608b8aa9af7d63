/*
 * Exposes the single named view of the item_live_saved_game data-binding layout, an ImageView,
 * along with the static ways to get a binding for it. Inflate overloads reach
 * ViewDataBinding.inflateInternal and bind overloads reach ViewDataBinding.bind, both with that
 * layout id. When no component is given, the default component is used.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class ItemLiveSavedGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGameImage;

  /**
   * The concrete subclass passes in the image view it found; the field is final and set only here.
   */
  protected ItemLiveSavedGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGameImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameImage = ivGameImage;
  }

  @NonNull
  public static ItemLiveSavedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveSavedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSavedGameBinding>inflateInternal(inflater, R.layout.item_live_saved_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveSavedGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveSavedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveSavedGameBinding>inflateInternal(inflater, R.layout.item_live_saved_game, null, false, component);
  }

  public static ItemLiveSavedGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveSavedGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library match the view to this layout's binding before the cast.
    return (ItemLiveSavedGameBinding)bind(component, view, R.layout.item_live_saved_game);
  }
}
