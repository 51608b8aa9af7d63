/*
 * Wraps the inflated item_discover_add_sub layout, keeping its LinearLayout root and five child
 * views as typed fields. inflate creates the view tree unattached, adds it to the parent when
 * asked, and calls bind. bind resolves the children by id in declaration order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

import me.relex.circleindicator.CircleIndicator2;

public final class ItemDiscoverAddSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView adRecyclerview;

  @NonNull
  public final CircleIndicator2 circleIndictor;

  @NonNull
  public final ConstraintLayout clOne;

  /**
   * Typed as a plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View cvAdd;

  @NonNull
  public final MaterialCardView cvMain;

  private ItemDiscoverAddSubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView adRecyclerview, @NonNull CircleIndicator2 circleIndictor,
      @NonNull ConstraintLayout clOne, @NonNull View cvAdd, @NonNull MaterialCardView cvMain) {
    this.rootView = rootView;
    this.adRecyclerview = adRecyclerview;
    this.circleIndictor = circleIndictor;
    this.clOne = clOne;
    this.cvAdd = cvAdd;
    this.cvMain = cvMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverAddSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverAddSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here even when attachToParent is true, so the returned root is the layout's
    // own view and the parent only contributes layout params. addView below does the attaching and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_discover_add_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverAddSubBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order; if, say, clOne and cvMain are both absent, the break at
    // clOne fires first and only clOne is reported.
    missingId: {
      id = R.id.adRecyclerview;
      RecyclerView adRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (adRecyclerview == null) {
        break missingId;
      }

      id = R.id.circleIndictor;
      CircleIndicator2 circleIndictor = ViewBindings.findChildViewById(rootView, id);
      if (circleIndictor == null) {
        break missingId;
      }

      id = R.id.clOne;
      ConstraintLayout clOne = ViewBindings.findChildViewById(rootView, id);
      if (clOne == null) {
        break missingId;
      }

      id = R.id.cvAdd;
      View cvAdd = ViewBindings.findChildViewById(rootView, id);
      if (cvAdd == null) {
        break missingId;
      }

      id = R.id.cvMain;
      MaterialCardView cvMain = ViewBindings.findChildViewById(rootView, id);
      if (cvMain == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the root is cast to LinearLayout, so a
      // different root type fails here with ClassCastException.
      return new ItemDiscoverAddSubBinding((LinearLayout) rootView, adRecyclerview, circleIndictor,
          clOne, cvAdd, cvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
