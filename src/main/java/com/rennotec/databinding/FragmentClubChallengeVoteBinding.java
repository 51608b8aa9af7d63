/*
 * Binds the views of the fragment_club_challenge_vote layout to typed final fields, so callers
 * need no lookups of their own. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each required child by id in a fixed order, stops at the first one missing,
 * and calls the private constructor only when all are present. A missing view ends in a
 * NullPointerException naming its resource, and a root that is not a ConstraintLayout ends in a
 * ClassCastException, so any binding that exists holds every view non-null.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.rennotec.ui.promotions.OnlyVerticalSwipeRefreshLayout;

public final class FragmentClubChallengeVoteBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvClubs;

  /**
   * Typed as the app's own OnlyVerticalSwipeRefreshLayout. If the view under
   * R.id.swipeRefreshLayout is of another class, the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final OnlyVerticalSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvTimeVote;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtClubDesc;

  @NonNull
  public final TextView txtClubName;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewTool;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * non-null and is stored as given.
   */
  private FragmentClubChallengeVoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout layoutTime, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llNoData, @NonNull RecyclerView rvClubs,
      @NonNull OnlyVerticalSwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvNoDataSecond, @NonNull TextView tvPost, @NonNull TextView tvTimeVote,
      @NonNull TextView tvTitle, @NonNull TextView txtClubDesc, @NonNull TextView txtClubName,
      @NonNull View view1, @NonNull View viewTool) {
    this.rootView = rootView;
    this.layoutTime = layoutTime;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.rvClubs = rvClubs;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNoDataSecond = tvNoDataSecond;
    this.tvPost = tvPost;
    this.tvTimeVote = tvTimeVote;
    this.tvTitle = tvTitle;
    this.txtClubDesc = txtClubDesc;
    this.txtClubName = txtClubName;
    this.view1 = view1;
    this.viewTool = viewTool;
  }

  /**
   * Returns the exact view object bind received, which is the top of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout params are not generated from any
   * container, and the root stays detached.
   */
  @NonNull
  public static FragmentClubChallengeVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params, then adds
   * the root itself when attachToParent is true. Passing true with a null parent fails at
   * parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentClubChallengeVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_club_challenge_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClubChallengeVoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so on a break id still names the missing view. For
    // example, if layoutTime and llBottom are found but llNoData is not, id holds R.id.llNoData
    // when control reaches the throw.
    missingId: {
      id = R.id.layoutTime;
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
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

      id = R.id.rvClubs;
      RecyclerView rvClubs = ViewBindings.findChildViewById(rootView, id);
      if (rvClubs == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      OnlyVerticalSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoDataSecond;
      TextView tvNoDataSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecond == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvTimeVote;
      TextView tvTimeVote = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVote == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtClubDesc;
      TextView txtClubDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtClubDesc == null) {
        break missingId;
      }

      id = R.id.txtClubName;
      TextView txtClubName = ViewBindings.findChildViewById(rootView, id);
      if (txtClubName == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed. The root itself is cast here, so a layout
      // whose top element is not a ConstraintLayout throws ClassCastException at this point.
      return new FragmentClubChallengeVoteBinding((ConstraintLayout) rootView, layoutTime, llBottom,
          llNoData, rvClubs, swipeRefreshLayout, toolbar, tvNoDataSecond, tvPost, tvTimeVote,
          tvTitle, txtClubDesc, txtClubName, view1, viewTool);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
