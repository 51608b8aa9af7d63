/*
 * Declares the ten views with ids in item_challenge_video as public final fields of an abstract
 * ViewDataBinding, filled once through the protected constructor by a subclass. The static inflate
 * methods go through ViewDataBinding.inflateInternal and the bind methods through the base bind,
 * both keyed by R.layout.item_challenge_video, which lets the data binding library pick the
 * concrete binding for that layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Data binding for the item_challenge_video layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemChallengeVideoBindingImpl.
 */
public abstract class ItemChallengeVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivUser;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ConstraintLayout layoutRadio;

  @NonNull
  public final RelativeLayout lytProfile;

  @NonNull
  public final RadioButton rbCheck;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewSelection;

  @NonNull
  public final View viewShield;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ItemChallengeVideoBindingImpl passes 0.
   */
  protected ItemChallengeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, FrameLayout frameLayout, ShapedDraweeView ivUser, ImageView ivVideo,
      ConstraintLayout layoutRadio, RelativeLayout lytProfile, RadioButton rbCheck, TextView tvName,
      View viewSelection, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.frameLayout = frameLayout;
    this.ivUser = ivUser;
    this.ivVideo = ivVideo;
    this.layoutRadio = layoutRadio;
    this.lytProfile = lytProfile;
    this.rbCheck = rbCheck;
    this.tvName = tvName;
    this.viewSelection = viewSelection;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemChallengeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal, so when it is true the view is added to root by
    // the inflater; the result is cast to this type.
    return ViewDataBinding.<ItemChallengeVideoBinding>inflateInternal(inflater, R.layout.item_challenge_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChallengeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChallengeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return ViewDataBinding.<ItemChallengeVideoBinding>inflateInternal(inflater, R.layout.item_challenge_video, null, false, component);
  }

  public static ItemChallengeVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChallengeVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_challenge_video; the layout id tells the base
    // bind which binding to create.
    return (ItemChallengeVideoBinding)bind(component, view, R.layout.item_challenge_video);
  }
}
