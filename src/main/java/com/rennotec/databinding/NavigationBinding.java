/*
 * Holds typed references to the views of the navigation layout, so callers reach each widget
 * through a field instead of looking it up by id. The static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is already
 * inflated. Both return a concrete subclass, whose constructor passes every located view to the
 * protected constructor here. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one, and only those
 * name R.layout.navigation.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

/**
 * Abstract, so instances come only from the static factories below. Every field is final and set
 * once in the constructor, so a view reference never changes for the life of the binding.
 */
public abstract class NavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Typed as AppCompatImageView rather than a layout container, so image APIs apply to it despite
   * its name.
   */
  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameLayoutMenu;

  /**
   * Typed as the app's own MyFrameLayout, so the layout must hold that class at this id or the
   * subclass's cast of its slot throws.
   */
  @NonNull
  public final MyFrameLayout frameShield;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivBgWithInShield;

  @NonNull
  public final ImageView ivBgWithInShield2;

  @NonNull
  public final ImageView ivBgWithInShield3;

  @NonNull
  public final ImageView ivBgWithInShield4;

  @NonNull
  public final ImageView ivChangeMode;

  @NonNull
  public final ImageView ivGoatTop;

  @NonNull
  public final ImageView ivJourney;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivTopView;

  @NonNull
  public final ImageView ivTopView2;

  @NonNull
  public final ImageView ivTopView3;

  @NonNull
  public final ImageView ivTopView4;

  @NonNull
  public final ImageView ivlight;

  @NonNull
  public final ImageView ivlight2;

  @NonNull
  public final LinearLayout layoutJourneyInfo;

  @NonNull
  public final LinearLayout llName;

  /**
   * rating and ratingLive are two distinct RatingBar instances, filled from different slots by the
   * subclass.
   */
  @NonNull
  public final RatingBar rating;

  @NonNull
  public final RatingBar ratingLive;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAvgRating;

  /**
   * Declared as ImageView despite the tv prefix, so set images on it, not text.
   */
  @NonNull
  public final ImageView tvContactUs;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvElite;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFollower;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFullNameHome;

  @NonNull
  public final TextView tvGliveTitle;

  @NonNull
  public final TextView tvGrintaPlus;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvJourneyStatus;

  /**
   * Also an ImageView, like tvContactUs, tvLogout, tvSettings and tvShare.
   */
  @NonNull
  public final ImageView tvLang;

  @NonNull
  public final TextView tvLiked;

  @NonNull
  public final ImageView tvLogout;

  @NonNull
  public final TextView tvMyBooking;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberLive;

  @NonNull
  public final TextView tvPaymentHistory;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvPromotions;

  @NonNull
  public final TextView tvRenew;

  @NonNull
  public final ImageView tvSettings;

  @NonNull
  public final ImageView tvShare;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvUname;

  /**
   * Stores each argument into the field of the same name, with no checks. The subclass passes
   * views in exactly this parameter order, so adding or moving a view means editing this list and
   * the matching cast in the subclass call together.
   */
  protected NavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, AppCompatImageView frame, FrameLayout frameCDM,
      FrameLayout frameLayoutMenu, MyFrameLayout frameShield, ImageView ivAvgRating,
      ImageView ivBgWithInShield, ImageView ivBgWithInShield2, ImageView ivBgWithInShield3,
      ImageView ivBgWithInShield4, ImageView ivChangeMode, ImageView ivGoatTop, ImageView ivJourney,
      ImageView ivKing, ImageView ivLogo, ImageView ivProfilePic, ImageView ivTopView,
      ImageView ivTopView2, ImageView ivTopView3, ImageView ivTopView4, ImageView ivlight,
      ImageView ivlight2, LinearLayout layoutJourneyInfo, LinearLayout llName, RatingBar rating,
      RatingBar ratingLive, RelativeLayout rlProfilePic, TextView tvAchievement,
      TextView tvAgeBadge, TextView tvAvgRating, ImageView tvContactUs, TextView tvCount,
      TextView tvCounter, TextView tvElite, TextView tvFlag, TextView tvFollower,
      TextView tvFollowing, TextView tvFullNameHome, TextView tvGliveTitle, TextView tvGrintaPlus,
      TextView tvHelp, TextView tvHome, TextView tvJourneyStatus, ImageView tvLang,
      TextView tvLiked, ImageView tvLogout, TextView tvMyBooking, TextView tvNumber,
      TextView tvNumberLive, TextView tvPaymentHistory, TextView tvPlayer, TextView tvPosition,
      TextView tvProfile, TextView tvPromotions, TextView tvRenew, ImageView tvSettings,
      ImageView tvShare, TextView tvTop, TextView tvUname) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.frame = frame;
    this.frameCDM = frameCDM;
    this.frameLayoutMenu = frameLayoutMenu;
    this.frameShield = frameShield;
    this.ivAvgRating = ivAvgRating;
    this.ivBgWithInShield = ivBgWithInShield;
    this.ivBgWithInShield2 = ivBgWithInShield2;
    this.ivBgWithInShield3 = ivBgWithInShield3;
    this.ivBgWithInShield4 = ivBgWithInShield4;
    this.ivChangeMode = ivChangeMode;
    this.ivGoatTop = ivGoatTop;
    this.ivJourney = ivJourney;
    this.ivKing = ivKing;
    this.ivLogo = ivLogo;
    this.ivProfilePic = ivProfilePic;
    this.ivTopView = ivTopView;
    this.ivTopView2 = ivTopView2;
    this.ivTopView3 = ivTopView3;
    this.ivTopView4 = ivTopView4;
    this.ivlight = ivlight;
    this.ivlight2 = ivlight2;
    this.layoutJourneyInfo = layoutJourneyInfo;
    this.llName = llName;
    this.rating = rating;
    this.ratingLive = ratingLive;
    this.rlProfilePic = rlProfilePic;
    this.tvAchievement = tvAchievement;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvContactUs = tvContactUs;
    this.tvCount = tvCount;
    this.tvCounter = tvCounter;
    this.tvElite = tvElite;
    this.tvFlag = tvFlag;
    this.tvFollower = tvFollower;
    this.tvFollowing = tvFollowing;
    this.tvFullNameHome = tvFullNameHome;
    this.tvGliveTitle = tvGliveTitle;
    this.tvGrintaPlus = tvGrintaPlus;
    this.tvHelp = tvHelp;
    this.tvHome = tvHome;
    this.tvJourneyStatus = tvJourneyStatus;
    this.tvLang = tvLang;
    this.tvLiked = tvLiked;
    this.tvLogout = tvLogout;
    this.tvMyBooking = tvMyBooking;
    this.tvNumber = tvNumber;
    this.tvNumberLive = tvNumberLive;
    this.tvPaymentHistory = tvPaymentHistory;
    this.tvPlayer = tvPlayer;
    this.tvPosition = tvPosition;
    this.tvProfile = tvProfile;
    this.tvPromotions = tvPromotions;
    this.tvRenew = tvRenew;
    this.tvSettings = tvSettings;
    this.tvShare = tvShare;
    this.tvTop = tvTop;
    this.tvUname = tvUname;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this overload and the four-argument one inflate the same
    // layout. With attachToRoot true the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.navigation under root and returns the binding made for
    // that layout. The explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, root, attachToRoot, component);
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which inflates with no parent and without attaching.
    // The caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater cannot resolve layout params against a parent, so the root's
    // layout attributes take effect only once it is added somewhere.
    return ViewDataBinding.<NavigationBinding>inflateInternal(inflater, R.layout.navigation, null, false, component);
  }

  public static NavigationBinding bind(@NonNull View view) {
    // Use for a view already inflated from R.layout.navigation. The default component is filled in
    // as with inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding registered for the given layout id over this view. The cast
    // holds only when the view really came from R.layout.navigation.
    return (NavigationBinding)bind(component, view, R.layout.navigation);
  }
}
