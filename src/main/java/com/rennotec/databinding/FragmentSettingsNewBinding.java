/*
 * Binds the views of the fragment_settings_new layout to typed final fields, so callers reach them
 * without doing their own id lookups. Both inflate overloads inflate the layout and then call
 * bind, and a root inflated elsewhere can be passed straight to bind. bind looks up each required
 * id in a fixed order and builds the instance only when every lookup succeeds. If any lookup
 * fails, it throws and names the first id that is absent. A built binding only holds references,
 * and getRoot hands back the root it was bound to.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

/**
 * Instances come only from bind, so every field refers to a view that was found under the root
 * when binding ran.
 */
public final class FragmentSettingsNewBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout lytSwitch;

  @NonNull
  public final SwitchCompat swNotification;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvBlockedUsers;

  @NonNull
  public final TextView tvChangeLanguage;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDeactivateAccount;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvManageSubscription;

  @NonNull
  public final TextView tvNearByPush;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  /**
   * Private, so bind is the only path that creates a binding, and it calls this only after no
   * looked-up view is null.
   */
  private FragmentSettingsNewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout lytSwitch,
      @NonNull SwitchCompat swNotification, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvBlockedUsers, @NonNull TextView tvChangeLanguage,
      @NonNull TextView tvContactUs, @NonNull TextView tvDeactivateAccount,
      @NonNull TextView tvLogout, @NonNull TextView tvManage, @NonNull TextView tvManageSubscription,
      @NonNull TextView tvNearByPush, @NonNull TextView tvPolicy, @NonNull TextView tvReport,
      @NonNull TextView tvTerms, @NonNull TextView tvTitle, @NonNull View viewTool) {
    this.rootView = rootView;
    this.lytSwitch = lytSwitch;
    this.swNotification = swNotification;
    this.toolbar = toolbar;
    this.tvBlockedUsers = tvBlockedUsers;
    this.tvChangeLanguage = tvChangeLanguage;
    this.tvContactUs = tvContactUs;
    this.tvDeactivateAccount = tvDeactivateAccount;
    this.tvLogout = tvLogout;
    this.tvManage = tvManage;
    this.tvManageSubscription = tvManageSubscription;
    this.tvNearByPush = tvNearByPush;
    this.tvPolicy = tvPolicy;
    this.tvReport = tvReport;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  /**
   * Narrows the View return type declared by ViewBinding to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced false lets the inflater build layout parameters from
    // parent without adding the view. Attaching happens just below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id always holds the id being tried. If tvLogout and tvTerms were both absent, the block is
      // left at tvLogout because it is checked first, and only that name reaches the message.
      id = R.id.lytSwitch;
      // findChildViewById searches the views below rootView, not rootView itself. Assigning the
      // result casts it to the local's type, so a view that has this id but another class throws
      // ClassCastException instead of being reported missing.
      RelativeLayout lytSwitch = ViewBindings.findChildViewById(rootView, id);
      if (lytSwitch == null) {
        break missingId;
      }

      id = R.id.swNotification;
      SwitchCompat swNotification = ViewBindings.findChildViewById(rootView, id);
      if (swNotification == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBlockedUsers;
      TextView tvBlockedUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockedUsers == null) {
        break missingId;
      }

      id = R.id.tvChangeLanguage;
      TextView tvChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLanguage == null) {
        break missingId;
      }

      id = R.id.tvContactUs;
      TextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUs == null) {
        break missingId;
      }

      id = R.id.tvDeactivateAccount;
      TextView tvDeactivateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeactivateAccount == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvManageSubscription;
      TextView tvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (tvManageSubscription == null) {
        break missingId;
      }

      id = R.id.tvNearByPush;
      TextView tvNearByPush = ViewBindings.findChildViewById(rootView, id);
      if (tvNearByPush == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException here
      // even when all ids were found.
      return new FragmentSettingsNewBinding((LinearLayout) rootView, lytSwitch, swNotification,
          toolbar, tvBlockedUsers, tvChangeLanguage, tvContactUs, tvDeactivateAccount, tvLogout,
          tvManage, tvManageSubscription, tvNearByPush, tvPolicy, tvReport, tvTerms, tvTitle,
          viewTool);
    }
    // getResourceName returns "package:type/entry", for example "com.rennotec:id/tvLogout"
    // when tvLogout is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned, and callers handling a missing view must expect
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
