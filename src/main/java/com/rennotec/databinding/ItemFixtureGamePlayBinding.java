/*
 * Gives typed access to the 61 child views of one game-play row. inflate builds the tree from
 * item_fixture_game_play and hands its root to bind. bind resolves every child by id in a fixed
 * order and stops at the first one that is missing. When all of them are present, it passes them
 * with the root to the private constructor. The binding only holds references; it sets no text,
 * image, adapter or listener, and callers fill the public fields.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_fixture_game_play layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemFixtureGamePlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to LinearLayout only after all 61 lookups
   * succeed, so a different root type shows up as a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The A and B groups each have One, Two and Three members. Here and in the other groups they are
   * declared in character order, so Three comes before Two.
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

  /**
   * The view types are exactly what bind casts to. A layout change that gives one of these ids a
   * different view class makes bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final ConstraintLayout clVs;

  @NonNull
  public final CardView cvFlag;

  @NonNull
  public final MaterialCardView cvGame;

  /**
   * Plain View fields such as dotAddress and dotCoins accept any view class with the matching id.
   */
  @NonNull
  public final View dotAddress;

  @NonNull
  public final View dotCoins;

  /**
   * frameLayout is a separate id from the six frameLayoutA and frameLayoutB fields that follow,
   * and each is looked up on its own.
   */
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Six FrameLayouts, three for the A group and three for the B group, each in the One, Three, Two
   * order used throughout.
   */
  @NonNull
  public final FrameLayout frameLayoutAOne;

  @NonNull
  public final FrameLayout frameLayoutAThree;

  @NonNull
  public final FrameLayout frameLayoutATwo;

  @NonNull
  public final FrameLayout frameLayoutBOne;

  @NonNull
  public final FrameLayout frameLayoutBThree;

  @NonNull
  public final FrameLayout frameLayoutBTwo;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivPremium;

  /**
   * Declared as a TextView, so the view with this id must be a TextView; code that treats it as an
   * ImageView will not compile against this field.
   */
  @NonNull
  public final TextView ivQuestionMark;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShirt;

  /**
   * Six ShapedDraweeView fields, three per group. Their lookups rely on the same generic cast as
   * every other child.
   */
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
  public final RelativeLayout lytTryoutShield;

  @NonNull
  public final RelativeLayout rlBottomView;

  /**
   * Typed as ConstraintLayout; the binding goes by the view class in the layout, not by the prefix
   * of the name.
   */
  @NonNull
  public final ConstraintLayout rlFriends;

  /**
   * Held as a bare reference. Nothing here sets a layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView rvPlayers;

  /**
   * AppCompatSeekBar reference. This class sets no progress, range or listener on it.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  /**
   * From here to tvTotal the TextView fields keep strict character order, which is why tvJoinNow
   * comes before tvJoinedCount: an upper-case N sorts before a lower-case e.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEarnedCoins;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvFlag2;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvJoinNow;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvPayCoin;

  @NonNull
  public final TextView tvPrice;

  /**
   * Two score fields, one for each group, resolved by separate ids.
   */
  @NonNull
  public final TextView tvScoreA;

  @NonNull
  public final TextView tvScoreB;

  @NonNull
  public final TextView tvStartProgress;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewShield;

  /**
   * Six plain View fields, three per group, in the same One, Three, Two order as the frames.
   */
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

  /**
   * Private, with 61 view parameters after the root. Many share a type, such as the FrameLayouts
   * and TextViews, so if this signature and the call in bind drift out of order, views get swapped
   * without any compile error.
   */
  private ItemFixtureGamePlayBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout TeamAOne,
      @NonNull FrameLayout TeamAThree, @NonNull FrameLayout TeamATwo, @NonNull FrameLayout TeamBOne,
      @NonNull FrameLayout TeamBThree, @NonNull FrameLayout TeamBTwo,
      @NonNull ConstraintLayout clVs, @NonNull CardView cvFlag, @NonNull MaterialCardView cvGame,
      @NonNull View dotAddress, @NonNull View dotCoins, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayoutAOne, @NonNull FrameLayout frameLayoutAThree,
      @NonNull FrameLayout frameLayoutATwo, @NonNull FrameLayout frameLayoutBOne,
      @NonNull FrameLayout frameLayoutBThree, @NonNull FrameLayout frameLayoutBTwo,
      @NonNull ImageView ivGame, @NonNull ImageView ivPeople, @NonNull ImageView ivPremium,
      @NonNull TextView ivQuestionMark, @NonNull ImageView ivShare, @NonNull ImageView ivShirt,
      @NonNull ShapedDraweeView ivTeamAPlayerOne, @NonNull ShapedDraweeView ivTeamAPlayerThree,
      @NonNull ShapedDraweeView ivTeamAPlayerTwo, @NonNull ShapedDraweeView ivTeamBPlayerOne,
      @NonNull ShapedDraweeView ivTeamBPlayerThree, @NonNull ShapedDraweeView ivTeamBPlayerTwo,
      @NonNull RelativeLayout lytTryoutShield, @NonNull RelativeLayout rlBottomView,
      @NonNull ConstraintLayout rlFriends, @NonNull RecyclerView rvPlayers,
      @NonNull AppCompatSeekBar seekbar, @NonNull TextView tvDate, @NonNull TextView tvDayTime,
      @NonNull TextView tvDistance, @NonNull TextView tvEarnedCoins, @NonNull TextView tvFlag,
      @NonNull TextView tvFlag2, @NonNull TextView tvFriends, @NonNull TextView tvGameLevel,
      @NonNull TextView tvJoinNow, @NonNull TextView tvJoinedCount, @NonNull TextView tvPayCoin,
      @NonNull TextView tvPrice, @NonNull TextView tvScoreA, @NonNull TextView tvScoreB,
      @NonNull TextView tvStartProgress, @NonNull TextView tvTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull View viewShield,
      @NonNull View viewTeamAOne, @NonNull View viewTeamAThree, @NonNull View viewTeamATwo,
      @NonNull View viewTeamBOne, @NonNull View viewTeamBThree, @NonNull View viewTeamBTwo) {
    // Each parameter is stored in the field of the same name. Fields are final, so a binding's
    // views cannot be replaced after construction.
    this.rootView = rootView;
    this.TeamAOne = TeamAOne;
    this.TeamAThree = TeamAThree;
    this.TeamATwo = TeamATwo;
    this.TeamBOne = TeamBOne;
    this.TeamBThree = TeamBThree;
    this.TeamBTwo = TeamBTwo;
    this.clVs = clVs;
    this.cvFlag = cvFlag;
    this.cvGame = cvGame;
    this.dotAddress = dotAddress;
    this.dotCoins = dotCoins;
    this.frameLayout = frameLayout;
    this.frameLayoutAOne = frameLayoutAOne;
    this.frameLayoutAThree = frameLayoutAThree;
    this.frameLayoutATwo = frameLayoutATwo;
    this.frameLayoutBOne = frameLayoutBOne;
    this.frameLayoutBThree = frameLayoutBThree;
    this.frameLayoutBTwo = frameLayoutBTwo;
    this.ivGame = ivGame;
    this.ivPeople = ivPeople;
    this.ivPremium = ivPremium;
    this.ivQuestionMark = ivQuestionMark;
    this.ivShare = ivShare;
    this.ivShirt = ivShirt;
    this.ivTeamAPlayerOne = ivTeamAPlayerOne;
    this.ivTeamAPlayerThree = ivTeamAPlayerThree;
    this.ivTeamAPlayerTwo = ivTeamAPlayerTwo;
    this.ivTeamBPlayerOne = ivTeamBPlayerOne;
    this.ivTeamBPlayerThree = ivTeamBPlayerThree;
    this.ivTeamBPlayerTwo = ivTeamBPlayerTwo;
    this.lytTryoutShield = lytTryoutShield;
    this.rlBottomView = rlBottomView;
    this.rlFriends = rlFriends;
    this.rvPlayers = rvPlayers;
    this.seekbar = seekbar;
    this.tvDate = tvDate;
    this.tvDayTime = tvDayTime;
    this.tvDistance = tvDistance;
    this.tvEarnedCoins = tvEarnedCoins;
    this.tvFlag = tvFlag;
    this.tvFlag2 = tvFlag2;
    this.tvFriends = tvFriends;
    this.tvGameLevel = tvGameLevel;
    this.tvJoinNow = tvJoinNow;
    this.tvJoinedCount = tvJoinedCount;
    this.tvPayCoin = tvPayCoin;
    this.tvPrice = tvPrice;
    this.tvScoreA = tvScoreA;
    this.tvScoreB = tvScoreB;
    this.tvStartProgress = tvStartProgress;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewShield = viewShield;
    this.viewTeamAOne = viewTeamAOne;
    this.viewTeamAThree = viewTeamAThree;
    this.viewTeamATwo = viewTeamATwo;
    this.viewTeamBOne = viewTeamBOne;
    this.viewTeamBThree = viewTeamBThree;
    this.viewTeamBTwo = viewTeamBTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ItemFixtureGamePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a root without a container. It is not attached, and parent-supplied layout params
    // are not available.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureGamePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the returned view is this layout's root, which bind
    // needs. The parent, if any, only provides layout params. When attachToParent is true, addView
    // attaches the root next, and a null parent then fails there.
    View root = inflater.inflate(R.layout.item_fixture_game_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every call repeats all 61 searches, so keep the returned binding for a view instead of calling
   * bind on it again.
   */
  @NonNull
  public static ItemFixtureGamePlayBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The labelled block is left with a break at the first missing child. The return inside the
    // block is reached only when every lookup succeeded.
    missingId: {
      // id is assigned before each lookup. After a break it still holds the id of the view that
      // was not found, which is what the code after the block reports.
      id = R.id.TeamAOne;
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

      // From here on the ids are lower case. They come after the six Team ids because upper-case
      // letters sort first.
      id = R.id.clVs;
      ConstraintLayout clVs = ViewBindings.findChildViewById(rootView, id);
      if (clVs == null) {
        break missingId;
      }

      id = R.id.cvFlag;
      CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      id = R.id.cvGame;
      MaterialCardView cvGame = ViewBindings.findChildViewById(rootView, id);
      if (cvGame == null) {
        break missingId;
      }

      id = R.id.dotAddress;
      View dotAddress = ViewBindings.findChildViewById(rootView, id);
      if (dotAddress == null) {
        break missingId;
      }

      id = R.id.dotCoins;
      View dotCoins = ViewBindings.findChildViewById(rootView, id);
      if (dotCoins == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutAOne;
      FrameLayout frameLayoutAOne = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAOne == null) {
        break missingId;
      }

      id = R.id.frameLayoutAThree;
      FrameLayout frameLayoutAThree = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAThree == null) {
        break missingId;
      }

      id = R.id.frameLayoutATwo;
      FrameLayout frameLayoutATwo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutATwo == null) {
        break missingId;
      }

      id = R.id.frameLayoutBOne;
      FrameLayout frameLayoutBOne = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBOne == null) {
        break missingId;
      }

      id = R.id.frameLayoutBThree;
      FrameLayout frameLayoutBThree = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBThree == null) {
        break missingId;
      }

      id = R.id.frameLayoutBTwo;
      FrameLayout frameLayoutBTwo = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBTwo == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      // The local is a TextView to match the field, so a view with this id of another class throws
      // ClassCastException here instead of breaking out.
      id = R.id.ivQuestionMark;
      TextView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivShirt;
      ImageView ivShirt = ViewBindings.findChildViewById(rootView, id);
      if (ivShirt == null) {
        break missingId;
      }

      // Player views are checked in the order A One, A Three, A Two, then the same for B. If
      // several are missing, the first one in this order is the one reported.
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

      id = R.id.lytTryoutShield;
      RelativeLayout lytTryoutShield = ViewBindings.findChildViewById(rootView, id);
      if (lytTryoutShield == null) {
        break missingId;
      }

      id = R.id.rlBottomView;
      RelativeLayout rlBottomView = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomView == null) {
        break missingId;
      }

      // A view with this id that is not a ConstraintLayout fails here with ClassCastException, not
      // through the missing-id path.
      id = R.id.rlFriends;
      ConstraintLayout rlFriends = ViewBindings.findChildViewById(rootView, id);
      if (rlFriends == null) {
        break missingId;
      }

      // The RecyclerView is required like every other child. Its absence ends the lookup with this
      // id.
      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvEarnedCoins;
      TextView tvEarnedCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedCoins == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvFlag2;
      TextView tvFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag2 == null) {
        break missingId;
      }

      id = R.id.tvFriends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tvGameLevel;
      TextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevel == null) {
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

      id = R.id.tvPayCoin;
      TextView tvPayCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoin == null) {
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

      id = R.id.tvStartProgress;
      TextView tvStartProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartProgress == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // viewShield is a plain View, so any view class carrying this id satisfies the check.
      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // The last six lookups are the viewTeam views. A miss here ends the block after 55 earlier
      // views have already been found.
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

      // This is the last required child. Passing this check leads straight to construction.
      id = R.id.viewTeamBTwo;
      View viewTeamBTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamBTwo == null) {
        break missingId;
      }

      // The argument list mirrors the constructor's parameter order one for one, including the
      // One, Three, Two order within each group.
      return new ItemFixtureGamePlayBinding((LinearLayout) rootView, TeamAOne, TeamAThree, TeamATwo,
          TeamBOne, TeamBThree, TeamBTwo, clVs, cvFlag, cvGame, dotAddress, dotCoins, frameLayout,
          frameLayoutAOne, frameLayoutAThree, frameLayoutATwo, frameLayoutBOne, frameLayoutBThree,
          frameLayoutBTwo, ivGame, ivPeople, ivPremium, ivQuestionMark, ivShare, ivShirt,
          ivTeamAPlayerOne, ivTeamAPlayerThree, ivTeamAPlayerTwo, ivTeamBPlayerOne,
          ivTeamBPlayerThree, ivTeamBPlayerTwo, lytTryoutShield, rlBottomView, rlFriends, rvPlayers,
          seekbar, tvDate, tvDayTime, tvDistance, tvEarnedCoins, tvFlag, tvFlag2, tvFriends,
          tvGameLevel, tvJoinNow, tvJoinedCount, tvPayCoin, tvPrice, tvScoreA, tvScoreB,
          tvStartProgress, tvTag, tvTime, tvTitle, tvTotal, viewShield, viewTeamAOne,
          viewTeamAThree, viewTeamATwo, viewTeamBOne, viewTeamBThree, viewTeamBTwo);
    }
    // Reached only through a break. getResourceName turns the recorded int id into its resource
    // name. For example, if clVs and tvTotal are both missing, the lookup stops at clVs and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException carrying that name, not as
    // null fields in a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
