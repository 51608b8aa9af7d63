/*
 * Binds the item_withdraw_reasons layout: a LinearLayout root with a CheckBox and an EditText,
 * both found by id. The inflate overloads build the tree and delegate to bind, which checks
 * cbReason before etOther and throws a NullPointerException naming the first one it cannot find.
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

public final class ItemWithdrawReasonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReason;

  @NonNull
  public final EditText etOther;

  private ItemWithdrawReasonsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbReason,
      @NonNull EditText etOther) {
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
  public static ItemWithdrawReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below, so bind gets the
    // LinearLayout root itself.
    View root = inflater.inflate(R.layout.item_withdraw_reasons, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawReasonsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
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

      // The root is cast to LinearLayout only after both children are found.
      return new ItemWithdrawReasonsBinding((LinearLayout) rootView, cbReason, etOther);
    }
    // Example: a tree with cbReason but no etOther gives "Missing required view with ID:
    // com.rennotec:id/etOther".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
