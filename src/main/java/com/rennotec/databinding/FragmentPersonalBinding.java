/*
 * Declares typed fields for the fragment_personal layout and the static factories that produce the
 * binding. The layout combines text views, two AppCompatEditText inputs, images, a Toolbar, plain
 * View elements and an included item_register_progress layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_personal, and each bind overload ends in
 * the library's bind lookup. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass resolves every field before this
 * constructor runs.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView etCity;

  @NonNull
  public final AppCompatEditText etDescription;

  @NonNull
  public final TextView etNationality;

  @NonNull
  public final AppCompatEditText etReferral;

  @NonNull
  public final TextView etState;

  /**
   * This is a nested binding for the included item_register_progress layout rather than a view.
   * The included layout's views are reached through this object.
   */
  @NonNull
  public final ItemRegisterProgressBinding itemProgress;

  @NonNull
  public final ImageView ivCoverPic;

  @NonNull
  public final ShapedDraweeView ivProfilepic;

  @NonNull
  public final RelativeLayout lytPic;

  @NonNull
  public final LinearLayout rlNext;

  @NonNull
  public final Toolbar setupToolbar;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTapupload;

  /**
   * These four fields are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View viewCity;

  @NonNull
  public final View viewNa;

  @NonNull
  public final View viewNation;

  @NonNull
  public final View viewState;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the concrete
   * subclass passes 1, for itemProgress.
   */
  protected FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView btnSubmit, TextView etCity, AppCompatEditText etDescription,
      TextView etNationality, AppCompatEditText etReferral, TextView etState,
      ItemRegisterProgressBinding itemProgress, ImageView ivCoverPic, ShapedDraweeView ivProfilepic,
      RelativeLayout lytPic, LinearLayout rlNext, Toolbar setupToolbar, TextView tvFlag,
      TextView tvSkip, TextView tvTapupload, View viewCity, View viewNa, View viewNation,
      View viewState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.etCity = etCity;
    this.etDescription = etDescription;
    this.etNationality = etNationality;
    this.etReferral = etReferral;
    this.etState = etState;
    this.itemProgress = itemProgress;
    this.ivCoverPic = ivCoverPic;
    this.ivProfilepic = ivProfilepic;
    this.lytPic = lytPic;
    this.rlNext = rlNext;
    this.setupToolbar = setupToolbar;
    this.tvFlag = tvFlag;
    this.tvSkip = tvSkip;
    this.tvTapupload = tvTapupload;
    this.viewCity = viewCity;
    this.viewNa = viewNa;
    this.viewNation = viewNation;
    this.viewState = viewState;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not supply one; the four-argument form it
    // calls is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_personal and returns its binding. When
    // attachToRoot is true, the view is added to root.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is returned detached and its root layout params
    // are not resolved against a container.
    return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, R.layout.fragment_personal, null, false, component);
  }

  public static FragmentPersonalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_personal. The cast relies on the library
    // returning a subclass of this type for that layout id.
    return (FragmentPersonalBinding)bind(component, view, R.layout.fragment_personal);
  }
}
