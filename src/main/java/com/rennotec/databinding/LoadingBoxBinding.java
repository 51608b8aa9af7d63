/*
 * View binding for a loading layout whose RelativeLayout root holds a single loader image. The
 * inflate overloads inflate it detached, optionally add it to the parent, and call bind. bind
 * requires the loader child.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class LoadingBoxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loader;

  private LoadingBoxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView loader) {
    this.rootView = rootView;
    this.loader = loader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.loading_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBoxBinding bind(@NonNull View rootView) {
    // There is one required view, so a plain if replaces the labelled block used for several
    // lookups.
    int id = R.id.loader;
    ImageView loader = ViewBindings.findChildViewById(rootView, id);
    if (loader == null) {
      // The error names the loader's resource ID so that the mismatched layout can be found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new LoadingBoxBinding((RelativeLayout) rootView, loader);
  }
}
