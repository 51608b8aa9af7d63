/*
 * Holds typed references to twenty-four views inside the fragment_organizer_side_played_game
 * layout, whose root must be a RelativeLayout. inflate inflates the layout, optionally attaches
 * it, and passes the root to bind. bind looks up every view by id in a fixed sequence and only
 * then calls the private constructor. If any lookup fails, bind stops there and throws
 * NullPointerException naming the failed id, so any binding that exists has all fields non-null.
 * Callers reach the views through the public final fields and the root through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class FragmentOrganizerSidePlayedGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clJoinedPlayers;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * ivMomDeclare, ivNoMOTM and ivVoteBg are plain ImageViews, unlike ivPeople.
   */
  @NonNull
  public final ImageView ivMomDeclare;

  @NonNull
  public final ImageView ivNoMOTM;

  /**
   * ShapedDraweeView is the app's own class from com.rennotec.customViews; bind's lookup for this
   * id is typed to it, so a view of another class under that id fails with ClassCastException.
   */
  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final ImageView ivVoteBg;

  /**
   * A ConstraintLayout, unlike rlUser below, which is a RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout rlRateOrganizer;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAttendance;

  @NonNull
  public final TextView tvInProcess;

  @NonNull
  public final TextView tvInProcessOrganizer;

  @NonNull
  public final TextView tvInProcessRated;

  @NonNull
  public final TextView tvInProcessVote;

  @NonNull
  public final TextView tvManSubTitle;

  @NonNull
  public final TextView tvMarkNoShow;

  @NonNull
  public final TextView tvPaymentSummary;

  /**
   * tvRateField, tvRatePlayers, tvScoreCard and tvSelectMan are ConstraintLayout containers, not
   * TextViews, so setText and other TextView calls are not available on them.
   */
  @NonNull
  public final ConstraintLayout tvRateField;

  @NonNull
  public final ConstraintLayout tvRatePlayers;

  @NonNull
  public final ConstraintLayout tvScoreCard;

  @NonNull
  public final ConstraintLayout tvSelectMan;

  @NonNull
  public final TextView tvSubTitleRateOrganizer;

  /**
   * Spelled with a lower-case t, unlike tvSubTitleRateOrganizer and tvManSubTitle; the field name
   * matches the id used in bind exactly.
   */
  @NonNull
  public final TextView tvSubtitleRatePlayers;

  @NonNull
  public final TextView tvVote;

  /**
   * A plain View, so only View-level calls such as visibility or click handling apply.
   */
  @NonNull
  public final View viewShield;

  /**
   * Private: the only caller is bind, which passes each view after its null check, in the same
   * order as the fields.
   */
  private FragmentOrganizerSidePlayedGameBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clJoinedPlayers, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivMomDeclare, @NonNull ImageView ivNoMOTM,
      @NonNull ShapedDraweeView ivPeople, @NonNull ImageView ivVoteBg,
      @NonNull ConstraintLayout rlRateOrganizer, @NonNull RelativeLayout rlUser,
      @NonNull TextView tvAttendance, @NonNull TextView tvInProcess,
      @NonNull TextView tvInProcessOrganizer, @NonNull TextView tvInProcessRated,
      @NonNull TextView tvInProcessVote, @NonNull TextView tvManSubTitle,
      @NonNull TextView tvMarkNoShow, @NonNull TextView tvPaymentSummary,
      @NonNull ConstraintLayout tvRateField, @NonNull ConstraintLayout tvRatePlayers,
      @NonNull ConstraintLayout tvScoreCard, @NonNull ConstraintLayout tvSelectMan,
      @NonNull TextView tvSubTitleRateOrganizer, @NonNull TextView tvSubtitleRatePlayers,
      @NonNull TextView tvVote, @NonNull View viewShield) {
    this.rootView = rootView;
    this.clJoinedPlayers = clJoinedPlayers;
    this.frameLayout = frameLayout;
    this.ivMomDeclare = ivMomDeclare;
    this.ivNoMOTM = ivNoMOTM;
    this.ivPeople = ivPeople;
    this.ivVoteBg = ivVoteBg;
    this.rlRateOrganizer = rlRateOrganizer;
    this.rlUser = rlUser;
    this.tvAttendance = tvAttendance;
    this.tvInProcess = tvInProcess;
    this.tvInProcessOrganizer = tvInProcessOrganizer;
    this.tvInProcessRated = tvInProcessRated;
    this.tvInProcessVote = tvInProcessVote;
    this.tvManSubTitle = tvManSubTitle;
    this.tvMarkNoShow = tvMarkNoShow;
    this.tvPaymentSummary = tvPaymentSummary;
    this.tvRateField = tvRateField;
    this.tvRatePlayers = tvRatePlayers;
    this.tvScoreCard = tvScoreCard;
    this.tvSelectMan = tvSelectMan;
    this.tvSubTitleRateOrganizer = tvSubTitleRateOrganizer;
    this.tvSubtitleRatePlayers = tvSubtitleRatePlayers;
    this.tvVote = tvVote;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, the type the root was cast to in bind.
    return rootView;
  }

  @NonNull
  public static FragmentOrganizerSidePlayedGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no parent layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrganizerSidePlayedGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params; addView
    // below does the attaching and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_organizer_side_played_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrganizerSidePlayedGameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that, on a break, id names the view that was
      // not found.
      id = R.id.clJoinedPlayers;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent; a found view of the wrong class fails with ClassCastException at this assignment
      // instead.
      ConstraintLayout clJoinedPlayers = ViewBindings.findChildViewById(rootView, id);
      if (clJoinedPlayers == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivMomDeclare;
      ImageView ivMomDeclare = ViewBindings.findChildViewById(rootView, id);
      if (ivMomDeclare == null) {
        break missingId;
      }

      id = R.id.ivNoMOTM;
      ImageView ivNoMOTM = ViewBindings.findChildViewById(rootView, id);
      if (ivNoMOTM == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivVoteBg;
      ImageView ivVoteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivVoteBg == null) {
        break missingId;
      }

      id = R.id.rlRateOrganizer;
      ConstraintLayout rlRateOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (rlRateOrganizer == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.tvAttendance;
      TextView tvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendance == null) {
        break missingId;
      }

      id = R.id.tvInProcess;
      TextView tvInProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvInProcess == null) {
        break missingId;
      }

      id = R.id.tvInProcessOrganizer;
      TextView tvInProcessOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvInProcessOrganizer == null) {
        break missingId;
      }

      id = R.id.tvInProcessRated;
      TextView tvInProcessRated = ViewBindings.findChildViewById(rootView, id);
      if (tvInProcessRated == null) {
        break missingId;
      }

      id = R.id.tvInProcessVote;
      TextView tvInProcessVote = ViewBindings.findChildViewById(rootView, id);
      if (tvInProcessVote == null) {
        break missingId;
      }

      id = R.id.tvManSubTitle;
      TextView tvManSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManSubTitle == null) {
        break missingId;
      }

      id = R.id.tvMarkNoShow;
      TextView tvMarkNoShow = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkNoShow == null) {
        break missingId;
      }

      id = R.id.tvPaymentSummary;
      TextView tvPaymentSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentSummary == null) {
        break missingId;
      }

      // This lookup and the next three expect ConstraintLayouts under tv ids; a view of another
      // class there fails the cast rather than the null check.
      id = R.id.tvRateField;
      ConstraintLayout tvRateField = ViewBindings.findChildViewById(rootView, id);
      if (tvRateField == null) {
        break missingId;
      }

      id = R.id.tvRatePlayers;
      ConstraintLayout tvRatePlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvRatePlayers == null) {
        break missingId;
      }

      id = R.id.tvScoreCard;
      ConstraintLayout tvScoreCard = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreCard == null) {
        break missingId;
      }

      id = R.id.tvSelectMan;
      ConstraintLayout tvSelectMan = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMan == null) {
        break missingId;
      }

      id = R.id.tvSubTitleRateOrganizer;
      TextView tvSubTitleRateOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleRateOrganizer == null) {
        break missingId;
      }

      id = R.id.tvSubtitleRatePlayers;
      TextView tvSubtitleRatePlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleRatePlayers == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      // This is the last lookup: if it succeeds, every earlier one did too, since any failure has
      // already left the block.
      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all child lookups, so a wrong root type
      // shows up as ClassCastException only when all twenty-four children were found.
      return new FragmentOrganizerSidePlayedGameBinding((RelativeLayout) rootView, clJoinedPlayers,
          frameLayout, ivMomDeclare, ivNoMOTM, ivPeople, ivVoteBg, rlRateOrganizer, rlUser,
          tvAttendance, tvInProcess, tvInProcessOrganizer, tvInProcessRated, tvInProcessVote,
          tvManSubTitle, tvMarkNoShow, tvPaymentSummary, tvRateField, tvRatePlayers, tvScoreCard,
          tvSelectMan, tvSubTitleRateOrganizer, tvSubtitleRatePlayers, tvVote, viewShield);
    }
    // Example: with ivVoteBg and tvVote both absent, the sequence stops at ivVoteBg, so the
    // message ends with that id's resource name, package:id/ivVoteBg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
