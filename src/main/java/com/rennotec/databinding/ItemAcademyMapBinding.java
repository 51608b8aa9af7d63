/*
 * Holds references, annotated non-null, to twenty views of the item_academy_map layout and offers
 * factories to inflate it or bind to a view that already exists. Compared with the academy item
 * binding, it adds ivPlay, llPlace, lytBg, tvBookField and tvExplore, and it has no ivClass or
 * lytFieldName. The constructor only stores views a subclass has already resolved. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and both bind overloads end in
 * ViewDataBinding.bind, each with R.layout.item_academy_map fixed.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;

@SuppressWarnings("unchecked")
public abstract class ItemAcademyMapBinding extends ViewDataBinding {
  /**
   * This is the layout root. It receives the view mapped to slot 0.
   */
  @NonNull
  public final CardView cardViewFieldResult;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPromoted;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llPlace;

  /**
   * This is the only FrameLayout among the fields. Its subclass reads it from the highest slot.
   */
  @NonNull
  public final FrameLayout lytBg;

  @NonNull
  public final LinearLayout lytStartFrom;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlField;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * The binding sets no adapter on this list. Any rows depend on code outside this class.
   */
  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBookField;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvFiledName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartFrom;

  /**
   * Parameters are in alphabetical order, not in slot order. Adding a view means adding a
   * parameter, a field and an assignment in matching positions here and in the subclass call.
   */
  protected ItemAcademyMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewFieldResult, ImageView ivField, ImageView ivPlay, ImageView ivPromoted,
      ImageView ivShare, LinearLayout llPlace, FrameLayout lytBg, LinearLayout lytStartFrom,
      AVLoadingIndicatorView progress, RelativeLayout rlField, RelativeLayout rlMain,
      RecyclerView rvAgeGroups, TextView tvAddress, TextView tvBookField, TextView tvClassName,
      TextView tvDistance, TextView tvExplore, TextView tvFiledName, TextView tvPrice,
      TextView tvStartFrom) {
    // This super call takes only the component, the root and the field count. The views are stored
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewFieldResult = cardViewFieldResult;
    this.ivField = ivField;
    this.ivPlay = ivPlay;
    this.ivPromoted = ivPromoted;
    this.ivShare = ivShare;
    this.llPlace = llPlace;
    this.lytBg = lytBg;
    this.lytStartFrom = lytStartFrom;
    this.progress = progress;
    this.rlField = rlField;
    this.rlMain = rlMain;
    this.rvAgeGroups = rvAgeGroups;
    this.tvAddress = tvAddress;
    this.tvBookField = tvBookField;
    this.tvClassName = tvClassName;
    this.tvDistance = tvDistance;
    this.tvExplore = tvExplore;
    this.tvFiledName = tvFiledName;
    this.tvPrice = tvPrice;
    this.tvStartFrom = tvStartFrom;
  }

  @NonNull
  public static ItemAcademyMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the default component and goes to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcademyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, LayoutInflater adds the card to root. If it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemAcademyMapBinding>inflateInternal(inflater, R.layout.item_academy_map, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAcademyMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAcademyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the card is returned unattached and its layout_ attributes are not
    // resolved.
    return ViewDataBinding.<ItemAcademyMapBinding>inflateInternal(inflater, R.layout.item_academy_map, null, false, component);
  }

  public static ItemAcademyMapBinding bind(@NonNull View view) {
    // Uses the default component. The view must already have been inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAcademyMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding the library creates, which is then cast to this type.
    return (ItemAcademyMapBinding)bind(component, view, R.layout.item_academy_map);
  }
}
