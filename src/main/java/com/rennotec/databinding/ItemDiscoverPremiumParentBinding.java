/*
 * Binds item_discover_premium_parent, a RelativeLayout holding a PageIndicatorView and a
 * ViewPager2 for banners. inflate builds the tree, and bind resolves both children by id, throwing
 * with the name of the first one missing.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;

/**
 * Only bind can construct it, so both child fields are always views found under the same root.
 */
public final class ItemDiscoverPremiumParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager2 viewPagerBanners;

  private ItemDiscoverPremiumParentBinding(@NonNull RelativeLayout rootView,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager2 viewPagerBanners) {
    this.rootView = rootView;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPagerBanners = viewPagerBanners;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverPremiumParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverPremiumParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView when attachToParent is
    // true, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_discover_premium_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverPremiumParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are missing the error names pageIndicatorView,
      // and viewPagerBanners is never searched.
      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.viewPagerBanners;
      ViewPager2 viewPagerBanners = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanners == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed, so a wrong root type
      // fails here with ClassCastException, not earlier.
      return new ItemDiscoverPremiumParentBinding((RelativeLayout) rootView, pageIndicatorView,
          viewPagerBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
