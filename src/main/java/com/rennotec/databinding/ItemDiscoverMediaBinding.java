/*
 * Exposes nine views of the item_discover_media layout as final fields and offers the same inflate
 * and bind factories, all of which reach ViewDataBinding with R.layout.item_discover_media. The
 * root view has no field here; the subclass keeps it privately.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemDiscoverMediaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout lytProfile;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final View viewShield;

  /**
   * The parameters follow alphabetical field order, clMain through viewShield, and the subclass
   * must pass views in exactly this order. ivBgShield and ivVideo are both ImageView, so swapping
   * them still compiles.
   */
  protected ItemDiscoverMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, CardView cvMain, FrameLayout frameLayout, ImageView ivBgShield,
      ShapedDraweeView ivUser, ImageView ivVideo, RelativeLayout lytProfile,
      AVLoadingIndicatorView progress, View viewShield) {
    // Stores the component, root and observed-field count in ViewDataBinding before the views are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.cvMain = cvMain;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivUser = ivUser;
    this.ivVideo = ivVideo;
    this.lytProfile = lytProfile;
    this.progress = progress;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemDiscoverMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new view is added
    // to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDiscoverMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.item_discover_media; the component passes through
    // as an Object, null included.
    return ViewDataBinding.<ItemDiscoverMediaBinding>inflateInternal(inflater, R.layout.item_discover_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDiscoverMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root's layout_ attributes apply only once the
    // caller adds the view to a container.
    return ViewDataBinding.<ItemDiscoverMediaBinding>inflateInternal(inflater, R.layout.item_discover_media, null, false, component);
  }

  public static ItemDiscoverMediaBinding bind(@NonNull View view) {
    // Binds an existing item_discover_media root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDiscoverMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is fixed to item_discover_media.
    return (ItemDiscoverMediaBinding)bind(component, view, R.layout.item_discover_media);
  }
}
