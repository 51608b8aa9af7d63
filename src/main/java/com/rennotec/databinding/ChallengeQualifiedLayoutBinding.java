/*
 * Holds typed references to the twenty views of the challenge_qualified_layout layout and offers
 * static entry points that either inflate that layout or attach to a view that already holds it.
 * Each reference is stored once through the protected constructor and never reassigned. Each
 * inflate and bind overload without a component argument fills in DataBindingUtil's default
 * component and delegates to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding. The class is abstract: a subclass supplies the views in the constructor's
 * parameter order and implements the binding lifecycle.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;

public abstract class ChallengeQualifiedLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView ivChallenge;

  @NonNull
  public final ImageView ivViewChange;

  @NonNull
  public final LinearLayout layoutPagerDetails;

  @NonNull
  public final ImageView mainBgImage;

  @NonNull
  public final RecyclerView rvQualifiedPlayersGrid;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAttitude;

  @NonNull
  public final TextView tvDribbling;

  @NonNull
  public final TextView tvNameAge;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPassing;

  @NonNull
  public final TextView tvQualifiedPlayers;

  @NonNull
  public final TextView tvShooting;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStamina;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView txtDribbling;

  @NonNull
  public final TextView txtShooting;

  @NonNull
  public final ViewPager vpQualifiedPlayersPage;

  /**
   * Views arrive in alphabetical field order (imgFilter, ivChallenge, ivViewChange and so on), not
   * in layout order, so a subclass must map each of its slots to the matching parameter position.
   */
  protected ChallengeQualifiedLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgFilter, ImageView ivChallenge, ImageView ivViewChange,
      LinearLayout layoutPagerDetails, ImageView mainBgImage, RecyclerView rvQualifiedPlayersGrid,
      Toolbar toolbar, TextView tvAttitude, TextView tvDribbling, TextView tvNameAge,
      TextView tvNoData, TextView tvPassing, TextView tvQualifiedPlayers, TextView tvShooting,
      TextView tvSpeed, TextView tvStamina, TextView tvUserName, TextView txtDribbling,
      TextView txtShooting, ViewPager vpQualifiedPlayersPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFilter = imgFilter;
    this.ivChallenge = ivChallenge;
    this.ivViewChange = ivViewChange;
    this.layoutPagerDetails = layoutPagerDetails;
    this.mainBgImage = mainBgImage;
    this.rvQualifiedPlayersGrid = rvQualifiedPlayersGrid;
    this.toolbar = toolbar;
    this.tvAttitude = tvAttitude;
    this.tvDribbling = tvDribbling;
    this.tvNameAge = tvNameAge;
    this.tvNoData = tvNoData;
    this.tvPassing = tvPassing;
    this.tvQualifiedPlayers = tvQualifiedPlayers;
    this.tvShooting = tvShooting;
    this.tvSpeed = tvSpeed;
    this.tvStamina = tvStamina;
    this.tvUserName = tvUserName;
    this.txtDribbling = txtDribbling;
    this.txtShooting = txtShooting;
    this.vpQualifiedPlayersPage = vpQualifiedPlayersPage;
  }

  @NonNull
  public static ChallengeQualifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeQualifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.challenge_qualified_layout and returns the binding the library associates
    // with that layout id, typed to this class.
    return ViewDataBinding.<ChallengeQualifiedLayoutBinding>inflateInternal(inflater, R.layout.challenge_qualified_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeQualifiedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view carries no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeQualifiedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeQualifiedLayoutBinding>inflateInternal(inflater, R.layout.challenge_qualified_layout, null, false, component);
  }

  /**
   * Attaches to a view that already holds this layout's content; the view must come from
   * challenge_qualified_layout.
   */
  public static ChallengeQualifiedLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeQualifiedLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a subclass of this type, since the library
    // lookup is keyed by that id.
    return (ChallengeQualifiedLayoutBinding)bind(component, view, R.layout.challenge_qualified_layout);
  }
}
