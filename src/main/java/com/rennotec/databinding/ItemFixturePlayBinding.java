/*
 * Gives typed access to the root LinearLayout and the three TextViews of the item_fixture_play
 * layout. Either inflate overload inflates the layout and passes its root to bind. bind looks each
 * child up by id in a fixed order and builds the binding only once all three are found. A missing
 * child stops the lookup with a NullPointerException naming that child, so callers never get a
 * partly filled binding.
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

/**
 * View binding for the item_fixture_play layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemFixturePlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvDate;

  private ItemFixturePlayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAction,
      @NonNull TextView tvCreate, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.tvAction = tvAction;
    this.tvCreate = tvCreate;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFixturePlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the inflated root stays detached and has no parent to supply
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixturePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_fixture_play, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFixturePlayBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvAction;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvCreate;
      TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast also requires rootView to be a
      // LinearLayout.
      return new ItemFixturePlayBinding((LinearLayout) rootView, tvAction, tvCreate, tvDate);
    }
    // id still holds the lookup that failed, and getResourceName turns it into that resource's
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
