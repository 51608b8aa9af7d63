/*
 * Gives typed access to the activity_packages layout, whose RelativeLayout root must contain
 * ivInfo, tabLayout, toolbar, view and vpPackages. Both inflate overloads end in bind, which looks
 * each child up by id and builds the holder only when all five are found; the fields never change
 * afterwards.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public final class ActivityPackagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpPackages;

  private ActivityPackagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivInfo,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull View view,
      @NonNull ViewPager2 vpPackages) {
    this.rootView = rootView;
    this.ivInfo = ivInfo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.view = view;
    this.vpPackages = vpPackages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params come from it. Attaching is left to
    // addView because inflating with attach set to true would return the parent, while bind needs
    // the layout's own root. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.activity_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPackagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run ivInfo, tabLayout, toolbar, view, vpPackages, and id always holds the one being
    // searched, so a break leaves it naming the first missing child. Example: with tabLayout and
    // vpPackages both absent, the break comes at tabLayout and the message names that id.
    missingId: {
      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpPackages;
      ViewPager2 vpPackages = ViewBindings.findChildViewById(rootView, id);
      if (vpPackages == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPackagesBinding((RelativeLayout) rootView, ivInfo, tabLayout, toolbar,
          view, vpPackages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
