/*
 * Holds final references to the toolbar and text views of the activity_grintafy_premium layout. An
 * instance is built either by inflate, which inflates that layout and passes its root on, or by
 * bind on an existing tree. bind looks up seven ids in turn and throws a NullPointerException
 * naming the first one that is absent. rlMain is not searched for: it is the root itself, so
 * rlMain and getRoot() refer to the same RelativeLayout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ActivityGrintafyPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. findChildViewById only looks below the root and could not return the
   * root's own id, so bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvManageSubscription;

  @NonNull
  public final TextView tvNextBillingOn;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityGrintafyPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMain, @NonNull Toolbar toolbar, @NonNull TextView tvFromDate,
      @NonNull TextView tvManageSubscription, @NonNull TextView tvNextBillingOn,
      @NonNull TextView tvPackageName, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlMain = rlMain;
    this.toolbar = toolbar;
    this.tvFromDate = tvFromDate;
    this.tvManageSubscription = tvManageSubscription;
    this.tvNextBillingOn = tvNextBillingOn;
    this.tvPackageName = tvPackageName;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGrintafyPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGrintafyPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters and the returned view is
    // the layout root, which bind needs as the root.
    View root = inflater.inflate(R.layout.activity_grintafy_premium, parent, false);
    // The root is added to the parent before bind runs, so a true attachToParent needs a non-null
    // parent, and a failed bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGrintafyPremiumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The seven lookups run in a fixed order. For example, if tvFromDate and tvTitle were both
      // missing, only tvFromDate is named.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvManageSubscription;
      TextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.tvNextBillingOn;
      TextView tvNextBillingOn = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBillingOn == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityGrintafyPremiumBinding((RelativeLayout) rootView, (RelativeLayout) rootView,
          toolbar, tvFromDate, tvManageSubscription, tvNextBillingOn, tvPackageName, tvSubTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
