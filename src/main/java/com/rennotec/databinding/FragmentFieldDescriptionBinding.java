/*
 * Declares typed references to the views of the field description layout and the static factories
 * that inflate or bind it. The views include an app bar with a collapsing toolbar, a ViewPager
 * with a circle indicator, a rating bar, a like button, an amenities list and many text views. The
 * protected constructor only stores the views it is given. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.fragment_field_description, using DataBindingUtil's default
 * component when none is passed.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.like.LikeButton;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentFieldDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleIndicator circleIndictor;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivGlive;

  /**
   * LikeButton is from the com.like library, so code that uses ivLike depends on that library's
   * API rather than the platform's.
   */
  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ImageView ivMap;

  /**
   * ShapedDraweeView is the project's own view from customViews. The view under this id in the
   * layout must be of this type.
   */
  @NonNull
  public final ShapedDraweeView ivOwner;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout lytViewPager;

  @NonNull
  public final RatingBar rbFieldDes;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RecyclerView rvAmenities;

  /**
   * This is the androidx.appcompat Toolbar, so code that expects the platform
   * android.widget.Toolbar type cannot take it directly.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvDownPymentValue;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationText;

  @NonNull
  public final TextView tvFieltypeValue;

  @NonNull
  public final TextView tvGlive;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLocationNameCard;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameCard;

  @NonNull
  public final TextView tvOwner;

  @NonNull
  public final TextView tvOwnerDes;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvReview;

  @NonNull
  public final TextView tvSizeValue;

  @NonNull
  public final TextView tvWholePaymentValue;

  @NonNull
  public final TextView tvrRateValueFieldDes;

  /**
   * Typed as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View viewShield;

  @NonNull
  public final ViewPager vpFieldDes;

  protected FragmentFieldDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CircleIndicator circleIndictor,
      CollapsingToolbarLayout collapsingToolbar, ImageView ivBgShield, ImageView ivGlive,
      LikeButton ivLike, ImageView ivMap, ShapedDraweeView ivOwner, ImageView ivShare,
      RelativeLayout lytViewPager, RatingBar rbFieldDes, RelativeLayout rlBook,
      RelativeLayout rlGone, RelativeLayout rlSelect, RecyclerView rvAmenities, Toolbar toolbar,
      TextView tvBookPrice, TextView tvCall, TextView tvDownPymentValue, TextView tvDuration,
      TextView tvDurationText, TextView tvFieltypeValue, TextView tvGlive, TextView tvGo,
      TextView tvGone, TextView tvLink, TextView tvLive, TextView tvLocationNameCard,
      TextView tvMore, TextView tvName, TextView tvNameCard, TextView tvOwner, TextView tvOwnerDes,
      TextView tvOwnerName, TextView tvReview, TextView tvSizeValue, TextView tvWholePaymentValue,
      TextView tvrRateValueFieldDes, View viewShield, ViewPager vpFieldDes) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.circleIndictor = circleIndictor;
    this.collapsingToolbar = collapsingToolbar;
    this.ivBgShield = ivBgShield;
    this.ivGlive = ivGlive;
    this.ivLike = ivLike;
    this.ivMap = ivMap;
    this.ivOwner = ivOwner;
    this.ivShare = ivShare;
    this.lytViewPager = lytViewPager;
    this.rbFieldDes = rbFieldDes;
    this.rlBook = rlBook;
    this.rlGone = rlGone;
    this.rlSelect = rlSelect;
    this.rvAmenities = rvAmenities;
    this.toolbar = toolbar;
    this.tvBookPrice = tvBookPrice;
    this.tvCall = tvCall;
    this.tvDownPymentValue = tvDownPymentValue;
    this.tvDuration = tvDuration;
    this.tvDurationText = tvDurationText;
    this.tvFieltypeValue = tvFieltypeValue;
    this.tvGlive = tvGlive;
    this.tvGo = tvGo;
    this.tvGone = tvGone;
    this.tvLink = tvLink;
    this.tvLive = tvLive;
    this.tvLocationNameCard = tvLocationNameCard;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvNameCard = tvNameCard;
    this.tvOwner = tvOwner;
    this.tvOwnerDes = tvOwnerDes;
    this.tvOwnerName = tvOwnerName;
    this.tvReview = tvReview;
    this.tvSizeValue = tvSizeValue;
    this.tvWholePaymentValue = tvWholePaymentValue;
    this.tvrRateValueFieldDes = tvrRateValueFieldDes;
    this.viewShield = viewShield;
    this.vpFieldDes = vpFieldDes;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument overload.
   */
  @NonNull
  public static FragmentFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation, view lookup and creation of the concrete binding all happen inside
    // inflateInternal. The returned view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFieldDescriptionBinding>inflateInternal(inflater, R.layout.fragment_field_description, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets layout parameters only once the caller adds it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFieldDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so this overload never attaches the view it inflates.
    return ViewDataBinding.<FragmentFieldDescriptionBinding>inflateInternal(inflater, R.layout.fragment_field_description, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_field_description, using the default component.
   */
  public static FragmentFieldDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFieldDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind picks the binding class from the layout id. The cast holds
    // only when the view is the root of this layout.
    return (FragmentFieldDescriptionBinding)bind(component, view, R.layout.fragment_field_description);
  }
}
