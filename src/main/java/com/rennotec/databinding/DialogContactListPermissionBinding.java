/*
 * Binds the dialog_contact_list_permission layout, a RelativeLayout root with four text views, to
 * final fields through the same inflate-then-bind path: each id is looked up under the root, the
 * first missing one becomes a NullPointerException naming it, and only a full set reaches the
 * private constructor.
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

import com.google.android.material.textview.MaterialTextView;
import com.rennotec.R;

public final class DialogContactListPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDeny;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final MaterialTextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private DialogContactListPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnDeny, @NonNull TextView tvAccept, @NonNull MaterialTextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDeny = btnDeny;
    this.tvAccept = tvAccept;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactListPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactListPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_contact_list_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactListPermissionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so the error can name the one that is missing.
    int id;
    // A break leaves id on the first missing view in the order btnDeny, tvAccept, tvSubTitle,
    // tvTitle, and skips the return.
    missingId: {
      id = R.id.btnDeny;
      TextView btnDeny = ViewBindings.findChildViewById(rootView, id);
      if (btnDeny == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      // tvSubTitle must be a MaterialTextView under its id, or this assignment throws
      // ClassCastException.
      MaterialTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root happens only after all four views are found.
      return new DialogContactListPermissionBinding((RelativeLayout) rootView, btnDeny, tvAccept,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
