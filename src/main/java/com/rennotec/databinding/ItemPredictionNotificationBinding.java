/*
 * Wraps the item_prediction_notification layout in a view binding whose fields are found by id
 * lookup. inflate never attaches during inflation; it adds the root to the parent afterwards when
 * asked, and both overloads end in bind. bind looks up the six ids in order and wraps the included
 * layoutMatches view in an ItemMatchesBinding. It throws naming the first id it cannot find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_prediction_notification layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemPredictionNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapedDraweeView ivUserPic;

  /**
   * This is the binding of the included layout, created by ItemMatchesBinding.bind from the view
   * found under R.id.layoutMatches.
   */
  @NonNull
  public final ItemMatchesBinding layoutMatches;

  @NonNull
  public final TextView tvAdminMsg;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvtime;

  @NonNull
  public final View viewShield;

  private ItemPredictionNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapedDraweeView ivUserPic, @NonNull ItemMatchesBinding layoutMatches,
      @NonNull TextView tvAdminMsg, @NonNull TextView tvSubject, @NonNull TextView tvtime,
      @NonNull View viewShield) {
    this.rootView = rootView;
    this.ivUserPic = ivUserPic;
    this.layoutMatches = layoutMatches;
    this.tvAdminMsg = tvAdminMsg;
    this.tvSubject = tvSubject;
    this.tvtime = tvtime;
    this.viewShield = viewShield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPredictionNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPredictionNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the root,
    // while the actual add stays under this method's control.
    View root = inflater.inflate(R.layout.item_prediction_notification, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPredictionNotificationBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that is
    // missing. For example, if tvSubject is absent, ivUserPic, layoutMatches and tvAdminMsg are
    // found first and the message names tvSubject's resource.
    missingId: {
      id = R.id.ivUserPic;
      ShapedDraweeView ivUserPic = ViewBindings.findChildViewById(rootView, id);
      if (ivUserPic == null) {
        break missingId;
      }

      id = R.id.layoutMatches;
      View layoutMatches = ViewBindings.findChildViewById(rootView, id);
      if (layoutMatches == null) {
        break missingId;
      }
      // The include is bound before the later lookups run, so an exception thrown inside
      // ItemMatchesBinding.bind propagates before tvAdminMsg and the rest are checked.
      ItemMatchesBinding binding_layoutMatches = ItemMatchesBinding.bind(layoutMatches);

      id = R.id.tvAdminMsg;
      TextView tvAdminMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAdminMsg == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      TextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tvtime;
      TextView tvtime = ViewBindings.findChildViewById(rootView, id);
      if (tvtime == null) {
        break missingId;
      }

      id = R.id.viewShield;
      View viewShield = ViewBindings.findChildViewById(rootView, id);
      if (viewShield == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ItemPredictionNotificationBinding((LinearLayout) rootView, ivUserPic,
          binding_layoutMatches, tvAdminMsg, tvSubject, tvtime, viewShield);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
