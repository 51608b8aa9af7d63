/*
 * Declares the data-binding class for item_discover_shield, exposing the layout's views as public
 * final fields. It extends ViewDataBinding, so it is abstract, and the data-binding library both
 * inflates the layout and creates the concrete instance. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil's default component and forwards to a deprecated
 * overload that takes one. The constructor passes the root and local field count to the superclass
 * and stores the view references it is given.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

/**
 * Abstract because the data-binding library supplies the instance for this layout; callers get one
 * only through the static inflate and bind methods.
 */
public abstract class ItemDiscoverShieldBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MyFrameLayout cvCard;

  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivBgWithInShield;

  @NonNull
  public final ImageView ivBgWithInShield2;

  @NonNull
  public final ImageView ivClubLogo;

  @NonNull
  public final ImageView ivGoatTop;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivTopView;

  @NonNull
  public final ImageView ivTopView2;

  @NonNull
  public final ImageView ivTopView3;

  @NonNull
  public final ImageView ivTopView4;

  @NonNull
  public final ImageView ivTopView5;

  @NonNull
  public final ImageView ivTopView6;

  @NonNull
  public final ImageView ivTopView7;

  @NonNull
  public final ImageView ivlight;

  @NonNull
  public final ImageView ivlight2;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout lytSkills;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final View viewBottom;

  /**
   * Protected, so only a subclass can call it; the views arrive already resolved and are stored as
   * given, with no lookups here.
   */
  protected ItemDiscoverShieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, MyFrameLayout cvCard, AppCompatImageView frame,
      FrameLayout frameCDM, FrameLayout frameLayout, ImageView ivAvgRating, ImageView ivBgWithInShield,
      ImageView ivBgWithInShield2, ImageView ivClubLogo, ImageView ivGoatTop, ImageView ivKing,
      ImageView ivLogo, ImageView ivPeople, ImageView ivTopView, ImageView ivTopView2,
      ImageView ivTopView3, ImageView ivTopView4, ImageView ivTopView5, ImageView ivTopView6,
      ImageView ivTopView7, ImageView ivlight, ImageView ivlight2, LinearLayout layoutLogo,
      LinearLayout llName, LinearLayout lytSkills, ConstraintLayout mainCard,
      VectorMasterView referenceView, RelativeLayout rlProfilePic, View seperator, TextView tvAgeBadge,
      TextView tvAvgRating, TextView tvDRI, TextView tvFlag, TextView tvFlagClub, TextView tvGRT,
      TextView tvPAC, TextView tvPAS, TextView tvPeopleName, TextView tvPosition, TextView tvSHO,
      TextView tvSTM, TextView tvUname, View viewBottom) {
    // _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, which keeps
    // them for its own binding work; nothing in this class reads them again.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.cvCard = cvCard;
    this.frame = frame;
    this.frameCDM = frameCDM;
    this.frameLayout = frameLayout;
    this.ivAvgRating = ivAvgRating;
    this.ivBgWithInShield = ivBgWithInShield;
    this.ivBgWithInShield2 = ivBgWithInShield2;
    this.ivClubLogo = ivClubLogo;
    this.ivGoatTop = ivGoatTop;
    this.ivKing = ivKing;
    this.ivLogo = ivLogo;
    this.ivPeople = ivPeople;
    this.ivTopView = ivTopView;
    this.ivTopView2 = ivTopView2;
    this.ivTopView3 = ivTopView3;
    this.ivTopView4 = ivTopView4;
    this.ivTopView5 = ivTopView5;
    this.ivTopView6 = ivTopView6;
    this.ivTopView7 = ivTopView7;
    this.ivlight = ivlight;
    this.ivlight2 = ivlight2;
    this.layoutLogo = layoutLogo;
    this.llName = llName;
    this.lytSkills = lytSkills;
    this.mainCard = mainCard;
    this.referenceView = referenceView;
    this.rlProfilePic = rlProfilePic;
    this.seperator = seperator;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvDRI = tvDRI;
    this.tvFlag = tvFlag;
    this.tvFlagClub = tvFlagClub;
    this.tvGRT = tvGRT;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvUname = tvUname;
    this.viewBottom = viewBottom;
  }

  @NonNull
  public static ItemDiscoverShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), which is the component registered
    // through setDefaultComponent, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_discover_shield against root, attaching when attachToRoot is
    // true, and returns the binding the library creates for that layout, typed here as this class.
    return ViewDataBinding.<ItemDiscoverShieldBinding>inflateInternal(inflater, R.layout.item_discover_shield, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoverShieldBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses the default component and goes through the overload that
    // inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoverShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout params from a container, the same as plain
    // LayoutInflater use without a parent.
    return ViewDataBinding.<ItemDiscoverShieldBinding>inflateInternal(inflater, R.layout.item_discover_shield, null, false, component);
  }

  public static ItemDiscoverShieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoverShieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout id so the library can build the
    // matching binding, then casts the result to this type.
    return (ItemDiscoverShieldBinding)bind(component, view, R.layout.item_discover_shield);
  }
}
