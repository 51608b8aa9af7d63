/*
 * Exposes the 23 views of the item_map_result layout as public final fields, and offers static
 * factories that inflate that layout or wrap an existing view of it. The fields include image
 * views, a rating bar, a RecyclerView, text views and layouts, plus a LikeButton and an
 * AVLoadingIndicatorView. The constructor is protected and only stores what a subclass resolved,
 * so the order of its parameters is the contract between the two. Each inflate and bind overload
 * ends in a ViewDataBinding helper given R.layout.item_map_result, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.like.LikeButton;

public abstract class ItemMapResultBinding extends ViewDataBinding {
  /**
   * This is the layout's root: the concrete subclass fills it from bindings slot 0, the slot
   * mapBindings reserves for the root.
   */
  @NonNull
  public final CardView cardViewFieldResult;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ImageView ivGlive;

  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPromoted;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPlace;

  @NonNull
  public final FrameLayout lytBg;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RatingBar ratingBarFieldResult;

  @NonNull
  public final RelativeLayout rlField;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Only the view reference is held here; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView rvFieldAmeneties;

  @NonNull
  public final TextView tvBookField;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvFiledName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatingValueFieldResult;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvStartFrom;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View viewVisible;

  /**
   * Parameters follow the fields' alphabetical order, not their order in the layout. Several share
   * a type, such as the five ImageViews, so passing two of them in the wrong order still compiles
   * and binds the wrong views.
   */
  protected ItemMapResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFieldResult, ImageView ivField, ImageView ivGlive, LikeButton ivLike,
      ImageView ivPlay, ImageView ivPromoted, ImageView ivShare, LinearLayout llPlace,
      FrameLayout lytBg, AVLoadingIndicatorView progress, RatingBar ratingBarFieldResult,
      RelativeLayout rlField, RelativeLayout rlMain, RecyclerView rvFieldAmeneties,
      TextView tvBookField, TextView tvDistance, TextView tvExplore, TextView tvFiledName,
      TextView tvPrice, TextView tvRatingValueFieldResult, TextView tvSize, TextView tvStartFrom,
      View viewVisible) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFieldResult = cardViewFieldResult;
    this.ivField = ivField;
    this.ivGlive = ivGlive;
    this.ivLike = ivLike;
    this.ivPlay = ivPlay;
    this.ivPromoted = ivPromoted;
    this.ivShare = ivShare;
    this.llPlace = llPlace;
    this.lytBg = lytBg;
    this.progress = progress;
    this.ratingBarFieldResult = ratingBarFieldResult;
    this.rlField = rlField;
    this.rlMain = rlMain;
    this.rvFieldAmeneties = rvFieldAmeneties;
    this.tvBookField = tvBookField;
    this.tvDistance = tvDistance;
    this.tvExplore = tvExplore;
    this.tvFiledName = tvFiledName;
    this.tvPrice = tvPrice;
    this.tvRatingValueFieldResult = tvRatingValueFieldResult;
    this.tvSize = tvSize;
    this.tvStartFrom = tvStartFrom;
    this.viewVisible = viewVisible;
  }

  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root during inflation.
    return ViewDataBinding.<ItemMapResultBinding>inflateInternal(inflater, R.layout.item_map_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMapResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached and without parent
    // layout params.
    return ViewDataBinding.<ItemMapResultBinding>inflateInternal(inflater, R.layout.item_map_result, null, false, component);
  }

  public static ItemMapResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_map_result; the layout id selects the
    // binding class.
    return (ItemMapResultBinding)bind(component, view, R.layout.item_map_result);
  }
}
