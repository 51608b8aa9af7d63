/*
 * Holds typed references to the views of the field description layout, so callers reach them
 * without findViewById. The static inflate methods build the view tree from that fixed layout
 * resource, and the bind methods attach to a tree that was already inflated. The overloads without
 * a component parameter only pass DataBindingUtil.getDefaultComponent() on to the deprecated ones,
 * which do the work through ViewDataBinding. A concrete subclass must resolve every view and hand
 * it to the protected constructor, which sets each final field once for the life of the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentFieldDescriptionNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleIndicator circleIndictor;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clOwner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View dotAddress;

  @NonNull
  public final View dotDuration;

  @NonNull
  public final View dotVs;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Typed as the project's ShapedDraweeView, so the layout must hold that class at this position
   * or the cast in the concrete subclass fails at runtime.
   */
  @NonNull
  public final ShapedDraweeView ivOwner;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llDuration;

  /**
   * A nested binding for an included layout rather than a View; the views inside that section are
   * reached through its own fields.
   */
  @NonNull
  public final FragmentOrganizerSideReviewsBinding reviewLayout;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBookPrice;

  /**
   * Declared as an ImageView even though its prefix matches the text views, so casting it to
   * TextView fails at runtime.
   */
  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationText;

  @NonNull
  public final TextView tvFieldType;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGone;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView tvLocationNameCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewTool;

  @NonNull
  public final ViewPager vpFieldDes;

  protected FragmentFieldDescriptionNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, CircleIndicator circleIndictor,
      ConstraintLayout clAddress, ConstraintLayout clOwner,
      CollapsingToolbarLayout collapsingToolbar, View dotAddress, View dotDuration, View dotVs,
      ImageView ivLocation, ShapedDraweeView ivOwner, ImageView ivShare, LinearLayout llDuration,
      FragmentOrganizerSideReviewsBinding reviewLayout, RelativeLayout rlBook,
      RelativeLayout rlGone, RelativeLayout rlSelect, RelativeLayout rlUser, Toolbar toolbar,
      TextView tvBookPrice, ImageView tvCall, TextView tvDistance, TextView tvDuration,
      TextView tvDurationText, TextView tvFieldType, TextView tvGo, TextView tvGone,
      TextView tvLive, TextView tvLocationNameCard, TextView tvName, TextView tvOrganizer,
      TextView tvOwnerName, TextView tvToolbarTitle, TextView tvVs, View viewShield, View viewTool,
      ViewPager vpFieldDes) {
    // Passes the component and root to ViewDataBinding, together with how many observable local
    // fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so this is the only place it can be set, and the arguments must follow
    // the parameter list exactly: many neighbours share a type, such as the long run of TextView
    // parameters, and a swap would still compile but wire the wrong view.
    this.appBar = appBar;
    this.circleIndictor = circleIndictor;
    this.clAddress = clAddress;
    this.clOwner = clOwner;
    this.collapsingToolbar = collapsingToolbar;
    this.dotAddress = dotAddress;
    this.dotDuration = dotDuration;
    this.dotVs = dotVs;
    this.ivLocation = ivLocation;
    this.ivOwner = ivOwner;
    this.ivShare = ivShare;
    this.llDuration = llDuration;
    this.reviewLayout = reviewLayout;
    this.rlBook = rlBook;
    this.rlGone = rlGone;
    this.rlSelect = rlSelect;
    this.rlUser = rlUser;
    this.toolbar = toolbar;
    this.tvBookPrice = tvBookPrice;
    this.tvCall = tvCall;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvDurationText = tvDurationText;
    this.tvFieldType = tvFieldType;
    this.tvGo = tvGo;
    this.tvGone = tvGone;
    this.tvLive = tvLive;
    this.tvLocationNameCard = tvLocationNameCard;
    this.tvName = tvName;
    this.tvOrganizer = tvOrganizer;
    this.tvOwnerName = tvOwnerName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVs = tvVs;
    this.viewShield = viewShield;
    this.viewTool = viewTool;
    this.vpFieldDes = vpFieldDes;
  }

  @NonNull
  public static FragmentFieldDescriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must add it to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFieldDescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Hands the fixed layout resource to inflateInternal, which inflates it and returns the
    // binding for that layout; the explicit type argument types the result as this class.
    return ViewDataBinding.<FragmentFieldDescriptionNewBinding>inflateInternal(inflater, R.layout.fragment_field_description_new, null, false, component);
  }

  @NonNull
  public static FragmentFieldDescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters; with
    // attachToRoot true the inflated view is added to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentFieldDescriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFieldDescriptionNewBinding>inflateInternal(inflater, R.layout.fragment_field_description_new, root, attachToRoot, component);
  }

  public static FragmentFieldDescriptionNewBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentFieldDescriptionNewBinding bind(@NonNull View view, Object component) {
    // Looks up the binding for this layout resource through ViewDataBinding and casts it, so the
    // view passed in must be the root of a tree inflated from that layout.
    return (FragmentFieldDescriptionNewBinding)bind(component, view, R.layout.fragment_field_description_new);
  }
}
