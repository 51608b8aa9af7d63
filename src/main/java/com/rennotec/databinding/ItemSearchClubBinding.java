/*
 * Gives typed access to the views of the item_search_club layout. The inflate overloads create the
 * view tree and pass it to bind, which looks up each required child by ID and builds the holder,
 * while getRoot returns the top-level RelativeLayout. bind fails fast with a NullPointerException
 * naming the first ID it could not find, so a layout edit that drops or renames a child shows up
 * at bind time rather than as a null field later.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemSearchClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapedDraweeView ivTryOrganiser;

  @NonNull
  public final RelativeLayout lytTryoutShield;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final View viewShieldTry;

  private ItemSearchClubBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapedDraweeView ivTryOrganiser, @NonNull RelativeLayout lytTryoutShield,
      @NonNull RelativeLayout rlHistory, @NonNull TextView tvClubName,
      @NonNull View viewShieldTry) {
    this.rootView = rootView;
    this.ivTryOrganiser = ivTryOrganiser;
    this.lytTryoutShield = lytTryoutShield;
    this.rlHistory = rlHistory;
    this.tvClubName = tvClubName;
    this.viewShieldTry = viewShieldTry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand afterwards, so root is the
    // inflated layout itself rather than the parent; passing attachToParent as true requires a
    // non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_search_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchClubBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the one error path below, with id still
    // holding the ID that was being searched when the lookup returned null.
    missingId: {
      id = R.id.ivTryOrganiser;
      ShapedDraweeView ivTryOrganiser = ViewBindings.findChildViewById(rootView, id);
      if (ivTryOrganiser == null) {
        break missingId;
      }

      id = R.id.lytTryoutShield;
      RelativeLayout lytTryoutShield = ViewBindings.findChildViewById(rootView, id);
      if (lytTryoutShield == null) {
        break missingId;
      }

      // rlHistory is the root itself, not a child lookup, so the cast requires the layout's
      // top-level view to be a RelativeLayout; any other root type throws ClassCastException here.
      RelativeLayout rlHistory = (RelativeLayout) rootView;

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.viewShieldTry;
      View viewShieldTry = ViewBindings.findChildViewById(rootView, id);
      if (viewShieldTry == null) {
        break missingId;
      }

      return new ItemSearchClubBinding((RelativeLayout) rootView, ivTryOrganiser, lytTryoutShield,
          rlHistory, tvClubName, viewShieldTry);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
