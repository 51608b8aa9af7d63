/*
 * Abstract binding for the games list layout that has no view fields. It only offers static
 * inflate and bind methods; each one resolves to the layout id fragment_games_list and uses the
 * default component unless one is passed in.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentGamesListBinding extends ViewDataBinding {
  protected FragmentGamesListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal along with the layout id, which selects
    // this binding type.
    return ViewDataBinding.<FragmentGamesListBinding>inflateInternal(inflater, R.layout.fragment_games_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree, with no parent and attachToRoot false, so the caller must add the
    // root to a parent itself.
    return ViewDataBinding.<FragmentGamesListBinding>inflateInternal(inflater, R.layout.fragment_games_list, null, false, component);
  }

  public static FragmentGamesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_games_list tree; the layout id steers
    // the lookup to this binding class.
    return (FragmentGamesListBinding)bind(component, view, R.layout.fragment_games_list);
  }
}
