/*
 * Typed wrapper around the inner promotion layout: a RecyclerView and a text view under a
 * RelativeLayout root. inflate inflates against the optional parent without attaching, attaches
 * only when asked, and then calls bind. bind finds rvPromotions and then tvGone, and throws a
 * NullPointerException naming the first missing id, so a returned instance has both views.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentPromotionInnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPromotions;

  @NonNull
  public final TextView tvGone;

  private FragmentPromotionInnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvPromotions, @NonNull TextView tvGone) {
    this.rootView = rootView;
    this.rvPromotions = rvPromotions;
    this.tvGone = tvGone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params, while false leaves
    // attachment to the check below.
    View root = inflater.inflate(R.layout.fragment_promotion_inner, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionInnerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.rvPromotions;
      RecyclerView rvPromotions = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotions == null) {
        break missingId;
      }

      id = R.id.tvGone;
      TextView tvGone = ViewBindings.findChildViewById(rootView, id);
      if (tvGone == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a RelativeLayout
      // throws a ClassCastException here.
      return new FragmentPromotionInnerBinding((RelativeLayout) rootView, rvPromotions, tvGone);
    }
    // getResourceName gives the full name, so a missing tvGone yields a message ending in
    // "id/tvGone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
