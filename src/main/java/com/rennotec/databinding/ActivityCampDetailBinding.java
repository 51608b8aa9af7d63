/*
 * Gives typed access to every view of the camp detail screen so callers never look views up by id
 * themselves. inflate builds the view tree from the layout activity_camp_detail and hands its root
 * to bind. bind searches beneath that root for each view in a fixed order and calls the private
 * constructor only when every lookup succeeds. If any view is missing, bind throws instead, so a
 * caller either gets a fully populated object or none. getRoot returns the RelativeLayout at the
 * top of the tree, which is the view to place on screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.rennotec.utils.RtlViewPager;

/**
 * Instances can only come from bind, whether called directly or through inflate, because the
 * constructor is private. Every field is final and assigned once, so a binding keeps pointing at
 * the same views for its whole life.
 */
public final class ActivityCampDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * passed root to that class; a layout whose top element is any other class fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six Team fields start with a capital letter because bind looks each one up by an id of
   * exactly that name. A rename therefore has to change the id and the field together.
   */
  @NonNull
  public final FrameLayout TeamAOne;

  @NonNull
  public final FrameLayout TeamAThree;

  @NonNull
  public final FrameLayout TeamATwo;

  @NonNull
  public final FrameLayout TeamBOne;

  @NonNull
  public final FrameLayout TeamBThree;

  @NonNull
  public final FrameLayout TeamBTwo;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clAnnouncement;

  /**
   * A CoordinatorLayout, unlike the other cl fields, which are ConstraintLayouts. Code that treats
   * it as a ConstraintLayout will not compile.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ConstraintLayout clOwner;

  @NonNull
  public final ConstraintLayout clVs;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View dotAddress;

  @NonNull
  public final View dotDate;

  @NonNull
  public final View dotDuration;

  @NonNull
  public final View dotPrice;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ShapedDraweeView ivPeople;

  /**
   * Despite its iv prefix, this is declared and looked up as a TextView. Image calls such as
   * setImageResource are not available on it. If the layout puts a non-TextView at this id, bind
   * throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TextView ivQuestionMark;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapedDraweeView ivTeamAPlayerOne;

  @NonNull
  public final ShapedDraweeView ivTeamAPlayerThree;

  @NonNull
  public final ShapedDraweeView ivTeamAPlayerTwo;

  @NonNull
  public final ShapedDraweeView ivTeamBPlayerOne;

  @NonNull
  public final ShapedDraweeView ivTeamBPlayerThree;

  @NonNull
  public final ShapedDraweeView ivTeamBPlayerTwo;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabViewLine;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Despite its tv prefix, this is an ImageView, so text setters do not exist on it. The type
   * check happens in bind, in the same way as for ivQuestionMark.
   */
  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvEarnedCoins;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvLocationNameCard;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvScoreA;

  @NonNull
  public final TextView tvScoreB;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvVsText;

  @NonNull
  public final View viewShield;

  @NonNull
  public final View viewTeamAOne;

  @NonNull
  public final View viewTeamAThree;

  @NonNull
  public final View viewTeamATwo;

  @NonNull
  public final View viewTeamBOne;

  @NonNull
  public final View viewTeamBThree;

  @NonNull
  public final View viewTeamBTwo;

  @NonNull
  public final View viewTool;

  /**
   * Typed RtlViewPager, while vpCamps is a ViewPager2. The two pager fields are different classes,
   * so code written against one cannot be assumed to accept the other.
   */
  @NonNull
  public final RtlViewPager vpCampCover;

  @NonNull
  public final ViewPager2 vpCamps;

  /**
   * Adds no null checks of its own and relies on bind having rejected every null before calling
   * it. Many parameters share a type (View, TextView, ShapedDraweeView), so swapping two arguments
   * in bind's call still compiles but wires a field to the wrong view. Keep the parameter order
   * and bind's argument list in step.
   */
  private ActivityCampDetailBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout TeamAOne,
      @NonNull FrameLayout TeamAThree, @NonNull FrameLayout TeamATwo, @NonNull FrameLayout TeamBOne,
      @NonNull FrameLayout TeamBThree, @NonNull FrameLayout TeamBTwo, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAnnouncement,
      @NonNull CoordinatorLayout clMain, @NonNull ConstraintLayout clOwner,
      @NonNull ConstraintLayout clVs, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View dotAddress, @NonNull View dotDate, @NonNull View dotDuration,
      @NonNull View dotPrice, @NonNull FrameLayout frameLayout, @NonNull ImageView ivChat,
      @NonNull ImageView ivEdit, @NonNull ShapedDraweeView ivPeople,
      @NonNull TextView ivQuestionMark, @NonNull ImageView ivShare,
      @NonNull ShapedDraweeView ivTeamAPlayerOne, @NonNull ShapedDraweeView ivTeamAPlayerThree,
      @NonNull ShapedDraweeView ivTeamAPlayerTwo, @NonNull ShapedDraweeView ivTeamBPlayerOne,
      @NonNull ShapedDraweeView ivTeamBPlayerThree, @NonNull ShapedDraweeView ivTeamBPlayerTwo,
      @NonNull RelativeLayout rlUser, @NonNull RecyclerView rvAgeGroups,
      @NonNull TabLayout tabLayout, @NonNull View tabViewLine, @NonNull Toolbar toolbar,
      @NonNull ImageView tvCall, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvDiscount, @NonNull TextView tvDistance, @NonNull TextView tvDuration,
      @NonNull TextView tvEarnedCoins, @NonNull TextView tvJoinNow,
      @NonNull TextView tvLocationNameCard, @NonNull TextView tvOrgName,
      @NonNull TextView tvOrganizer, @NonNull TextView tvPrice, @NonNull TextView tvScoreA,
      @NonNull TextView tvScoreB, @NonNull TextView tvSeeMore, @NonNull TextView tvTitle,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvVsText, @NonNull View viewShield,
      @NonNull View viewTeamAOne, @NonNull View viewTeamAThree, @NonNull View viewTeamATwo,
      @NonNull View viewTeamBOne, @NonNull View viewTeamBThree, @NonNull View viewTeamBTwo,
      @NonNull View viewTool, @NonNull RtlViewPager vpCampCover, @NonNull ViewPager2 vpCamps) {
    // Each parameter is stored into the field of the same name. Because the fields are final, they
    // keep these references even if a view is later removed from the tree.
    this.rootView = rootView;
    this.TeamAOne = TeamAOne;
    this.TeamAThree = TeamAThree;
    this.TeamATwo = TeamATwo;
    this.TeamBOne = TeamBOne;
    this.TeamBThree = TeamBThree;
    this.TeamBTwo = TeamBTwo;
    this.appBar = appBar;
    this.clAddress = clAddress;
    this.clAnnouncement = clAnnouncement;
    this.clMain = clMain;
    this.clOwner = clOwner;
    this.clVs = clVs;
    this.collapsingToolbar = collapsingToolbar;
    this.dotAddress = dotAddress;
    this.dotDate = dotDate;
    this.dotDuration = dotDuration;
    this.dotPrice = dotPrice;
    this.frameLayout = frameLayout;
    this.ivChat = ivChat;
    this.ivEdit = ivEdit;
    this.ivPeople = ivPeople;
    this.ivQuestionMark = ivQuestionMark;
    this.ivShare = ivShare;
    this.ivTeamAPlayerOne = ivTeamAPlayerOne;
    this.ivTeamAPlayerThree = ivTeamAPlayerThree;
    this.ivTeamAPlayerTwo = ivTeamAPlayerTwo;
    this.ivTeamBPlayerOne = ivTeamBPlayerOne;
    this.ivTeamBPlayerThree = ivTeamBPlayerThree;
    this.ivTeamBPlayerTwo = ivTeamBPlayerTwo;
    this.rlUser = rlUser;
    this.rvAgeGroups = rvAgeGroups;
    this.tabLayout = tabLayout;
    this.tabViewLine = tabViewLine;
    this.toolbar = toolbar;
    this.tvCall = tvCall;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvEarnedCoins = tvEarnedCoins;
    this.tvJoinNow = tvJoinNow;
    this.tvLocationNameCard = tvLocationNameCard;
    this.tvOrgName = tvOrgName;
    this.tvOrganizer = tvOrganizer;
    this.tvPrice = tvPrice;
    this.tvScoreA = tvScoreA;
    this.tvScoreB = tvScoreB;
    this.tvSeeMore = tvSeeMore;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVsText = tvVsText;
    this.viewShield = viewShield;
    this.viewTeamAOne = viewTeamAOne;
    this.viewTeamAThree = viewTeamAThree;
    this.viewTeamATwo = viewTeamATwo;
    this.viewTeamBOne = viewTeamBOne;
    this.viewTeamBThree = viewTeamBThree;
    this.viewTeamBTwo = viewTeamBTwo;
    this.viewTool = viewTool;
    this.vpCampCover = vpCampCover;
    this.vpCamps = vpCamps;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the concrete class
   * without a cast. The same object is returned on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so LayoutInflater returns the layout's own
    // root. With true it would return the parent instead, and bind would search the wrong view.
    // The parent is still passed so that layout params are built for it.
    View root = inflater.inflate(R.layout.activity_camp_detail, parent, false);
    // Asking to attach requires a non-null parent. With a null parent, addView is called on null
    // and throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so the lookups search the same subtree whether or not the
    // root was attached.
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView for one id, so passing some inner view instead of the
   * layout root makes views above it look missing. Lookups run in a fixed order, with capitalized
   * ids first and the rest in alphabetical order. Only the first failure is reported, because the
   * remaining ids are never searched; once that view is restored, a later missing one can surface
   * on the next run. Example: if clVs is absent, the lookups from TeamAOne through clOwner
   * succeed, id is set to clVs's id, the check finds null and breaks, and the message names clVs.
   */
  @NonNull
  public static ActivityCampDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the last looked-up id is reported.
    int id;
    // The label and the String missingId declared after the block share a name without clashing,
    // because Java keeps labels and variable names in separate namespaces.
    missingId: {
      // id is assigned before every lookup, not only on failure. That way a break always leaves it
      // holding the id that was just searched for.
      id = R.id.TeamAOne;
      // The result is cast to the declared class as it is assigned. A view that exists under this
      // id but has another class throws ClassCastException here, not the missing-view exception
      // below.
      FrameLayout TeamAOne = ViewBindings.findChildViewById(rootView, id);
      if (TeamAOne == null) {
        break missingId;
      }

      id = R.id.TeamAThree;
      FrameLayout TeamAThree = ViewBindings.findChildViewById(rootView, id);
      if (TeamAThree == null) {
        break missingId;
      }

      id = R.id.TeamATwo;
      FrameLayout TeamATwo = ViewBindings.findChildViewById(rootView, id);
      if (TeamATwo == null) {
        break missingId;
      }

      id = R.id.TeamBOne;
      FrameLayout TeamBOne = ViewBindings.findChildViewById(rootView, id);
      if (TeamBOne == null) {
        break missingId;
      }

      id = R.id.TeamBThree;
      FrameLayout TeamBThree = ViewBindings.findChildViewById(rootView, id);
      if (TeamBThree == null) {
        break missingId;
      }

      id = R.id.TeamBTwo;
      FrameLayout TeamBTwo = ViewBindings.findChildViewById(rootView, id);
      if (TeamBTwo == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clAddress;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.clAnnouncement;
      ConstraintLayout clAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncement == null) {
        break missingId;
      }

      id = R.id.clMain;
      // Must be found as a CoordinatorLayout. If the layout changes this element's class, this
      // line fails even though a view with the id is present.
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clOwner;
      ConstraintLayout clOwner = ViewBindings.findChildViewById(rootView, id);
      if (clOwner == null) {
        break missingId;
      }

      id = R.id.clVs;
      ConstraintLayout clVs = ViewBindings.findChildViewById(rootView, id);
      if (clVs == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.dotAddress;
      View dotAddress = ViewBindings.findChildViewById(rootView, id);
      if (dotAddress == null) {
        break missingId;
      }

      id = R.id.dotDate;
      View dotDate = ViewBindings.findChildViewById(rootView, id);
      if (dotDate == null) {
        break missingId;
      }

      id = R.id.dotDuration;
      View dotDuration = ViewBindings.findChildViewById(rootView, id);
      if (dotDuration == null) {
        break missingId;
      }

      id = R.id.dotPrice;
      View dotPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotPrice == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      // ShapedDraweeView lookups are checked the same way as the platform views. A plain ImageView
      // at this id would fail the cast.
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivQuestionMark;
      // Asked for as a TextView to match the field, so the layout element at this id has to be a
      // TextView subclass.
      TextView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTeamAPlayerOne;
      ShapedDraweeView ivTeamAPlayerOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAPlayerOne == null) {
        break missingId;
      }

      id = R.id.ivTeamAPlayerThree;
      ShapedDraweeView ivTeamAPlayerThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAPlayerThree == null) {
        break missingId;
      }

      id = R.id.ivTeamAPlayerTwo;
      ShapedDraweeView ivTeamAPlayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAPlayerTwo == null) {
        break missingId;
      }

      id = R.id.ivTeamBPlayerOne;
      ShapedDraweeView ivTeamBPlayerOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBPlayerOne == null) {
        break missingId;
      }

      id = R.id.ivTeamBPlayerThree;
      ShapedDraweeView ivTeamBPlayerThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBPlayerThree == null) {
        break missingId;
      }

      id = R.id.ivTeamBPlayerTwo;
      ShapedDraweeView ivTeamBPlayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamBPlayerTwo == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rvAgeGroups;
      RecyclerView rvAgeGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvAgeGroups == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewLine;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCall;
      // Asked for as an ImageView, matching the field's type rather than its prefix.
      ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvEarnedCoins;
      TextView tvEarnedCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedCoins == null) {
        break missingId;
      }

      id = R.id.tvJoinNow;
      TextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tvLocationNameCard;
      TextView tvLocationNameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNameCard == null) {
        break missingId;
      }

      id = R.id.tvOrgName;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tvOrganizer;
      TextView tvOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvOrganizer == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvScoreA;
      TextView tvScoreA = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreA == null) {
        break missingId;
      }

      id = R.id.tvScoreB;
      TextView tvScoreB = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreB == null) {
        break missingId;
      }

      id = R.id.tvSeeMore;
      TextView tvSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvVsText;
      TextView tvVsText = ViewBindings.findChildViewById(rootView, id);
      if (tvVsText == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      id = R.id.viewTeamAOne;
      View viewTeamAOne = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamAOne == null) {
        break missingId;
      }

      id = R.id.viewTeamAThree;
      View viewTeamAThree = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamAThree == null) {
        break missingId;
      }

      id = R.id.viewTeamATwo;
      View viewTeamATwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamATwo == null) {
        break missingId;
      }

      id = R.id.viewTeamBOne;
      View viewTeamBOne = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamBOne == null) {
        break missingId;
      }

      id = R.id.viewTeamBThree;
      View viewTeamBThree = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamBThree == null) {
        break missingId;
      }

      id = R.id.viewTeamBTwo;
      View viewTeamBTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamBTwo == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      id = R.id.vpCampCover;
      // The cast targets RtlViewPager, so a plain pager class placed in the layout at this id
      // would throw here.
      RtlViewPager vpCampCover = ViewBindings.findChildViewById(rootView, id);
      if (vpCampCover == null) {
        break missingId;
      }

      id = R.id.vpCamps;
      // This is the last lookup. Getting past its check means every view was found, and the return
      // below is reached.
      ViewPager2 vpCamps = ViewBindings.findChildViewById(rootView, id);
      if (vpCamps == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only here, after all lookups. A root of
      // another class therefore passes every lookup and then throws ClassCastException. The
      // argument order must match the constructor's parameter order exactly.
      return new ActivityCampDetailBinding((RelativeLayout) rootView, TeamAOne, TeamAThree,
          TeamATwo, TeamBOne, TeamBThree, TeamBTwo, appBar, clAddress, clAnnouncement, clMain,
          clOwner, clVs, collapsingToolbar, dotAddress, dotDate, dotDuration, dotPrice, frameLayout,
          ivChat, ivEdit, ivPeople, ivQuestionMark, ivShare, ivTeamAPlayerOne, ivTeamAPlayerThree,
          ivTeamAPlayerTwo, ivTeamBPlayerOne, ivTeamBPlayerThree, ivTeamBPlayerTwo, rlUser,
          rvAgeGroups, tabLayout, tabViewLine, toolbar, tvCall, tvDate, tvDescription, tvDiscount,
          tvDistance, tvDuration, tvEarnedCoins, tvJoinNow, tvLocationNameCard, tvOrgName,
          tvOrganizer, tvPrice, tvScoreA, tvScoreB, tvSeeMore, tvTitle, tvToolbarTitle, tvVsText,
          viewShield, viewTeamAOne, viewTeamAThree, viewTeamATwo, viewTeamBOne, viewTeamBThree,
          viewTeamBTwo, viewTool, vpCampCover, vpCamps);
    }
    // Reached only through a break, since the block's success path always returns. At this point
    // id holds the identifier of the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full "package:type/entry" form, so a missing tvTitle would read
    // "Missing required view with ID: com.rennotec:id/tvTitle". Throwing here means a partly
    // bound object is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
