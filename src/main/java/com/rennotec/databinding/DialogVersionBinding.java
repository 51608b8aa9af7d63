/*
 * Gives typed access to the version dialog's root layout, its title, and its cancel and update
 * buttons. The inflate overloads inflate the dialog_version layout without attaching it,
 * optionally add it to a parent, and hand the root to bind. bind finds the three views by id and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatButton tvUpdate;

  private DialogVersionBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton tvCancel,
      @NonNull TextView tvTitle, @NonNull AppCompatButton tvUpdate) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the inflated view as the returned root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order: tvCancel, tvTitle, then tvUpdate. The first null jumps out of the
    // labeled block with id still set to that view's id, so only the earliest missing view is
    // reported.
    missingId: {
      id = R.id.tvCancel;
      AppCompatButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpdate;
      AppCompatButton tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new DialogVersionBinding((RelativeLayout) rootView, tvCancel, tvTitle, tvUpdate);
    }
    // getResourceName turns the failing numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
