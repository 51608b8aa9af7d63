/*
 * Gives typed access to the views of the create-game step two layout, whose root is a
 * RelativeLayout. The inflate overloads inflate the layout, attach it to a parent on request, and
 * pass the root to bind. bind looks up every required view by ID in a fixed order and builds the
 * binding only if all of them are found. Otherwise it throws a NullPointerException that names the
 * first ID it could not find, so every public field of a returned binding is non-null.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

/**
 * Instances come only from the static factories, because the constructor is private.
 */
public final class FragmentCreateGameStepTwoNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the layout root that callers add to a hierarchy or
   * return from a fragment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final ImageView ivGroups;

  @NonNull
  public final ImageView ivNearBy;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final View progressOne;

  @NonNull
  public final View progressThree;

  @NonNull
  public final View progressTwo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCreateGame;

  @NonNull
  public final TextView tvGameDetails;

  /**
   * Declared as ImageView, and bind looks it up with that type, so the layout must declare an
   * ImageView under this ID.
   */
  @NonNull
  public final ImageView tvInvite;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSteps;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout viewProgress;

  @NonNull
  public final View viewTool;

  @NonNull
  public final ViewPager2 vpInvite;

  /**
   * Called only from bind, after each lookup has returned a non-null view. The fields are then
   * fixed for the binding's lifetime.
   */
  private FragmentCreateGameStepTwoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CoordinatorLayout clMain,
      @NonNull MaterialCardView cvSearch, @NonNull ImageView ivGroups, @NonNull ImageView ivNearBy,
      @NonNull LinearLayout lytBottom, @NonNull View progressOne, @NonNull View progressThree,
      @NonNull View progressTwo, @NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCreateGame, @NonNull TextView tvGameDetails, @NonNull ImageView tvInvite,
      @NonNull TextView tvMainTitle, @NonNull TextView tvSteps, @NonNull View viewBottom,
      @NonNull ConstraintLayout viewProgress, @NonNull View viewTool,
      @NonNull ViewPager2 vpInvite) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clMain = clMain;
    this.cvSearch = cvSearch;
    this.ivGroups = ivGroups;
    this.ivNearBy = ivNearBy;
    this.lytBottom = lytBottom;
    this.progressOne = progressOne;
    this.progressThree = progressThree;
    this.progressTwo = progressTwo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvCreateGame = tvCreateGame;
    this.tvGameDetails = tvGameDetails;
    this.tvInvite = tvInvite;
    this.tvMainTitle = tvMainTitle;
    this.tvSteps = tvSteps;
    this.viewBottom = viewBottom;
    this.viewProgress = viewProgress;
    this.viewTool = viewTool;
    this.vpInvite = vpInvite;
  }

  /**
   * Returns the RelativeLayout that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGameStepTwoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root's layout parameters from XML are not resolved against any
    // parent, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGameStepTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that the step after it does the attaching
    // itself. The parent is still passed so the root gets layout parameters suited to it. If
    // attachToParent is true while parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_game_step_two_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passes through the same ID checks as a view inflated elsewhere and handed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGameStepTwoNewBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so once the block is left through break it names the
    // view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The return at
    // its end runs only when every lookup has succeeded.
    missingId: {
      id = R.id.appBar;
      // Searches the descendants of rootView for the ID and returns null when none matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clMain;
      CoordinatorLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.ivGroups;
      ImageView ivGroups = ViewBindings.findChildViewById(rootView, id);
      if (ivGroups == null) {
        break missingId;
      }

      id = R.id.ivNearBy;
      ImageView ivNearBy = ViewBindings.findChildViewById(rootView, id);
      if (ivNearBy == null) {
        break missingId;
      }

      id = R.id.lytBottom;
      LinearLayout lytBottom = ViewBindings.findChildViewById(rootView, id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.progressOne;
      View progressOne = ViewBindings.findChildViewById(rootView, id);
      if (progressOne == null) {
        break missingId;
      }

      id = R.id.progressThree;
      View progressThree = ViewBindings.findChildViewById(rootView, id);
      if (progressThree == null) {
        break missingId;
      }

      id = R.id.progressTwo;
      View progressTwo = ViewBindings.findChildViewById(rootView, id);
      if (progressTwo == null) {
        break missingId;
      }

      // For example, if the layout has no tabLayout, the break leaves id at R.id.tabLayout and the
      // later lookups never run.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCreateGame;
      TextView tvCreateGame = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateGame == null) {
        break missingId;
      }

      id = R.id.tvGameDetails;
      TextView tvGameDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetails == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      ImageView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvMainTitle;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tvSteps;
      TextView tvSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSteps == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewProgress;
      ConstraintLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      id = R.id.vpInvite;
      ViewPager2 vpInvite = ViewBindings.findChildViewById(rootView, id);
      if (vpInvite == null) {
        break missingId;
      }

      // Throws ClassCastException if bind is given a root that is not a RelativeLayout, even when
      // every child ID is present.
      return new FragmentCreateGameStepTwoNewBinding((RelativeLayout) rootView, appBar, clMain,
          cvSearch, ivGroups, ivNearBy, lytBottom, progressOne, progressThree, progressTwo,
          tabLayout, toolbar, tvCreateGame, tvGameDetails, tvInvite, tvMainTitle, tvSteps,
          viewBottom, viewProgress, viewTool, vpInvite);
    }
    // Turns the remembered ID into its full resource name, of the form package:id/tabLayout in the
    // example above, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
