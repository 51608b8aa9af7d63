/*
 * Holds typed references to the thirteen id-bearing views of the category-achieved dialog layout,
 * plus its ConstraintLayout root. Both inflate methods end in bind, and bind can also be called on
 * a view that is already inflated. bind resolves every view by id and either returns a fully
 * populated instance or throws. Once built, the instance never changes, and getRoot returns the
 * view to place in a dialog or parent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.rennotec.utils.MyFrameLayout;
import com.sdsmdg.harjot.vectormaster.VectorMasterView;

public final class DialogCategoryAchievedBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDetails;

  @NonNull
  public final AppCompatImageView frame;

  @NonNull
  public final MyFrameLayout frameCat;

  /**
   * A ConstraintLayout Group, so changing its visibility also changes the visibility of every view
   * it references.
   */
  @NonNull
  public final Group gpJustLaunched;

  @NonNull
  public final ImageView ivCat;

  @NonNull
  public final ConstraintLayout layoutShieldCat;

  @NonNull
  public final VectorMasterView referenceView;

  @NonNull
  public final RelativeLayout rlDetails;

  @NonNull
  public final TextView tvCatDesTop;

  @NonNull
  public final TextView tvCatDescBtm;

  @NonNull
  public final TextView tvCompXP;

  @NonNull
  public final TextView tvTitleCatBtm;

  @NonNull
  public final TextView tvTitleCatTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCategoryAchievedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDetails, @NonNull AppCompatImageView frame,
      @NonNull MyFrameLayout frameCat, @NonNull Group gpJustLaunched, @NonNull ImageView ivCat,
      @NonNull ConstraintLayout layoutShieldCat, @NonNull VectorMasterView referenceView,
      @NonNull RelativeLayout rlDetails, @NonNull TextView tvCatDesTop,
      @NonNull TextView tvCatDescBtm, @NonNull TextView tvCompXP, @NonNull TextView tvTitleCatBtm,
      @NonNull TextView tvTitleCatTop) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.frame = frame;
    this.frameCat = frameCat;
    this.gpJustLaunched = gpJustLaunched;
    this.ivCat = ivCat;
    this.layoutShieldCat = layoutShieldCat;
    this.referenceView = referenceView;
    this.rlDetails = rlDetails;
    this.tvCatDesTop = tvCatDesTop;
    this.tvCatDescBtm = tvCatDescBtm;
    this.tvCompXP = tvCompXP;
    this.tvTitleCatBtm = tvTitleCatBtm;
    this.tvTitleCatTop = tvTitleCatTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static DialogCategoryAchievedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater but attach is always false, so the root's layout params match
   * the parent's type without adding it. The add is then done by hand only when attachToParent is
   * true, and that needs a non-null parent.
   */
  @NonNull
  public static DialogCategoryAchievedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_category_achieved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView in field order. The labeled block lets any miss
   * jump straight to the error path, with id still set to the view that was not found.
   */
  @NonNull
  public static DialogCategoryAchievedBinding bind(@NonNull View rootView) {
    // Declared outside the block so its last value survives the break and names the missing view
    // in the exception.
    int id;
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

      id = R.id.frameCat;
      MyFrameLayout frameCat = ViewBindings.findChildViewById(rootView, id);
      if (frameCat == null) {
        break missingId;
      }

      id = R.id.gpJustLaunched;
      Group gpJustLaunched = ViewBindings.findChildViewById(rootView, id);
      if (gpJustLaunched == null) {
        break missingId;
      }

      id = R.id.ivCat;
      ImageView ivCat = ViewBindings.findChildViewById(rootView, id);
      if (ivCat == null) {
        break missingId;
      }

      id = R.id.layoutShieldCat;
      ConstraintLayout layoutShieldCat = ViewBindings.findChildViewById(rootView, id);
      if (layoutShieldCat == null) {
        break missingId;
      }

      id = R.id.referenceView;
      VectorMasterView referenceView = ViewBindings.findChildViewById(rootView, id);
      if (referenceView == null) {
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

      id = R.id.tvCompXP;
      TextView tvCompXP = ViewBindings.findChildViewById(rootView, id);
      if (tvCompXP == null) {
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

      // The cast assumes rootView is the layout's ConstraintLayout root. A root of another type
      // fails here with ClassCastException rather than the missing-view error.
      return new DialogCategoryAchievedBinding((ConstraintLayout) rootView, btnDetails, frame,
          frameCat, gpJustLaunched, ivCat, layoutShieldCat, referenceView, rlDetails, tvCatDesTop,
          tvCatDescBtm, tvCompXP, tvTitleCatBtm, tvTitleCatTop);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, so a
    // missing ivCat gives a message ending in id/ivCat.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, and every missing view surfaces as the same
    // NullPointerException type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
