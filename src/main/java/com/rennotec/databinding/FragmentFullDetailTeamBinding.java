/*
 * Exposes, as public final fields, the 62 id-bearing views of the fragment_full_detail_team
 * layout, and offers static inflate and bind factories for that layout. Most fields come in sets
 * per name label: a frame, often a Main frame, a Plus frame and a ShapedDraweeView image, plus the
 * ivBgShieldM1 to ivBgShieldM11 image views. The factories without a component forward to their
 * deprecated overloads with the default component, and those pass the layout id to
 * ViewDataBinding. The subclass constructor then hands every view to the protected constructor
 * here.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.utils.FixedHeightViewPager;

public abstract class FragmentFullDetailTeamBinding extends ViewDataBinding {
  /**
   * Frame fields per label. frameCBTwo, frameLb, frameRB and frameRW have no Main counterpart, so
   * code that walks every label must not expect one.
   */
  @NonNull
  public final FrameLayout frameCAM;

  @NonNull
  public final FrameLayout frameCAMMain;

  @NonNull
  public final FrameLayout frameCAMPlus;

  @NonNull
  public final FrameLayout frameCBOne;

  @NonNull
  public final FrameLayout frameCBOneMain;

  @NonNull
  public final FrameLayout frameCBOnePlus;

  @NonNull
  public final FrameLayout frameCBTwo;

  @NonNull
  public final FrameLayout frameCBTwoPlus;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameCDMMain;

  @NonNull
  public final FrameLayout frameCDMPlus;

  @NonNull
  public final FrameLayout frameGK;

  @NonNull
  public final FrameLayout frameGKMain;

  @NonNull
  public final FrameLayout frameGKPlus;

  @NonNull
  public final FrameLayout frameLW;

  @NonNull
  public final FrameLayout frameLWMain;

  @NonNull
  public final FrameLayout frameLWPlus;

  @NonNull
  public final FrameLayout frameLb;

  @NonNull
  public final FrameLayout frameLbPlus;

  @NonNull
  public final FrameLayout frameRB;

  @NonNull
  public final FrameLayout frameRBPlus;

  @NonNull
  public final FrameLayout frameRW;

  @NonNull
  public final FrameLayout frameRWPlus;

  @NonNull
  public final FrameLayout frameSTOne;

  @NonNull
  public final FrameLayout frameSTOneMain;

  @NonNull
  public final FrameLayout frameSTOnePlus;

  @NonNull
  public final FrameLayout frameSTTwo;

  @NonNull
  public final FrameLayout frameSTTwoMain;

  @NonNull
  public final FrameLayout frameSTTwoPlus;

  /**
   * Declared in string order, so M10 and M11 sit between M1 and M2; the constructor parameters
   * follow the same order.
   */
  @NonNull
  public final ImageView ivBgShieldM1;

  @NonNull
  public final ImageView ivBgShieldM10;

  @NonNull
  public final ImageView ivBgShieldM11;

  @NonNull
  public final ImageView ivBgShieldM2;

  @NonNull
  public final ImageView ivBgShieldM3;

  @NonNull
  public final ImageView ivBgShieldM4;

  @NonNull
  public final ImageView ivBgShieldM5;

  @NonNull
  public final ImageView ivBgShieldM6;

  @NonNull
  public final ImageView ivBgShieldM7;

  @NonNull
  public final ImageView ivBgShieldM8;

  @NonNull
  public final ImageView ivBgShieldM9;

  /**
   * One ShapedDraweeView per label. The label is spelled ivLB here but frameLb for the frames, so
   * lookups by name must use each spelling as it stands.
   */
  @NonNull
  public final ShapedDraweeView ivCAM;

  @NonNull
  public final ShapedDraweeView ivCBOne;

  @NonNull
  public final ShapedDraweeView ivCBTwo;

  @NonNull
  public final ShapedDraweeView ivCDM;

  /**
   * The only field typed as SimpleDraweeView; every other drawee field is a ShapedDraweeView.
   */
  @NonNull
  public final SimpleDraweeView ivDummy;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ShapedDraweeView ivGK;

  @NonNull
  public final ShapedDraweeView ivLB;

  @NonNull
  public final ShapedDraweeView ivLW;

  @NonNull
  public final ShapedDraweeView ivRB;

  @NonNull
  public final ShapedDraweeView ivRW;

  @NonNull
  public final ShapedDraweeView ivSTOne;

  @NonNull
  public final ShapedDraweeView ivSTTwo;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlGround;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * This class sets no adapter or layout manager on the list, so the owner must attach them before
   * items appear.
   */
  @NonNull
  public final RecyclerView rvJoined;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJoinedPlayer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's own FixedHeightViewPager, so the view in the layout must be that class for
   * the subclass cast to succeed.
   */
  @NonNull
  public final FixedHeightViewPager viewPager;

  /**
   * Takes all 62 views positionally. Many share a type, so passing two FrameLayouts or ImageViews
   * in swapped order still compiles and wires a field to the wrong view without any error. The
   * subclass must therefore supply them in exactly this parameter order.
   */
  protected FragmentFullDetailTeamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameCAM, FrameLayout frameCAMMain,
      FrameLayout frameCAMPlus, FrameLayout frameCBOne, FrameLayout frameCBOneMain,
      FrameLayout frameCBOnePlus, FrameLayout frameCBTwo, FrameLayout frameCBTwoPlus,
      FrameLayout frameCDM, FrameLayout frameCDMMain, FrameLayout frameCDMPlus, FrameLayout frameGK,
      FrameLayout frameGKMain, FrameLayout frameGKPlus, FrameLayout frameLW, FrameLayout frameLWMain,
      FrameLayout frameLWPlus, FrameLayout frameLb, FrameLayout frameLbPlus, FrameLayout frameRB,
      FrameLayout frameRBPlus, FrameLayout frameRW, FrameLayout frameRWPlus,
      FrameLayout frameSTOne, FrameLayout frameSTOneMain, FrameLayout frameSTOnePlus,
      FrameLayout frameSTTwo, FrameLayout frameSTTwoMain, FrameLayout frameSTTwoPlus,
      ImageView ivBgShieldM1, ImageView ivBgShieldM10, ImageView ivBgShieldM11,
      ImageView ivBgShieldM2, ImageView ivBgShieldM3, ImageView ivBgShieldM4,
      ImageView ivBgShieldM5, ImageView ivBgShieldM6, ImageView ivBgShieldM7,
      ImageView ivBgShieldM8, ImageView ivBgShieldM9, ShapedDraweeView ivCAM,
      ShapedDraweeView ivCBOne, ShapedDraweeView ivCBTwo, ShapedDraweeView ivCDM,
      SimpleDraweeView ivDummy, ImageView ivField, ShapedDraweeView ivGK, ShapedDraweeView ivLB,
      ShapedDraweeView ivLW, ShapedDraweeView ivRB, ShapedDraweeView ivRW, ShapedDraweeView ivSTOne,
      ShapedDraweeView ivSTTwo, ImageView ivView, RelativeLayout rlBg, RelativeLayout rlGround,
      RelativeLayout rlTop, RecyclerView rvJoined, Toolbar toolbar, TextView tvJoinedPlayer,
      TextView tvTitle, FixedHeightViewPager viewPager) {
    // The base class is set up first; each later assignment just stores its argument, and nothing
    // here checks for null.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCAM = frameCAM;
    this.frameCAMMain = frameCAMMain;
    this.frameCAMPlus = frameCAMPlus;
    this.frameCBOne = frameCBOne;
    this.frameCBOneMain = frameCBOneMain;
    this.frameCBOnePlus = frameCBOnePlus;
    this.frameCBTwo = frameCBTwo;
    this.frameCBTwoPlus = frameCBTwoPlus;
    this.frameCDM = frameCDM;
    this.frameCDMMain = frameCDMMain;
    this.frameCDMPlus = frameCDMPlus;
    this.frameGK = frameGK;
    this.frameGKMain = frameGKMain;
    this.frameGKPlus = frameGKPlus;
    this.frameLW = frameLW;
    this.frameLWMain = frameLWMain;
    this.frameLWPlus = frameLWPlus;
    this.frameLb = frameLb;
    this.frameLbPlus = frameLbPlus;
    this.frameRB = frameRB;
    this.frameRBPlus = frameRBPlus;
    this.frameRW = frameRW;
    this.frameRWPlus = frameRWPlus;
    this.frameSTOne = frameSTOne;
    this.frameSTOneMain = frameSTOneMain;
    this.frameSTOnePlus = frameSTOnePlus;
    this.frameSTTwo = frameSTTwo;
    this.frameSTTwoMain = frameSTTwoMain;
    this.frameSTTwoPlus = frameSTTwoPlus;
    this.ivBgShieldM1 = ivBgShieldM1;
    this.ivBgShieldM10 = ivBgShieldM10;
    this.ivBgShieldM11 = ivBgShieldM11;
    this.ivBgShieldM2 = ivBgShieldM2;
    this.ivBgShieldM3 = ivBgShieldM3;
    this.ivBgShieldM4 = ivBgShieldM4;
    this.ivBgShieldM5 = ivBgShieldM5;
    this.ivBgShieldM6 = ivBgShieldM6;
    this.ivBgShieldM7 = ivBgShieldM7;
    this.ivBgShieldM8 = ivBgShieldM8;
    this.ivBgShieldM9 = ivBgShieldM9;
    this.ivCAM = ivCAM;
    this.ivCBOne = ivCBOne;
    this.ivCBTwo = ivCBTwo;
    this.ivCDM = ivCDM;
    this.ivDummy = ivDummy;
    this.ivField = ivField;
    this.ivGK = ivGK;
    this.ivLB = ivLB;
    this.ivLW = ivLW;
    this.ivRB = ivRB;
    this.ivRW = ivRW;
    this.ivSTOne = ivSTOne;
    this.ivSTTwo = ivSTTwo;
    this.ivView = ivView;
    this.rlBg = rlBg;
    this.rlGround = rlGround;
    this.rlTop = rlTop;
    this.rvJoined = rvJoined;
    this.toolbar = toolbar;
    this.tvJoinedPlayer = tvJoinedPlayer;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Preferred entry point. With attachToRoot true the inflated tree is added to root, while with
   * false root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFullDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentFullDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_full_detail_team layout id; the base class inflates it and returns the
    // binding registered for that layout.
    return ViewDataBinding.<FragmentFullDetailTeamBinding>inflateInternal(inflater, R.layout.fragment_full_detail_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFullDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentFullDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attach, so no parent layout
    // parameters are applied and the caller adds the root view itself.
    return ViewDataBinding.<FragmentFullDetailTeamBinding>inflateInternal(inflater, R.layout.fragment_full_detail_team, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere; the view must be the root of this layout.
   */
  public static FragmentFullDetailTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBinderMapper
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentFullDetailTeamBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the lookup by this layout id produced a FragmentFullDetailTeamBinding.
    return (FragmentFullDetailTeamBinding)bind(component, view, R.layout.fragment_full_detail_team);
  }
}
