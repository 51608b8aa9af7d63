/*
 * Holds typed references to the sixteen child views of layout activity_club_challenge_detail under
 * its RelativeLayout root, so callers reach them without calling findViewById each time. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up every view by
 * ID in a fixed order and builds the instance only when all of them are found. The first ID that
 * matches no view ends the lookup and is reported by resource name in a NullPointerException, so a
 * finished binding never holds a null field. All fields are final and are set once in the private
 * constructor.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public final class ActivityClubChallengeDetailBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and exposed through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clOwner;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTimeVote;

  @NonNull
  public final TextView txtClubDesc;

  @NonNull
  public final TextView txtClubName;

  @NonNull
  public final ViewPager2 vpClubChallenge;

  /**
   * Private so that instances come only from bind, after each view has been checked as non-null.
   */
  private ActivityClubChallengeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clOwner, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView imgPlay, @NonNull ImageView ivGame, @NonNull ImageView ivShare,
      @NonNull LinearLayout layoutTime, @NonNull LinearLayout llBottom,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvJoinedCount,
      @NonNull TextView tvPost, @NonNull TextView tvSubmit, @NonNull TextView tvTimeVote,
      @NonNull TextView txtClubDesc, @NonNull TextView txtClubName,
      @NonNull ViewPager2 vpClubChallenge) {
    this.rootView = rootView;
    this.clOwner = clOwner;
    this.fragmentContainer = fragmentContainer;
    this.imgPlay = imgPlay;
    this.ivGame = ivGame;
    this.ivShare = ivShare;
    this.layoutTime = layoutTime;
    this.llBottom = llBottom;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvJoinedCount = tvJoinedCount;
    this.tvPost = tvPost;
    this.tvSubmit = tvSubmit;
    this.tvTimeVote = tvTimeVote;
    this.txtClubDesc = txtClubDesc;
    this.txtClubName = txtClubName;
    this.vpClubChallenge = vpClubChallenge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClubChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClubChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root and not the
    // parent; a given parent still supplies layout params, and attaching is done by hand below. A
    // null parent with attachToParent true fails at parent.addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_club_challenge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityClubChallengeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID that failed, and the
    // code after the block reports it; reaching the return means every view was found.
    missingId: {
      // id is reassigned before each lookup so the error path can name the missing view; lookups
      // run in this order, so if clOwner and tabLayout are both absent, only clOwner is reported.
      id = R.id.clOwner;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID; the generic result is cast on assignment, so a view of another class under this
      // ID throws ClassCastException.
      ConstraintLayout clOwner = ViewBindings.findChildViewById(rootView, id);
      if (clOwner == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.ivGame;
      ImageView ivGame = ViewBindings.findChildViewById(rootView, id);
      if (ivGame == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layoutTime;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvJoinedCount;
      TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      id = R.id.tvPost;
      TextView tvPost = ViewBindings.findChildViewById(rootView, id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTimeVote;
      TextView tvTimeVote = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVote == null) {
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

      id = R.id.vpClubChallenge;
      ViewPager2 vpClubChallenge = ViewBindings.findChildViewById(rootView, id);
      if (vpClubChallenge == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout assumes the layout root is one; a root of any other
      // class throws ClassCastException here, after all child lookups have succeeded.
      return new ActivityClubChallengeDetailBinding((RelativeLayout) rootView, clOwner,
          fragmentContainer, imgPlay, ivGame, ivShare, layoutTime, llBottom, tabLayout, toolbar,
          tvJoinedCount, tvPost, tvSubmit, tvTimeVote, txtClubDesc, txtClubName, vpClubChallenge);
    }
    // Turns the numeric ID into its full resource name, in the package:type/entry form, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked exception, so callers need no try block; a layout that lacks a view fails when
    // bind runs and not on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
