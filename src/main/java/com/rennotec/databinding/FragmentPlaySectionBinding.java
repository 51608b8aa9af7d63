/*
 * Binds a play-section layout whose root is a ConstraintLayout. inflate loads the layout and hands
 * its root to bind, which looks up ten required child views by id and passes them to a private
 * constructor that stores them in public final fields. A lookup that finds nothing ends the search
 * at once and throws a NullPointerException naming the missing resource.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public final class FragmentPlaySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final MaterialCardView cvSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Kept as a plain View, so a view of any class under this id is accepted; viewTool is handled
   * the same way.
   */
  @NonNull
  public final View tabViewLine;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  @NonNull
  public final ViewPager2 vpPlaySection;

  private FragmentPlaySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull MaterialCardView cvSearch,
      @NonNull ImageView ivAdd, @NonNull ImageView ivGift, @NonNull TabLayout tabLayout,
      @NonNull View tabViewLine, @NonNull MaterialToolbar toolbar, @NonNull TextView tvTitle,
      @NonNull View viewTool, @NonNull ViewPager2 vpPlaySection) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.cvSearch = cvSearch;
    this.ivAdd = ivAdd;
    this.ivGift = ivGift;
    this.tabLayout = tabLayout;
    this.tabViewLine = tabViewLine;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
    this.vpPlaySection = vpPlaySection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when attachToParent is true; parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_play_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaySectionBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the message below names the first view that was missing.
    int id;
    missingId: {
      id = R.id.clTop;
      // Only views below the root are searched, so clTop is a ConstraintLayout inside the root,
      // not the root itself.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cvSearch;
      MaterialCardView cvSearch = ViewBindings.findChildViewById(rootView, id);
      if (cvSearch == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivGift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabViewLine;
      View tabViewLine = ViewBindings.findChildViewById(rootView, id);
      if (tabViewLine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Order must match the constructor's parameters. ivAdd and ivGift share a type, so the
      // compiler would not catch a swap. The root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FragmentPlaySectionBinding((ConstraintLayout) rootView, clTop, cvSearch, ivAdd,
          ivGift, tabLayout, tabViewLine, toolbar, tvTitle, viewTool, vpPlaySection);
    }
    // For example, if tabLayout is the first missing view, the message ends with its full resource
    // name, of the form package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
