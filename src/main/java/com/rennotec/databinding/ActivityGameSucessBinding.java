/*
 * Holds direct references to the views of the activity_game_sucess layout, so callers reach them
 * without repeated id lookups. A caller gets an instance from inflate, which inflates the layout
 * and passes the new root to bind, or from bind directly on a view tree it already has. bind looks
 * up all fifty ids below the root in the same order as the constructor's parameters. It builds the
 * object only when every lookup succeeds; the first absent id ends the search with a
 * NullPointerException that names it. All references are final, so a binding stays tied to the one
 * tree it was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every public field is final and marked non-null because bind refuses to construct an instance
 * while any of them is missing; the root stays private and is reached only through getRoot.
 */
public final class ActivityGameSucessBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class, so a layout whose
   * top element is some other class fails on that cast rather than with the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other five Team fields, which are plain Views, this one is a FrameLayout, so a view
   * with this id of another class would fail in bind with a ClassCastException when the lookup
   * result is assigned.
   */
  @NonNull
  public final FrameLayout TeamAOne;

  @NonNull
  public final View TeamAThree;

  @NonNull
  public final View TeamATwo;

  @NonNull
  public final View TeamBOne;

  @NonNull
  public final View TeamBThree;

  @NonNull
  public final View TeamBTwo;

  /**
   * Found by searching below the root, so this is a separate view from rootView even though both
   * are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clVs;

  @NonNull
  public final MaterialCardView cvTryOut;

  @NonNull
  public final View dotAddress;

  @NonNull
  public final View dotAddressTryout;

  @NonNull
  public final FrameLayout flCards;

  @NonNull
  public final FrameLayout frameLayoutAOne;

  @NonNull
  public final ImageView ivCongo;

  @NonNull
  public final RoundedImageView ivGame;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ShapedDraweeView ivTeamAPlayerOne;

  @NonNull
  public final ShapedDraweeView ivTryOrganiser;

  @NonNull
  public final ImageView ivTryout;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llDateTryout;

  @NonNull
  public final RelativeLayout lytTryoutShield;

  @NonNull
  public final RelativeLayout rlBottomView;

  @NonNull
  public final RelativeLayout rlGameCard;

  @NonNull
  public final RelativeLayout rlTeamAOne;

  @NonNull
  public final TextView tvCongo;

  @NonNull
  public final TextView tvDayTime;

  @NonNull
  public final TextView tvDayTimeTryout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionTryout;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistanceTryout;

  @NonNull
  public final TextView tvEditGame;

  @NonNull
  public final TextView tvGameLevel;

  @NonNull
  public final TextView tvGoToFixture;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvJoinedCountTryout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTryout;

  @NonNull
  public final TextView tvQuestionMark;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeTryout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTryout;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewShieldTry;

  @NonNull
  public final View viewTeamAOne;

  /**
   * Private, so instances come only from bind, which is what makes every argument non-null. The
   * parameters, the lookups in bind and the argument list at its end follow one order. Many
   * parameters share a type such as TextView, so reordering one list but not the others still
   * compiles and silently wires the wrong view to a field.
   */
  private ActivityGameSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout TeamAOne, @NonNull View TeamAThree, @NonNull View TeamATwo,
      @NonNull View TeamBOne, @NonNull View TeamBThree, @NonNull View TeamBTwo,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout clVs,
      @NonNull MaterialCardView cvTryOut, @NonNull View dotAddress,
      @NonNull View dotAddressTryout, @NonNull FrameLayout flCards,
      @NonNull FrameLayout frameLayoutAOne, @NonNull ImageView ivCongo,
      @NonNull RoundedImageView ivGame, @NonNull ImageView ivShare,
      @NonNull ShapedDraweeView ivTeamAPlayerOne, @NonNull ShapedDraweeView ivTryOrganiser,
      @NonNull ImageView ivTryout, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llDateTryout, @NonNull RelativeLayout lytTryoutShield,
      @NonNull RelativeLayout rlBottomView, @NonNull RelativeLayout rlGameCard,
      @NonNull RelativeLayout rlTeamAOne, @NonNull TextView tvCongo, @NonNull TextView tvDayTime,
      @NonNull TextView tvDayTimeTryout, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionTryout, @NonNull TextView tvDistance,
      @NonNull TextView tvDistanceTryout, @NonNull TextView tvEditGame,
      @NonNull TextView tvGameLevel, @NonNull TextView tvGoToFixture,
      @NonNull TextView tvJoinedCount, @NonNull TextView tvJoinedCountTryout,
      @NonNull TextView tvMessage, @NonNull TextView tvPrice, @NonNull TextView tvPriceTryout,
      @NonNull TextView tvQuestionMark, @NonNull TextView tvTime, @NonNull TextView tvTimeTryout,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleTryout, @NonNull TextView tvVs,
      @NonNull View viewBottom, @NonNull View viewOverlay, @NonNull View viewShieldTry,
      @NonNull View viewTeamAOne) {
    // Plain stores with no checks; non-null is guaranteed by bind, not tested here.
    this.rootView = rootView;
    this.TeamAOne = TeamAOne;
    this.TeamAThree = TeamAThree;
    this.TeamATwo = TeamATwo;
    this.TeamBOne = TeamBOne;
    this.TeamBThree = TeamBThree;
    this.TeamBTwo = TeamBTwo;
    this.clMain = clMain;
    this.clVs = clVs;
    this.cvTryOut = cvTryOut;
    this.dotAddress = dotAddress;
    this.dotAddressTryout = dotAddressTryout;
    this.flCards = flCards;
    this.frameLayoutAOne = frameLayoutAOne;
    this.ivCongo = ivCongo;
    this.ivGame = ivGame;
    this.ivShare = ivShare;
    this.ivTeamAPlayerOne = ivTeamAPlayerOne;
    this.ivTryOrganiser = ivTryOrganiser;
    this.ivTryout = ivTryout;
    this.llDate = llDate;
    this.llDateTryout = llDateTryout;
    this.lytTryoutShield = lytTryoutShield;
    this.rlBottomView = rlBottomView;
    this.rlGameCard = rlGameCard;
    this.rlTeamAOne = rlTeamAOne;
    this.tvCongo = tvCongo;
    this.tvDayTime = tvDayTime;
    this.tvDayTimeTryout = tvDayTimeTryout;
    this.tvDescription = tvDescription;
    this.tvDescriptionTryout = tvDescriptionTryout;
    this.tvDistance = tvDistance;
    this.tvDistanceTryout = tvDistanceTryout;
    this.tvEditGame = tvEditGame;
    this.tvGameLevel = tvGameLevel;
    this.tvGoToFixture = tvGoToFixture;
    this.tvJoinedCount = tvJoinedCount;
    this.tvJoinedCountTryout = tvJoinedCountTryout;
    this.tvMessage = tvMessage;
    this.tvPrice = tvPrice;
    this.tvPriceTryout = tvPriceTryout;
    this.tvQuestionMark = tvQuestionMark;
    this.tvTime = tvTime;
    this.tvTimeTryout = tvTimeTryout;
    this.tvTitle = tvTitle;
    this.tvTitleTryout = tvTitleTryout;
    this.tvVs = tvVs;
    this.viewBottom = viewBottom;
    this.viewOverlay = viewOverlay;
    this.viewShieldTry = viewShieldTry;
    this.viewTeamAOne = viewTeamAOne;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as it was passed to bind, typed as ConstraintLayout so callers need
    // no cast.
    return rootView;
  }

  @NonNull
  public static ActivityGameSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout
    // parameters during inflation, and inflate returns the layout root rather than the parent.
    // That keeps bind working on the layout's own root in both cases.
    View root = inflater.inflate(R.layout.activity_game_sucess, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already added to the parent at this point, so if bind throws for a missing id,
    // the view stays attached.
    return bind(root);
  }

  /**
   * Performs lookups only and changes nothing in the tree. It accepts any view whose descendants
   * hold the layout's ids, such as a root inflated elsewhere.
   */
  @NonNull
  public static ActivityGameSucessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labelled block gives every lookup a single throw site. A failed check breaks out with id
    // still holding the missing value. Full success returns from inside the block and never
    // reaches the code after it.
    missingId: {
      // Lookups run in parameter order, so only the first absent id is reported. For example, if
      // tvPrice and viewBottom were both missing, the 38 checks before tvPrice pass and the search
      // stops at tvPrice.
      id = R.id.TeamAOne;
      // findChildViewById looks only below rootView. Its generic result is assigned without an
      // explicit cast, so a view with this id but of another class fails at this assignment with a
      // ClassCastException, not with the missing-view message.
      FrameLayout TeamAOne = ViewBindings.findChildViewById(rootView, id);
      // Null means no descendant carries this id; the break skips every later lookup.
      if (TeamAOne == null) {
        break missingId;
      }

      id = R.id.TeamAThree;
      View TeamAThree = ViewBindings.findChildViewById(rootView, id);
      if (TeamAThree == null) {
        break missingId;
      }

      id = R.id.TeamATwo;
      View TeamATwo = ViewBindings.findChildViewById(rootView, id);
      if (TeamATwo == null) {
        break missingId;
      }

      id = R.id.TeamBOne;
      View TeamBOne = ViewBindings.findChildViewById(rootView, id);
      if (TeamBOne == null) {
        break missingId;
      }

      id = R.id.TeamBThree;
      View TeamBThree = ViewBindings.findChildViewById(rootView, id);
      if (TeamBThree == null) {
        break missingId;
      }

      id = R.id.TeamBTwo;
      View TeamBTwo = ViewBindings.findChildViewById(rootView, id);
      if (TeamBTwo == null) {
        break missingId;
      }

      id = R.id.clMain;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.clVs;
      ConstraintLayout clVs = ViewBindings.findChildViewById(rootView, id);
      if (clVs == null) {
        break missingId;
      }

      id = R.id.cvTryOut;
      MaterialCardView cvTryOut = ViewBindings.findChildViewById(rootView, id);
      if (cvTryOut == null) {
        break missingId;
      }

      id = R.id.dotAddress;
      View dotAddress = ViewBindings.findChildViewById(rootView, id);
      if (dotAddress == null) {
        break missingId;
      }

      id = R.id.dotAddressTryout;
      View dotAddressTryout = ViewBindings.findChildViewById(rootView, id);
      if (dotAddressTryout == null) {
        break missingId;
      }

      id = R.id.flCards;
      FrameLayout flCards = ViewBindings.findChildViewById(rootView, id);
      if (flCards == null) {
        break missingId;
      }

      id = R.id.frameLayoutAOne;
      FrameLayout frameLayoutAOne = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAOne == null) {
        break missingId;
      }

      id = R.id.ivCongo;
      ImageView ivCongo = ViewBindings.findChildViewById(rootView, id);
      if (ivCongo == null) {
        break missingId;
      }

      id = R.id.ivGame;
      // RoundedImageView comes from a library, so the view with this id must be that class, or a
      // subclass of it, for this assignment to pass.
      RoundedImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivTeamAPlayerOne;
      // The layout must declare this id as a ShapedDraweeView for the assignment to hold; the same
      // applies to ivTryOrganiser below.
      ShapedDraweeView ivTeamAPlayerOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTeamAPlayerOne == null) {
        break missingId;
      }

      id = R.id.ivTryOrganiser;
      ShapedDraweeView ivTryOrganiser = ViewBindings.findChildViewById(rootView, id);
      if (ivTryOrganiser == null) {
        break missingId;
      }

      id = R.id.ivTryout;
      ImageView ivTryout = ViewBindings.findChildViewById(rootView, id);
      if (ivTryout == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.llDateTryout;
      LinearLayout llDateTryout = ViewBindings.findChildViewById(rootView, id);
      if (llDateTryout == null) {
        break missingId;
      }

      // Several ids come in pairs, such as llDate and llDateTryout, and each member of a pair is
      // checked separately, so either one missing stops the bind.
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

      id = R.id.rlGameCard;
      RelativeLayout rlGameCard = ViewBindings.findChildViewById(rootView, id);
      if (rlGameCard == null) {
        break missingId;
      }

      id = R.id.rlTeamAOne;
      RelativeLayout rlTeamAOne = ViewBindings.findChildViewById(rootView, id);
      if (rlTeamAOne == null) {
        break missingId;
      }

      id = R.id.tvCongo;
      TextView tvCongo = ViewBindings.findChildViewById(rootView, id);
      if (tvCongo == null) {
        break missingId;
      }

      id = R.id.tvDayTime;
      TextView tvDayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTime == null) {
        break missingId;
      }

      id = R.id.tvDayTimeTryout;
      TextView tvDayTimeTryout = ViewBindings.findChildViewById(rootView, id);
      if (tvDayTimeTryout == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDescriptionTryout;
      TextView tvDescriptionTryout = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionTryout == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvDistanceTryout;
      TextView tvDistanceTryout = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceTryout == null) {
        break missingId;
      }

      id = R.id.tvEditGame;
      TextView tvEditGame = ViewBindings.findChildViewById(rootView, id);
      if (tvEditGame == null) {
        break missingId;
      }

      id = R.id.tvGameLevel;
      TextView tvGameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvGameLevel == null) {
        break missingId;
      }

      id = R.id.tvGoToFixture;
      TextView tvGoToFixture = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToFixture == null) {
        break missingId;
      }

      id = R.id.tvJoinedCount;
      TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      id = R.id.tvJoinedCountTryout;
      TextView tvJoinedCountTryout = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCountTryout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTryout;
      TextView tvPriceTryout = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTryout == null) {
        break missingId;
      }

      id = R.id.tvQuestionMark;
      TextView tvQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMark == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeTryout;
      TextView tvTimeTryout = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTryout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTryout;
      TextView tvTitleTryout = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTryout == null) {
        break missingId;
      }

      id = R.id.tvVs;
      TextView tvVs = ViewBindings.findChildViewById(rootView, id);
      if (tvVs == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.viewShieldTry;
      View viewShieldTry = ViewBindings.findChildViewById(rootView, id);
      if (viewShieldTry == null) {
        break missingId;
      }

      id = R.id.viewTeamAOne;
      View viewTeamAOne = ViewBindings.findChildViewById(rootView, id);
      if (viewTeamAOne == null) {
        break missingId;
      }

      // Reached only when all fifty lookups found a view. rootView is cast after the searches, so
      // a root that is not a ConstraintLayout passes every lookup and then fails here.
      return new ActivityGameSucessBinding((ConstraintLayout) rootView, TeamAOne, TeamAThree,
          TeamATwo, TeamBOne, TeamBThree, TeamBTwo, clMain, clVs, cvTryOut, dotAddress,
          dotAddressTryout, flCards, frameLayoutAOne, ivCongo, ivGame, ivShare, ivTeamAPlayerOne,
          ivTryOrganiser, ivTryout, llDate, llDateTryout, lytTryoutShield, rlBottomView, rlGameCard,
          rlTeamAOne, tvCongo, tvDayTime, tvDayTimeTryout, tvDescription, tvDescriptionTryout,
          tvDistance, tvDistanceTryout, tvEditGame, tvGameLevel, tvGoToFixture, tvJoinedCount,
          tvJoinedCountTryout, tvMessage, tvPrice, tvPriceTryout, tvQuestionMark, tvTime,
          tvTimeTryout, tvTitle, tvTitleTryout, tvVs, viewBottom, viewOverlay, viewShieldTry,
          viewTeamAOne);
    }
    // Turns the numeric id left by the break into its full resource name, in package:type/entry
    // form, so the message points to the entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see the same type as a null dereference; no
    // binding is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
