/*
 * Holds typed, final references to the views of the fragment_new_feed_advertisement layout: a
 * RecyclerView, a PageIndicatorView, a ShapedDraweeView, a FrameLayout, a LinearLayout and five
 * text views. A concrete subclass fills them through the protected constructor. The static inflate
 * and bind overloads create that subclass from R.layout.fragment_new_feed_advertisement,
 * substituting DataBindingUtil.getDefaultComponent() where no component is passed.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class FragmentNewFeedAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameCDM;

  /**
   * Typed as the project's ShapedDraweeView; nothing in this class sets its shape or image.
   */
  @NonNull
  public final ShapedDraweeView ivProfile;

  @NonNull
  public final LinearLayout lytCompanyName;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final RecyclerView rvAd;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order. The five TextView arguments are interchangeable to
   * the compiler, so the subclass must pass them in exactly this order.
   */
  protected FragmentNewFeedAdvertisementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameCDM, ShapedDraweeView ivProfile,
      LinearLayout lytCompanyName, PageIndicatorView pageIndicator, RecyclerView rvAd,
      TextView tvAd, TextView tvCompanyName, TextView tvDescription, TextView tvLearnMore,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCDM = frameCDM;
    this.ivProfile = ivProfile;
    this.lytCompanyName = lytCompanyName;
    this.pageIndicator = pageIndicator;
    this.rvAd = rvAd;
    this.tvAd = tvAd;
    this.tvCompanyName = tvCompanyName;
    this.tvDescription = tvDescription;
    this.tvLearnMore = tvLearnMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentNewFeedAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFeedAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the new hierarchy is added to root, and the
    // method still returns the binding rather than root.
    return (FragmentNewFeedAdvertisementBinding) ViewDataBinding.<FragmentNewFeedAdvertisementBinding>inflateInternal(inflater, R.layout.fragment_new_feed_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFeedAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFeedAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters for the top view.
    return (FragmentNewFeedAdvertisementBinding) ViewDataBinding.<FragmentNewFeedAdvertisementBinding>inflateInternal(inflater, R.layout.fragment_new_feed_advertisement, null, false, component);
  }

  public static FragmentNewFeedAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewFeedAdvertisementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_new_feed_advertisement; a non-null component is handed
    // to the binding for its binding adapters.
    return (FragmentNewFeedAdvertisementBinding)bind(component, view, R.layout.fragment_new_feed_advertisement);
  }
}
