/*
 * Declares typed access to ten views of a recommended-player item and funnels creation into the
 * data-binding runtime with R.layout.item_recommended_player. Calls without a component use
 * DataBindingUtil's default. Both inflate paths and the bind path end in the runtime, which builds
 * the concrete subclass and fills these fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Abstract because only the runtime's subclass knows how to map the found views and apply
 * bindings; callers use the static factories below.
 */
public abstract class ItemRecommendedPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvPeopleFullname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View view;

  /**
   * The view arguments after the local field count arrive in the same order as the field list, and
   * a subclass must keep that order, since several share a type and a swap would still compile.
   */
  protected ItemRecommendedPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView ivBgShield,
      ShapedDraweeView ivPeople, RelativeLayout rlMain, RelativeLayout rlUser, TextView tvInvite,
      TextView tvPeopleFullname, TextView tvPosition, TextView tvRate, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPeople = ivPeople;
    this.rlMain = rlMain;
    this.rlUser = rlUser;
    this.tvInvite = tvInvite;
    this.tvPeopleFullname = tvPeopleFullname;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.view = view;
  }

  @NonNull
  public static ItemRecommendedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot false with a parent still lets the root's layout parameters be resolved
    // against that parent, without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedPlayerBinding>inflateInternal(
        inflater, R.layout.item_recommended_player, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendedPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecommendedPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendedPlayerBinding>inflateInternal(
        inflater, R.layout.item_recommended_player, null, false, component);
  }

  public static ItemRecommendedPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendedPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the same layout id as inflate, so a view bound here gets the same concrete class as an
    // inflated one.
    return (ItemRecommendedPlayerBinding)bind(component, view, R.layout.item_recommended_player);
  }
}
