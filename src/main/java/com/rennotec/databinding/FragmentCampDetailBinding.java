/*
 * Turns the view tree inflated from R.layout.fragment_camp_detail into one object that holds
 * typed, non-null references to its views. Callers then reach each view through a field instead of
 * repeating ID lookups. There are two entry points: inflate builds the tree from a LayoutInflater,
 * and bind takes a tree that was already inflated. Both end in bind, which finds each view by ID,
 * checks it, and only then calls the private constructor. Because bind throws at the first view it
 * cannot find, a binding object exists only when every lookup succeeded. The root RelativeLayout
 * is stored twice, once as rootView for getRoot and once as clMain.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * The ViewBinding contract needs only getRoot. Everything else is a public final field set once in
 * the constructor and never reassigned, so each field points at the same view for as long as the
 * caller keeps the binding.
 */
public final class FragmentCampDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It refers to the same object as the public clMain
   * field, because bind passes the root view into both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields, constructor parameters, lookups in bind and the arguments of the constructor call all
   * follow one alphabetical order. That is why each Three comes before its Two here. Keeping the
   * four lists in step makes edits easier to check by eye.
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
   * Unlike the other fields, clMain is not a child of the root but the root itself; bind sets it
   * by casting rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final ConstraintLayout clOwner;

  @NonNull
  public final ConstraintLayout clVs;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * The dot views, tabViewLine, viewShield, viewTool and the viewTeam views are typed as plain
   * View. Only View methods are reachable through them unless the caller casts.
   */
  @NonNull
  public final View dotAddress;

  @NonNull
  public final View dotDate;

  @NonNull
  public final View dotDuration;

  @NonNull
  public final View dotMatchType;

  @NonNull
  public final View dotPrice;

  @NonNull
  public final View dotVs;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivGame;

  /**
   * ShapedDraweeView is a project class. The binding only stores the reference, and the layout
   * must declare this element as that class or a subclass, otherwise the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapedDraweeView ivPeople;

  /**
   * Field types come from the layout element, not from the name prefix. ivQuestionMark is a
   * TextView, tvCall is an ImageView, and tvBroadcasts and tvChat are FrameLayouts, so ImageView
   * methods on ivQuestionMark will not compile.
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
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llTeams;

  @NonNull
  public final NestedScrollView nestedJoinedPlayers;

  @NonNull
  public final RadioButton rbTeamA;

  @NonNull
  public final RadioButton rbTeamB;

  @NonNull
  public final RadioGroup rgTeams;

  @NonNull
  public final RelativeLayout rlPlayerCount;

  @NonNull
  public final RelativeLayout rlUser;

  /**
   * Nothing here sets an adapter or layout manager on this RecyclerView, or an adapter on either
   * ViewPager2. The caller must supply them before any items can appear.
   */
  @NonNull
  public final RecyclerView rvJoinedPlayers;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabViewLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout tvBroadcasts;

  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final FrameLayout tvChat;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDecline;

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
  public final TextView tvFieldType;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvJoinA;

  @NonNull
  public final TextView tvJoinB;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvLocationNameCard;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrganizer;

  @NonNull
  public final TextView tvPayOnline;

  /**
   * Read from R.id.tvPrice_Dis. The field name drops the underscore of the resource entry, so a
   * search of the layout for "tvPriceDis" finds nothing.
   */
  @NonNull
  public final TextView tvPriceDis;

  @NonNull
  public final TextView tvScoreA;

  @NonNull
  public final TextView tvScoreB;

  @NonNull
  public final TextView tvSeeMore;

  @NonNull
  public final TextView tvSendRequest;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView tvVsText;

  @NonNull
  public final TextView tvWithdraw;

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

  @NonNull
  public final ViewPager2 vpPlayerStatus;

  @NonNull
  public final ViewPager2 vpTeams;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup returned a view. Arguments are positional and many share a type. Swapping two
   * neighbours of the same type, such as TeamAThree and TeamATwo, still compiles but wires the
   * fields to the wrong views, so parameter order must stay in step with the call in bind.
   */
  private FragmentCampDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout TeamAOne, @NonNull FrameLayout TeamAThree,
      @NonNull FrameLayout TeamATwo, @NonNull FrameLayout TeamBOne,
      @NonNull FrameLayout TeamBThree, @NonNull FrameLayout TeamBTwo, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clAnnouncement,
      @NonNull RelativeLayout clMain, @NonNull ConstraintLayout clOwner,
      @NonNull ConstraintLayout clVs, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull View dotAddress, @NonNull View dotDate, @NonNull View dotDuration,
      @NonNull View dotMatchType, @NonNull View dotPrice, @NonNull View dotVs,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivChat, @NonNull ImageView ivEdit,
      @NonNull ImageView ivGame, @NonNull ShapedDraweeView ivPeople,
      @NonNull TextView ivQuestionMark, @NonNull ImageView ivShare,
      @NonNull ShapedDraweeView ivTeamAPlayerOne, @NonNull ShapedDraweeView ivTeamAPlayerThree,
      @NonNull ShapedDraweeView ivTeamAPlayerTwo, @NonNull ShapedDraweeView ivTeamBPlayerOne,
      @NonNull ShapedDraweeView ivTeamBPlayerThree, @NonNull ShapedDraweeView ivTeamBPlayerTwo,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llNoData,
      @NonNull LinearLayout llTeams, @NonNull NestedScrollView nestedJoinedPlayers,
      @NonNull RadioButton rbTeamA, @NonNull RadioButton rbTeamB, @NonNull RadioGroup rgTeams,
      @NonNull RelativeLayout rlPlayerCount, @NonNull RelativeLayout rlUser,
      @NonNull RecyclerView rvJoinedPlayers, @NonNull TabLayout tabLayout,
      @NonNull View tabViewLine, @NonNull Toolbar toolbar, @NonNull FrameLayout tvBroadcasts,
      @NonNull ImageView tvCall, @NonNull FrameLayout tvChat, @NonNull TextView tvDate,
      @NonNull TextView tvDecline, @NonNull TextView tvDescription, @NonNull TextView tvDiscount,
      @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvEarnedCoins,
      @NonNull TextView tvFieldType, @NonNull TextView tvGameLevel, @NonNull TextView tvJoinA,
      @NonNull TextView tvJoinB, @NonNull TextView tvJoinNow, @NonNull TextView tvJoinedCount,
      @NonNull TextView tvLocationNameCard, @NonNull TextView tvMatchType,
      @NonNull TextView tvNoDataSecond, @NonNull TextView tvOrgName, @NonNull TextView tvOrganizer,
      @NonNull TextView tvPayOnline, @NonNull TextView tvPriceDis, @NonNull TextView tvScoreA,
      @NonNull TextView tvScoreB, @NonNull TextView tvSeeMore, @NonNull TextView tvSendRequest,
      @NonNull TextView tvSupport, @NonNull TextView tvTitle, @NonNull TextView tvToolbarTitle,
      @NonNull TextView tvVs, @NonNull TextView tvVsText, @NonNull TextView tvWithdraw,
      @NonNull View viewShield, @NonNull View viewTeamAOne, @NonNull View viewTeamAThree,
      @NonNull View viewTeamATwo, @NonNull View viewTeamBOne, @NonNull View viewTeamBThree,
      @NonNull View viewTeamBTwo, @NonNull View viewTool, @NonNull ViewPager2 vpPlayerStatus,
      @NonNull ViewPager2 vpTeams) {
    // Stored apart from clMain even though bind passes the same object for both; getRoot reads
    // only this one.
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
    this.dotMatchType = dotMatchType;
    this.dotPrice = dotPrice;
    this.dotVs = dotVs;
    this.frameLayout = frameLayout;
    this.ivChat = ivChat;
    this.ivEdit = ivEdit;
    this.ivGame = ivGame;
    this.ivPeople = ivPeople;
    this.ivQuestionMark = ivQuestionMark;
    this.ivShare = ivShare;
    this.ivTeamAPlayerOne = ivTeamAPlayerOne;
    this.ivTeamAPlayerThree = ivTeamAPlayerThree;
    this.ivTeamAPlayerTwo = ivTeamAPlayerTwo;
    this.ivTeamBPlayerOne = ivTeamBPlayerOne;
    this.ivTeamBPlayerThree = ivTeamBPlayerThree;
    this.ivTeamBPlayerTwo = ivTeamBPlayerTwo;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.llTeams = llTeams;
    this.nestedJoinedPlayers = nestedJoinedPlayers;
    this.rbTeamA = rbTeamA;
    this.rbTeamB = rbTeamB;
    this.rgTeams = rgTeams;
    this.rlPlayerCount = rlPlayerCount;
    this.rlUser = rlUser;
    this.rvJoinedPlayers = rvJoinedPlayers;
    this.tabLayout = tabLayout;
    this.tabViewLine = tabViewLine;
    this.toolbar = toolbar;
    this.tvBroadcasts = tvBroadcasts;
    this.tvCall = tvCall;
    this.tvChat = tvChat;
    this.tvDate = tvDate;
    this.tvDecline = tvDecline;
    this.tvDescription = tvDescription;
    this.tvDiscount = tvDiscount;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvEarnedCoins = tvEarnedCoins;
    this.tvFieldType = tvFieldType;
    this.tvGameLevel = tvGameLevel;
    this.tvJoinA = tvJoinA;
    this.tvJoinB = tvJoinB;
    this.tvJoinNow = tvJoinNow;
    this.tvJoinedCount = tvJoinedCount;
    this.tvLocationNameCard = tvLocationNameCard;
    this.tvMatchType = tvMatchType;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvOrgName = tvOrgName;
    this.tvOrganizer = tvOrganizer;
    this.tvPayOnline = tvPayOnline;
    this.tvPriceDis = tvPriceDis;
    this.tvScoreA = tvScoreA;
    this.tvScoreB = tvScoreB;
    this.tvSeeMore = tvSeeMore;
    this.tvSendRequest = tvSendRequest;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVs = tvVs;
    this.tvVsText = tvVsText;
    this.tvWithdraw = tvWithdraw;
    this.viewShield = viewShield;
    this.viewTeamAOne = viewTeamAOne;
    this.viewTeamAThree = viewTeamAThree;
    this.viewTeamATwo = viewTeamATwo;
    this.viewTeamBOne = viewTeamBOne;
    this.viewTeamBThree = viewTeamBThree;
    this.viewTeamBTwo = viewTeamBTwo;
    this.viewTool = viewTool;
    this.vpPlayerStatus = vpPlayerStatus;
    this.vpTeams = vpTeams;
  }

  /**
   * The ViewBinding interface declares View as the return type. Narrowing it to RelativeLayout
   * lets callers use RelativeLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. LayoutInflater builds LayoutParams for the root only when it
   * is given a parent, so here any layout_ attributes on the root element are not turned into
   * LayoutParams. The caller's container then decides the root's size when it adds the view.
   */
  @NonNull
  public static FragmentCampDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams from the root's layout_
    // attributes, while false keeps it from attaching. With true, LayoutInflater returns the
    // parent instead of the inflated root, and bind would then cast the parent to RelativeLayout
    // and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_camp_detail, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, which has the same effect as letting the
      // inflater attach it. Doing it by hand keeps root as the inflated view for bind.
      parent.addView(root);
    }
    // bind searches downward from root, so whether it runs before or after attaching makes no
    // difference to the lookups.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, not only one inflated by the methods above. If an
   * ID is not found, it throws NullPointerException naming that ID. It throws ClassCastException
   * if the root is not a RelativeLayout, or if an ID matches a view of a type other than the
   * declared field type.
   */
  @NonNull
  public static FragmentCampDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the first missing view can be reported by name.
    int id;
    // The labeled block holds no loop. Each break missingId jumps straight past the final return
    // to the code after the block, so that code runs only after a break, and the normal path
    // always leaves through the return.
    missingId: {
      id = R.id.TeamAOne;
      // ViewBindings.findChildViewById looks only inside the children of rootView, calling
      // findViewById on each in child order. The root's own ID is never matched, and a duplicate
      // ID resolves to the first match in that order. The result is cast unchecked to the
      // variable's type, so a type mismatch fails here as ClassCastException rather than returning
      // null.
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

      // The root cannot be found through findChildViewById, which skips it, so it is cast
      // directly. No null check is needed because rootView is @NonNull. Since id is not updated
      // here, a failed cast surfaces as ClassCastException and not through the missing-ID message.
      RelativeLayout clMain = (RelativeLayout) rootView;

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

      id = R.id.dotMatchType;
      View dotMatchType = ViewBindings.findChildViewById(rootView, id);
      if (dotMatchType == null) {
        break missingId;
      }

      id = R.id.dotPrice;
      View dotPrice = ViewBindings.findChildViewById(rootView, id);
      if (dotPrice == null) {
        break missingId;
      }

      id = R.id.dotVs;
      View dotVs = ViewBindings.findChildViewById(rootView, id);
      if (dotVs == null) {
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

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      // Worked trace: if the layout lost the ivPeople element, every lookup through ivGame
      // succeeds. Then id is set to R.id.ivPeople, the lookup returns null and the break fires.
      // ivQuestionMark and every later lookup never run, so only the first missing view is
      // reported.
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivQuestionMark;
      // Declared as TextView, matching the field type rather than the iv prefix. If the layout
      // element with this ID were an ImageView, this assignment would throw ClassCastException.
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

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.llTeams;
      LinearLayout llTeams = ViewBindings.findChildViewById(rootView, id);
      if (llTeams == null) {
        break missingId;
      }

      id = R.id.nestedJoinedPlayers;
      NestedScrollView nestedJoinedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (nestedJoinedPlayers == null) {
        break missingId;
      }

      id = R.id.rbTeamA;
      RadioButton rbTeamA = ViewBindings.findChildViewById(rootView, id);
      if (rbTeamA == null) {
        break missingId;
      }

      id = R.id.rbTeamB;
      RadioButton rbTeamB = ViewBindings.findChildViewById(rootView, id);
      if (rbTeamB == null) {
        break missingId;
      }

      id = R.id.rgTeams;
      RadioGroup rgTeams = ViewBindings.findChildViewById(rootView, id);
      if (rgTeams == null) {
        break missingId;
      }

      id = R.id.rlPlayerCount;
      RelativeLayout rlPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerCount == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.rvJoinedPlayers;
      RecyclerView rvJoinedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvJoinedPlayers == null) {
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

      id = R.id.tvBroadcasts;
      FrameLayout tvBroadcasts = ViewBindings.findChildViewById(rootView, id);
      if (tvBroadcasts == null) {
        break missingId;
      }

      id = R.id.tvCall;
      ImageView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvChat;
      FrameLayout tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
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

      id = R.id.tvFieldType;
      TextView tvFieldType = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldType == null) {
        break missingId;
      }

      id = R.id.tvGameLevel;
      TextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tvJoinA;
      TextView tvJoinA = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinA == null) {
        break missingId;
      }

      id = R.id.tvJoinB;
      TextView tvJoinB = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinB == null) {
        break missingId;
      }

      id = R.id.tvJoinNow;
      TextView tvJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinNow == null) {
        break missingId;
      }

      id = R.id.tvJoinedCount;
      TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      id = R.id.tvLocationNameCard;
      TextView tvLocationNameCard = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNameCard == null) {
        break missingId;
      }

      id = R.id.tvMatchType;
      TextView tvMatchType = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchType == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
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

      id = R.id.tvPayOnline;
      TextView tvPayOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOnline == null) {
        break missingId;
      }

      // The resource entry keeps its underscore while the local and the field drop it. A
      // missing-view message for this lookup therefore ends in "id/tvPrice_Dis", not "tvPriceDis".
      id = R.id.tvPrice_Dis;
      TextView tvPriceDis = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDis == null) {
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

      id = R.id.tvSendRequest;
      TextView tvSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRequest == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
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

      id = R.id.tvVs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.tvVsText;
      TextView tvVsText = ViewBindings.findChildViewById(rootView, id);
      if (tvVsText == null) {
        break missingId;
      }

      id = R.id.tvWithdraw;
      TextView tvWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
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

      id = R.id.vpPlayerStatus;
      ViewPager2 vpPlayerStatus = ViewBindings.findChildViewById(rootView, id);
      if (vpPlayerStatus == null) {
        break missingId;
      }

      id = R.id.vpTeams;
      // This is the last lookup. Getting past its null check means every earlier lookup returned a
      // view, so every constructor argument below is non-null.
      ViewPager2 vpTeams = ViewBindings.findChildViewById(rootView, id);
      if (vpTeams == null) {
        break missingId;
      }

      // The root goes in twice, once cast as rootView and once as clMain. Argument order must
      // match the constructor's parameter list exactly, because several neighbouring parameters
      // share a type and a swap would still compile.
      return new FragmentCampDetailBinding((RelativeLayout) rootView, TeamAOne, TeamAThree,
          TeamATwo, TeamBOne, TeamBThree, TeamBTwo, appBar, clAddress, clAnnouncement, clMain,
          clOwner, clVs, collapsingToolbar, dotAddress, dotDate, dotDuration, dotMatchType, dotPrice,
          dotVs, frameLayout, ivChat, ivEdit, ivGame, ivPeople, ivQuestionMark, ivShare,
          ivTeamAPlayerOne, ivTeamAPlayerThree, ivTeamAPlayerTwo, ivTeamBPlayerOne,
          ivTeamBPlayerThree, ivTeamBPlayerTwo, llBottom, llNoData, llTeams, nestedJoinedPlayers,
          rbTeamA, rbTeamB, rgTeams, rlPlayerCount, rlUser, rvJoinedPlayers, tabLayout, tabViewLine,
          toolbar, tvBroadcasts, tvCall, tvChat, tvDate, tvDecline, tvDescription, tvDiscount,
          tvDistance, tvDuration, tvEarnedCoins, tvFieldType, tvGameLevel, tvJoinA, tvJoinB,
          tvJoinNow, tvJoinedCount, tvLocationNameCard, tvMatchType, tvNoDataSecond, tvOrgName,
          tvOrganizer, tvPayOnline, tvPriceDis, tvScoreA, tvScoreB, tvSeeMore, tvSendRequest,
          tvSupport, tvTitle, tvToolbarTitle, tvVs, tvVsText, tvWithdraw, viewShield, viewTeamAOne,
          viewTeamAThree, viewTeamATwo, viewTeamBOne, viewTeamBThree, viewTeamBTwo, viewTool,
          vpPlayerStatus, vpTeams);
    }
    // Runs only after a break out of the labeled block, when id still holds the last ID tried,
    // which is the one that was null. getResourceName yields the full "package:type/entry" form,
    // for example "com.rennotec:id/TeamAOne".
    String missingId = rootView.getResources().getResourceName(id);
    // With the ivPeople case traced above, the message becomes "Missing required view with ID:
    // com.rennotec:id/ivPeople". Because bind stops at the first gap, restoring that view can
    // expose the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
