/*
 * Binds the views of the fragment_search_tab_common layout into final fields: a RelativeLayout
 * root holding a NestedScrollView, a RecyclerView, a TextView and a ViewFlipper. Callers reach
 * these views through the fields without doing their own lookups. Both inflate overloads inflate
 * the layout and end in bind. bind can also be called on a root that was inflated elsewhere. bind
 * looks up each child by id in a fixed order and builds the object only when all four are found;
 * otherwise it throws, naming the first absent id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentSearchTabCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ViewFlipper viewFilpper;

  private FragmentSearchTabCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nested, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCount, @NonNull ViewFlipper viewFilpper) {
    this.rootView = rootView;
    this.nested = nested;
    this.recyclerview = recyclerview;
    this.tvCount = tvCount;
    this.viewFilpper = viewFilpper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTabCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTabCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attach is fixed to
    // false so bind always receives the layout's own root. Attaching is done by hand below, so a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search_tab_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTabCommonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. For
    // example, if only the TextView is absent, the nested and recyclerview checks pass, id is
    // R.id.tvCount at the break, and the message names that resource.
    missingId: {
      id = R.id.nested;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so each child
      // may sit at any depth under the root.
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.viewFilpper;
      ViewFlipper viewFilpper = ViewBindings.findChildViewById(rootView, id);
      if (viewFilpper == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The cast means the view passed to bind
      // must be a RelativeLayout.
      return new FragmentSearchTabCommonBinding((RelativeLayout) rootView, nested, recyclerview,
          tvCount, viewFilpper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
