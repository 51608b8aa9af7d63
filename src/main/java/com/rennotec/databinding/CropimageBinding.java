/*
 * Binds the cropimage layout: a RelativeLayout root with two AppCompatButtons, a CropImageView, a
 * Toolbar and a title TextView. inflate creates the tree and hands its root to bind. bind looks up
 * the five child views by id and casts the root for both rootView and rv, so those two fields hold
 * one object. The constructor runs only after every lookup succeeds; a missing view raises a
 * NullPointerException naming its id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.simplecropimage.CropImageView;

public final class CropimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton discard;

  @NonNull
  public final CropImageView image;

  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final AppCompatButton save;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  private CropimageBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton discard,
      @NonNull CropImageView image, @NonNull RelativeLayout rv, @NonNull AppCompatButton save,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.discard = discard;
    this.image = image;
    this.rv = rv;
    this.save = save;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the root's layout params. addView follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropimageBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break the message names the view that was not
    // found. The first miss in the order discard, image, save, toolbar, tvTitle is the one
    // reported. rv has no id check and cannot lead to the error path.
    missingId: {
      id = R.id.discard;
      AppCompatButton discard = ViewBindings.findChildViewById(rootView, id);
      if (discard == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view itself is the "rv" layout
      RelativeLayout rv = (RelativeLayout) rootView;

      id = R.id.save;
      AppCompatButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CropimageBinding((RelativeLayout) rootView, discard, image, rv, save, toolbar,
          tvTitle);
    }
    // The name comes from the id that caused the break, so it always refers to a view of this
    // layout that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
