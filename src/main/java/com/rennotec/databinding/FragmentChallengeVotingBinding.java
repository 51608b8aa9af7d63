/*
 * Holds the views of the challenge voting layout as a plain view binding: a RelativeLayout root
 * with an ImageView, a RecyclerView, a Toolbar and five TextViews. Inflating always goes through
 * bind. bind checks the eight required children in a fixed order and throws on the first one that
 * is absent, so a binding exists only when every field can be filled. Nothing is observed or
 * rebound; callers set the content of the views directly.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentChallengeVotingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChallengeHrs;

  @NonNull
  public final TextView tvChallengeType;

  @NonNull
  public final TextView tvChallengeWeek;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvVote;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * none of these views is null.
   */
  private FragmentChallengeVotingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChallenge, @NonNull RecyclerView rvVideos, @NonNull Toolbar toolbar,
      @NonNull TextView tvChallengeHrs, @NonNull TextView tvChallengeType,
      @NonNull TextView tvChallengeWeek, @NonNull TextView tvDateTime, @NonNull TextView tvVote) {
    this.rootView = rootView;
    this.ivChallenge = ivChallenge;
    this.rvVideos = rvVideos;
    this.toolbar = toolbar;
    this.tvChallengeHrs = tvChallengeHrs;
    this.tvChallengeType = tvChallengeType;
    this.tvChallengeWeek = tvChallengeWeek;
    this.tvDateTime = tvDateTime;
    this.tvVote = tvVote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentChallengeVotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeVotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root instead of the parent;
    // attaching happens just after, when asked for.
    View root = inflater.inflate(R.layout.fragment_challenge_voting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeVotingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run in field order, ivChallenge first and tvVote last, and id always holds the id
    // under test, so a break reports exactly that view.
    missingId: {
      id = R.id.ivChallenge;
      // findChildViewById searches the children of rootView and their descendants; the result type
      // comes from the variable it is assigned to.
      ImageView ivChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivChallenge == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChallengeHrs;
      TextView tvChallengeHrs = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeHrs == null) {
        break missingId;
      }

      id = R.id.tvChallengeType;
      TextView tvChallengeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeType == null) {
        break missingId;
      }

      id = R.id.tvChallengeWeek;
      TextView tvChallengeWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeWeek == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvVote;
      TextView tvVote = ViewBindings.findChildViewById(rootView, id);
      if (tvVote == null) {
        break missingId;
      }

      // A ClassCastException is thrown if rootView is not a RelativeLayout, even after all eight
      // lookups have succeeded.
      return new FragmentChallengeVotingBinding((RelativeLayout) rootView, ivChallenge, rvVideos,
          toolbar, tvChallengeHrs, tvChallengeType, tvChallengeWeek, tvDateTime, tvVote);
    }
    // Reached only through a break; for example, a layout lacking tvDateTime fails after six
    // successful lookups, and the message names tvDateTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
