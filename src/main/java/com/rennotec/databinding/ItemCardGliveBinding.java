/*
 * Gives typed access to item_card_glive: the inflate overloads build the layout, the bind
 * overloads wrap an existing root, and six public final fields expose its image, four text views
 * and a plain view. Overloads without a component fetch the default binding component and forward
 * to the deprecated ones, which pass the layout id to ViewDataBinding to create the object.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_card_glive layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemCardGliveBindingImpl.
 */
public abstract class ItemCardGliveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFields;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final View view;

  /**
   * The subclass supplies views already cast from its mapped slots; none of the fields is
   * reassigned afterwards.
   */
  protected ItemCardGliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, TextView tvDateTime, TextView tvFields, TextView tvGameName,
      TextView tvGames, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.tvDateTime = tvDateTime;
    this.tvFields = tvFields;
    this.tvGameName = tvGameName;
    this.tvGames = tvGames;
    // view is typed as a plain View, so callers get no widget-specific methods from it.
    this.view = view;
  }

  @NonNull
  public static ItemCardGliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the result is added to root; with false, root, if any, is kept for
    // layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardGliveBinding>inflateInternal(inflater, R.layout.item_card_glive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardGliveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardGliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout_ attributes get no container parameters.
    return ViewDataBinding.<ItemCardGliveBinding>inflateInternal(inflater, R.layout.item_card_glive, null, false, component);
  }

  public static ItemCardGliveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardGliveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_card_glive layout.
    return (ItemCardGliveBinding)bind(component, view, R.layout.item_card_glive);
  }
}
