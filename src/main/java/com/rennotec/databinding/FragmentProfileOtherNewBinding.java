/*
 * Holds typed references to the views of the fragment_profile_other_new layout, so callers reach
 * each view through a field rather than looking it up by id. The static inflate overloads build
 * the view tree from that layout and return the binding. The bind overloads attach a binding to a
 * view tree that was already inflated from the same layout. Overloads without a component argument
 * fetch DataBindingUtil's default component and pass it on to the overloads that take one, so
 * every path ends in a ViewDataBinding helper with the same layout id. The class is abstract: a
 * subclass supplies every view through the protected constructor, which stores each one once in a
 * final field.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.utils.CustomFullWidthTabLayout;
import com.rennotec.utils.FloatSeekBar;
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

import developer.shivam.crescento.CrescentoContainer;

import eightbitlab.com.blurview.BlurView;

/**
 * Extends ViewDataBinding, which keeps the root view and the binding component; this class adds
 * only view fields and factory methods on top of it.
 */
public abstract class FragmentProfileOtherNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CoordinatorLayout clProfileOther;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CrescentoContainer crescentoContainer;

  /**
   * Declared with the project's MyFrameLayout type, so any methods that class adds can be called
   * here without a cast.
   */
  @NonNull
  public final MyFrameLayout cvCard;

  /**
   * Typed as AppCompatImageView, unlike the plain ImageView fields, so AppCompat image methods are
   * available on it directly.
   */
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
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGoatTop;

  @NonNull
  public final ImageView ivJourney;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPremiumStar;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivlight;

  @NonNull
  public final ImageView ivlight2;

  @NonNull
  public final LinearLayout layoutJourneyInfo;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llName;

  /**
   * Typed as RelativeLayout even though its prefix matches the LinearLayout fields; children added
   * in code need RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llRating;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RelativeLayout lytCompleteProfile;

  @NonNull
  public final LinearLayout lytPlayerCount;

  @NonNull
  public final RelativeLayout lytProgress;

  @NonNull
  public final LinearLayout lytSkills;

  @NonNull
  public final LinearLayout lytViewCount;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RatingBar ratingLive;

  @NonNull
  public final LinearLayout ratingOne;

  @NonNull
  public final VectorMasterView referenceView;

  /**
   * Typed as ImageView even though its prefix matches the RelativeLayout fields, so only ImageView
   * methods are available without a cast; rlChatPremium, rlNotification and rlNotificationPremium
   * are the same.
   */
  @NonNull
  public final ImageView rlChat;

  @NonNull
  public final ImageView rlChatPremium;

  @NonNull
  public final RelativeLayout rlFollowing;

  @NonNull
  public final RelativeLayout rlGone;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final ImageView rlNotification;

  @NonNull
  public final ImageView rlNotificationPremium;

  @NonNull
  public final RelativeLayout rlPeople;

  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final RelativeLayout rlProfilePic;

  /**
   * A RecyclerView shows no items until a layout manager and an adapter are set on it.
   */
  @NonNull
  public final RecyclerView rvPendingProfile;

  @NonNull
  public final FloatSeekBar seekbarCompleteProfile;

  @NonNull
  public final View seperator;

  /**
   * Uses the project's CustomFullWidthTabLayout, while tabLayoutTv below is a plain Material
   * TabLayout; code that handles tabs must pick the right one of the two.
   */
  @NonNull
  public final CustomFullWidthTabLayout tabLayout;

  @NonNull
  public final TabLayout tabLayoutTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvCity;

  /**
   * Typed as RelativeLayout despite its prefix, so TextView methods such as setText cannot be
   * called on it.
   */
  @NonNull
  public final RelativeLayout tvClickHere;

  @NonNull
  public final TextView tvCompleteProfile;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvGliveTitle;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvJourneyStatus;

  @NonNull
  public final TextView tvNotSet;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberLive;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final TextView tvPlayersCount;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvPostCount;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvViewCount;

  @NonNull
  public final TextView tvViews;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBtm;

  @NonNull
  public final FrameLayout viewNotSet;

  /**
   * An androidx ViewPager, so it takes a PagerAdapter and not a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager vpPost;

  protected FragmentProfileOtherNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, BlurView blurView, TextView btnFollow, ConstraintLayout clMain,
      CoordinatorLayout clProfileOther, CollapsingToolbarLayout collapsingToolbar,
      CrescentoContainer crescentoContainer, MyFrameLayout cvCard, AppCompatImageView frame,
      FrameLayout frameCDM, FrameLayout frameLayout, ImageView ivAvgRating,
      ImageView ivBgWithInShield, ImageView ivBgWithInShield2, ImageView ivClubLogo,
      ImageView ivEdit, ImageView ivGoatTop, ImageView ivJourney, ImageView ivKing,
      ImageView ivLogo, ImageView ivMenu, ImageView ivPeople, ImageView ivPremiumStar,
      ImageView ivProfilePic, ImageView ivShare, ImageView ivlight, ImageView ivlight2,
      LinearLayout layoutJourneyInfo, LinearLayout layoutLogo, LinearLayout linearLayout,
      LinearLayout llName, RelativeLayout llRating, LinearLayout llStatus,
      RelativeLayout lytCompleteProfile, LinearLayout lytPlayerCount, RelativeLayout lytProgress,
      LinearLayout lytSkills, LinearLayout lytViewCount, ConstraintLayout mainCard,
      RatingBar ratingBar, RatingBar ratingLive, LinearLayout ratingOne,
      VectorMasterView referenceView, ImageView rlChat, ImageView rlChatPremium,
      RelativeLayout rlFollowing, RelativeLayout rlGone, RelativeLayout rlMainLayout,
      ImageView rlNotification, ImageView rlNotificationPremium, RelativeLayout rlPeople,
      RelativeLayout rlPremium, RelativeLayout rlProfilePic, RecyclerView rvPendingProfile,
      FloatSeekBar seekbarCompleteProfile, View seperator, CustomFullWidthTabLayout tabLayout,
      TabLayout tabLayoutTv, Toolbar toolbar, TextView tvAge, TextView tvAgeBadge,
      TextView tvAvgRating, TextView tvCity, RelativeLayout tvClickHere,
      TextView tvCompleteProfile, TextView tvDRI, TextView tvFlag, TextView tvFlagClub,
      TextView tvFollowers, TextView tvFollowersCount, TextView tvFollowing,
      TextView tvFollowingCount, TextView tvGRT, TextView tvGliveTitle, TextView tvInvite,
      TextView tvJourneyStatus, TextView tvNotSet, TextView tvNumber, TextView tvNumberLive,
      TextView tvPAC, TextView tvPAS, TextView tvPeopleName, TextView tvPercentage,
      TextView tvPlayer, TextView tvPlayers, TextView tvPlayersCount, TextView tvPosition,
      TextView tvPost, TextView tvPostCount, TextView tvSHO, TextView tvSTM, TextView tvText,
      TextView tvUname, TextView tvViewCount, TextView tvViews, View viewBottom, View viewBtm,
      FrameLayout viewNotSet, ViewPager vpPost) {
    // Java requires the superclass call to come first; ViewDataBinding keeps the root and
    // component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.blurView = blurView;
    this.btnFollow = btnFollow;
    this.clMain = clMain;
    this.clProfileOther = clProfileOther;
    this.collapsingToolbar = collapsingToolbar;
    this.crescentoContainer = crescentoContainer;
    this.cvCard = cvCard;
    this.frame = frame;
    this.frameCDM = frameCDM;
    this.frameLayout = frameLayout;
    this.ivAvgRating = ivAvgRating;
    this.ivBgWithInShield = ivBgWithInShield;
    this.ivBgWithInShield2 = ivBgWithInShield2;
    this.ivClubLogo = ivClubLogo;
    this.ivEdit = ivEdit;
    this.ivGoatTop = ivGoatTop;
    this.ivJourney = ivJourney;
    this.ivKing = ivKing;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.ivPeople = ivPeople;
    this.ivPremiumStar = ivPremiumStar;
    this.ivProfilePic = ivProfilePic;
    this.ivShare = ivShare;
    this.ivlight = ivlight;
    this.ivlight2 = ivlight2;
    this.layoutJourneyInfo = layoutJourneyInfo;
    this.layoutLogo = layoutLogo;
    this.linearLayout = linearLayout;
    this.llName = llName;
    this.llRating = llRating;
    this.llStatus = llStatus;
    this.lytCompleteProfile = lytCompleteProfile;
    this.lytPlayerCount = lytPlayerCount;
    this.lytProgress = lytProgress;
    this.lytSkills = lytSkills;
    this.lytViewCount = lytViewCount;
    this.mainCard = mainCard;
    this.ratingBar = ratingBar;
    this.ratingLive = ratingLive;
    this.ratingOne = ratingOne;
    this.referenceView = referenceView;
    this.rlChat = rlChat;
    this.rlChatPremium = rlChatPremium;
    this.rlFollowing = rlFollowing;
    this.rlGone = rlGone;
    this.rlMainLayout = rlMainLayout;
    this.rlNotification = rlNotification;
    this.rlNotificationPremium = rlNotificationPremium;
    this.rlPeople = rlPeople;
    this.rlPremium = rlPremium;
    this.rlProfilePic = rlProfilePic;
    this.rvPendingProfile = rvPendingProfile;
    this.seekbarCompleteProfile = seekbarCompleteProfile;
    this.seperator = seperator;
    this.tabLayout = tabLayout;
    this.tabLayoutTv = tabLayoutTv;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvCity = tvCity;
    this.tvClickHere = tvClickHere;
    this.tvCompleteProfile = tvCompleteProfile;
    this.tvDRI = tvDRI;
    this.tvFlag = tvFlag;
    this.tvFlagClub = tvFlagClub;
    this.tvFollowers = tvFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
    this.tvGRT = tvGRT;
    this.tvGliveTitle = tvGliveTitle;
    this.tvInvite = tvInvite;
    this.tvJourneyStatus = tvJourneyStatus;
    this.tvNotSet = tvNotSet;
    this.tvNumber = tvNumber;
    this.tvNumberLive = tvNumberLive;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPeopleName = tvPeopleName;
    this.tvPercentage = tvPercentage;
    this.tvPlayer = tvPlayer;
    this.tvPlayers = tvPlayers;
    this.tvPlayersCount = tvPlayersCount;
    this.tvPosition = tvPosition;
    this.tvPost = tvPost;
    this.tvPostCount = tvPostCount;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvText = tvText;
    this.tvUname = tvUname;
    this.tvViewCount = tvViewCount;
    this.tvViews = tvViews;
    this.viewBottom = viewBottom;
    this.viewBtm = viewBtm;
    this.viewNotSet = viewNotSet;
    this.vpPost = vpPost;
  }

  /**
   * Inflates the layout under an optional parent. When attachToRoot is true and root is non-null,
   * the new tree is added to root; when root is null, no parent layout params are applied.
   */
  @NonNull
  public static FragmentProfileOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so that callers of this overload never pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the binding component; the overloads without a
   * component argument delegate here.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast-free generic call relies on inflateInternal returning the binding for this layout
    // id, which is this type.
    return ViewDataBinding.<FragmentProfileOtherNewBinding>inflateInternal(inflater, R.layout.fragment_profile_other_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, which suits cases where the caller adds the view to a container
   * later.
   */
  @NonNull
  public static FragmentProfileOtherNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the deprecated two-argument overload below, not to
    // the three-argument one above.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like its four-argument sibling; it exists so the component can be chosen for
   * parentless inflation.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileOtherNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree, and no parent layout params are
    // applied to its root.
    return ViewDataBinding.<FragmentProfileOtherNewBinding>inflateInternal(inflater, R.layout.fragment_profile_other_new, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view should come from
   * fragment_profile_other_new, because the lookup below uses that layout id.
   */
  public static FragmentProfileOtherNewBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form of bind that lets the caller choose the component.
   */
  @Deprecated
  public static FragmentProfileOtherNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected ViewDataBinding.bind helper with this layout id and casts its result to
    // this type; the cast holds only when the helper returns the binding for this layout.
    return (FragmentProfileOtherNewBinding)bind(component, view, R.layout.fragment_profile_other_new);
  }
}
