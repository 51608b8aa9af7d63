/*
 * Exposes the twelve id-bearing views of the item_image_game_overlap layout as typed final fields,
 * along with the static entry points that produce a binding for it. The inflate overloads route
 * through inflateInternal with R.layout.item_image_game_overlap, and bind(View) routes through
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 * The fields are set only in the protected constructor and never change afterwards.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Data binding for the item_image_game_overlap layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemImageGameOverlapBindingImpl.
 */
public abstract class ItemImageGameOverlapBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayoutOrg;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ShapedDraweeView ivReview;

  @NonNull
  public final ShapedDraweeView ivReviewOrganiser;

  /**
   * Typed as RelativeLayout despite its ll prefix, so its children's layout params are
   * RelativeLayout ones.
   */
  @NonNull
  public final RelativeLayout llPeople;

  @NonNull
  public final RelativeLayout lytCount;

  @NonNull
  public final LinearLayout lytOrganiser;

  @NonNull
  public final RelativeLayout lytUser;

  @NonNull
  public final TextView tvCount;

  /**
   * A plain View with the id view, distinct from the root returned by getRoot().
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewOrg;

  /**
   * The subclass supplies each view it mapped, in this parameter order. Several parameters share a
   * type (three RelativeLayouts, two FrameLayouts, two ShapedDraweeViews and two Views), so a
   * swapped argument compiles yet binds the wrong view.
   */
  protected ItemImageGameOverlapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FrameLayout frameLayoutOrg, ImageView ivBgShield,
      ShapedDraweeView ivReview, ShapedDraweeView ivReviewOrganiser, RelativeLayout llPeople,
      RelativeLayout lytCount, LinearLayout lytOrganiser, RelativeLayout lytUser, TextView tvCount,
      View view, View viewOrg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.frameLayoutOrg = frameLayoutOrg;
    this.ivBgShield = ivBgShield;
    this.ivReview = ivReview;
    this.ivReviewOrganiser = ivReviewOrganiser;
    this.llPeople = llPeople;
    this.lytCount = lytCount;
    this.lytOrganiser = lytOrganiser;
    this.lytUser = lytUser;
    this.tvCount = tvCount;
    this.view = view;
    this.viewOrg = viewOrg;
  }

  @NonNull
  public static ItemImageGameOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageGameOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This and the two-argument form below are where every inflate overload ends, and both pass
    // the same layout id.
    return ViewDataBinding.<ItemImageGameOverlapBinding>inflateInternal(inflater, R.layout.item_image_game_overlap, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageGameOverlapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageGameOverlapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes wait until it is
    // added somewhere.
    return ViewDataBinding.<ItemImageGameOverlapBinding>inflateInternal(inflater, R.layout.item_image_game_overlap, null, false, component);
  }

  public static ItemImageGameOverlapBinding bind(@NonNull View view) {
    // Fills in the default component. The view should be the root inflated from
    // item_image_game_overlap.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageGameOverlapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for this layout id extends
    // ItemImageGameOverlapBinding.
    return (ItemImageGameOverlapBinding)bind(component, view, R.layout.item_image_game_overlap);
  }
}
