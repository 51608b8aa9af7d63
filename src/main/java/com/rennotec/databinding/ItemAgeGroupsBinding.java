/*
 * Binds item_age_groups, a LinearLayout root with three required children: the TextViews
 * tvAgeGroup and tvPlayers, and a plain View with id view. bind looks them up in that order and
 * stops at the first that is missing, throwing a NullPointerException with its resource name.
 * Otherwise it passes all three, with the root, to the private constructor.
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

public final class ItemAgeGroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvPlayers;

  @NonNull
  public final View view;

  private ItemAgeGroupsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgeGroup,
      @NonNull TextView tvPlayers, @NonNull View view) {
    this.rootView = rootView;
    this.tvAgeGroup = tvAgeGroup;
    this.tvPlayers = tvPlayers;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeGroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeGroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, addView does it and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_age_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeGroupsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tvAgeGroup;
      TextView tvAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGroup == null) {
        break missingId;
      }

      id = R.id.tvPlayers;
      // Runs only after tvAgeGroup was found; if this returns null, the error names tvPlayers.
      TextView tvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayers == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as View, so any widget carrying this id satisfies the lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root cast assumes a LinearLayout and throws
      // ClassCastException otherwise.
      return new ItemAgeGroupsBinding((LinearLayout) rootView, tvAgeGroup, tvPlayers, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
