/*
 * Resolves the image, container and text views of item_category_filter once and holds them with
 * the root; there is no observation or rebinding. Both inflate overloads end in bind, which looks
 * up imgCategory, lytMain and text in that order. It either builds the binding or throws
 * NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * View binding for the item_category_filter layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemCategoryFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final RelativeLayout lytMain;

  @NonNull
  public final TextView text;

  private ItemCategoryFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCategory,
      @NonNull RelativeLayout lytMain, @NonNull TextView text) {
    this.rootView = rootView;
    this.imgCategory = imgCategory;
    this.lytMain = lytMain;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout's root, the view to add to a hierarchy when inflate was called without
    // attaching.
    return rootView;
  }

  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since attachToParent true with a null parent makes addView
      // fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryFilterBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgCategory;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.lytMain;
      // The generic lookup returns the declared type, so the view with this id must be a
      // RelativeLayout.
      RelativeLayout lytMain = ViewBindings.findChildViewById(rootView, id);
      if (lytMain == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a LinearLayout.
      return new ItemCategoryFilterBinding((LinearLayout) rootView, imgCategory, lytMain, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
