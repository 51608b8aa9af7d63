/*
 * Binds the views of the dialog_fragment_player_attributes layout to typed fields. inflate builds
 * the tree, and bind looks up eleven required children by id in a fixed order, building an
 * instance only when all of them are present. rlMain is not searched for: it is the root view
 * itself, so rlMain and getRoot() refer to the same object. A missing child makes bind throw a
 * NullPointerException naming its resource id.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.ui.loginsignup.AppProgressBar;

public final class DialogFragmentPlayerAttributesBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; rlMain holds the same reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view with id cvNext must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView cvNext;

  @NonNull
  public final FragmentContainerView fragmentCon;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  /**
   * Typed as AppProgressBar, so the view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final AppProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * Not looked up by id: bind assigns the root view here.
   */
  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentPlayerAttributesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cvNext, @NonNull FragmentContainerView fragmentCon,
      @NonNull ImageView ivBack, @NonNull ImageView ivStepOne, @NonNull ImageView ivStepThree,
      @NonNull ImageView ivStepTwo, @NonNull AppProgressBar progressBar,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlProgress,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvNext = cvNext;
    this.fragmentCon = fragmentCon;
    this.ivBack = ivBack;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.progressBar = progressBar;
    this.rlBack = rlBack;
    this.rlBottom = rlBottom;
    this.rlMain = rlMain;
    this.rlProgress = rlProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPlayerAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPlayerAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout's own root, not parent.
    View root = inflater.inflate(R.layout.dialog_fragment_player_attributes, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPlayerAttributesBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw below, with id still holding the id that was being looked
    // up.
    missingId: {
      id = R.id.cvNext;
      // A view with this id but of a type other than TextView fails with ClassCastException at
      // this assignment rather than being reported as missing.
      TextView cvNext = ViewBindings.findChildViewById(rootView, id);
      if (cvNext == null) {
        break missingId;
      }

      id = R.id.fragmentCon;
      FragmentContainerView fragmentCon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCon == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivStepOne;
      ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.ivStepThree;
      ImageView ivStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.ivStepTwo;
      ImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      AppProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlBack;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // There is no id check here: the root itself is used. This cast therefore throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining lookups run.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rlProgress;
      RelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed twice: once as the root, and again through rlMain as a
      // named view.
      return new DialogFragmentPlayerAttributesBinding((RelativeLayout) rootView, cvNext,
          fragmentCon, ivBack, ivStepOne, ivStepThree, ivStepTwo, progressBar, rlBack, rlBottom,
          rlMain, rlProgress, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is named. For example, with both rlBack and
    // tvTitle absent, the message names rlBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
