/*
 * Gives typed access to the change-card dialog. Its RelativeLayout root contains a toolbar, a tab
 * layout, a ViewPager2 of cards with its page indicator, several text views and a bottom row.
 * Inflating goes through inflate, which always finishes in bind. bind resolves all ten ids in
 * field order and builds the holder only if every one is found. Nothing in this holder links the
 * pager, tabs or indicator to each other, sets an adapter or fills any text.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;
import com.rennotec.utils.CenteringTabLayout;

public final class DialogChangeCardBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns the concrete root type without a cast at the call
   * site.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final CenteringTabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvChangeCard;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewTool;

  /**
   * An androidx ViewPager2; its adapter and page callbacks are not set here.
   */
  @NonNull
  public final ViewPager2 viewpagerCards;

  private DialogChangeCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull CenteringTabLayout tabLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvChangeCard, @NonNull TextView tvClubName, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View viewTool, @NonNull ViewPager2 viewpagerCards) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.pageIndicatorView = pageIndicatorView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvChangeCard = tvChangeCard;
    this.tvClubName = tvClubName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
    this.viewpagerCards = viewpagerCards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so the inflater never adds the view itself. The add stays explicit, and
    // bind runs the same on a detached or attached root.
    View root = inflater.inflate(R.layout.dialog_change_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeCardBinding bind(@NonNull View rootView) {
    // Holds the id under test. A break out of the block below leaves it pointing at the first view
    // that was absent.
    int id;
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CenteringTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangeCard;
      TextView tvChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCard == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTool;
      // The type is only View, so this check fails only when no view at all carries the id.
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      id = R.id.viewpagerCards;
      ViewPager2 viewpagerCards = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCards == null) {
        break missingId;
      }

      // All ten children were found. The cast requires the root to be a RelativeLayout.
      return new DialogChangeCardBinding((RelativeLayout) rootView, llBottom, pageIndicatorView,
          tabLayout, toolbar, tvChangeCard, tvClubName, tvSubTitle, tvTitle, viewTool,
          viewpagerCards);
    }
    // The message carries the resource name. For example, a layout without viewpagerCards yields a
    // message ending in id/viewpagerCards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
