/*
 * View binding for the item_custom_marker_green layout. Its root is a RelativeLayout with a single
 * TextView, tvMarker. inflate builds the view tree without attaching it, adds it to the parent
 * only when attachToParent is true, and always returns through bind. bind resolves tvMarker by id
 * and throws NullPointerException naming the id when the layout lacks it.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemCustomMarkerGreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMarker;

  private ItemCustomMarkerGreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvMarker) {
    this.rootView = rootView;
    this.tvMarker = tvMarker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMarkerGreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomMarkerGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root pointing at the marker layout itself, so bind gets the right
    // view.
    View root = inflater.inflate(R.layout.item_custom_marker_green, parent, false);
    if (attachToParent) {
      // Done by hand so the result of inflate stays the item view even when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMarkerGreenBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tvMarker;
      // A null result means the layout has no view with this id, which leads to the exception
      // below.
      TextView tvMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvMarker == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the root of item_custom_marker_green to be that type.
      return new ItemCustomMarkerGreenBinding((RelativeLayout) rootView, tvMarker);
    }
    // Resolves the id to its resource name so the message shows a readable name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
