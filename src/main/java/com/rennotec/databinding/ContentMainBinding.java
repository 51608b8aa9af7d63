/*
 * Wraps the content_main layout with view binding, not data binding. bind looks up eleven required
 * children of a RelativeLayout root, including an included bar wrapped through LowerBarNewBinding,
 * and passes them all to the private constructor. A ContentMainBinding therefore exists only when
 * every view was found. The inflate overloads inflate the layout and funnel into bind, and getRoot
 * returns the root that was passed to bind.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.rennotec.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fbBookField;

  @NonNull
  public final FloatingActionButton fbBookFieldLeft;

  @NonNull
  public final FloatingActionButton fbPickUpGame;

  @NonNull
  public final FloatingActionButton fbPickUpGameLeft;

  @NonNull
  public final FloatingActionButton fbPostFeed;

  @NonNull
  public final FloatingActionButton fbPostFeedLeft;

  /**
   * Holds the binding built from the view found under R.id.lower, not the raw included view.
   */
  @NonNull
  public final LowerBarNewBinding lower;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionMenu menuLeft;

  @NonNull
  public final View vBackground;

  @NonNull
  public final ViewPager viewpager;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fbBookField, @NonNull FloatingActionButton fbBookFieldLeft,
      @NonNull FloatingActionButton fbPickUpGame, @NonNull FloatingActionButton fbPickUpGameLeft,
      @NonNull FloatingActionButton fbPostFeed, @NonNull FloatingActionButton fbPostFeedLeft,
      @NonNull LowerBarNewBinding lower, @NonNull FloatingActionMenu menu,
      @NonNull FloatingActionMenu menuLeft, @NonNull View vBackground, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.fbBookField = fbBookField;
    this.fbBookFieldLeft = fbBookFieldLeft;
    this.fbPickUpGame = fbPickUpGame;
    this.fbPickUpGameLeft = fbPickUpGameLeft;
    this.fbPostFeed = fbPostFeed;
    this.fbPostFeedLeft = fbPostFeedLeft;
    this.lower = lower;
    this.menu = menu;
    this.menuLeft = menuLeft;
    this.vBackground = vBackground;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters; adding the view separately keeps the returned root as the inflated layout rather
    // than the parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a labelled break leaves id naming the first
    // missing view in this fixed order. For example, if fbBookField exists but fbBookFieldLeft
    // does not, the error names fbBookFieldLeft and no later view is checked.
    missingId: {
      id = R.id.fbBookField;
      FloatingActionButton fbBookField = ViewBindings.findChildViewById(rootView, id);
      if (fbBookField == null) {
        break missingId;
      }

      id = R.id.fbBookFieldLeft;
      FloatingActionButton fbBookFieldLeft = ViewBindings.findChildViewById(rootView, id);
      if (fbBookFieldLeft == null) {
        break missingId;
      }

      id = R.id.fbPickUpGame;
      FloatingActionButton fbPickUpGame = ViewBindings.findChildViewById(rootView, id);
      if (fbPickUpGame == null) {
        break missingId;
      }

      id = R.id.fbPickUpGameLeft;
      FloatingActionButton fbPickUpGameLeft = ViewBindings.findChildViewById(rootView, id);
      if (fbPickUpGameLeft == null) {
        break missingId;
      }

      id = R.id.fbPostFeed;
      FloatingActionButton fbPostFeed = ViewBindings.findChildViewById(rootView, id);
      if (fbPostFeed == null) {
        break missingId;
      }

      id = R.id.fbPostFeedLeft;
      FloatingActionButton fbPostFeedLeft = ViewBindings.findChildViewById(rootView, id);
      if (fbPostFeedLeft == null) {
        break missingId;
      }

      // The include is found as a plain View and then wrapped by LowerBarNewBinding.bind before
      // the remaining lookups continue.
      id = R.id.lower;
      View lower = ViewBindings.findChildViewById(rootView, id);
      if (lower == null) {
        break missingId;
      }
      LowerBarNewBinding binding_lower = LowerBarNewBinding.bind(lower);

      id = R.id.menu;
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuLeft;
      FloatingActionMenu menuLeft = ViewBindings.findChildViewById(rootView, id);
      if (menuLeft == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the passed view is a RelativeLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ContentMainBinding((RelativeLayout) rootView, fbBookField, fbBookFieldLeft,
          fbPickUpGame, fbPickUpGameLeft, fbPostFeed, fbPostFeedLeft, binding_lower, menu, menuLeft,
          vBackground, viewpager);
    }
    // Reached only through a break. Turns the numeric id into its resource name in
    // package:type/entry form so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
