/*
 * Gives typed access to item_challenge: the inflate overloads build the layout, the bind overloads
 * wrap an existing root, and five public final fields expose its card, two images and two text
 * views. Overloads without a component fetch the library's default binding component and forward
 * to the deprecated ones, which hand the layout id to ViewDataBinding to create the object.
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

/**
 * Data binding for the item_challenge layout. The layout declares no variables, so the binding
 * only holds the views with ids, set once by ItemChallengeBindingImpl.
 */
public abstract class ItemChallengeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvChallengeName;

  @NonNull
  public final TextView tvVideosCount;

  /**
   * The subclass passes views already cast from its mapped slots; the fields stay fixed for the
   * binding's lifetime.
   */
  protected ItemChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, ImageView ivChallenge, ImageView ivType, TextView tvChallengeName,
      TextView tvVideosCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivChallenge = ivChallenge;
    this.ivType = ivType;
    this.tvChallengeName = tvChallengeName;
    this.tvVideosCount = tvVideosCount;
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a parentless, unattached inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflated root's layout_ attributes get no container parameters.
    return ViewDataBinding.<ItemChallengeBinding>inflateInternal(inflater, R.layout.item_challenge, null, false, component);
  }

  public static ItemChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_challenge layout for the cast to hold.
    return (ItemChallengeBinding)bind(component, view, R.layout.item_challenge);
  }
}
