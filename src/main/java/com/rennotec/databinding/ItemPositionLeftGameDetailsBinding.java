/*
 * Declares the two TextView fields of the item_position_left_game_details layout and the static
 * factories that build its binding. The two-argument and three-argument inflate calls add the
 * default component and forward to the deprecated overloads, which run
 * ViewDataBinding.inflateInternal with this layout id. bind works the same way through
 * ViewDataBinding.bind. In every case a subclass constructor fills tvCode and tvPostion once.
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
 * Data binding for the item_position_left_game_details layout. The layout declares no variables,
 * so the binding only holds the views with ids, set once by
 * ItemPositionLeftGameDetailsBindingImpl.
 */
public abstract class ItemPositionLeftGameDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvPostion;

  /**
   * Keeps both views as passed; subclasses supply them in the order tvCode, tvPostion.
   */
  protected ItemPositionLeftGameDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCode, TextView tvPostion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvPostion = tvPostion;
  }

  @NonNull
  public static ItemPositionLeftGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionLeftGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent before the
    // binding is returned.
    return ViewDataBinding.<ItemPositionLeftGameDetailsBinding>inflateInternal(inflater, R.layout.item_position_left_game_details, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPositionLeftGameDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPositionLeftGameDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the result stands alone until the caller adds
    // getRoot() somewhere.
    return ViewDataBinding.<ItemPositionLeftGameDetailsBinding>inflateInternal(inflater, R.layout.item_position_left_game_details, null, false, component);
  }

  public static ItemPositionLeftGameDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPositionLeftGameDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that was already inflated from this layout by handing the
    // layout id to ViewDataBinding.bind, then casts the result to this type.
    return (ItemPositionLeftGameDetailsBinding)bind(component, view, R.layout.item_position_left_game_details);
  }
}
