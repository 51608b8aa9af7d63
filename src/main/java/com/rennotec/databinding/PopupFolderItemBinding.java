/*
 * Wraps the popup_folder_item layout, whose root is a RelativeLayout, and exposes its five child
 * views as non-null fields. Both inflate overloads inflate without letting the inflater attach the
 * view, add the root to the parent themselves only when asked, and then hand the tree to bind.
 * bind looks up each child by ID in a fixed order. It either builds the binding or, at the first
 * ID it cannot find, throws a NullPointerException naming that ID's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;

public final class PopupFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView folderCoverImage;

  @NonNull
  public  final TextView folderName;

  @NonNull
  public final TextView folderPath;

  @NonNull
  public final ImageView folderSelectedIndicator;

  @NonNull
  public final TextView folderSize;

  private PopupFolderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView folderCoverImage, @NonNull  TextView folderName,
      @NonNull TextView folderPath, @NonNull ImageView folderSelectedIndicator,
      @NonNull TextView folderSize) {
    this.rootView = rootView;
    this.folderCoverImage = folderCoverImage;
    this.folderName = folderName;
    this.folderPath = folderPath;
    this.folderSelectedIndicator = folderSelectedIndicator;
    this.folderSize = folderSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while the attach
    // is done separately. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.popup_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFolderItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so each break leaves the block with id set to the
    // missing view. For example, if folder_name is absent, the break after its lookup leaves id
    // equal to R.id.folder_name for the message below.
    missingId: {
      id = R.id.folder_cover_image;
      // The element type is inferred from the assignment, so a view with this ID of another type
      // fails with ClassCastException rather than returning null.
      SimpleDraweeView folderCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (folderCoverImage == null) {
        break missingId;
      }

      id = R.id.folder_name;
      TextView folderName = ViewBindings.findChildViewById(rootView, id);
      if (folderName == null) {
        break missingId;
      }

      id = R.id.folder_path;
      TextView folderPath = ViewBindings.findChildViewById(rootView, id);
      if (folderPath == null) {
        break missingId;
      }

      id = R.id.folder_selected_indicator;
      ImageView folderSelectedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (folderSelectedIndicator == null) {
        break missingId;
      }

      id = R.id.folder_size;
      TextView folderSize = ViewBindings.findChildViewById(rootView, id);
      if (folderSize == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new PopupFolderItemBinding((RelativeLayout) rootView, folderCoverImage, folderName,
          folderPath, folderSelectedIndicator, folderSize);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
