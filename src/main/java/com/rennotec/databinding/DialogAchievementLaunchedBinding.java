/*
 * Holds typed references to the views of dialog_achievement_launched through view binding rather
 * than data binding. inflate builds the view tree; bind then looks up nine child views by id and
 * creates the holder only when every lookup succeeds. If any lookup returns null, bind throws a
 * NullPointerException with the resource name of the first id that is missing. getRoot returns the
 * ConstraintLayout that the holder was built from.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogAchievementLaunchedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final Group gpJustLaunched;

  @NonNull
  public final ConstraintLayout layoutShieldCat;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final TextView tvCatDesTop;

  @NonNull
  public final TextView tvCatDescBtm;

  @NonNull
  public final TextView tvTitleCatBtm;

  @NonNull
  public final TextView tvTitleCatTop;

  /**
   * Only bind calls this, and it does so only after every lookup has succeeded, so each field is
   * non-null.
   */
  private DialogAchievementLaunchedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetails, @NonNull AppCompatImageView frame, @NonNull Group gpJustLaunched,
      @NonNull ConstraintLayout layoutShieldCat, @NonNull RelativeLayout rlDetails,
      @NonNull TextView tvCatDesTop, @NonNull TextView tvCatDescBtm, @NonNull TextView tvTitleCatBtm,
      @NonNull TextView tvTitleCatTop) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.frame = frame;
    this.gpJustLaunched = gpJustLaunched;
    this.layoutShieldCat = layoutShieldCat;
    this.rlDetails = rlDetails;
    this.tvCatDesTop = tvCatDesTop;
    this.tvCatDescBtm = tvCatDescBtm;
    this.tvTitleCatBtm = tvTitleCatBtm;
    this.tvTitleCatTop = tvTitleCatTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is unattached and has no layout params from a parent.
   */
  @NonNull
  public static DialogAchievementLaunchedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, then adds root to parent by hand, so that bind
   * receives the layout's own root and not the parent. When attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogAchievementLaunchedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_achievement_launched, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the return throws a ClassCastException.
   * The lookups run in field order: if both frame and rlDetails are absent, id still holds
   * R.id.frame when the block is left, so the message names frame.
   */
  @NonNull
  public static DialogAchievementLaunchedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break skips the return and continues at the resource-name lookup below, with id set to the
    // view that failed.
    missingId: {
      id = R.id.btnDetails;
      TextView btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.frame;
      AppCompatImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.gpJustLaunched;
      Group gpJustLaunched = ViewBindings.findChildViewById(rootView, id);
      if (gpJustLaunched == null) {
        break missingId;
      }

      id = R.id.layoutShieldCat;
      ConstraintLayout layoutShieldCat = ViewBindings.findChildViewById(rootView, id);
      if (layoutShieldCat == null) {
        break missingId;
      }

      id = R.id.rlDetails;
      RelativeLayout rlDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlDetails == null) {
        break missingId;
      }

      id = R.id.tvCatDesTop;
      TextView tvCatDesTop = ViewBindings.findChildViewById(rootView, id);
      if (tvCatDesTop == null) {
        break missingId;
      }

      id = R.id.tvCatDescBtm;
      TextView tvCatDescBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvCatDescBtm == null) {
        break missingId;
      }

      id = R.id.tvTitleCatBtm;
      TextView tvTitleCatBtm = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCatBtm == null) {
        break missingId;
      }

      id = R.id.tvTitleCatTop;
      TextView tvTitleCatTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCatTop == null) {
        break missingId;
      }

      return new DialogAchievementLaunchedBinding((ConstraintLayout) rootView, btnDetails, frame,
          gpJustLaunched, layoutShieldCat, rlDetails, tvCatDesTop, tvCatDescBtm, tvTitleCatBtm,
          tvTitleCatTop);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
