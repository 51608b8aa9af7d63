/*
 * Gives typed, non-null handles to the views of the fragment_new_feed_media layout. These include
 * a media RecyclerView with a page indicator, two social text views, two expand images, gradient
 * and clickable overlay views, and two included sub-layout bindings. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which builds the concrete subclass and
 * feeds the views it finds into the constructor. Callers either inflate fresh views or bind views
 * already inflated from this layout, then read the public fields directly.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;
import com.hanggrian.socialview.SocialTextView;

public abstract class FragmentNewFeedMediaBinding extends ViewDataBinding {
  @NonNull
  public final View gradientView;

  @NonNull
  public final ImageView imgExpand;

  @NonNull
  public final ImageView imgExpandOff;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Holds the binding of an included sub-layout, not a plain view; that sub-layout's own views are
   * reached through this object, and the same applies to lytBtns.
   */
  @NonNull
  public final LytFeedBottomUserDetailsBinding lower;

  @NonNull
  public final LinearLayout lytBottom;

  @NonNull
  public final LytNewFeedBtnsBinding lytBtns;

  @NonNull
  public final View lytClickable;

  @NonNull
  public final RelativeLayout lytUserDetails;

  @NonNull
  public final RelativeLayout mainFeedLayout;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final RecyclerView rvMedia;

  @NonNull
  public final SocialTextView tvDescription;

  @NonNull
  public final SocialTextView tvText;

  /**
   * Only subclasses call this. Each view argument is stored in the field of the same name, so a
   * subclass must pass them in exactly this order. _localFieldCount goes to ViewDataBinding as the
   * number of observed fields the subclass tracks.
   */
  protected FragmentNewFeedMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View gradientView, ImageView imgExpand, ImageView imgExpandOff, LinearLayout layoutButtons,
      LytFeedBottomUserDetailsBinding lower, LinearLayout lytBottom, LytNewFeedBtnsBinding lytBtns,
      View lytClickable, RelativeLayout lytUserDetails, RelativeLayout mainFeedLayout,
      PageIndicatorView pageIndicator, RecyclerView rvMedia, SocialTextView tvDescription,
      SocialTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.imgExpand = imgExpand;
    this.imgExpandOff = imgExpandOff;
    this.layoutButtons = layoutButtons;
    this.lower = lower;
    this.lytBottom = lytBottom;
    this.lytBtns = lytBtns;
    this.lytClickable = lytClickable;
    this.lytUserDetails = lytUserDetails;
    this.mainFeedLayout = mainFeedLayout;
    this.pageIndicator = pageIndicator;
    this.rvMedia = rvMedia;
    this.tvDescription = tvDescription;
    this.tvText = tvText;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentNewFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but takes an explicit binding component that may be null. The
   * layout resource is always fragment_new_feed_media.
   */
  @Deprecated
  @NonNull
  public static FragmentNewFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFeedMediaBinding>inflateInternal(inflater, R.layout.fragment_new_feed_media, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no parent layout
   * parameters until it is added somewhere.
   */
  @NonNull
  public static FragmentNewFeedMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewFeedMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFeedMediaBinding>inflateInternal(inflater, R.layout.fragment_new_feed_media, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_new_feed_media instead of inflating a new one. The
   * view passed in should be that layout's root.
   */
  public static FragmentNewFeedMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewFeedMediaBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding ViewDataBinding returns for this layout id and the given view.
    return (FragmentNewFeedMediaBinding)bind(component, view, R.layout.fragment_new_feed_media);
  }
}
