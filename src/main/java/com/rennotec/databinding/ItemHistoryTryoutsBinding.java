/*
 * Holds typed references to the views of the tryouts history item layout, which has a LinearLayout
 * root. inflate builds the layout and passes its root to bind. bind looks up eight child views by
 * id in a fixed order, among them a RecyclerView, a loading indicator and a ShapedDraweeView, and
 * hands them to the private constructor. A missing id stops the lookups and produces a
 * NullPointerException naming that id, so a binding is only built when every view is present.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public final class ItemHistoryTryoutsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; unlike the child fields, it is not searched for but
   * taken from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ShapedDraweeView ivTryOrganiser;

  @NonNull
  public final RelativeLayout lytTryoutShield;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvTryOuts;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final View viewShieldTry;

  /**
   * Private, with bind as its only caller, after bind has checked every reference for null.
   */
  private ItemHistoryTryoutsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull ShapedDraweeView ivTryOrganiser, @NonNull RelativeLayout lytTryoutShield,
      @NonNull AVLoadingIndicatorView progress, @NonNull RelativeLayout rlHistory,
      @NonNull RecyclerView rvTryOuts, @NonNull TextView tvClubName,
      @NonNull View viewShieldTry) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivTryOrganiser = ivTryOrganiser;
    this.lytTryoutShield = lytTryoutShield;
    this.progress = progress;
    this.rlHistory = rlHistory;
    this.rvTryOuts = rvTryOuts;
    this.tvClubName = tvClubName;
    this.viewShieldTry = viewShieldTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryTryoutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryTryoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. It must be non-null if attachToParent
    // is true, because it is then used to add the view.
    View root = inflater.inflate(R.layout.item_history_tryouts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryTryoutsBinding bind(@NonNull View rootView) {
    // Each id is kept before its lookup so a missing view can be named in the error.
    int id;
    // The first null result breaks out here and skips the later lookups; with both progress and
    // rvTryOuts absent, only progress is named.
    missingId: {
      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ivTryOrganiser;
      // The lookup is generic, so a view under this id with a different type fails the assignment
      // with ClassCastException and never reaches the null check.
      ShapedDraweeView ivTryOrganiser = ViewBindings.findChildViewById(rootView, id);
      if (ivTryOrganiser == null) {
        break missingId;
      }

      id = R.id.lytTryoutShield;
      RelativeLayout lytTryoutShield = ViewBindings.findChildViewById(rootView, id);
      if (lytTryoutShield == null) {
        break missingId;
      }

      id = R.id.progress;
      AVLoadingIndicatorView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rvTryOuts;
      RecyclerView rvTryOuts = ViewBindings.findChildViewById(rootView, id);
      if (rvTryOuts == null) {
        break missingId;
      }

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

      // The root is cast only here, after all eight views were found, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      return new ItemHistoryTryoutsBinding((LinearLayout) rootView, ivAll, ivTryOrganiser,
          lytTryoutShield, progress, rlHistory, rvTryOuts, tvClubName, viewShieldTry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
