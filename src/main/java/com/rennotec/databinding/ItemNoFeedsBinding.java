/*
 * Binds the item_no_feeds layout, whose root is cast to RelativeLayout and which holds one
 * TextView, tvAddRemark. inflate builds the tree and passes it to bind, which returns a binding
 * only if tvAddRemark is found and otherwise throws a NullPointerException naming the id.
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

public final class ItemNoFeedsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvAddRemark;

  private ItemNoFeedsBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvAddRemark) {
    this.rootView = rootView;
    this.tvAddRemark = tvAddRemark;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root view itself comes back. Attaching is done
    // below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_no_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoFeedsBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so breaking out always means tvAddRemark was missing, and id
    // equals R.id.tvAddRemark when the exception is built.
    missingId: {
      id = R.id.tvAddRemark;
      TextView tvAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemark == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemNoFeedsBinding((RelativeLayout) rootView, tvAddRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
