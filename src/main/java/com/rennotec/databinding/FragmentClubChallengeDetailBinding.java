/*
 * Binds the club challenge detail screen, a ConstraintLayout root holding an AppBarLayout, a
 * CollapsingToolbarLayout, a Toolbar, several ImageViews and TextViews, two RelativeLayouts and a
 * ViewPager2. inflate expands the layout and calls bind; bind resolves seventeen required
 * descendants by id in a fixed order and throws a NullPointerException naming the first missing
 * one, so a built instance never has a null field. The private constructor only copies the
 * resolved views into public final fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennotec.R;

public final class FragmentClubChallengeDetailBinding implements ViewBinding {
  /**
   * Must be a ConstraintLayout: bind casts the view it receives to this type, and getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * A ConstraintLayout found inside the root by id, distinct from rootView even though both have
   * the same type.
   */
  @NonNull
  public final ConstraintLayout clOwner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imgClub;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final RelativeLayout rlPlayerCount;

  /**
   * Typed as the appcompat Toolbar, so only that class's API is visible through this field even if
   * the inflated view is a subclass.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvJoinedCount;

  @NonNull
  public final TextView tvTimeVote;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView txtClubDesc;

  @NonNull
  public final TextView txtClubName;

  @NonNull
  public final View viewTool;

  /**
   * Found by id like the others; this binding sets no adapter or pages on it.
   */
  @NonNull
  public final ViewPager2 vpPlaySection;

  /**
   * Eighteen parameters in the same order as the fields; bind passes them positionally, so adding
   * a view means changing both this signature and the call in bind.
   */
  private FragmentClubChallengeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clOwner,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull ImageView imgClub,
      @NonNull ImageView ivGame, @NonNull ImageView ivShare, @NonNull RelativeLayout layoutTime,
      @NonNull RelativeLayout rlPlayerCount, @NonNull Toolbar toolbar, @NonNull TextView tvFollow,
      @NonNull TextView tvJoinedCount, @NonNull TextView tvTimeVote, @NonNull TextView tvToolbarTitle,
      @NonNull TextView txtClubDesc, @NonNull TextView txtClubName, @NonNull View viewTool,
      @NonNull ViewPager2 vpPlaySection) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clOwner = clOwner;
    this.collapsingToolbar = collapsingToolbar;
    this.imgClub = imgClub;
    this.ivGame = ivGame;
    this.ivShare = ivShare;
    this.layoutTime = layoutTime;
    this.rlPlayerCount = rlPlayerCount;
    this.toolbar = toolbar;
    this.tvFollow = tvFollow;
    this.tvJoinedCount = tvJoinedCount;
    this.tvTimeVote = tvTimeVote;
    this.tvToolbarTitle = tvToolbarTitle;
    this.txtClubDesc = txtClubDesc;
    this.txtClubName = txtClubName;
    this.viewTool = viewTool;
    this.vpPlaySection = vpPlaySection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClubChallengeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClubChallengeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root parent-appropriate layout
    // params yet returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.fragment_club_challenge_detail, parent, false);
    // Attachment happens separately; asking for it with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView's descendants; the first failure ends the block with id still pointing
   * at the missing view.
   */
  @NonNull
  public static FragmentClubChallengeDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if appBar through toolbar resolve but tvFollow does not, the tenth check breaks
      // out, the remaining seven ids are never looked up, and the message names tvFollow.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clOwner;
      ConstraintLayout clOwner = ViewBindings.findChildViewById(rootView, id);
      if (clOwner == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.imgClub;
      ImageView imgClub = ViewBindings.findChildViewById(rootView, id);
      if (imgClub == null) {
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
      RelativeLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.rlPlayerCount;
      RelativeLayout rlPlayerCount = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayerCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvJoinedCount;
      TextView tvJoinedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedCount == null) {
        break missingId;
      }

      id = R.id.tvTimeVote;
      TextView tvTimeVote = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeVote == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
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

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      id = R.id.vpPlaySection;
      ViewPager2 vpPlaySection = ViewBindings.findChildViewById(rootView, id);
      if (vpPlaySection == null) {
        break missingId;
      }

      // Reached only when all seventeen views are found; the ConstraintLayout cast is the last
      // check and throws ClassCastException for a root of another type.
      return new FragmentClubChallengeDetailBinding((ConstraintLayout) rootView, appBar, clOwner,
          collapsingToolbar, imgClub, ivGame, ivShare, layoutTime, rlPlayerCount, toolbar, tvFollow,
          tvJoinedCount, tvTimeVote, tvToolbarTitle, txtClubDesc, txtClubName, viewTool,
          vpPlaySection);
    }
    // The leftover id is mapped to its package:type/entry name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Exits with an exception rather than returning null, so callers of bind and inflate never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
