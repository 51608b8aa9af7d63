/*
 * Holds references, annotated non-null, to seventeen views of the item_academy layout: a card
 * root, image views, text fields, a custom loading indicator and a nested list. It also offers
 * static factories that inflate that layout or bind to an existing view. The constructor receives
 * views that a subclass has already resolved and only stores them; it looks nothing up itself. All
 * inflate overloads end in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, each with R.layout.item_academy fixed.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

@SuppressWarnings("unchecked")
public abstract class ItemAcademyBinding extends ViewDataBinding {
  /**
   * This is the layout's root view. The subclass passes the view from slot 0 here.
   */
  @NonNull
  public final CardView cardViewFieldResult;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ImageView ivPromoted;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout lytFieldName;

  @NonNull
  public final LinearLayout lytStartFrom;

  /**
   * The loader comes from the app's custom package and is filled the same way as the standard
   * widgets.
   */
  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlField;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * No adapter or layout manager is set on this list here. Any rows it shows depend on code
   * outside the binding.
   */
  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFiledName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartFrom;

  /**
   * _localFieldCount is the number of observed fields the subclass watches; for item_academy it is
   * 0. The view parameters arrive in alphabetical order, whatever their slot in the layout, so a
   * new view needs a matching parameter and assignment in the same position.
   */
  protected ItemAcademyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFieldResult, ImageView ivClass, ImageView ivField, ImageView ivPromoted,
      ImageView ivShare, RelativeLayout lytFieldName, LinearLayout lytStartFrom,
      AVLoadingIndicatorView progress, RelativeLayout rlField, RelativeLayout rlMain,
      RecyclerView rvAgeGroups, TextView tvAddress, TextView tvClassName, TextView tvDistance,
      TextView tvFiledName, TextView tvPrice, TextView tvStartFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFieldResult = cardViewFieldResult;
    this.ivClass = ivClass;
    this.ivField = ivField;
    this.ivPromoted = ivPromoted;
    this.ivShare = ivShare;
    this.lytFieldName = lytFieldName;
    this.lytStartFrom = lytStartFrom;
    this.progress = progress;
    this.rlField = rlField;
    this.rlMain = rlMain;
    this.rvAgeGroups = rvAgeGroups;
    this.tvAddress = tvAddress;
    this.tvClassName = tvClassName;
    this.tvDistance = tvDistance;
    this.tvFiledName = tvFiledName;
    this.tvPrice = tvPrice;
    this.tvStartFrom = tvStartFrom;
  }

  @NonNull
  public static ItemAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates. The parent here is declared non-null, unlike in
    // the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the new view to root. Otherwise root only
    // supplies layout parameters for the inflated card.
    return ViewDataBinding.<ItemAcademyBinding>inflateInternal(inflater, R.layout.item_academy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the card is returned detached and unsized by any
    // parent.
    return ViewDataBinding.<ItemAcademyBinding>inflateInternal(inflater, R.layout.item_academy, null, false, component);
  }

  public static ItemAcademyBinding bind(@NonNull View view) {
    // Passes the default component to the deprecated overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcademyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against the item_academy layout id, then casts the result to this
    // type.
    return (ItemAcademyBinding)bind(component, view, R.layout.item_academy);
  }
}
