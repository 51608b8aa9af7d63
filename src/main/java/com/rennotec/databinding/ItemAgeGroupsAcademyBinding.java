/*
 * Binds item_age_groups_academy, whose RelativeLayout root serves as both rootView and lytCount
 * and must contain a TextView with id tvAgeGroup. inflate creates the tree and passes it to bind.
 * bind casts the root, looks up the single child, and either returns the binding or throws naming
 * the missing id.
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

public final class ItemAgeGroupsAcademyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lytCount;

  @NonNull
  public final TextView tvAgeGroup;

  private ItemAgeGroupsAcademyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lytCount, @NonNull TextView tvAgeGroup) {
    this.rootView = rootView;
    this.lytCount = lytCount;
    this.tvAgeGroup = tvAgeGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgeGroupsAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgeGroupsAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, not by the inflater; when it is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_age_groups_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgeGroupsAcademyBinding bind(@NonNull View rootView) {
    // The root doubles as lytCount. This cast runs before the lookup, so a wrong root type fails
    // with ClassCastException even when tvAgeGroup exists.
    RelativeLayout lytCount = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvAgeGroup;
      TextView tvAgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeGroup == null) {
        break missingId;
      }

      return new ItemAgeGroupsAcademyBinding((RelativeLayout) rootView, lytCount, tvAgeGroup);
    }
    // Only R.id.tvAgeGroup can reach this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
