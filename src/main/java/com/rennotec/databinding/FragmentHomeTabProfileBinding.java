/*
 * Inflates the fragment_home_tab_profile layout, or wraps a view tree that was already inflated,
 * and holds a typed, final reference to each identified view in it, so callers need neither
 * findViewById calls nor casts. Both inflate overloads end in bind. bind looks up every required
 * ID beneath the root in a fixed order and stops at the first one that is absent, then passes all
 * the found views to the private constructor in one positional call. The object stores references
 * only and keeps no other state. The outcome is all or nothing: bind returns a binding with every
 * field filled, or it throws.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.utils.MyFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

import eightbitlab.com.blurview.BlurView;

/**
 * Implements ViewBinding so that generic code can reach the root through getRoot() without knowing
 * this layout. The class is final and its only constructor is private, so instances come only from
 * bind, either called directly or through inflate. Every public field is final, so a binding
 * always points at the views it was built with. Inflating again produces new views and a new
 * binding, and any earlier binding keeps pointing at the earlier tree.
 */
public final class FragmentHomeTabProfileBinding implements ViewBinding {
  /**
   * The root of the tree, held as ConstraintLayout because bind casts the view it receives to that
   * type. It is private and reached through getRoot(), which is the single access point the
   * ViewBinding contract defines.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BlurView blurView;

  /**
   * Declared as TextView, so any TextView subclass at this ID satisfies bind, including a Button,
   * since Button extends TextView.
   */
  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CoordinatorLayout clProfileOther;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Typed as the project's MyFrameLayout, so the view at this ID must be that class or a subclass.
   * Any other FrameLayout there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final MyFrameLayout cvCard;

  @NonNull
  public final MaterialCardView cvCoins;

  @NonNull
  public final MaterialCardView cvPlus;

  /**
   * etBio, etHeight and etTshirt are EditText, so getText() on them returns an Editable. Any
   * EditText subclass found at these IDs, such as AppCompatEditText, also passes bind.
   */
  @NonNull
  public final EditText etBio;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etTshirt;

  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final FrameLayout frameCDM;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivAvgRating;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivClubLogo;

  @NonNull
  public final ImageView ivCrossBio;

  @NonNull
  public final ImageView ivCrossOther;

  @NonNull
  public final ImageView ivDropDownEnd;

  @NonNull
  public final ImageView ivDropDownStart;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivEditBio;

  @NonNull
  public final ImageView ivEditFour;

  /**
   * Typed as AppCompatImageView, which is narrower than the ImageView used by ivEdit, ivEditBio
   * and ivEditFour. A plain ImageView at this ID would pass for those fields but makes the
   * assignment in bind throw here.
   */
  @NonNull
  public final AppCompatImageView ivEditThree;

  @NonNull
  public final ImageView ivFavBrand;

  /**
   * Requires the rounded-image library's RoundedImageView, or a subclass of it, at this ID. Code
   * that needs only ImageView methods can still use it through this field, because the type
   * extends ImageView.
   */
  @NonNull
  public final RoundedImageView ivFavClub;

  @NonNull
  public final ImageView ivJourney;

  @NonNull
  public final ImageView ivKing;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPremiumStar;

  @NonNull
  public final ImageView ivProfilePic;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutJourneyInfo;

  @NonNull
  public final LinearLayout layoutLogo;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llFavClub;

  @NonNull
  public final LinearLayout llFollowers;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final LinearLayout llFoot;

  @NonNull
  public final LinearLayout llForOthers;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llPlus;

  @NonNull
  public final LinearLayout llRating;

  @NonNull
  public final LinearLayout llViews;

  @NonNull
  public final LinearLayout lytSkills;

  @NonNull
  public final ConstraintLayout mainCard;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final VectorMasterView referenceView;

  /**
   * Declared as ConstraintLayout despite the rl prefix it shares with the RelativeLayout fields
   * around it. Code that treats it as a RelativeLayout will not compile against this field.
   */
  @NonNull
  public final ConstraintLayout rlFavBrand;

  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlOtherActivities;

  @NonNull
  public final RelativeLayout rlPlayerFor;

  @NonNull
  public final RelativeLayout rlPremium;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final RelativeLayout rlTopOthers;

  @NonNull
  public final RelativeLayout rlTopPlayed;

  @NonNull
  public final RecyclerView rvCamps;

  @NonNull
  public final RecyclerView rvClubs;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Typed only as View, like viewBottom, viewBtm, viewCover and viewTool. Any view class at this
   * ID satisfies bind, but through this field only the base View API is available without a cast.
   */
  @NonNull
  public final View tabViewLine;

  /**
   * MaterialToolbar extends the AppCompat Toolbar, so a plain AppCompat Toolbar at this ID is too
   * broad and fails the cast in bind. MaterialToolbar itself or a subclass passes.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvBarValue;

  @NonNull
  public final TextView tvBrandName;

  /**
   * A RelativeLayout despite the tv prefix. TextView methods such as setText are not available on
   * this field, and bind requires a RelativeLayout or a subclass at this ID, not a TextView.
   */
  @NonNull
  public final RelativeLayout tvClickHere;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvDRI;

  /**
   * The only text field typed as AppCompatTextView. The view found here must be that class or a
   * subclass, while the fields typed as TextView accept any TextView.
   */
  @NonNull
  public final AppCompatTextView tvEarnedCoins;

  @NonNull
  public final TextView tvFavTitle;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlagClub;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvFollowingTitle;

  @NonNull
  public final TextView tvFoot;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvGetToKnowTitle;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvJourneyStatus;

  @NonNull
  public final TextView tvNotSet;

  @NonNull
  public final TextView tvOtherActivities;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPeopleName;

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
  public final TextView tvSeeMoreDetails;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvUname;

  @NonNull
  public final TextView tvViewCount;

  /**
   * An EditText despite the tv prefix, matching etBio, etHeight and etTshirt rather than the
   * TextView fields that share its prefix. getText() returns an Editable, and a plain TextView at
   * this ID fails bind.
   */
  @NonNull
  public final EditText tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  @NonNull
  public final TextView tvWhoIPlayedForTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewBtm;

  @NonNull
  public final View viewCover;

  /**
   * A FrameLayout rather than a bare View like the other view-prefixed fields. Bind therefore
   * checks its class, and the field exposes child-adding methods such as addView.
   */
  @NonNull
  public final FrameLayout viewNotSet;

  @NonNull
  public final View viewTool;

  @NonNull
  public final ViewPager2 vpPlayerProfile;

  private FragmentHomeTabProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull BlurView blurView, @NonNull TextView btnFollow,
      @NonNull ConstraintLayout clMain, @NonNull CoordinatorLayout clProfileOther,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull MyFrameLayout cvCard,
      @NonNull MaterialCardView cvCoins, @NonNull MaterialCardView cvPlus, @NonNull EditText etBio,
      @NonNull EditText etHeight, @NonNull EditText etTshirt, @NonNull AppCompatImageView frame,
      @NonNull FrameLayout frameCDM, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivAvgRating, @NonNull ImageView ivChat, @NonNull ImageView ivClubLogo,
      @NonNull ImageView ivCrossBio, @NonNull ImageView ivCrossOther,
      @NonNull ImageView ivDropDownEnd, @NonNull ImageView ivDropDownStart,
      @NonNull ImageView ivEdit, @NonNull ImageView ivEditBio, @NonNull ImageView ivEditFour,
      @NonNull AppCompatImageView ivEditThree, @NonNull ImageView ivFavBrand,
      @NonNull RoundedImageView ivFavClub, @NonNull ImageView ivJourney, @NonNull ImageView ivKing,
      @NonNull ImageView ivMenu, @NonNull ImageView ivNotification, @NonNull ImageView ivPeople,
      @NonNull ImageView ivPremiumStar, @NonNull ImageView ivProfilePic,
      @NonNull ImageView ivSettings, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutJourneyInfo, @NonNull LinearLayout layoutLogo,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llDetail, @NonNull LinearLayout llDetails,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llFavClub,
      @NonNull LinearLayout llFollowers, @NonNull LinearLayout llFollowing,
      @NonNull LinearLayout llFoot, @NonNull LinearLayout llForOthers,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llName, @NonNull LinearLayout llPlus,
      @NonNull LinearLayout llRating, @NonNull LinearLayout llViews,
      @NonNull LinearLayout lytSkills, @NonNull ConstraintLayout mainCard,
      @NonNull RatingBar rating, @NonNull VectorMasterView referenceView,
      @NonNull ConstraintLayout rlFavBrand, @NonNull RelativeLayout rlMainLayout,
      @NonNull RelativeLayout rlOtherActivities, @NonNull RelativeLayout rlPlayerFor,
      @NonNull RelativeLayout rlPremium, @NonNull RelativeLayout rlProfilePic,
      @NonNull RelativeLayout rlTopOthers, @NonNull RelativeLayout rlTopPlayed,
      @NonNull RecyclerView rvCamps, @NonNull RecyclerView rvClubs, @NonNull TabLayout tabLayout,
      @NonNull View tabViewLine, @NonNull MaterialToolbar toolbar, @NonNull TextView tvAge,
      @NonNull TextView tvAgeBadge, @NonNull TextView tvAvgRating, @NonNull TextView tvBarValue,
      @NonNull TextView tvBrandName, @NonNull RelativeLayout tvClickHere,
      @NonNull TextView tvClubName, @NonNull TextView tvDRI,
      @NonNull AppCompatTextView tvEarnedCoins, @NonNull TextView tvFavTitle,
      @NonNull TextView tvFlag, @NonNull TextView tvFlagClub, @NonNull TextView tvFollowers,
      @NonNull TextView tvFollowersCount, @NonNull TextView tvFollowingCount,
      @NonNull TextView tvFollowingTitle, @NonNull TextView tvFoot, @NonNull TextView tvGRT,
      @NonNull TextView tvGetToKnowTitle, @NonNull TextView tvHeightUnit,
      @NonNull TextView tvInvite, @NonNull TextView tvJourneyStatus, @NonNull TextView tvNotSet,
      @NonNull TextView tvOtherActivities, @NonNull TextView tvPAC, @NonNull TextView tvPAS,
      @NonNull TextView tvPeopleName, @NonNull TextView tvPosition, @NonNull TextView tvPost,
      @NonNull TextView tvPostCount, @NonNull TextView tvSHO, @NonNull TextView tvSTM,
      @NonNull TextView tvSeeMoreDetails, @NonNull TextView tvText, @NonNull TextView tvUname,
      @NonNull TextView tvViewCount, @NonNull EditText tvWeight, @NonNull TextView tvWeightUnit,
      @NonNull TextView tvWhoIPlayedForTitle, @NonNull View viewBottom, @NonNull View viewBtm,
      @NonNull View viewCover, @NonNull FrameLayout viewNotSet, @NonNull View viewTool,
      @NonNull ViewPager2 vpPlayerProfile) {
    // Plain reference assignments with no checks. Every value is already known to be non-null
    // because bind breaks out before reaching the constructor if any lookup returned null.
    this.rootView = rootView;
    this.appBar = appBar;
    this.blurView = blurView;
    this.btnFollow = btnFollow;
    this.clMain = clMain;
    this.clProfileOther = clProfileOther;
    this.collapsingToolbar = collapsingToolbar;
    this.cvCard = cvCard;
    this.cvCoins = cvCoins;
    this.cvPlus = cvPlus;
    this.etBio = etBio;
    this.etHeight = etHeight;
    this.etTshirt = etTshirt;
    this.frame = frame;
    this.frameCDM = frameCDM;
    this.frameLayout = frameLayout;
    this.ivAvgRating = ivAvgRating;
    this.ivChat = ivChat;
    this.ivClubLogo = ivClubLogo;
    this.ivCrossBio = ivCrossBio;
    this.ivCrossOther = ivCrossOther;
    this.ivDropDownEnd = ivDropDownEnd;
    this.ivDropDownStart = ivDropDownStart;
    this.ivEdit = ivEdit;
    this.ivEditBio = ivEditBio;
    this.ivEditFour = ivEditFour;
    this.ivEditThree = ivEditThree;
    this.ivFavBrand = ivFavBrand;
    this.ivFavClub = ivFavClub;
    this.ivJourney = ivJourney;
    this.ivKing = ivKing;
    this.ivMenu = ivMenu;
    this.ivNotification = ivNotification;
    this.ivPeople = ivPeople;
    this.ivPremiumStar = ivPremiumStar;
    this.ivProfilePic = ivProfilePic;
    this.ivSettings = ivSettings;
    this.ivShare = ivShare;
    this.layoutJourneyInfo = layoutJourneyInfo;
    this.layoutLogo = layoutLogo;
    this.llAge = llAge;
    this.llDetail = llDetail;
    this.llDetails = llDetails;
    this.llEdit = llEdit;
    this.llFavClub = llFavClub;
    this.llFollowers = llFollowers;
    this.llFollowing = llFollowing;
    this.llFoot = llFoot;
    this.llForOthers = llForOthers;
    this.llInfo = llInfo;
    this.llName = llName;
    this.llPlus = llPlus;
    this.llRating = llRating;
    this.llViews = llViews;
    this.lytSkills = lytSkills;
    this.mainCard = mainCard;
    this.rating = rating;
    this.referenceView = referenceView;
    this.rlFavBrand = rlFavBrand;
    this.rlMainLayout = rlMainLayout;
    this.rlOtherActivities = rlOtherActivities;
    this.rlPlayerFor = rlPlayerFor;
    this.rlPremium = rlPremium;
    this.rlProfilePic = rlProfilePic;
    this.rlTopOthers = rlTopOthers;
    this.rlTopPlayed = rlTopPlayed;
    this.rvCamps = rvCamps;
    this.rvClubs = rvClubs;
    this.tabLayout = tabLayout;
    this.tabViewLine = tabViewLine;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvBarValue = tvBarValue;
    this.tvBrandName = tvBrandName;
    this.tvClickHere = tvClickHere;
    this.tvClubName = tvClubName;
    this.tvDRI = tvDRI;
    this.tvEarnedCoins = tvEarnedCoins;
    this.tvFavTitle = tvFavTitle;
    this.tvFlag = tvFlag;
    this.tvFlagClub = tvFlagClub;
    this.tvFollowers = tvFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvFollowingTitle = tvFollowingTitle;
    this.tvFoot = tvFoot;
    this.tvGRT = tvGRT;
    this.tvGetToKnowTitle = tvGetToKnowTitle;
    this.tvHeightUnit = tvHeightUnit;
    this.tvInvite = tvInvite;
    this.tvJourneyStatus = tvJourneyStatus;
    this.tvNotSet = tvNotSet;
    this.tvOtherActivities = tvOtherActivities;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvPost = tvPost;
    this.tvPostCount = tvPostCount;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvSeeMoreDetails = tvSeeMoreDetails;
    this.tvText = tvText;
    this.tvUname = tvUname;
    this.tvViewCount = tvViewCount;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWhoIPlayedForTitle = tvWhoIPlayedForTitle;
    this.viewBottom = viewBottom;
    this.viewBtm = viewBtm;
    this.viewCover = viewCover;
    this.viewNotSet = viewNotSet;
    this.viewTool = viewTool;
    this.vpPlayerProfile = vpPlayerProfile;
  }

  /**
   * A covariant override of ViewBinding.getRoot() that returns ConstraintLayout instead of View,
   * so callers can use ConstraintLayout methods without a cast. Every call returns the same
   * instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * For callers that will add the root to a parent themselves. No parent is passed, so the
   * inflater has none to build LayoutParams from. The root element's layout_width and
   * layout_height therefore take effect only once the root is added with suitable parameters.
   */
  @NonNull
  public static FragmentHomeTabProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, inflation completes and then parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentHomeTabProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is always false. This lets the inflater turn the root's
    // layout_* attributes into LayoutParams of the parent's kind without adding the view.
    // Attaching here would make inflate return the parent, not the layout's root, and bind would
    // then wrap the wrong view.
    View root = inflater.inflate(R.layout.fragment_home_tab_profile, parent, false);
    // The attach happens before bind runs. If a required view turns out to be missing, the root
    // has already been added to parent and stays there when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding always wraps root, the layout's own top view, whether or not it was attached to
    // parent.
    return bind(root);
  }

  /**
   * Wraps a tree inflated elsewhere. rootView must be a ConstraintLayout and must contain every ID
   * below with a view of a compatible class, otherwise this throws. No view is created, moved or
   * changed: bind only reads the tree.
   */
  @NonNull
  public static FragmentHomeTabProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the failure path after it can still read the ID whose
    // lookup failed. Each step overwrites it just before searching.
    int id;
    // A labelled block, not a loop. break missingId jumps past the return to the shared error
    // code, so every lookup has one failure path without ever-deeper nested ifs.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches beneath rootView and returns null when nothing has this ID. Its
      // result type is generic, so the assignment casts it to the declared local type. A view with
      // the right ID but an incompatible class throws ClassCastException at this point, not the
      // missing-ID exception.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      // A null ends the lookups at once, and later IDs are never searched. Only the first absence
      // in lookup order is reported. If both appBar and toolbar were missing, the message would
      // name appBar, because its lookup runs first.
      if (appBar == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields and constructor parameters, sorted by name
      // with capitals before lower-case letters. So tvGRT comes before tvGetToKnowTitle and tvSTM
      // before tvSeeMoreDetails, and this order decides which name a failure reports.
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      TextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clProfileOther;
      CoordinatorLayout clProfileOther = ViewBindings.findChildViewById(rootView, id);
      if (clProfileOther == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cvCard;
      // The lookup that enforces MyFrameLayout. With a different FrameLayout at this ID, bind
      // stops here with ClassCastException, even if later IDs would also have failed.
      MyFrameLayout cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.cvCoins;
      MaterialCardView cvCoins = ViewBindings.findChildViewById(rootView, id);
      if (cvCoins == null) {
        break missingId;
      }

      id = R.id.cvPlus;
      MaterialCardView cvPlus = ViewBindings.findChildViewById(rootView, id);
      if (cvPlus == null) {
        break missingId;
      }

      id = R.id.etBio;
      EditText etBio = ViewBindings.findChildViewById(rootView, id);
      if (etBio == null) {
        break missingId;
      }

      id = R.id.etHeight;
      EditText etHeight = ViewBindings.findChildViewById(rootView, id);
      if (etHeight == null) {
        break missingId;
      }

      id = R.id.etTshirt;
      EditText etTshirt = ViewBindings.findChildViewById(rootView, id);
      if (etTshirt == null) {
        break missingId;
      }

      id = R.id.frame;
      AppCompatImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frameCDM;
      FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
      if (frameCDM == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAvgRating;
      ImageView ivAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgRating == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivClubLogo;
      ImageView ivClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLogo == null) {
        break missingId;
      }

      id = R.id.ivCrossBio;
      ImageView ivCrossBio = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossBio == null) {
        break missingId;
      }

      id = R.id.ivCrossOther;
      ImageView ivCrossOther = ViewBindings.findChildViewById(rootView, id);
      if (ivCrossOther == null) {
        break missingId;
      }

      id = R.id.ivDropDownEnd;
      ImageView ivDropDownEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownEnd == null) {
        break missingId;
      }

      id = R.id.ivDropDownStart;
      ImageView ivDropDownStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDownStart == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivEditBio;
      ImageView ivEditBio = ViewBindings.findChildViewById(rootView, id);
      if (ivEditBio == null) {
        break missingId;
      }

      id = R.id.ivEditFour;
      ImageView ivEditFour = ViewBindings.findChildViewById(rootView, id);
      if (ivEditFour == null) {
        break missingId;
      }

      id = R.id.ivEditThree;
      AppCompatImageView ivEditThree = ViewBindings.findChildViewById(rootView, id);
      if (ivEditThree == null) {
        break missingId;
      }

      id = R.id.ivFavBrand;
      ImageView ivFavBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivFavBrand == null) {
        break missingId;
      }

      id = R.id.ivFavClub;
      // One of the few lookups that requires a class from an outside library. Changing the layout
      // to an ordinary ImageView under this ID breaks bind unless the field and local type are
      // widened too.
      RoundedImageView ivFavClub = ViewBindings.findChildViewById(rootView, id);
      if (ivFavClub == null) {
        break missingId;
      }

      id = R.id.ivJourney;
      ImageView ivJourney = ViewBindings.findChildViewById(rootView, id);
      if (ivJourney == null) {
        break missingId;
      }

      id = R.id.ivKing;
      ImageView ivKing = ViewBindings.findChildViewById(rootView, id);
      if (ivKing == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivPremiumStar;
      ImageView ivPremiumStar = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumStar == null) {
        break missingId;
      }

      id = R.id.ivProfilePic;
      ImageView ivProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (ivProfilePic == null) {
        break missingId;
      }

      id = R.id.ivSettings;
      ImageView ivSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutJourneyInfo;
      LinearLayout layoutJourneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutJourneyInfo == null) {
        break missingId;
      }

      id = R.id.layoutLogo;
      LinearLayout layoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogo == null) {
        break missingId;
      }

      id = R.id.llAge;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llFavClub;
      LinearLayout llFavClub = ViewBindings.findChildViewById(rootView, id);
      if (llFavClub == null) {
        break missingId;
      }

      id = R.id.llFollowers;
      LinearLayout llFollowers = ViewBindings.findChildViewById(rootView, id);
      if (llFollowers == null) {
        break missingId;
      }

      id = R.id.llFollowing;
      LinearLayout llFollowing = ViewBindings.findChildViewById(rootView, id);
      if (llFollowing == null) {
        break missingId;
      }

      id = R.id.llFoot;
      LinearLayout llFoot = ViewBindings.findChildViewById(rootView, id);
      if (llFoot == null) {
        break missingId;
      }

      id = R.id.llForOthers;
      LinearLayout llForOthers = ViewBindings.findChildViewById(rootView, id);
      if (llForOthers == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llPlus;
      LinearLayout llPlus = ViewBindings.findChildViewById(rootView, id);
      if (llPlus == null) {
        break missingId;
      }

      id = R.id.llRating;
      LinearLayout llRating = ViewBindings.findChildViewById(rootView, id);
      if (llRating == null) {
        break missingId;
      }

      id = R.id.llViews;
      LinearLayout llViews = ViewBindings.findChildViewById(rootView, id);
      if (llViews == null) {
        break missingId;
      }

      id = R.id.lytSkills;
      LinearLayout lytSkills = ViewBindings.findChildViewById(rootView, id);
      if (lytSkills == null) {
        break missingId;
      }

      id = R.id.mainCard;
      ConstraintLayout mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.referenceView;
      // Needs a VectorMasterView or a subclass at this ID. Like every typed lookup here, the class
      // check happens in the assignment, not in findChildViewById.
      VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
        break missingId;
      }

      id = R.id.rlFavBrand;
      // The local type is ConstraintLayout, matching the field. This lookup fails for a
      // RelativeLayout even though the neighbouring rl lookups expect exactly that.
      ConstraintLayout rlFavBrand = ViewBindings.findChildViewById(rootView, id);
      if (rlFavBrand == null) {
        break missingId;
      }

      id = R.id.rlMainLayout;
      RelativeLayout rlMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlMainLayout == null) {
        break missingId;
      }

      id = R.id.rlOtherActivities;
      RelativeLayout rlOtherActivities = ViewBindings.findChildViewById(rootView, id);
      if (rlOtherActivities == null) {
        break missingId;
      }

      id = R.id.rlPlayerFor;
      RelativeLayout rlPlayerFor = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerFor == null) {
        break missingId;
      }

      id = R.id.rlPremium;
      RelativeLayout rlPremium = ViewBindings.findChildViewById(rootView, id);
      if (rlPremium == null) {
        break missingId;
      }

      id = R.id.rlProfilePic;
      RelativeLayout rlProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePic == null) {
        break missingId;
      }

      id = R.id.rlTopOthers;
      RelativeLayout rlTopOthers = ViewBindings.findChildViewById(rootView, id);
      if (rlTopOthers == null) {
        break missingId;
      }

      id = R.id.rlTopPlayed;
      RelativeLayout rlTopPlayed = ViewBindings.findChildViewById(rootView, id);
      if (rlTopPlayed == null) {
        break missingId;
      }

      id = R.id.rvCamps;
      RecyclerView rvCamps = ViewBindings.findChildViewById(rootView, id);
      if (rvCamps == null) {
        break missingId;
      }

      id = R.id.rvClubs;
      RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
      if (rvClubs == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewLine;
      // Because the local is typed View, this lookup, like those for viewBottom, viewBtm,
      // viewCover and viewTool, can fail only when the ID is absent and never because of the
      // view's class.
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvAgeBadge;
      TextView tvAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeBadge == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvBarValue;
      TextView tvBarValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBarValue == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvClickHere;
      // Passes only for a RelativeLayout or a subclass. A TextView under this ID throws
      // ClassCastException here despite the field's tv prefix.
      RelativeLayout tvClickHere = ViewBindings.findChildViewById(rootView, id);
      if (tvClickHere == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvDRI;
      TextView tvDRI = ViewBindings.findChildViewById(rootView, id);
      if (tvDRI == null) {
        break missingId;
      }

      id = R.id.tvEarnedCoins;
      // Requires AppCompatTextView or a subclass. A view that is only a TextView fails here, while
      // the same view would pass any of the TextView lookups.
      AppCompatTextView tvEarnedCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedCoins == null) {
        break missingId;
      }

      id = R.id.tvFavTitle;
      TextView tvFavTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavTitle == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvFlagClub;
      TextView tvFlagClub = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagClub == null) {
        break missingId;
      }

      id = R.id.tvFollowers;
      TextView tvFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowers == null) {
        break missingId;
      }

      id = R.id.tvFollowersCount;
      TextView tvFollowersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowersCount == null) {
        break missingId;
      }

      id = R.id.tvFollowingCount;
      TextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingCount == null) {
        break missingId;
      }

      id = R.id.tvFollowingTitle;
      TextView tvFollowingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingTitle == null) {
        break missingId;
      }

      id = R.id.tvFoot;
      TextView tvFoot = ViewBindings.findChildViewById(rootView, id);
      if (tvFoot == null) {
        break missingId;
      }

      id = R.id.tvGRT;
      TextView tvGRT = ViewBindings.findChildViewById(rootView, id);
      if (tvGRT == null) {
        break missingId;
      }

      id = R.id.tvGetToKnowTitle;
      TextView tvGetToKnowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGetToKnowTitle == null) {
        break missingId;
      }

      id = R.id.tvHeightUnit;
      TextView tvHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightUnit == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvJourneyStatus;
      TextView tvJourneyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyStatus == null) {
        break missingId;
      }

      id = R.id.tvNotSet;
      TextView tvNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSet == null) {
        break missingId;
      }

      id = R.id.tvOtherActivities;
      TextView tvOtherActivities = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherActivities == null) {
        break missingId;
      }

      id = R.id.tvPAC;
      TextView tvPAC = ViewBindings.findChildViewById(rootView, id);
      if (tvPAC == null) {
        break missingId;
      }

      id = R.id.tvPAS;
      TextView tvPAS = ViewBindings.findChildViewById(rootView, id);
      if (tvPAS == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvPostCount;
      TextView tvPostCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCount == null) {
        break missingId;
      }

      id = R.id.tvSHO;
      TextView tvSHO = ViewBindings.findChildViewById(rootView, id);
      if (tvSHO == null) {
        break missingId;
      }

      id = R.id.tvSTM;
      TextView tvSTM = ViewBindings.findChildViewById(rootView, id);
      if (tvSTM == null) {
        break missingId;
      }

      id = R.id.tvSeeMoreDetails;
      TextView tvSeeMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreDetails == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvUname;
      TextView tvUname = ViewBindings.findChildViewById(rootView, id);
      if (tvUname == null) {
        break missingId;
      }

      id = R.id.tvViewCount;
      TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCount == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      // Requires EditText or a subclass. A plain TextView under this ID fails here, even though
      // the TextView lookups on either side of it accept one.
      EditText tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightUnit;
      TextView tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tvWhoIPlayedForTitle;
      TextView tvWhoIPlayedForTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWhoIPlayedForTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewBtm;
      View viewBtm = ViewBindings.findChildViewById(rootView, id);
      if (viewBtm == null) {
        break missingId;
      }

      id = R.id.viewCover;
      View viewCover = ViewBindings.findChildViewById(rootView, id);
      if (viewCover == null) {
        break missingId;
      }

      id = R.id.viewNotSet;
      FrameLayout viewNotSet = ViewBindings.findChildViewById(rootView, id);
      if (viewNotSet == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      id = R.id.vpPlayerProfile;
      // The last required lookup. Once it passes, every local handed to the constructor below is
      // non-null.
      ViewPager2 vpPlayerProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayerProfile == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView to
      // ConstraintLayout happens only now. A root of another class therefore passes every ID check
      // and then throws ClassCastException here, not the missing-ID exception.
      return new FragmentHomeTabProfileBinding((ConstraintLayout) rootView, appBar, blurView,
          btnFollow, clMain, clProfileOther, collapsingToolbar, cvCard, cvCoins, cvPlus, etBio,
          etHeight, etTshirt, frame, frameCDM, frameLayout, ivAvgRating, ivChat, ivClubLogo,
          ivCrossBio, ivCrossOther, ivDropDownEnd, ivDropDownStart, ivEdit, ivEditBio, ivEditFour,
          ivEditThree, ivFavBrand, ivFavClub, ivJourney, ivKing, ivMenu, ivNotification, ivPeople,
          ivPremiumStar, ivProfilePic, ivSettings, ivShare, layoutJourneyInfo, layoutLogo, llAge,
          llDetail, llDetails, llEdit, llFavClub, llFollowers, llFollowing, llFoot, llForOthers,
          llInfo, llName, llPlus, llRating, llViews, lytSkills, mainCard, rating, referenceView,
          rlFavBrand, rlMainLayout, rlOtherActivities, rlPlayerFor, rlPremium, rlProfilePic,
          rlTopOthers, rlTopPlayed, rvCamps, rvClubs, tabLayout, tabViewLine, toolbar, tvAge,
          tvAgeBadge, tvAvgRating, tvBarValue, tvBrandName, tvClickHere, tvClubName, tvDRI,
          tvEarnedCoins, tvFavTitle, tvFlag, tvFlagClub, tvFollowers, tvFollowersCount,
          tvFollowingCount, tvFollowingTitle, tvFoot, tvGRT, tvGetToKnowTitle, tvHeightUnit,
          tvInvite, tvJourneyStatus, tvNotSet, tvOtherActivities, tvPAC, tvPAS, tvPeopleName,
          tvPosition, tvPost, tvPostCount, tvSHO, tvSTM, tvSeeMoreDetails, tvText, tvUname,
          tvViewCount, tvWeight, tvWeightUnit, tvWhoIPlayedForTitle, viewBottom, viewBtm, viewCover,
          viewNotSet, viewTool, vpPlayerProfile);
    }
    // Gives the full resource name in "package:type/entry" form, for example
    // "com.rennotec:id/appBar" when the first lookup fails. That is easier to trace than the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException carrying the resource name. bind never returns
    // null or a partly filled binding, so callers get either every view or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
