/*
 * Binds recyclerview_image_item, whose FrameLayout root is exposed alongside eight view fields.
 * Inflation follows the same steps as the other bindings: inflate without attaching, call addView
 * if requested, then bind. bind resolves seven IDs in order and throws a NullPointerException with
 * the resource name of the first one it cannot find. lytMain is handled differently: it is the
 * root view itself, taken by a cast rather than looked up, so lytMain and getRoot() return the
 * same object.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;

public final class RecyclerviewImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageChecked;

  @NonNull
  public final SimpleDraweeView imageDrawee;

  @NonNull
  public final View imageMask;

  @NonNull
  public final TextView imageName;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout lytCamera;

  @NonNull
  public final FrameLayout lytMain;

  @NonNull
  public final TextView tvDuration;

  private RecyclerviewImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageChecked, @NonNull SimpleDraweeView imageDrawee,
      @NonNull View imageMask, @NonNull TextView imageName, @NonNull ImageView ivPlay,
      @NonNull RelativeLayout lytCamera, @NonNull FrameLayout lytMain,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.imageChecked = imageChecked;
    this.imageDrawee = imageDrawee;
    this.imageMask = imageMask;
    this.imageName = imageName;
    this.ivPlay = ivPlay;
    this.lytCamera = lytCamera;
    this.lytMain = lytMain;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it.
    View root = inflater.inflate(R.layout.recyclerview_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewImageItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the current lookup, so a break reports exactly the view that was
    // missing.
    missingId: {
      id = R.id.image_checked;
      ImageView imageChecked = ViewBindings.findChildViewById(rootView, id);
      if (imageChecked == null) {
        break missingId;
      }

      id = R.id.image_drawee;
      SimpleDraweeView imageDrawee = ViewBindings.findChildViewById(rootView, id);
      if (imageDrawee == null) {
        break missingId;
      }

      id = R.id.image_mask;
      // Declared as a plain View, so any view type with this ID is accepted.
      View imageMask = ViewBindings.findChildViewById(rootView, id);
      if (imageMask == null) {
        break missingId;
      }

      id = R.id.image_name;
      TextView imageName = ViewBindings.findChildViewById(rootView, id);
      if (imageName == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.lytCamera;
      // The lookup stops at the first missing ID, so any views after it in the order are never
      // searched.
      RelativeLayout lytCamera = ViewBindings.findChildViewById(rootView, id);
      if (lytCamera == null) {
        break missingId;
      }

      // lytMain is not searched for by ID. It is the root cast to FrameLayout, so a root of
      // another type fails here with ClassCastException before tvDuration is looked up.
      FrameLayout lytMain = (FrameLayout) rootView;

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // rootView and lytMain are the same FrameLayout, so changes made through either field affect
      // one view.
      return new RecyclerviewImageItemBinding((FrameLayout) rootView, imageChecked, imageDrawee,
          imageMask, imageName, ivPlay, lytCamera, lytMain, tvDuration);
    }
    // Reached only by a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
