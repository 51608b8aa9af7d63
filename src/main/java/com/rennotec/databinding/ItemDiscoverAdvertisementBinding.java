/*
 * Wraps the inflated item_discover_advertisement layout, whose LinearLayout root doubles as the
 * lytAds field, together with a PageIndicatorView, two text views and an RtlViewPager. inflate
 * creates the tree unattached, optionally adds it to the parent, and calls bind. bind resolves the
 * four children by id and throws a NullPointerException naming the first absent one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;
import com.rennotec.utils.RtlViewPager;

public final class ItemDiscoverAdvertisementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final LinearLayout lytAds;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView tvAdCount;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final RtlViewPager vpAds;

  private ItemDiscoverAdvertisementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lytAds, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull TextView tvAdCount, @NonNull TextView tvAds, @NonNull RtlViewPager vpAds) {
    this.rootView = rootView;
    this.lytAds = lytAds;
    this.pageIndicatorView = pageIndicatorView;
    this.tvAdCount = tvAdCount;
    this.tvAds = tvAds;
    this.vpAds = vpAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps bind working on the layout's own root; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_discover_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverAdvertisementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is taken as lytAds without a lookup, so it can never be the view reported
      // missing. A root of another type throws ClassCastException here before any id is recorded.
      LinearLayout lytAds = (LinearLayout) rootView;

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tvAdCount;
      TextView tvAdCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdCount == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.vpAds;
      RtlViewPager vpAds = ViewBindings.findChildViewById(rootView, id);
      if (vpAds == null) {
        break missingId;
      }

      return new ItemDiscoverAdvertisementBinding((LinearLayout) rootView, lytAds, pageIndicatorView,
          tvAdCount, tvAds, vpAds);
    }
    // Reached only by a break, with id holding the last id tried. For example, if tvAds is absent,
    // pageIndicatorView and tvAdCount have been found and the message names tvAds.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
