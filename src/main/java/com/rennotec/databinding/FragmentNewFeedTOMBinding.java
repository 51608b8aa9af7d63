/*
 * Holds a typed reference to each view with an id in the fragment_new_feed_t_o_m layout, so
 * calling code can reach those views without findViewById lookups. Callers get an instance only
 * through the static inflate or bind factories, which pass the layout resource id and a binding
 * component to ViewDataBinding. The library then fills these final fields once, through the
 * protected constructor. Most views come in eleven parallel slot families, each repeated with a
 * twin whose name ends in s, alongside shared background, logo, filter and text views. Every
 * overload without a component argument routes through DataBindingUtil.getDefaultComponent().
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * The class is abstract, so it cannot be created with new; the static factories below are its
 * entry points and all return this type. Every field is public and final and is set once during
 * construction, so the exposed views cannot be swapped later. Each field corresponds to a view id
 * in the layout.
 */
public abstract class FragmentNewFeedTOMBinding extends ViewDataBinding {
  /**
   * btns is a plain LinearLayout and is separate from lytBtns, which is a nested binding object
   * rather than a view.
   */
  @NonNull
  public final LinearLayout btns;

  /**
   * Frames come in families that share a base token: a plain frame, a Main frame, a Plus frame and
   * a frame ending in s. frameCAM, frameCAMMain, frameCAMPlus and frameCAMs form one family, and
   * the same four-way pattern repeats for CBOne, CBTwo, CDM, GK, LW, STOne and STTwo.
   */
  @NonNull
  public final FrameLayout frameCAM;

  @NonNull
  public final FrameLayout frameCAMMain;

  @NonNull
  public final FrameLayout frameCAMPlus;

  @NonNull
  public final FrameLayout frameCAMs;

  @NonNull
  public final FrameLayout frameCBOne;

  @NonNull
  public final FrameLayout frameCBOneMain;

  @NonNull
  public final FrameLayout frameCBOnePlus;

  @NonNull
  public final FrameLayout frameCBOnes;

  @NonNull
  public final FrameLayout frameCBTwo;

  @NonNull
  public final FrameLayout frameCBTwoMain;

  @NonNull
  public final FrameLayout frameCBTwoPlus;

  @NonNull
  public final FrameLayout frameCBTwos;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameCDMMain;

  @NonNull
  public final FrameLayout frameCDMPlus;

  @NonNull
  public final FrameLayout frameCDMs;

  @NonNull
  public final FrameLayout frameGK;

  @NonNull
  public final FrameLayout frameGKMain;

  @NonNull
  public final FrameLayout frameGKPlus;

  @NonNull
  public final FrameLayout frameGKs;

  @NonNull
  public final FrameLayout frameLW;

  @NonNull
  public final FrameLayout frameLWMain;

  @NonNull
  public final FrameLayout frameLWPlus;

  @NonNull
  public final FrameLayout frameLWs;

  /**
   * The Lb, RB and RW families have only three members each because they have no Main frame. Code
   * that walks the families and expects a Main view must handle these three separately, since
   * fields such as frameLbMain do not exist here and references to them will not compile.
   */
  @NonNull
  public final FrameLayout frameLb;

  @NonNull
  public final FrameLayout frameLbPlus;

  @NonNull
  public final FrameLayout frameLbs;

  @NonNull
  public final FrameLayout frameRB;

  @NonNull
  public final FrameLayout frameRBPlus;

  @NonNull
  public final FrameLayout frameRBs;

  @NonNull
  public final FrameLayout frameRW;

  @NonNull
  public final FrameLayout frameRWPlus;

  @NonNull
  public final FrameLayout frameRWs;

  @NonNull
  public final FrameLayout frameSTOne;

  @NonNull
  public final FrameLayout frameSTOneMain;

  @NonNull
  public final FrameLayout frameSTOnePlus;

  @NonNull
  public final FrameLayout frameSTOnes;

  @NonNull
  public final FrameLayout frameSTTwo;

  @NonNull
  public final FrameLayout frameSTTwoMain;

  @NonNull
  public final FrameLayout frameSTTwoPlus;

  @NonNull
  public final FrameLayout frameSTTwos;

  /**
   * imgFilter and imgFilterTop are the image views, while lytFilter further down is a LinearLayout
   * container. Setting a drawable has to target one of the ImageViews, not the container.
   */
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgFilterTop;

  @NonNull
  public final ImageView imgLogo;

  /**
   * ivBackground and ivBackgroundSmall are independent views, like rlTeamBig and rlGroundSmall
   * further down. The binding keeps no link between a full view and its Small counterpart, so
   * content set on one is not copied to the other.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundSmall;

  /**
   * Shield images run from M1 to M11, and each has an s twin, giving 22 ImageViews. The fields are
   * sorted by name, so M10 and M11 sit between M1 and M1s rather than after M9. Code that builds
   * an indexed list should pick the fields by name, not by declaration order.
   */
  @NonNull
  public final ImageView ivBgShieldM1;

  @NonNull
  public final ImageView ivBgShieldM10;

  @NonNull
  public final ImageView ivBgShieldM10s;

  @NonNull
  public final ImageView ivBgShieldM11;

  @NonNull
  public final ImageView ivBgShieldM11s;

  @NonNull
  public final ImageView ivBgShieldM1s;

  @NonNull
  public final ImageView ivBgShieldM2;

  @NonNull
  public final ImageView ivBgShieldM2s;

  @NonNull
  public final ImageView ivBgShieldM3;

  @NonNull
  public final ImageView ivBgShieldM3s;

  @NonNull
  public final ImageView ivBgShieldM4;

  @NonNull
  public final ImageView ivBgShieldM4s;

  @NonNull
  public final ImageView ivBgShieldM5;

  @NonNull
  public final ImageView ivBgShieldM5s;

  @NonNull
  public final ImageView ivBgShieldM6;

  @NonNull
  public final ImageView ivBgShieldM6s;

  @NonNull
  public final ImageView ivBgShieldM7;

  @NonNull
  public final ImageView ivBgShieldM7s;

  @NonNull
  public final ImageView ivBgShieldM8;

  @NonNull
  public final ImageView ivBgShieldM8s;

  @NonNull
  public final ImageView ivBgShieldM9;

  @NonNull
  public final ImageView ivBgShieldM9s;

  @NonNull
  public final ImageView ivBottomLeft;

  /**
   * ShapedDraweeView slots come in pairs, a base view and an s twin such as ivCAM and ivCAMs. They
   * use the same eleven base tokens as the frame families, except that this family spells ivLB in
   * capitals where the frame family uses Lb.
   */
  @NonNull
  public final ShapedDraweeView ivCAM;

  @NonNull
  public final ShapedDraweeView ivCAMs;

  @NonNull
  public final ShapedDraweeView ivCBOne;

  @NonNull
  public final ShapedDraweeView ivCBOnes;

  @NonNull
  public final ShapedDraweeView ivCBTwo;

  @NonNull
  public final ShapedDraweeView ivCBTwos;

  @NonNull
  public final ShapedDraweeView ivCDM;

  @NonNull
  public final ShapedDraweeView ivCDMs;

  /**
   * ivDummy and ivDummys are declared as SimpleDraweeView rather than ShapedDraweeView. Code that
   * stores all drawee fields in ShapedDraweeView variables must leave these two out, or it will
   * not compile.
   */
  @NonNull
  public final SimpleDraweeView ivDummy;

  @NonNull
  public final SimpleDraweeView ivDummys;

  @NonNull
  public final ShapedDraweeView ivGK;

  @NonNull
  public final ShapedDraweeView ivGKs;

  @NonNull
  public final ShapedDraweeView ivLB;

  @NonNull
  public final ShapedDraweeView ivLBs;

  @NonNull
  public final ShapedDraweeView ivLW;

  @NonNull
  public final ShapedDraweeView ivLWs;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ShapedDraweeView ivRB;

  @NonNull
  public final ShapedDraweeView ivRBs;

  @NonNull
  public final ShapedDraweeView ivRW;

  @NonNull
  public final ShapedDraweeView ivRWs;

  @NonNull
  public final ShapedDraweeView ivSTOne;

  @NonNull
  public final ShapedDraweeView ivSTOnes;

  @NonNull
  public final ShapedDraweeView ivSTTwo;

  @NonNull
  public final ShapedDraweeView ivSTTwos;

  @NonNull
  public final ImageView ivTopRight;

  /**
   * The layoutFrame containers cover ten of the eleven families, and RW has none. CAM, CBOne,
   * CBTwo, CDM, LW, STOne and STTwo carry a Main suffix, while GK, Lb and Rb do not. Note the
   * casing of layoutFrameRb against frameRB.
   */
  @NonNull
  public final LinearLayout layoutFrameCAMMain;

  @NonNull
  public final LinearLayout layoutFrameCBOneMain;

  @NonNull
  public final LinearLayout layoutFrameCBTwoMain;

  @NonNull
  public final LinearLayout layoutFrameCDMMain;

  @NonNull
  public final LinearLayout layoutFrameGK;

  @NonNull
  public final LinearLayout layoutFrameLWMain;

  @NonNull
  public final LinearLayout layoutFrameLb;

  @NonNull
  public final LinearLayout layoutFrameRb;

  @NonNull
  public final LinearLayout layoutFrameSTOneMain;

  @NonNull
  public final LinearLayout layoutFrameSTTwoMain;

  /**
   * lytBtns is typed as LytNewFeedBtnsBinding, another binding class, not a View. The views inside
   * that part of the layout are reached through that binding's own fields.
   */
  @NonNull
  public final LytNewFeedBtnsBinding lytBtns;

  @NonNull
  public final LinearLayout lytFilter;

  /**
   * lytMain, lytTop, lytTransaction, rlGroundSmall and rlTeamBig are RelativeLayouts, while lytTOM
   * and lytTOMVert are LinearLayouts. Changing a container's type in the layout changes its field
   * type here, which breaks casts and LayoutParams code written for the old type.
   */
  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final LinearLayout lytTOM;

  @NonNull
  public final LinearLayout lytTOMVert;

  @NonNull
  public final RelativeLayout lytTop;

  @NonNull
  public final RelativeLayout lytTransaction;

  @NonNull
  public final RelativeLayout rlGroundSmall;

  @NonNull
  public final RelativeLayout rlTeamBig;

  /**
   * The rating labels use two prefixes. Eight use text (CAM, DM, GK, LB, LM, LW, RB, RW) and three
   * use txt (txtCBRating, txtRMRating, txtSTRating), so a search for one prefix misses part of the
   * eleven.
   */
  @NonNull
  public final TextView textCAMRating;

  @NonNull
  public final TextView textDMRating;

  @NonNull
  public final TextView textGKRating;

  @NonNull
  public final TextView textLBRating;

  @NonNull
  public final TextView textLMRating;

  @NonNull
  public final TextView textLWRating;

  @NonNull
  public final TextView textRBRating;

  @NonNull
  public final TextView textRWRating;

  @NonNull
  public final TextView tvDescription;

  /**
   * tvMonth and tvMonth2 are independent TextViews, so setting text on one leaves the other
   * unchanged.
   */
  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonth2;

  @NonNull
  public final TextView tvPosition;

  /**
   * The name labels use tokens such as CB, DM, LM and RM that do not match the frame and drawee
   * families one to one. For example, there is a single txtCBName against the separate CBOne and
   * CBTwo frames, so linking a slot to its label needs an explicit mapping rather than name
   * matching.
   */
  @NonNull
  public final TextView txtCAMName;

  @NonNull
  public final TextView txtCBName;

  @NonNull
  public final TextView txtCBRating;

  @NonNull
  public final TextView txtDMName;

  @NonNull
  public final TextView txtGKName;

  @NonNull
  public final TextView txtLBName;

  @NonNull
  public final TextView txtLMName;

  @NonNull
  public final TextView txtLWName;

  @NonNull
  public final TextView txtRBName;

  @NonNull
  public final TextView txtRMName;

  @NonNull
  public final TextView txtRMRating;

  @NonNull
  public final TextView txtRWName;

  @NonNull
  public final TextView txtSTName;

  @NonNull
  public final TextView txtSTRating;

  protected FragmentNewFeedTOMBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btns, FrameLayout frameCAM, FrameLayout frameCAMMain, FrameLayout frameCAMPlus,
      FrameLayout frameCAMs, FrameLayout frameCBOne, FrameLayout frameCBOneMain,
      FrameLayout frameCBOnePlus, FrameLayout frameCBOnes, FrameLayout frameCBTwo,
      FrameLayout frameCBTwoMain, FrameLayout frameCBTwoPlus, FrameLayout frameCBTwos,
      FrameLayout frameCDM, FrameLayout frameCDMMain, FrameLayout frameCDMPlus,
      FrameLayout frameCDMs, FrameLayout frameGK, FrameLayout frameGKMain,
      FrameLayout frameGKPlus, FrameLayout frameGKs, FrameLayout frameLW, FrameLayout frameLWMain,
      FrameLayout frameLWPlus, FrameLayout frameLWs, FrameLayout frameLb, FrameLayout frameLbPlus,
      FrameLayout frameLbs, FrameLayout frameRB, FrameLayout frameRBPlus, FrameLayout frameRBs,
      FrameLayout frameRW, FrameLayout frameRWPlus, FrameLayout frameRWs,
      FrameLayout frameSTOne, FrameLayout frameSTOneMain, FrameLayout frameSTOnePlus,
      FrameLayout frameSTOnes, FrameLayout frameSTTwo, FrameLayout frameSTTwoMain,
      FrameLayout frameSTTwoPlus, FrameLayout frameSTTwos, ImageView imgFilter,
      ImageView imgFilterTop, ImageView imgLogo, ImageView ivBackground,
      ImageView ivBackgroundSmall, ImageView ivBgShieldM1, ImageView ivBgShieldM10,
      ImageView ivBgShieldM10s, ImageView ivBgShieldM11, ImageView ivBgShieldM11s,
      ImageView ivBgShieldM1s, ImageView ivBgShieldM2, ImageView ivBgShieldM2s,
      ImageView ivBgShieldM3, ImageView ivBgShieldM3s, ImageView ivBgShieldM4,
      ImageView ivBgShieldM4s, ImageView ivBgShieldM5, ImageView ivBgShieldM5s,
      ImageView ivBgShieldM6, ImageView ivBgShieldM6s, ImageView ivBgShieldM7,
      ImageView ivBgShieldM7s, ImageView ivBgShieldM8, ImageView ivBgShieldM8s,
      ImageView ivBgShieldM9, ImageView ivBgShieldM9s, ImageView ivBottomLeft,
      ShapedDraweeView ivCAM, ShapedDraweeView ivCAMs, ShapedDraweeView ivCBOne,
      ShapedDraweeView ivCBOnes, ShapedDraweeView ivCBTwo, ShapedDraweeView ivCBTwos,
      ShapedDraweeView ivCDM, ShapedDraweeView ivCDMs, SimpleDraweeView ivDummy,
      SimpleDraweeView ivDummys, ShapedDraweeView ivGK, ShapedDraweeView ivGKs,
      ShapedDraweeView ivLB, ShapedDraweeView ivLBs, ShapedDraweeView ivLW, ShapedDraweeView ivLWs,
      ImageView ivLogo, ImageView ivLogo2, ShapedDraweeView ivRB, ShapedDraweeView ivRBs,
      ShapedDraweeView ivRW, ShapedDraweeView ivRWs, ShapedDraweeView ivSTOne,
      ShapedDraweeView ivSTOnes, ShapedDraweeView ivSTTwo, ShapedDraweeView ivSTTwos,
      ImageView ivTopRight, LinearLayout layoutFrameCAMMain, LinearLayout layoutFrameCBOneMain,
      LinearLayout layoutFrameCBTwoMain, LinearLayout layoutFrameCDMMain,
      LinearLayout layoutFrameGK, LinearLayout layoutFrameLWMain, LinearLayout layoutFrameLb,
      LinearLayout layoutFrameRb, LinearLayout layoutFrameSTOneMain,
      LinearLayout layoutFrameSTTwoMain, LytNewFeedBtnsBinding lytBtns, LinearLayout lytFilter,
      RelativeLayout lytMain, LinearLayout lytTOM, LinearLayout lytTOMVert, RelativeLayout lytTop,
      RelativeLayout lytTransaction, RelativeLayout rlGroundSmall, RelativeLayout rlTeamBig,
      TextView textCAMRating, TextView textDMRating, TextView textGKRating, TextView textLBRating,
      TextView textLMRating, TextView textLWRating, TextView textRBRating, TextView textRWRating,
      TextView tvDescription, TextView tvMonth, TextView tvMonth2, TextView tvPosition,
      TextView txtCAMName, TextView txtCBName, TextView txtCBRating, TextView txtDMName,
      TextView txtGKName, TextView txtLBName, TextView txtLMName, TextView txtLWName,
      TextView txtRBName, TextView txtRMName, TextView txtRMRating, TextView txtRWName,
      TextView txtSTName, TextView txtSTRating) {
    // Java requires the superclass to be constructed before any field assignment. _localFieldCount
    // tells ViewDataBinding how many observable local fields it tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one reference, and because the fields are final these are their only
    // writes. Adding or removing a view means changing the parameter list, the field and this
    // assignment together.
    this.btns = btns;
    this.frameCAM = frameCAM;
    this.frameCAMMain = frameCAMMain;
    this.frameCAMPlus = frameCAMPlus;
    this.frameCAMs = frameCAMs;
    this.frameCBOne = frameCBOne;
    this.frameCBOneMain = frameCBOneMain;
    this.frameCBOnePlus = frameCBOnePlus;
    this.frameCBOnes = frameCBOnes;
    this.frameCBTwo = frameCBTwo;
    this.frameCBTwoMain = frameCBTwoMain;
    this.frameCBTwoPlus = frameCBTwoPlus;
    this.frameCBTwos = frameCBTwos;
    this.frameCDM = frameCDM;
    this.frameCDMMain = frameCDMMain;
    this.frameCDMPlus = frameCDMPlus;
    this.frameCDMs = frameCDMs;
    this.frameGK = frameGK;
    this.frameGKMain = frameGKMain;
    this.frameGKPlus = frameGKPlus;
    this.frameGKs = frameGKs;
    this.frameLW = frameLW;
    this.frameLWMain = frameLWMain;
    this.frameLWPlus = frameLWPlus;
    this.frameLWs = frameLWs;
    this.frameLb = frameLb;
    this.frameLbPlus = frameLbPlus;
    this.frameLbs = frameLbs;
    this.frameRB = frameRB;
    this.frameRBPlus = frameRBPlus;
    this.frameRBs = frameRBs;
    this.frameRW = frameRW;
    this.frameRWPlus = frameRWPlus;
    this.frameRWs = frameRWs;
    this.frameSTOne = frameSTOne;
    this.frameSTOneMain = frameSTOneMain;
    this.frameSTOnePlus = frameSTOnePlus;
    this.frameSTOnes = frameSTOnes;
    this.frameSTTwo = frameSTTwo;
    this.frameSTTwoMain = frameSTTwoMain;
    this.frameSTTwoPlus = frameSTTwoPlus;
    this.frameSTTwos = frameSTTwos;
    this.imgFilter = imgFilter;
    this.imgFilterTop = imgFilterTop;
    this.imgLogo = imgLogo;
    this.ivBackground = ivBackground;
    this.ivBackgroundSmall = ivBackgroundSmall;
    this.ivBgShieldM1 = ivBgShieldM1;
    this.ivBgShieldM10 = ivBgShieldM10;
    this.ivBgShieldM10s = ivBgShieldM10s;
    this.ivBgShieldM11 = ivBgShieldM11;
    this.ivBgShieldM11s = ivBgShieldM11s;
    this.ivBgShieldM1s = ivBgShieldM1s;
    this.ivBgShieldM2 = ivBgShieldM2;
    this.ivBgShieldM2s = ivBgShieldM2s;
    this.ivBgShieldM3 = ivBgShieldM3;
    this.ivBgShieldM3s = ivBgShieldM3s;
    this.ivBgShieldM4 = ivBgShieldM4;
    this.ivBgShieldM4s = ivBgShieldM4s;
    this.ivBgShieldM5 = ivBgShieldM5;
    this.ivBgShieldM5s = ivBgShieldM5s;
    this.ivBgShieldM6 = ivBgShieldM6;
    this.ivBgShieldM6s = ivBgShieldM6s;
    this.ivBgShieldM7 = ivBgShieldM7;
    this.ivBgShieldM7s = ivBgShieldM7s;
    this.ivBgShieldM8 = ivBgShieldM8;
    this.ivBgShieldM8s = ivBgShieldM8s;
    this.ivBgShieldM9 = ivBgShieldM9;
    this.ivBgShieldM9s = ivBgShieldM9s;
    this.ivBottomLeft = ivBottomLeft;
    this.ivCAM = ivCAM;
    this.ivCAMs = ivCAMs;
    this.ivCBOne = ivCBOne;
    this.ivCBOnes = ivCBOnes;
    this.ivCBTwo = ivCBTwo;
    this.ivCBTwos = ivCBTwos;
    this.ivCDM = ivCDM;
    this.ivCDMs = ivCDMs;
    this.ivDummy = ivDummy;
    this.ivDummys = ivDummys;
    this.ivGK = ivGK;
    this.ivGKs = ivGKs;
    this.ivLB = ivLB;
    this.ivLBs = ivLBs;
    this.ivLW = ivLW;
    this.ivLWs = ivLWs;
    this.ivLogo = ivLogo;
    this.ivLogo2 = ivLogo2;
    this.ivRB = ivRB;
    this.ivRBs = ivRBs;
    this.ivRW = ivRW;
    this.ivRWs = ivRWs;
    this.ivSTOne = ivSTOne;
    this.ivSTOnes = ivSTOnes;
    this.ivSTTwo = ivSTTwo;
    this.ivSTTwos = ivSTTwos;
    this.ivTopRight = ivTopRight;
    this.layoutFrameCAMMain = layoutFrameCAMMain;
    this.layoutFrameCBOneMain = layoutFrameCBOneMain;
    this.layoutFrameCBTwoMain = layoutFrameCBTwoMain;
    this.layoutFrameCDMMain = layoutFrameCDMMain;
    this.layoutFrameGK = layoutFrameGK;
    this.layoutFrameLWMain = layoutFrameLWMain;
    this.layoutFrameLb = layoutFrameLb;
    this.layoutFrameRb = layoutFrameRb;
    this.layoutFrameSTOneMain = layoutFrameSTOneMain;
    this.layoutFrameSTTwoMain = layoutFrameSTTwoMain;
    this.lytBtns = lytBtns;
    this.lytFilter = lytFilter;
    this.lytMain = lytMain;
    this.lytTOM = lytTOM;
    this.lytTOMVert = lytTOMVert;
    this.lytTop = lytTop;
    this.lytTransaction = lytTransaction;
    this.rlGroundSmall = rlGroundSmall;
    this.rlTeamBig = rlTeamBig;
    this.textCAMRating = textCAMRating;
    this.textDMRating = textDMRating;
    this.textGKRating = textGKRating;
    this.textLBRating = textLBRating;
    this.textLMRating = textLMRating;
    this.textLWRating = textLWRating;
    this.textRBRating = textRBRating;
    this.textRWRating = textRWRating;
    this.tvDescription = tvDescription;
    this.tvMonth = tvMonth;
    this.tvMonth2 = tvMonth2;
    this.tvPosition = tvPosition;
    this.txtCAMName = txtCAMName;
    this.txtCBName = txtCBName;
    this.txtCBRating = txtCBRating;
    this.txtDMName = txtDMName;
    this.txtGKName = txtGKName;
    this.txtLBName = txtLBName;
    this.txtLMName = txtLMName;
    this.txtLWName = txtLWName;
    this.txtRBName = txtRBName;
    this.txtRMName = txtRMName;
    this.txtRMRating = txtRMRating;
    this.txtRWName = txtRWName;
    this.txtSTName = txtSTName;
    this.txtSTRating = txtSTRating;
  }

  /**
   * root supplies layout parameters for the inflated tree, and when attachToRoot is true the tree
   * is also added to root. This follows the usual LayoutInflater rules.
   */
  @NonNull
  public static FragmentNewFeedTOMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component, so bindings created through it and
    // through the non-deprecated bind share that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate paths that take a root end up here, so any change to how this
   * class inflates with a parent belongs in this method.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFeedTOMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_new_feed_t_o_m and returns its binding. The
    // explicit type argument fixes the return type, so the caller needs no cast.
    return ViewDataBinding.<FragmentNewFeedTOMBinding>inflateInternal(inflater, R.layout.fragment_new_feed_t_o_m, root, attachToRoot, component);
  }

  /**
   * This overload inflates without a parent, so the root view gets no layout parameters from a
   * container until a parent adds it.
   */
  @NonNull
  public static FragmentNewFeedTOMBinding inflate(@NonNull LayoutInflater inflater) {
    // It delegates to the two-argument overload with the default component, which then supplies
    // the null root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This component-taking counterpart fixes the root to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFeedTOMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, false is the only workable attach flag, because there is no parent to
    // attach to.
    return ViewDataBinding.<FragmentNewFeedTOMBinding>inflateInternal(inflater, R.layout.fragment_new_feed_t_o_m, null, false, component);
  }

  /**
   * bind wraps a view tree already inflated from this layout instead of inflating a new one, so
   * the given view must be that layout's root.
   */
  @NonNull
  public static FragmentNewFeedTOMBinding bind(@NonNull View view) {
    // It uses the same default-component delegation as the inflate overloads, keeping both paths
    // on one component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewFeedTOMBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the general binding type for the given layout id, so the result
    // is cast here. If the returned binding is not a FragmentNewFeedTOMBinding, the cast throws a
    // ClassCastException at this line.
    return (FragmentNewFeedTOMBinding)bind(component, view, R.layout.fragment_new_feed_t_o_m);
  }
}
