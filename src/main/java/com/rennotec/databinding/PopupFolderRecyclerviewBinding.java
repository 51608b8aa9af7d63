/*
 * Binds popup_folder_recyclerview, a LinearLayout root holding one RecyclerView. inflate never
 * lets the inflater attach the view; it adds the root to the parent only when asked and then calls
 * bind. bind throws a NullPointerException naming folder_recyclerview when that view cannot be
 * found under the root.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class PopupFolderRecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView folderRecyclerview;

  private PopupFolderRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView folderRecyclerview) {
    this.rootView = rootView;
    this.folderRecyclerview = folderRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFolderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFolderRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params here. It must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.popup_folder_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFolderRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the ID being looked up, so the code after the block can name it.
    missingId: {
      id = R.id.folder_recyclerview;
      RecyclerView folderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (folderRecyclerview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new PopupFolderRecyclerviewBinding((LinearLayout) rootView, folderRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
