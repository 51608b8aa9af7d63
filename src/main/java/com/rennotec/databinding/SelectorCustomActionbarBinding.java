/*
 * Binds selector_custom_actionbar, a RelativeLayout root containing a nested RelativeLayout, a
 * back ImageView, an AppCompatButton and a TextView. Both inflate overloads inflate without
 * letting the inflater attach the view, add the root to the parent only when asked, and then call
 * bind. bind checks the four IDs in a fixed order: layoutCamera, selector_button_back,
 * selector_button_confirm, txtGallery. It throws a NullPointerException naming the first one it
 * cannot find.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class SelectorCustomActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutCamera;

  @NonNull
  public final ImageView selectorButtonBack;

  @NonNull
  public final AppCompatButton selectorButtonConfirm;

  @NonNull
  public final TextView txtGallery;

  private SelectorCustomActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutCamera, @NonNull ImageView selectorButtonBack,
      @NonNull AppCompatButton selectorButtonConfirm, @NonNull TextView txtGallery) {
    this.rootView = rootView;
    this.layoutCamera = layoutCamera;
    this.selectorButtonBack = selectorButtonBack;
    this.selectorButtonConfirm = selectorButtonConfirm;
    this.txtGallery = txtGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectorCustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectorCustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it.
    View root = inflater.inflate(R.layout.selector_custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectorCustomActionbarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break passes the missing ID to the message below.
    missingId: {
      id = R.id.layoutCamera;
      RelativeLayout layoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.selector_button_back;
      ImageView selectorButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (selectorButtonBack == null) {
        break missingId;
      }

      id = R.id.selector_button_confirm;
      // The inferred type requires the view with this ID to be an AppCompatButton; another widget
      // type fails with ClassCastException.
      AppCompatButton selectorButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (selectorButtonConfirm == null) {
        break missingId;
      }

      id = R.id.txtGallery;
      TextView txtGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtGallery == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout.
      return new SelectorCustomActionbarBinding((RelativeLayout) rootView, layoutCamera,
          selectorButtonBack, selectorButtonConfirm, txtGallery);
    }
    // getResourceName converts the integer ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
