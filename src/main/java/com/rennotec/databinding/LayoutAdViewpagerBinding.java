/*
 * Binds the layout_ad_viewpager layout through view binding rather than data binding, holding the
 * root RelativeLayout and five child views with no rebind cycle. inflate creates the view tree and
 * always hands it to bind. bind looks up each required child by id and either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;

public final class LayoutAdViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager adViewPager;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTime;

  private LayoutAdViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewPager adViewPager, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull TextView tvAd, @NonNull TextView tvLearnMore, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adViewPager = adViewPager;
    this.pageIndicatorView = pageIndicatorView;
    this.tvAd = tvAd;
    this.tvLearnMore = tvLearnMore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters; attaching is done by
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ad_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdViewpagerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break out of this block leaves it holding the id
    // that failed; lookups run in the order shown, and only the first missing view is reported.
    missingId: {
      id = R.id.adViewPager;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id.
      ViewPager adViewPager = ViewBindings.findChildViewById(rootView, id);
      if (adViewPager == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvLearnMore;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new LayoutAdViewpagerBinding((RelativeLayout) rootView, adViewPager, pageIndicatorView,
          tvAd, tvLearnMore, tvTime);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
