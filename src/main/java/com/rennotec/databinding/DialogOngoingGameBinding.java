/*
 * Binds the dialog_ongoing_game layout, exposing its root twice, as getRoot() and as rlDialog,
 * plus the tvMsg text view. inflate creates the tree and delegates to bind, which fails fast when
 * tvMsg is missing.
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

public final class DialogOngoingGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvMsg;

  private DialogOngoingGameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.rlDialog = rlDialog;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOngoingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOngoingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ongoing_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOngoingGameBinding bind(@NonNull View rootView) {
    // rlDialog is the root view itself rather than the result of a child lookup, so rlDialog and
    // getRoot() return the same object. A root of another type throws ClassCastException here.
    RelativeLayout rlDialog = (RelativeLayout) rootView;

    int id = R.id.tvMsg;
    // tvMsg is the only required child. When it is absent, its resource name goes into the
    // NullPointerException message.
    TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
    if (tvMsg == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new DialogOngoingGameBinding((RelativeLayout) rootView, rlDialog, tvMsg);
  }
}
