/*
 * Wraps the dialog_popup layout so callers get typed references to its two buttons, its text view
 * and its FrameLayout root without repeated lookups. Both inflate overloads funnel into bind,
 * which resolves each child id in turn and builds the object only when all of them are present.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final AppCompatButton ok;

  @NonNull
  public final FrameLayout rv;

  @NonNull
  public final TextView text;

  private DialogPopupBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton cancel,
      @NonNull AppCompatButton ok, @NonNull FrameLayout rv, @NonNull TextView text) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.rv = rv;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is done here by hand; with
    // attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.dialog_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      AppCompatButton ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // rv is the root view itself cast, not a child lookup, so getRoot() and rv are the same
      // view, and a root that is not a FrameLayout fails with ClassCastException.
      FrameLayout rv = (FrameLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DialogPopupBinding((FrameLayout) rootView, cancel, ok, rv, text);
    }
    // id still holds the last id that was tried, so a layout missing both ok and text reports ok,
    // the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
