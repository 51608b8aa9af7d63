/*
 * Gives typed access to the views of the item_red_eagle layout, so callers do not have to look
 * them up by ID each time. A binding comes only from bind: call it on an existing view tree, or
 * call inflate, which inflates the layout and passes the new root to bind. bind looks up all
 * twenty-three child views by ID in a fixed order. If any is absent, it throws a
 * NullPointerException naming the first missing ID, so a returned binding never holds a null
 * field. The private constructor only stores what bind found, and getRoot returns the top-level
 * FrameLayout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.MaskableFrameLayout;

public final class ItemRedEagleBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to FrameLayout; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameCDM;

  /**
   * Declared as the app's MaskableFrameLayout, so the view found under frm_mask_animated must be
   * of that class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MaskableFrameLayout frmMaskAnimated;

  @NonNull
  public final ImageView ivPeople;

  @NonNull
  public final ImageView ivSharkLogoBottomLogo;

  @NonNull
  public final LinearLayout llTile;

  @NonNull
  public final LinearLayout lytSkills;

  @NonNull
  public final RelativeLayout rlProfilePic;

  @NonNull
  public final TextView tvAgeBadge;

  @NonNull
  public final TextView tvAvgRating;

  @NonNull
  public final TextView tvDRI;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvGRT;

  @NonNull
  public final TextView tvNotSet;

  @NonNull
  public final TextView tvPAC;

  @NonNull
  public final TextView tvPAS;

  @NonNull
  public final TextView tvPeopleName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSHO;

  @NonNull
  public final TextView tvSTM;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any view class under the viewBtm ID satisfies the lookup; the same
   * holds for viewName.
   */
  @NonNull
  public final View viewBtm;

  @NonNull
  public final View viewName;

  @NonNull
  public final FrameLayout viewNotSet;

  /**
   * Private, so the only caller is bind, which has already null-checked every argument; the
   * constructor does no checks of its own.
   */
  private ItemRedEagleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameCDM,
      @NonNull MaskableFrameLayout frmMaskAnimated, @NonNull ImageView ivPeople,
      @NonNull ImageView ivSharkLogoBottomLogo, @NonNull LinearLayout llTile,
      @NonNull LinearLayout lytSkills, @NonNull RelativeLayout rlProfilePic,
      @NonNull TextView tvAgeBadge, @NonNull TextView tvAvgRating, @NonNull TextView tvDRI,
      @NonNull TextView tvFlag, @NonNull TextView tvGRT, @NonNull TextView tvNotSet,
      @NonNull TextView tvPAC, @NonNull TextView tvPAS, @NonNull TextView tvPeopleName,
      @NonNull TextView tvPosition, @NonNull TextView tvSHO, @NonNull TextView tvSTM,
      @NonNull TextView tvUserName, @NonNull View viewBtm, @NonNull View viewName,
      @NonNull FrameLayout viewNotSet) {
    this.rootView = rootView;
    this.frameCDM = frameCDM;
    this.frmMaskAnimated = frmMaskAnimated;
    this.ivPeople = ivPeople;
    this.ivSharkLogoBottomLogo = ivSharkLogoBottomLogo;
    this.llTile = llTile;
    this.lytSkills = lytSkills;
    this.rlProfilePic = rlProfilePic;
    this.tvAgeBadge = tvAgeBadge;
    this.tvAvgRating = tvAvgRating;
    this.tvDRI = tvDRI;
    this.tvFlag = tvFlag;
    this.tvGRT = tvGRT;
    this.tvNotSet = tvNotSet;
    this.tvPAC = tvPAC;
    this.tvPAS = tvPAS;
    this.tvPeopleName = tvPeopleName;
    this.tvPosition = tvPosition;
    this.tvSHO = tvSHO;
    this.tvSTM = tvSTM;
    this.tvUserName = tvUserName;
    this.viewBtm = viewBtm;
    this.viewName = viewName;
    this.viewNotSet = viewNotSet;
  }

  /**
   * For a binding built by inflate this is the freshly inflated item view; for bind it is whatever
   * view the caller supplied.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params resolved against a parent
   * container.
   */
  @NonNull
  public static ItemRedEagleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedEagleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way inflate returns the item root rather than the
    // parent, and bind searches the item. parent is used only to resolve the root's layout params.
    View root = inflater.inflate(R.layout.item_red_eagle, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing ID throws only once the view is already in
    // parent.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the root's descendants but not the root itself. The
   * final cast throws ClassCastException if rootView is not a FrameLayout.
   */
  @NonNull
  public static ItemRedEagleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this labeled block with id still holding the ID just tried,
    // so the code after the block knows which view is missing; only a full pass reaches the return
    // inside.
    missingId: {
      // The lookups run in field order, starting with frameCDM and then frm_mask_animated. When
      // several views are absent, only the earliest one in this sequence is reported.
      id = R.id.frameCDM;
      FrameLayout frameCDM = ViewBindings.findChildViewById(rootView, id);
      if (frameCDM == null) {
        break missingId;
      }

      id = R.id.frm_mask_animated;
      MaskableFrameLayout frmMaskAnimated = ViewBindings.findChildViewById(rootView, id);
      if (frmMaskAnimated == null) {
        break missingId;
      }

      id = R.id.ivPeople;
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      id = R.id.ivSharkLogoBottomLogo;
      ImageView ivSharkLogoBottomLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSharkLogoBottomLogo == null) {
        break missingId;
      }

      id = R.id.llTile;
      LinearLayout llTile = ViewBindings.findChildViewById(rootView, id);
      if (llTile == null) {
        break missingId;
      }

      id = R.id.lytSkills;
      LinearLayout lytSkills = ViewBindings.findChildViewById(rootView, id);
      if (lytSkills == null) {
        break missingId;
      }

      id = R.id.rlProfilePic;
      RelativeLayout rlProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (rlProfilePic == null) {
        break missingId;
      }

      id = R.id.tvAgeBadge;
      TextView tvAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeBadge == null) {
        break missingId;
      }

      id = R.id.tvAvgRating;
      TextView tvAvgRating = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgRating == null) {
        break missingId;
      }

      id = R.id.tvDRI;
      TextView tvDRI = ViewBindings.findChildViewById(rootView, id);
      if (tvDRI == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvGRT;
      TextView tvGRT = ViewBindings.findChildViewById(rootView, id);
      if (tvGRT == null) {
        break missingId;
      }

      id = R.id.tvNotSet;
      TextView tvNotSet = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSet == null) {
        break missingId;
      }

      id = R.id.tvPAC;
      TextView tvPAC = ViewBindings.findChildViewById(rootView, id);
      if (tvPAC == null) {
        break missingId;
      }

      id = R.id.tvPAS;
      TextView tvPAS = ViewBindings.findChildViewById(rootView, id);
      if (tvPAS == null) {
        break missingId;
      }

      id = R.id.tvPeopleName;
      TextView tvPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (tvPeopleName == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvSHO;
      TextView tvSHO = ViewBindings.findChildViewById(rootView, id);
      if (tvSHO == null) {
        break missingId;
      }

      id = R.id.tvSTM;
      TextView tvSTM = ViewBindings.findChildViewById(rootView, id);
      if (tvSTM == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.viewBtm;
      View viewBtm = ViewBindings.findChildViewById(rootView, id);
      if (viewBtm == null) {
        break missingId;
      }

      id = R.id.viewName;
      View viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewNotSet;
      FrameLayout viewNotSet = ViewBindings.findChildViewById(rootView, id);
      if (viewNotSet == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded; the cast of the root happens last.
      return new ItemRedEagleBinding((FrameLayout) rootView, frameCDM, frmMaskAnimated, ivPeople,
          ivSharkLogoBottomLogo, llTile, lytSkills, rlProfilePic, tvAgeBadge, tvAvgRating, tvDRI,
          tvFlag, tvGRT, tvNotSet, tvPAC, tvPAS, tvPeopleName, tvPosition, tvSHO, tvSTM, tvUserName,
          viewBtm, viewName, viewNotSet);
    }
    // Turns the numeric ID into its full resource name of the form package:id/entry, so a missing
    // tvFlag gives "Missing required view with ID: " followed by a name ending in id/tvFlag.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
