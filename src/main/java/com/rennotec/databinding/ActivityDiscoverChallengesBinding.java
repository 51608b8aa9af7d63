/*
 * Holds typed references to the views of the activity_discover_challenges layout so that callers
 * skip repeated lookups. inflate builds the view tree from the layout resource and hands its root
 * to bind. bind looks up each required child by id and builds the binding only when every lookup
 * succeeds. The fields are final and set once by the private constructor, so inflate and bind are
 * the only way to get an instance.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ActivityDiscoverChallengesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvActive;

  @NonNull
  public final MaterialCardView cvExpired;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvActive;

  @NonNull
  public final RecyclerView rvExpired;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityDiscoverChallengesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvActive, @NonNull MaterialCardView cvExpired,
      @NonNull LinearLayout llMain, @NonNull RecyclerView rvActive,
      @NonNull RecyclerView rvExpired, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cvActive = cvActive;
    this.cvExpired = cvExpired;
    this.llMain = llMain;
    this.rvActive = rvActive;
    this.rvExpired = rvExpired;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscoverChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscoverChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand only on request, so
    // attachToParent true needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_discover_challenges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscoverChallengesBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found. The code after this labeled block runs only on that failure path.
    missingId: {
      id = R.id.cvActive;
      MaterialCardView cvActive = ViewBindings.findChildViewById(rootView, id);
      if (cvActive == null) {
        break missingId;
      }

      id = R.id.cvExpired;
      MaterialCardView cvExpired = ViewBindings.findChildViewById(rootView, id);
      if (cvExpired == null) {
        break missingId;
      }

      // llMain is not looked up by id. The root itself is cast, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rvActive;
      RecyclerView rvActive = ViewBindings.findChildViewById(rootView, id);
      if (rvActive == null) {
        break missingId;
      }

      id = R.id.rvExpired;
      RecyclerView rvExpired = ViewBindings.findChildViewById(rootView, id);
      if (rvExpired == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView and llMain end up as the same object.
      return new ActivityDiscoverChallengesBinding((LinearLayout) rootView, cvActive, cvExpired,
          llMain, rvActive, rvExpired, toolbar, tvToolbarTitle);
    }
    // getResourceName turns the numeric id back into its resource name, so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
