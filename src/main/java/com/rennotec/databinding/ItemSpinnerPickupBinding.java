/*
 * Binds the item_spinner_pickup layout, a single TextView returned by getRoot and also exposed as
 * tvText. inflate creates the view and passes it to bind, which checks for null and casts with no
 * child lookups.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

public final class ItemSpinnerPickupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvText;

  /**
   * bind gives both parameters the same view, so the fields are one object.
   */
  private ItemSpinnerPickupBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the addView below attaches the root and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_spinner_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPickupBinding bind(@NonNull View rootView) {
    // No child ids exist to report, so null fails with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view itself; any other root type throws ClassCastException.
    TextView tvText = (TextView) rootView;

    return new ItemSpinnerPickupBinding((TextView) rootView, tvText);
  }
}
