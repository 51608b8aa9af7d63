/*
 * Binds the item_multi_option layout, a LinearLayout root holding one CheckBox. inflate inflates
 * the layout, attaches it only through addView when asked, and passes the root to bind. bind
 * returns the binding, or throws if the CheckBox id is absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemMultiOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkboxData;

  private ItemMultiOptionBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkboxData) {
    this.rootView = rootView;
    this.checkboxData = checkboxData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. An attachToParent value of true therefore needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_multi_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single required view, the block exits early only when checkboxData is missing. id
    // then holds its id for the message.
    missingId: {
      id = R.id.checkboxData;
      CheckBox checkboxData = ViewBindings.findChildViewById(rootView, id);
      if (checkboxData == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a LinearLayout.
      return new ItemMultiOptionBinding((LinearLayout) rootView, checkboxData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
