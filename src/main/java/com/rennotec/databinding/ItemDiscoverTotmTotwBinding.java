/*
 * Gives typed references to the 48 child views of the item_discover_totm_totw layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate the layout, may add it to a parent, and
 * pass the root to bind, which is the only caller of the private constructor. bind looks up each
 * child by id in one fixed order. It either builds a binding with every reference filled or throws
 * a NullPointerException naming the first id it did not find. Nothing is looked up again after
 * construction, so the references stay those of the view tree that was given to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_discover_totm_totw layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemDiscoverTotmTotwBinding implements ViewBinding {
  /**
   * Holds the view bind received, narrowed to LinearLayout; it is private and returned only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of 22 FrameLayout fields, laid out as eleven pairs in which each frameX is followed by
   * frameXPlus; the constructor and bind keep this same order.
   */
  @NonNull
  public final FrameLayout frameCAM;

  @NonNull
  public final FrameLayout frameCAMPlus;

  @NonNull
  public final FrameLayout frameCBOne;

  @NonNull
  public final FrameLayout frameCBOnePlus;

  @NonNull
  public final FrameLayout frameCBTwo;

  @NonNull
  public final FrameLayout frameCBTwoPlus;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameCDMPlus;

  @NonNull
  public final FrameLayout frameGK;

  @NonNull
  public final FrameLayout frameGKPlus;

  @NonNull
  public final FrameLayout frameLW;

  @NonNull
  public final FrameLayout frameLWPlus;

  /**
   * This pair spells its suffix Lb, while the drawee with the same letters is ivLB; Java names are
   * case-sensitive, so R.id.frameLb and R.id.ivLB must be written exactly as they stand.
   */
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
  public final FrameLayout frameSTOnePlus;

  @NonNull
  public final FrameLayout frameSTTwo;

  @NonNull
  public final FrameLayout frameSTTwoPlus;

  /**
   * Eleven ImageViews, ivBgShieldM1 to M11, are ordered as strings rather than numbers, so M10 and
   * M11 sit between M1 and M2 here, in the constructor and in bind.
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
   * Eleven ShapedDraweeView fields, each sharing a name suffix with one frame pair; that link is
   * by name only, since nothing in this class ties a drawee to its frames.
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
  public final ShapedDraweeView ivGK;

  @NonNull
  public final ShapedDraweeView ivLB;

  @NonNull
  public final ShapedDraweeView ivLW;

  /**
   * ivLeft and ivRight are plain ImageViews mixed into the alphabetical run of drawees, so their
   * type differs from that of their neighbours.
   */
  @NonNull
  public final ImageView ivLeft;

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

  /**
   * This is the only RelativeLayout, and tvTitle below is the only TextView.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Forty-nine positional parameters, many of the same type; swapping two FrameLayouts or two
   * drawees still compiles but binds the wrong views, so the order must mirror the call in bind.
   */
  private ItemDiscoverTotmTotwBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameCAM,
      @NonNull FrameLayout frameCAMPlus, @NonNull FrameLayout frameCBOne,
      @NonNull FrameLayout frameCBOnePlus, @NonNull FrameLayout frameCBTwo,
      @NonNull FrameLayout frameCBTwoPlus, @NonNull FrameLayout frameCDM,
      @NonNull FrameLayout frameCDMPlus, @NonNull FrameLayout frameGK,
      @NonNull FrameLayout frameGKPlus, @NonNull FrameLayout frameLW,
      @NonNull FrameLayout frameLWPlus, @NonNull FrameLayout frameLb,
      @NonNull FrameLayout frameLbPlus, @NonNull FrameLayout frameRB,
      @NonNull FrameLayout frameRBPlus, @NonNull FrameLayout frameRW,
      @NonNull FrameLayout frameRWPlus, @NonNull FrameLayout frameSTOne,
      @NonNull FrameLayout frameSTOnePlus, @NonNull FrameLayout frameSTTwo,
      @NonNull FrameLayout frameSTTwoPlus, @NonNull ImageView ivBgShieldM1,
      @NonNull ImageView ivBgShieldM10, @NonNull ImageView ivBgShieldM11,
      @NonNull ImageView ivBgShieldM2, @NonNull ImageView ivBgShieldM3,
      @NonNull ImageView ivBgShieldM4, @NonNull ImageView ivBgShieldM5,
      @NonNull ImageView ivBgShieldM6, @NonNull ImageView ivBgShieldM7,
      @NonNull ImageView ivBgShieldM8, @NonNull ImageView ivBgShieldM9,
      @NonNull ShapedDraweeView ivCAM, @NonNull ShapedDraweeView ivCBOne,
      @NonNull ShapedDraweeView ivCBTwo, @NonNull ShapedDraweeView ivCDM,
      @NonNull ShapedDraweeView ivGK, @NonNull ShapedDraweeView ivLB,
      @NonNull ShapedDraweeView ivLW, @NonNull ImageView ivLeft, @NonNull ShapedDraweeView ivRB,
      @NonNull ShapedDraweeView ivRW, @NonNull ImageView ivRight, @NonNull ShapedDraweeView ivSTOne,
      @NonNull ShapedDraweeView ivSTTwo, @NonNull RelativeLayout rlBg, @NonNull TextView tvTitle) {
    // Plain assignments into final fields, so a binding never points at other views later.
    this.rootView = rootView;
    this.frameCAM = frameCAM;
    this.frameCAMPlus = frameCAMPlus;
    this.frameCBOne = frameCBOne;
    this.frameCBOnePlus = frameCBOnePlus;
    this.frameCBTwo = frameCBTwo;
    this.frameCBTwoPlus = frameCBTwoPlus;
    this.frameCDM = frameCDM;
    this.frameCDMPlus = frameCDMPlus;
    this.frameGK = frameGK;
    this.frameGKPlus = frameGKPlus;
    this.frameLW = frameLW;
    this.frameLWPlus = frameLWPlus;
    this.frameLb = frameLb;
    this.frameLbPlus = frameLbPlus;
    this.frameRB = frameRB;
    this.frameRBPlus = frameRBPlus;
    this.frameRW = frameRW;
    this.frameRWPlus = frameRWPlus;
    this.frameSTOne = frameSTOne;
    this.frameSTOnePlus = frameSTOnePlus;
    this.frameSTTwo = frameSTTwo;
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
    this.ivGK = ivGK;
    this.ivLB = ivLB;
    this.ivLW = ivLW;
    this.ivLeft = ivLeft;
    this.ivRB = ivRB;
    this.ivRW = ivRW;
    this.ivRight = ivRight;
    this.ivSTOne = ivSTOne;
    this.ivSTTwo = ivSTTwo;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since bind, typed as LinearLayout to narrow the ViewBinding return
    // type.
    return rootView;
  }

  @NonNull
  public static ItemDiscoverTotmTotwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root, so its layout_
    // attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverTotmTotwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout's root rather than the parent;
    // a non-null parent still supplies the LayoutParams.
    View root = inflater.inflate(R.layout.item_discover_totm_totw, parent, false);
    // Passing true requires a non-null parent; the add happens before bind, so if bind throws, the
    // incomplete view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking any required id fails here rather than
    // later.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 48 ids with the expected types; the root itself must
   * also be a LinearLayout for the final cast.
   */
  @NonNull
  public static ItemDiscoverTotmTotwBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // id always holds the last id tried, so at a break it names the missing view. Example: if
    // frameCBOne is absent, frameCAM and frameCAMPlus resolve, id is R.id.frameCBOne at the break,
    // and the return is skipped.
    missingId: {
      id = R.id.frameCAM;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException here instead of breaking out.
      FrameLayout frameCAM = ViewBindings.findChildViewById(rootView, id);
      if (frameCAM == null) {
        break missingId;
      }

      id = R.id.frameCAMPlus;
      FrameLayout frameCAMPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameCAMPlus == null) {
        break missingId;
      }

      id = R.id.frameCBOne;
      FrameLayout frameCBOne = ViewBindings.findChildViewById(rootView, id);
      if (frameCBOne == null) {
        break missingId;
      }

      id = R.id.frameCBOnePlus;
      FrameLayout frameCBOnePlus = ViewBindings.findChildViewById(rootView, id);
      if (frameCBOnePlus == null) {
        break missingId;
      }

      id = R.id.frameCBTwo;
      FrameLayout frameCBTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameCBTwo == null) {
        break missingId;
      }

      id = R.id.frameCBTwoPlus;
      FrameLayout frameCBTwoPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameCBTwoPlus == null) {
        break missingId;
      }

      id = R.id.frameCDM;
      FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
      if (frameCDM == null) {
        break missingId;
      }

      id = R.id.frameCDMPlus;
      FrameLayout frameCDMPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameCDMPlus == null) {
        break missingId;
      }

      id = R.id.frameGK;
      FrameLayout frameGK = ViewBindings.findChildViewById(rootView, id);
      if (frameGK == null) {
        break missingId;
      }

      id = R.id.frameGKPlus;
      FrameLayout frameGKPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameGKPlus == null) {
        break missingId;
      }

      id = R.id.frameLW;
      FrameLayout frameLW = ViewBindings.findChildViewById(rootView, id);
      if (frameLW == null) {
        break missingId;
      }

      id = R.id.frameLWPlus;
      FrameLayout frameLWPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameLWPlus == null) {
        break missingId;
      }

      id = R.id.frameLb;
      FrameLayout frameLb = ViewBindings.findChildViewById(rootView, id);
      if (frameLb == null) {
        break missingId;
      }

      id = R.id.frameLbPlus;
      FrameLayout frameLbPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameLbPlus == null) {
        break missingId;
      }

      id = R.id.frameRB;
      FrameLayout frameRB = ViewBindings.findChildViewById(rootView, id);
      if (frameRB == null) {
        break missingId;
      }

      id = R.id.frameRBPlus;
      FrameLayout frameRBPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameRBPlus == null) {
        break missingId;
      }

      id = R.id.frameRW;
      FrameLayout frameRW = ViewBindings.findChildViewById(rootView, id);
      if (frameRW == null) {
        break missingId;
      }

      id = R.id.frameRWPlus;
      FrameLayout frameRWPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameRWPlus == null) {
        break missingId;
      }

      id = R.id.frameSTOne;
      FrameLayout frameSTOne = ViewBindings.findChildViewById(rootView, id);
      if (frameSTOne == null) {
        break missingId;
      }

      id = R.id.frameSTOnePlus;
      FrameLayout frameSTOnePlus = ViewBindings.findChildViewById(rootView, id);
      if (frameSTOnePlus == null) {
        break missingId;
      }

      id = R.id.frameSTTwo;
      FrameLayout frameSTTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameSTTwo == null) {
        break missingId;
      }

      id = R.id.frameSTTwoPlus;
      FrameLayout frameSTTwoPlus = ViewBindings.findChildViewById(rootView, id);
      if (frameSTTwoPlus == null) {
        break missingId;
      }

      // Lookups follow string order: if both ivBgShieldM2 and ivBgShieldM10 are missing, M10 is
      // checked first and is the one reported.
      id = R.id.ivBgShieldM1;
      ImageView ivBgShieldM1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM1 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM10;
      ImageView ivBgShieldM10 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM10 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM11;
      ImageView ivBgShieldM11 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM11 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM2;
      ImageView ivBgShieldM2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM2 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM3;
      ImageView ivBgShieldM3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM3 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM4;
      ImageView ivBgShieldM4 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM4 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM5;
      ImageView ivBgShieldM5 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM5 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM6;
      ImageView ivBgShieldM6 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM6 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM7;
      ImageView ivBgShieldM7 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM7 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM8;
      ImageView ivBgShieldM8 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM8 == null) {
        break missingId;
      }

      id = R.id.ivBgShieldM9;
      ImageView ivBgShieldM9 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShieldM9 == null) {
        break missingId;
      }

      // From here the drawee lookups run; each result is cast to ShapedDraweeView, so a plain
      // ImageView carrying one of these ids would fail the cast.
      id = R.id.ivCAM;
      ShapedDraweeView ivCAM = ViewBindings.findChildViewById(rootView, id);
      if (ivCAM == null) {
        break missingId;
      }

      id = R.id.ivCBOne;
      ShapedDraweeView ivCBOne = ViewBindings.findChildViewById(rootView, id);
      if (ivCBOne == null) {
        break missingId;
      }

      id = R.id.ivCBTwo;
      ShapedDraweeView ivCBTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivCBTwo == null) {
        break missingId;
      }

      id = R.id.ivCDM;
      ShapedDraweeView ivCDM = ViewBindings.findChildViewById(rootView, id);
      if (ivCDM == null) {
        break missingId;
      }

      id = R.id.ivGK;
      ShapedDraweeView ivGK = ViewBindings.findChildViewById(rootView, id);
      if (ivGK == null) {
        break missingId;
      }

      id = R.id.ivLB;
      ShapedDraweeView ivLB = ViewBindings.findChildViewById(rootView, id);
      if (ivLB == null) {
        break missingId;
      }

      id = R.id.ivLW;
      ShapedDraweeView ivLW = ViewBindings.findChildViewById(rootView, id);
      if (ivLW == null) {
        break missingId;
      }

      // ivLeft is fetched as an ImageView, so any ImageView subclass with this id binds.
      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRB;
      ShapedDraweeView ivRB = ViewBindings.findChildViewById(rootView, id);
      if (ivRB == null) {
        break missingId;
      }

      id = R.id.ivRW;
      ShapedDraweeView ivRW = ViewBindings.findChildViewById(rootView, id);
      if (ivRW == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivSTOne;
      ShapedDraweeView ivSTOne = ViewBindings.findChildViewById(rootView, id);
      if (ivSTOne == null) {
        break missingId;
      }

      id = R.id.ivSTTwo;
      ShapedDraweeView ivSTTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivSTTwo == null) {
        break missingId;
      }

      // rlBg is checked after every frame, image and drawee, so its absence is reported only when
      // all of those were found.
      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // This is the last check; reaching the return means all 48 lookups found a view.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; arguments go in constructor order, so reordering
      // either list without the other mislabels views of the same type.
      return new ItemDiscoverTotmTotwBinding((LinearLayout) rootView, frameCAM, frameCAMPlus,
          frameCBOne, frameCBOnePlus, frameCBTwo, frameCBTwoPlus, frameCDM, frameCDMPlus, frameGK,
          frameGKPlus, frameLW, frameLWPlus, frameLb, frameLbPlus, frameRB, frameRBPlus, frameRW,
          frameRWPlus, frameSTOne, frameSTOnePlus, frameSTTwo, frameSTTwoPlus, ivBgShieldM1,
          ivBgShieldM10, ivBgShieldM11, ivBgShieldM2, ivBgShieldM3, ivBgShieldM4, ivBgShieldM5,
          ivBgShieldM6, ivBgShieldM7, ivBgShieldM8, ivBgShieldM9, ivCAM, ivCBOne, ivCBTwo, ivCDM,
          ivGK, ivLB, ivLW, ivLeft, ivRB, ivRW, ivRight, ivSTOne, ivSTTwo, rlBg, tvTitle);
    }
    // Reached only through a break; getResourceName expands id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller that catches that type also catches this
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
