/*
 * View binding for the location-selection dialog layout, with a LinearLayout root and three
 * TextViews. The inflate overloads inflate R.layout.dialog_select_location and pass the root to
 * bind. bind resolves each TextView by id and constructs the binding only if all three are
 * present, otherwise it throws naming the missing id.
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

public final class DialogSelectLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnyLocation;

  @NonNull
  public final TextView tvMyBooking;

  @NonNull
  public final TextView tvNewField;

  /**
   * Private constructor: instances come only from bind, after every view has been found.
   */
  private DialogSelectLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAnyLocation, @NonNull TextView tvMyBooking,
      @NonNull TextView tvNewField) {
    this.rootView = rootView;
    this.tvAnyLocation = tvAnyLocation;
    this.tvMyBooking = tvMyBooking;
    this.tvNewField = tvNewField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. Attaching happens on the next lines, so bind
    // always gets the layout's own root.
    View root = inflater.inflate(R.layout.dialog_select_location, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks here and skips construction.
    missingId: {
      // id is updated before each search, so a failure at tvMyBooking reports R.id.tvMyBooking.
      id = R.id.tvAnyLocation;
      TextView tvAnyLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyLocation == null) {
        break missingId;
      }

      id = R.id.tvMyBooking;
      TextView tvMyBooking = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBooking == null) {
        break missingId;
      }

      id = R.id.tvNewField;
      TextView tvNewField = ViewBindings.findChildViewById(rootView, id);
      if (tvNewField == null) {
        break missingId;
      }

      // Casting assumes rootView is the LinearLayout root of this layout.
      return new DialogSelectLocationBinding((LinearLayout) rootView, tvAnyLocation, tvMyBooking,
          tvNewField);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
