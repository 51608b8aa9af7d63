/*
 * Wraps the inflated predictions screen layout so callers reach its views as typed fields instead
 * of repeated lookups. Both inflate overloads end in bind, and bind can also be called directly on
 * an existing view. bind looks up every required child by id and calls the private constructor
 * only after all of them are found. If any child is absent, bind throws a NullPointerException
 * naming the missing id, so a returned instance never holds a null view. getRoot returns the root
 * ConstraintLayout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class FragmentPredictionsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final View dotNotification;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ShapedDraweeView ivPeople;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final View seprator;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final View viewShield;

  @NonNull
  public final ViewPager2 vpPlaySection;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaches it as
   * null.
   */
  private FragmentPredictionsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull View dotNotification,
      @NonNull FrameLayout flNotification, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivInfo, @NonNull ImageView ivLogo, @NonNull ShapedDraweeView ivPeople,
      @NonNull RelativeLayout rlUser, @NonNull View seprator, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull View viewShield,
      @NonNull ViewPager2 vpPlaySection) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.dotNotification = dotNotification;
    this.flNotification = flNotification;
    this.frameLayout = frameLayout;
    this.ivInfo = ivInfo;
    this.ivLogo = ivLogo;
    this.ivPeople = ivPeople;
    this.rlUser = rlUser;
    this.seprator = seprator;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewShield = viewShield;
    this.vpPlaySection = vpPlaySection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictionsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictionsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached so the flag below decides attachment.
    View root = inflater.inflate(R.layout.fragment_predictions_main, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child fails only once the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPredictionsMainBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with a ClassCastException, before any id
      // lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.dotNotification;
      // Each lookup searches the root's descendants. A null result ends the block and leaves id
      // holding the id that was not found.
      View dotNotification = ViewBindings.findChildViewById(rootView, id);
      if (dotNotification == null) {
        break missingId;
      }

      id = R.id.flNotification;
      FrameLayout flNotification = ViewBindings.findChildViewById(rootView, id);
      if (flNotification == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ShapedDraweeView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.rlUser;
      RelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = R.id.seprator;
      View seprator = ViewBindings.findChildViewById(rootView, id);
      if (seprator == null) {
        break missingId;
      }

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

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      id = R.id.vpPlaySection;
      ViewPager2 vpPlaySection = ViewBindings.findChildViewById(rootView, id);
      if (vpPlaySection == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root is passed twice, once as rootView
      // and once as clMain.
      return new FragmentPredictionsMainBinding((ConstraintLayout) rootView, clMain,
          dotNotification, flNotification, frameLayout, ivInfo, ivLogo, ivPeople, rlUser, seprator,
          tabLayout, toolbar, viewShield, vpPlaySection);
    }
    // Turns the numeric id into its full resource name, so a missing toolbar gives a message
    // ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
