/*
 * Binds item_star_small_shield, a ConstraintLayout root with one required child, the ImageView
 * ivPeople. bind casts the root and finds that child. If the child is missing, bind throws a
 * NullPointerException that names its resource id. The inflate overloads only differ in how the
 * view is parented before bind runs.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

@SuppressWarnings("PMD")
public final class ItemStarSmallShieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView ivPeople;

  private ItemStarSmallShieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView ivPeople) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.ivPeople = ivPeople;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarSmallShieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarSmallShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the view. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_star_small_shield, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarSmallShieldBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id so the error path can name it.
    int id;
    missingId: {
      // A non-ConstraintLayout root throws ClassCastException before the child search starts.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.ivPeople;
      // A view with this id but not an ImageView fails with ClassCastException on assignment
      // instead of reaching the break.
      ImageView ivPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivPeople == null) {
        break missingId;
      }

      return new ItemStarSmallShieldBinding((ConstraintLayout) rootView, clMain, ivPeople);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
