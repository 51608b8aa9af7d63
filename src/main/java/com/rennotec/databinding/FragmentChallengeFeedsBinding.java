/*
 * Gives typed, non-null references to the 17 identified views of fragment_challenge_feeds, among
 * them a SwipeRefreshLayout, a ViewPager2, a Toolbar and a placeholder group. Callers get an
 * instance through inflate or bind, which delegate to the data binding library. The library builds
 * FragmentChallengeFeedsBindingImpl, which passes each view into this constructor once. The root
 * has no field here, so callers reach it through getRoot.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotec.R;

public abstract class FragmentChallengeFeedsBinding extends ViewDataBinding {
  @NonNull
  public final View circleFilter;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final RelativeLayout lytFilter;

  @NonNull
  public final RelativeLayout lytPlaceHolder;

  @NonNull
  public final LinearLayout lytTop;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChallengeType;

  @NonNull
  public final TextView tvChallenges;

  @NonNull
  public final TextView tvPlaceHolder;

  @NonNull
  public final TextView tvVotes;

  /**
   * A ViewPager2 shows no pages until the caller gives it an adapter; nothing here sets one.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Parameters are in alphabetical order of field name. The subclass reorders its slot array to
   * match, so both must change together.
   */
  protected FragmentChallengeFeedsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View circleFilter, ImageView fab, ImageView imgFilter, ImageView ivBg,
      ImageView ivCategory, ImageView ivChallenge, ImageView ivPlaceHolder,
      RelativeLayout lytFilter, RelativeLayout lytPlaceHolder, LinearLayout lytTop,
      SwipeRefreshLayout swipe, Toolbar toolbar, TextView tvChallengeType, TextView tvChallenges,
      TextView tvPlaceHolder, TextView tvVotes, ViewPager2 viewPager) {
    // The subclass passes 0 here because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.circleFilter = circleFilter;
    this.fab = fab;
    this.imgFilter = imgFilter;
    this.ivBg = ivBg;
    this.ivCategory = ivCategory;
    this.ivChallenge = ivChallenge;
    this.ivPlaceHolder = ivPlaceHolder;
    this.lytFilter = lytFilter;
    this.lytPlaceHolder = lytPlaceHolder;
    this.lytTop = lytTop;
    this.swipe = swipe;
    this.toolbar = toolbar;
    this.tvChallengeType = tvChallengeType;
    this.tvChallenges = tvChallenges;
    this.tvPlaceHolder = tvPlaceHolder;
    this.tvVotes = tvVotes;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot decides whether the tree is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentChallengeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_challenge_feeds and returns the subclass the library creates,
    // typed as this class.
    return ViewDataBinding.<FragmentChallengeFeedsBinding>inflateInternal(inflater, R.layout.fragment_challenge_feeds, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static FragmentChallengeFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChallengeFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChallengeFeedsBinding>inflateInternal(inflater, R.layout.fragment_challenge_feeds, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout.
   */
  public static FragmentChallengeFeedsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChallengeFeedsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's ViewDataBinding result. The layout id selects which binding class the
    // library builds.
    return (FragmentChallengeFeedsBinding)bind(component, view, R.layout.fragment_challenge_feeds);
  }
}
