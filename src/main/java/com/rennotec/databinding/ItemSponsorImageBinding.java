/*
 * Abstract data-binding type for item_sponsor_image that exposes the layout's CircleImageView as
 * image. Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.item_sponsor_image. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), so callers normally pass none. The concrete subclass does
 * the view mapping and the dirty-flag handling.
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

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemSponsorImageBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  /**
   * The subclass passes in the image view it has already found. _localFieldCount is how many
   * observable fields the subclass tracks.
   */
  protected ItemSponsorImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  @NonNull
  public static ItemSponsorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that the component-taking overload holds the
    // inflation logic.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<ItemSponsorImageBinding>inflateInternal(inflater, R.layout.item_sponsor_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponsorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSponsorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no container layout params.
    return ViewDataBinding.<ItemSponsorImageBinding>inflateInternal(inflater, R.layout.item_sponsor_image, null, false, component);
  }

  public static ItemSponsorImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsorImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the layout id. The cast relies on that id belonging to
    // this class.
    return (ItemSponsorImageBinding)bind(component, view, R.layout.item_sponsor_image);
  }
}
