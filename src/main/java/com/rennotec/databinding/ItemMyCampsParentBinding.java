/*
 * Gives typed access to the item_my_camps_parent layout: a LinearLayout root with an ImageView, a
 * RelativeLayout, a RecyclerView and a TextView. inflate inflates the layout, adds it to the
 * parent only when asked, and calls bind. bind checks the four children in order and builds the
 * binding, or throws naming the first one missing.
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

public final class ItemMyCampsParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RecyclerView rvCamps;

  @NonNull
  public final TextView tvActive;

  private ItemMyCampsParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull RelativeLayout rlActive, @NonNull RecyclerView rvCamps,
      @NonNull TextView tvActive) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.rlActive = rlActive;
    this.rvCamps = rvCamps;
    this.tvActive = tvActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCampsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCampsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater itself. The addView below runs only for
    // attachToParent set to true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_camps_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCampsParentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so leaving the block on a null result keeps the id of the
    // missing view for the exception. Lookups stop at the first failure.
    missingId: {
      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.rlActive;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rvCamps;
      RecyclerView rvCamps = ViewBindings.findChildViewById(rootView, id);
      if (rvCamps == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      // Built only when all four children are found. The unchecked cast requires the root to be a
      // LinearLayout.
      return new ItemMyCampsParentBinding((LinearLayout) rootView, ivAll, rlActive, rvCamps,
          tvActive);
    }
    // The resource name, not the raw integer, goes into the message, so the failing view can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
