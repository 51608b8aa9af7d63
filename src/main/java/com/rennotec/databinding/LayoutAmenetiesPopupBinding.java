/*
 * Binds the layout_ameneties_popup layout through view binding, holding the root LinearLayout, an
 * ImageView and a TextView. bind looks up the two children by id and throws, naming the first one
 * absent. relativelayout needs no lookup because it is the root itself.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class LayoutAmenetiesPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout relativelayout;

  @NonNull
  public final TextView tvPopup;

  private LayoutAmenetiesPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout relativelayout, @NonNull TextView tvPopup) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.relativelayout = relativelayout;
    this.tvPopup = tvPopup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAmenetiesPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAmenetiesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ameneties_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAmenetiesPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view that was not found; ivArrow is
    // checked before tvPopup.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // relativelayout is the root cast to LinearLayout, so it and getRoot() return the same
      // object and no id check applies.
      LinearLayout relativelayout = (LinearLayout) rootView;

      id = R.id.tvPopup;
      TextView tvPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvPopup == null) {
        break missingId;
      }

      return new LayoutAmenetiesPopupBinding((LinearLayout) rootView, ivArrow, relativelayout,
          tvPopup);
    }
    // Reached only through a break; the resource name of the missing id goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
