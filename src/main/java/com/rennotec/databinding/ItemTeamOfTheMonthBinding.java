/*
 * Data-binding class for the item_team_of_the_month layout, exposing one public final field per
 * view with an id. The non-deprecated inflate and bind overloads fill in DataBindingUtil's default
 * component and defer to deprecated overloads that take a component explicitly. Those overloads
 * pass the layout's resource id to ViewDataBinding's inflateInternal or static bind, and the
 * result is cast to this class. Because the class is abstract, every instance is of a subclass
 * that runs the protected constructor to store the child views.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.hanggrian.socialview.SocialTextView;
import com.like.LikeButton;

/**
 * Holds only child views. The root view and the binding component are kept by ViewDataBinding.
 */
public abstract class ItemTeamOfTheMonthBinding extends ViewDataBinding {
  /**
   * Fields are declared in case-sensitive character order of their names, for example frameLW
   * before frameLayoutOne and ivBgShieldM10 before ivBgShieldM2. The constructor takes its view
   * parameters in that same order.
   */
  @NonNull
  public final CardView cvMonth;

  /**
   * Frame fields come in sets sharing a stem: CAM, CBOne, CDM, GK, LW, STOne and STTwo each have
   * plain, Main and Plus frames. CBTwo, Lb, RB and RW have only plain and Plus frames.
   * frameLayoutOne and frameLayoutTwo stand alone.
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
  public final FrameLayout frameLayoutOne;

  @NonNull
  public final FrameLayout frameLayoutTwo;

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

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgLogo;

  /**
   * ivBgShield2, ivBgShield3 and ivBgShieldM1 through ivBgShieldM11 are thirteen plain ImageViews
   * sharing one stem.
   */
  @NonNull
  public final ImageView ivBgShield2;

  @NonNull
  public final ImageView ivBgShield3;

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
   * ivCAM, ivCBOne, ivCBTwo, ivCDM, ivGK, ivImageOne, ivImageTwo, ivLB, ivLW, ivRB, ivRW, ivSTOne
   * and ivSTTwo are ShapedDraweeView. ivDummy alone is a SimpleDraweeView. Code loading images
   * must use the API of each field's own type.
   */
  @NonNull
  public final ShapedDraweeView ivCAM;

  @NonNull
  public final ShapedDraweeView ivCBOne;

  @NonNull
  public final ShapedDraweeView ivCBTwo;

  @NonNull
  public final ShapedDraweeView ivCDM;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final SimpleDraweeView ivDummy;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ShapedDraweeView ivGK;

  @NonNull
  public final ShapedDraweeView ivImageOne;

  @NonNull
  public final ShapedDraweeView ivImageTwo;

  @NonNull
  public final ShapedDraweeView ivLB;

  @NonNull
  public final ShapedDraweeView ivLW;

  @NonNull
  public final ImageView ivLeft;

  /**
   * A LikeButton, unlike the ImageView and drawee fields around it, so ImageView methods do not
   * apply to it without a check of its actual type.
   */
  @NonNull
  public final LikeButton ivLike;

  @NonNull
  public final ShapedDraweeView ivRB;

  @NonNull
  public final ShapedDraweeView ivRW;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ShapedDraweeView ivSTOne;

  @NonNull
  public final ShapedDraweeView ivSTTwo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCommentOne;

  @NonNull
  public final LinearLayout llCommentTwo;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlGround;

  @NonNull
  public final RelativeLayout rlLike;

  /**
   * tvCommentOne, tvCommentTwo and tvDescription are SocialTextView, while tvComments, tvLikes,
   * tvLoad, tvTitle, tvUserOne and tvUserTwo are plain TextView.
   */
  @NonNull
  public final SocialTextView tvCommentOne;

  @NonNull
  public final SocialTextView tvCommentTwo;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final SocialTextView tvDescription;

  @NonNull
  public final TextView tvLikes;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserOne;

  @NonNull
  public final TextView tvUserTwo;

  /**
   * vLine, viewShieldOne and viewShieldTwo are typed as plain View, so only View methods are
   * reachable without a cast.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewShieldOne;

  @NonNull
  public final View viewShieldTwo;

  /**
   * Parameters are positional and long runs share one type, such as the FrameLayout and
   * ShapedDraweeView groups. A subclass that swaps two of them still compiles but stores the wrong
   * views in those fields.
   */
  protected ItemTeamOfTheMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMonth, FrameLayout frameCAM, FrameLayout frameCAMMain, FrameLayout frameCAMPlus,
      FrameLayout frameCBOne, FrameLayout frameCBOneMain, FrameLayout frameCBOnePlus,
      FrameLayout frameCBTwo, FrameLayout frameCBTwoPlus, FrameLayout frameCDM,
      FrameLayout frameCDMMain, FrameLayout frameCDMPlus, FrameLayout frameGK,
      FrameLayout frameGKMain, FrameLayout frameGKPlus, FrameLayout frameLW,
      FrameLayout frameLWMain, FrameLayout frameLWPlus, FrameLayout frameLayoutOne,
      FrameLayout frameLayoutTwo, FrameLayout frameLb, FrameLayout frameLbPlus,
      FrameLayout frameRB, FrameLayout frameRBPlus, FrameLayout frameRW, FrameLayout frameRWPlus,
      FrameLayout frameSTOne, FrameLayout frameSTOneMain, FrameLayout frameSTOnePlus,
      FrameLayout frameSTTwo, FrameLayout frameSTTwoMain, FrameLayout frameSTTwoPlus,
      ImageView imgFilter, ImageView imgLogo, ImageView ivBgShield2, ImageView ivBgShield3,
      ImageView ivBgShieldM1, ImageView ivBgShieldM10, ImageView ivBgShieldM11,
      ImageView ivBgShieldM2, ImageView ivBgShieldM3, ImageView ivBgShieldM4, ImageView ivBgShieldM5,
      ImageView ivBgShieldM6, ImageView ivBgShieldM7, ImageView ivBgShieldM8, ImageView ivBgShieldM9,
      ShapedDraweeView ivCAM, ShapedDraweeView ivCBOne, ShapedDraweeView ivCBTwo,
      ShapedDraweeView ivCDM, ImageView ivComments, SimpleDraweeView ivDummy, ImageView ivField,
      ShapedDraweeView ivGK, ShapedDraweeView ivImageOne, ShapedDraweeView ivImageTwo,
      ShapedDraweeView ivLB, ShapedDraweeView ivLW, ImageView ivLeft, LikeButton ivLike,
      ShapedDraweeView ivRB, ShapedDraweeView ivRW, ImageView ivRight, ShapedDraweeView ivSTOne,
      ShapedDraweeView ivSTTwo, ImageView ivShare, LinearLayout llCommentOne,
      LinearLayout llCommentTwo, LinearLayout llTop, RelativeLayout rlBg, RelativeLayout rlGround,
      RelativeLayout rlLike, SocialTextView tvCommentOne, SocialTextView tvCommentTwo,
      TextView tvComments, SocialTextView tvDescription, TextView tvLikes, TextView tvLoad,
      TextView tvTitle, TextView tvUserOne, TextView tvUserTwo, View vLine, View viewShieldOne,
      View viewShieldTwo) {
    // The binding component, root and local field count go to ViewDataBinding first, since the
    // base constructor must run before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMonth = cvMonth;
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
    this.frameLayoutOne = frameLayoutOne;
    this.frameLayoutTwo = frameLayoutTwo;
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
    this.imgFilter = imgFilter;
    this.imgLogo = imgLogo;
    this.ivBgShield2 = ivBgShield2;
    this.ivBgShield3 = ivBgShield3;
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
    this.ivComments = ivComments;
    this.ivDummy = ivDummy;
    this.ivField = ivField;
    this.ivGK = ivGK;
    this.ivImageOne = ivImageOne;
    this.ivImageTwo = ivImageTwo;
    this.ivLB = ivLB;
    this.ivLW = ivLW;
    this.ivLeft = ivLeft;
    this.ivLike = ivLike;
    this.ivRB = ivRB;
    this.ivRW = ivRW;
    this.ivRight = ivRight;
    this.ivSTOne = ivSTOne;
    this.ivSTTwo = ivSTTwo;
    this.ivShare = ivShare;
    this.llCommentOne = llCommentOne;
    this.llCommentTwo = llCommentTwo;
    this.llTop = llTop;
    this.rlBg = rlBg;
    this.rlGround = rlGround;
    this.rlLike = rlLike;
    this.tvCommentOne = tvCommentOne;
    this.tvCommentTwo = tvCommentTwo;
    this.tvComments = tvComments;
    this.tvDescription = tvDescription;
    this.tvLikes = tvLikes;
    this.tvLoad = tvLoad;
    this.tvTitle = tvTitle;
    this.tvUserOne = tvUserOne;
    this.tvUserTwo = tvUserTwo;
    this.vLine = vLine;
    this.viewShieldOne = viewShieldOne;
    this.viewShieldTwo = viewShieldTwo;
  }

  @NonNull
  public static ItemTeamOfTheMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the overload below, so both paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamOfTheMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the item_team_of_the_month resource, so the returned binding always
    // belongs to that layout whatever root is given.
    return ViewDataBinding.<ItemTeamOfTheMonthBinding>inflateInternal(inflater, R.layout.item_team_of_the_month, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamOfTheMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamOfTheMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ItemTeamOfTheMonthBinding>inflateInternal(inflater, R.layout.item_team_of_the_month, null, false, component);
  }

  @NonNull
  public static ItemTeamOfTheMonthBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeamOfTheMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding's static bind, so the view is expected to be the
    // root of an item_team_of_the_month layout. The result is then cast to this class.
    return (ItemTeamOfTheMonthBinding)bind(component, view, R.layout.item_team_of_the_month);
  }
}
