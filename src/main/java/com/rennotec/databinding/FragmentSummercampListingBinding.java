/*
 * Gives typed access to the views of the fragment_summercamp_listing layout. Either inflate
 * overload inflates that layout and passes its root to bind. bind looks up eighteen child views by
 * id in a fixed order and hands them, with the root cast to RelativeLayout, to the private
 * constructor. bind can also be called directly on a view inflated elsewhere. The resulting object
 * never changes, since every field is final and set once, and if any lookup fails no binding is
 * made and bind throws.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentSummercampListingBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the public fields below are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbGlive;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final LinearLayout rlGlive;

  @NonNull
  public final RecyclerView rvCamps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGlive;

  @NonNull
  public final TextView tvMap;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFilter;

  @NonNull
  public final View viewGlive;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so each field really
   * holds a view. Arguments must keep the order bind passes them in, because neighbours of the
   * same type, such as the four LinearLayouts or the six TextViews, would compile if swapped and
   * silently bind the wrong views.
   */
  private FragmentSummercampListingBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbGlive, @NonNull FrameLayout containerLayout, @NonNull ImageView ivFilter,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llMap, @NonNull LinearLayout llSort,
      @NonNull LinearLayout llSortFilter, @NonNull LinearLayout rlGlive,
      @NonNull RecyclerView rvCamps, @NonNull Toolbar toolbar, @NonNull TextView tvFilter,
      @NonNull TextView tvGlive, @NonNull TextView tvMap, @NonNull TextView tvNoData,
      @NonNull TextView tvSort, @NonNull TextView tvTitle, @NonNull View viewFilter,
      @NonNull View viewGlive) {
    this.rootView = rootView;
    this.cbGlive = cbGlive;
    this.containerLayout = containerLayout;
    this.ivFilter = ivFilter;
    this.llFilter = llFilter;
    this.llMap = llMap;
    this.llSort = llSort;
    this.llSortFilter = llSortFilter;
    this.rlGlive = rlGlive;
    this.rvCamps = rvCamps;
    this.toolbar = toolbar;
    this.tvFilter = tvFilter;
    this.tvGlive = tvGlive;
    this.tvMap = tvMap;
    this.tvNoData = tvNoData;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
    this.viewFilter = viewFilter;
    this.viewGlive = viewGlive;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance on every call: the view bind received.
    return rootView;
  }

  @NonNull
  public static FragmentSummercampListingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout parameters from a parent and is left
    // unattached, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSummercampListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters; attachToRoot
    // is fixed at false so inflate returns the layout's own root rather than the parent, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_summercamp_listing, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentSummercampListingBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.cbGlive;
      // Each lookup sets id first, so an early break leaves id holding the id that failed. For
      // example, if cbGlive is found but containerLayout is not, the break at the containerLayout
      // check leaves id equal to R.id.containerLayout. The found view is cast to the local's
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of being reported missing.
      CheckBox cbGlive = ViewBindings.findChildViewById(rootView, id);
      if (cbGlive == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.ivFilter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.llFilter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llMap;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.llSortFilter;
      LinearLayout llSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (llSortFilter == null) {
        break missingId;
      }

      id = R.id.rlGlive;
      LinearLayout rlGlive = ViewBindings.findChildViewById(rootView, id);
      if (rlGlive == null) {
        break missingId;
      }

      id = R.id.rvCamps;
      RecyclerView rvCamps = ViewBindings.findChildViewById(rootView, id);
      if (rvCamps == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvGlive;
      TextView tvGlive = ViewBindings.findChildViewById(rootView, id);
      if (tvGlive == null) {
        break missingId;
      }

      id = R.id.tvMap;
      TextView tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFilter;
      View viewFilter = ViewBindings.findChildViewById(rootView, id);
      if (viewFilter == null) {
        break missingId;
      }

      id = R.id.viewGlive;
      View viewGlive = ViewBindings.findChildViewById(rootView, id);
      if (viewGlive == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root cast happens here, after the
      // children, so a missing child is reported before a wrong root type would be.
      return new FragmentSummercampListingBinding((RelativeLayout) rootView, cbGlive,
          containerLayout, ivFilter, llFilter, llMap, llSort, llSortFilter, rlGlive, rvCamps,
          toolbar, tvFilter, tvGlive, tvMap, tvNoData, tvSort, tvTitle, viewFilter, viewGlive);
    }
    // Only a break reaches this line, so id is the first missing view in lookup order; views after
    // it were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, such as com.rennotec:id/cbGlive, so the message
    // names the view rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
