/*
 * Holds direct references to the views of the man-of-the-match voting layout, with no expressions
 * or observable state. inflate builds the view tree and hands its root to bind. bind looks up
 * nineteen views beneath the root by id and, only if all are found, passes them with the root to
 * the private constructor. A missing id ends the lookups at once and becomes a
 * NullPointerException naming that resource, so no instance ever has a null field. Every field is
 * final, so an instance does not change after construction.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class FragmentManOfTheMatchVotingBinding implements ViewBinding {
  /**
   * The layout's root, kept private and returned by getRoot; bind fills it by casting the view it
   * receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ConstraintLayout clMOMPlayer;

  @NonNull
  public final CardView cvTimeAfterVote;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlayersVoted;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTimerAfterVote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalVotes;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVote;

  @NonNull
  public final TextView tvVotesPercent;

  @NonNull
  public final View view;

  @NonNull
  public final ViewFlipper viewFilpper;

  /**
   * Private, so instances come only from bind, which has already found every view non-null.
   */
  private FragmentManOfTheMatchVotingBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProgressBar circularProgressBar, @NonNull ConstraintLayout clMOMPlayer,
      @NonNull CardView cvTimeAfterVote, @NonNull FrameLayout frameLayout,
      @NonNull ShapedDraweeView ivPeople, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recyclerview, @NonNull RecyclerView rvPlayers, @NonNull Toolbar toolbar,
      @NonNull TextView tvPlayersVoted, @NonNull TextView tvTimer,
      @NonNull TextView tvTimerAfterVote, @NonNull TextView tvTitle, @NonNull TextView tvTotalVotes,
      @NonNull TextView tvUserName, @NonNull TextView tvVote, @NonNull TextView tvVotesPercent,
      @NonNull View view, @NonNull ViewFlipper viewFilpper) {
    this.rootView = rootView;
    this.circularProgressBar = circularProgressBar;
    this.clMOMPlayer = clMOMPlayer;
    this.cvTimeAfterVote = cvTimeAfterVote;
    this.frameLayout = frameLayout;
    this.ivPeople = ivPeople;
    this.llMain = llMain;
    this.recyclerview = recyclerview;
    this.rvPlayers = rvPlayers;
    this.toolbar = toolbar;
    this.tvPlayersVoted = tvPlayersVoted;
    this.tvTimer = tvTimer;
    this.tvTimerAfterVote = tvTimerAfterVote;
    this.tvTitle = tvTitle;
    this.tvTotalVotes = tvTotalVotes;
    this.tvUserName = tvUserName;
    this.tvVote = tvVote;
    this.tvVotesPercent = tvVotesPercent;
    this.view = view;
    this.viewFilpper = viewFilpper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManOfTheMatchVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManOfTheMatchVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view; the add happens below, so the root is added at most once. parent must be
    // non-null when attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_man_of_the_match_voting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a view is missing the exception comes after the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentManOfTheMatchVotingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id holding the first
    // missing view in the order listed. Reaching the return means all nineteen were found.
    missingId: {
      id = R.id.circularProgressBar;
      // The generic result is cast to the declared type at assignment, so a view that has this id
      // but a different class throws ClassCastException here instead of breaking out.
      CircularProgressBar circularProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressBar == null) {
        break missingId;
      }

      id = R.id.clMOMPlayer;
      ConstraintLayout clMOMPlayer = ViewBindings.findChildViewById(rootView, id);
      if (clMOMPlayer == null) {
        break missingId;
      }

      id = R.id.cvTimeAfterVote;
      CardView cvTimeAfterVote = ViewBindings.findChildViewById(rootView, id);
      if (cvTimeAfterVote == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rvPlayers;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPlayersVoted;
      TextView tvPlayersVoted = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersVoted == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerAfterVote;
      TextView tvTimerAfterVote = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerAfterVote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalVotes;
      TextView tvTotalVotes = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalVotes == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      id = R.id.tvVotesPercent;
      TextView tvVotesPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvVotesPercent == null) {
        break missingId;
      }

      // Declared as plain View, so a view of any class with this id is accepted.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewFilpper;
      ViewFlipper viewFilpper = ViewBindings.findChildViewById(rootView, id);
      if (viewFilpper == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root class throws
      // ClassCastException even after every child was found.
      return new FragmentManOfTheMatchVotingBinding((RelativeLayout) rootView, circularProgressBar,
          clMOMPlayer, cvTimeAfterVote, frameLayout, ivPeople, llMain, recyclerview, rvPlayers,
          toolbar, tvPlayersVoted, tvTimer, tvTimerAfterVote, tvTitle, tvTotalVotes, tvUserName,
          tvVote, tvVotesPercent, view, viewFilpper);
    }
    // getResourceName turns the numeric id left by the break into its package:type/entry name, so
    // a missing tvTimer, for example, is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
