/*
 * Finds the eight named child views of an inflated item_invite_team_status_new tree and keeps
 * them, with the root, as final fields. inflate builds the tree, attaches it to the parent only on
 * request and passes it to bind, so both entry points end in the same lookups. bind checks each id
 * in a fixed order and constructs the binding only when all eight are found. Otherwise it throws
 * NullPointerException naming the first id that is missing.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_invite_team_status_new layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemInviteTeamStatusNewBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the passed
   * view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final TextView tvAccepted;

  @NonNull
  public final TextView tvPeopleFullname;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final View viewShield;

  /**
   * Private, so bind is the only way to build one, and no caller can supply views that skipped its
   * null checks.
   */
  private ItemInviteTeamStatusNewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivBgShield, @NonNull ImageView ivPeople,
      @NonNull TextView tvAccepted, @NonNull TextView tvPeopleFullname,
      @NonNull TextView tvPosition, @NonNull TextView tvRate, @NonNull View viewShield) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivBgShield = ivBgShield;
    this.ivPeople = ivPeople;
    this.tvAccepted = tvAccepted;
    this.tvPeopleFullname = tvPeopleFullname;
    this.tvPosition = tvPosition;
    this.tvRate = tvRate;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteTeamStatusNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so root layout parameters from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteTeamStatusNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, and
    // attaching is done by hand below. That way root stays the layout's own root view rather than
    // the parent, which LayoutInflater would return when attaching.
    View root = inflater.inflate(R.layout.item_invite_team_status_new, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteTeamStatusNewBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the error names the
      // earliest; with frameLayout present and both ivBgShield and tvRate absent, id holds
      // ivBgShield's id at the break.
      id = R.id.frameLayout;
      // The result type comes from the variable, so a view of another type with this id fails at
      // this assignment with ClassCastException.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivBgShield;
      ImageView ivBgShield = ViewBindings.findChildViewById(rootView, id);
      if (ivBgShield == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.tvAccepted;
      TextView tvAccepted = ViewBindings.findChildViewById(rootView, id);
      if (tvAccepted == null) {
        break missingId;
      }

      id = R.id.tvPeopleFullname;
      TextView tvPeopleFullname = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleFullname == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.viewShield;
      // viewShield is held as a plain View, so a view of any type with this id is accepted.
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even when all children were found.
      return new ItemInviteTeamStatusNewBinding((LinearLayout) rootView, frameLayout, ivBgShield,
          ivPeople, tvAccepted, tvPeopleFullname, tvPosition, tvRate, viewShield);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; getResourceName
    // turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
