/*
 * Holds typed references to the item_delete_account_reasons layout: its LinearLayout root, the
 * cbReason check box and the etOther text field. The inflate overloads load the layout and pass
 * its root to bind. bind requires both child ids and fails with a NullPointerException that names
 * the first one it cannot find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDeleteAccountReasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReason;

  @NonNull
  public final EditText etOther;

  private ItemDeleteAccountReasonsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbReason, @NonNull EditText etOther) {
    this.rootView = rootView;
    this.cbReason = cbReason;
    this.etOther = etOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteAccountReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeleteAccountReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root and still uses parent for layout params.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_delete_account_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteAccountReasonsBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    missingId: {
      // cbReason is checked first, so if both views are missing the error names cbReason and never
      // etOther.
      id = R.id.cbReason;
      CheckBox cbReason = ViewBindings.findChildViewById(rootView, id);
      if (cbReason == null) {
        break missingId;
      }

      id = R.id.etOther;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      // Built only after both lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemDeleteAccountReasonsBinding((LinearLayout) rootView, cbReason, etOther);
    }
    // id holds whichever lookup just failed, either R.id.cbReason or R.id.etOther, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
