/*
 * Binds the item_age_group layout, whose LinearLayout root must contain two children: dotAddress1,
 * any kind of View, and tvPoints, a TextView. inflate builds the tree and hands the root to bind.
 * bind looks both children up by id and builds the binding, or throws a NullPointerException
 * naming the first one that is missing.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemAgeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dotAddress1;

  @NonNull
  public final TextView tvPoints;

  private ItemAgeGroupBinding(@NonNull LinearLayout rootView, @NonNull View dotAddress1,
      @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.dotAddress1 = dotAddress1;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent makes addView throw; with false, the view comes back
    // detached for the caller to add.
    View root = inflater.inflate(R.layout.item_age_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeGroupBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.dotAddress1;
      // The lookup searches the root's children and their subtrees; the root itself is never
      // matched.
      View dotAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (dotAddress1 == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemAgeGroupBinding((LinearLayout) rootView, dotAddress1, tvPoints);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // dotAddress1 was found but tvPoints was not, id is R.id.tvPoints.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
