/*
 * Holds typed references to the six views of the fragment_marketplace_landing layout so callers
 * reach them without repeated lookups. The inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id in a fixed order and builds the holder only when all six
 * are found. The root must be a RelativeLayout because bind casts it, and getRoot returns that
 * same view.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentMarketplaceLandingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTopLogo;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every field is
   * non-null.
   */
  private FragmentMarketplaceLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flTop, @NonNull ImageView ivBg, @NonNull ImageView ivLogo,
      @NonNull ImageView ivTopLogo, @NonNull RecyclerView rvOptions, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.flTop = flTop;
    this.ivBg = ivBg;
    this.ivLogo = ivLogo;
    this.ivTopLogo = ivTopLogo;
    this.rvOptions = rvOptions;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketplaceLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand.
    // LayoutInflater.inflate with attach true would return the parent, but bind needs the layout's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marketplace_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // Example: if flTop and ivBg resolve but ivLogo does not, id equals R.id.ivLogo when the block
    // ends.
    missingId: {
      id = R.id.flTop;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTopLogo;
      ImageView ivTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.rvOptions;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMarketplaceLandingBinding((RelativeLayout) rootView, flTop, ivBg, ivLogo,
          ivTopLogo, rvOptions, toolbar);
    }
    // Turns the failing id into its resource name, so the exception message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
