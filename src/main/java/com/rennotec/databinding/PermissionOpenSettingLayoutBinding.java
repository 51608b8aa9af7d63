/*
 * Wraps the LinearLayout root of permission_open_setting_layout and its single TextView. Both
 * inflate overloads end in bind, which looks the child up by id and either returns the binding or
 * throws.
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
 * View binding for the permission_open_setting_layout layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class PermissionOpenSettingLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenSetting;

  private PermissionOpenSettingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenSetting) {
    this.rootView = rootView;
    this.tvOpenSetting = tvOpenSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionOpenSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionOpenSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params. Because the
    // view is added by hand afterwards, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.permission_open_setting_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionOpenSettingLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block is left by break only when a lookup fails; when every view is found, the
    // method returns from inside the block.
    missingId: {
      id = R.id.tvOpenSetting;
      TextView tvOpenSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenSetting == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PermissionOpenSettingLayoutBinding((LinearLayout) rootView, tvOpenSetting);
    }
    // Turns the id of the failed lookup into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
