/*
 * Declares the data-binding type for item_saff_sponsors, with one bound ImageView. The class is
 * abstract, so inflate and bind return the instance ViewDataBinding produces for this layout id,
 * typed as this class. The overloads without a component pass DataBindingUtil's default component
 * and delegate to the deprecated ones.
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

public abstract class ItemSaffSponsorsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSaff;

  /**
   * Protected, so instances come through a subclass. The first three arguments go unchanged to
   * ViewDataBinding, and imageSaff is stored once.
   */
  protected ItemSaffSponsorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageSaff) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSaff = imageSaff;
  }

  @NonNull
  public static ItemSaffSponsorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaffSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSaffSponsorsBinding>inflateInternal(inflater, R.layout.item_saff_sponsors, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSaffSponsorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSaffSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with no parent and no attach.
    return ViewDataBinding.<ItemSaffSponsorsBinding>inflateInternal(inflater, R.layout.item_saff_sponsors, null, false, component);
  }

  public static ItemSaffSponsorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSaffSponsorsBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static bind of ViewDataBinding for this layout id and casts its result to this
    // type.
    return (ItemSaffSponsorsBinding)bind(component, view, R.layout.item_saff_sponsors);
  }
}
