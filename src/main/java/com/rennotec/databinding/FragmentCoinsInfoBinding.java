/*
 * Binds the fragment_coins_info layout: a RelativeLayout root with a RecyclerView, a
 * MaterialToolbar, a TextView and a plain View. Both inflate overloads end in bind, which finds
 * those four children by id in that order and builds the holder only when all of them exist.
 * Otherwise it throws a NullPointerException naming the first id it could not resolve.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;

public final class FragmentCoinsInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvInfoText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTool;

  private FragmentCoinsInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvInfoText, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvTitle, @NonNull View viewTool) {
    this.rootView = rootView;
    this.rvInfoText = rvInfoText;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only, with attach false, so the inflated RelativeLayout
    // root is what bind receives. A true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coins_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinsInfoBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // If toolbar is missing, id is left at R.id.toolbar and the lookups for tvTitle and viewTool
    // never run.
    missingId: {
      id = R.id.rvInfoText;
      RecyclerView rvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (rvInfoText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTool;
      // Declared as plain View, so this lookup accepts any widget that carries the id.
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      return new FragmentCoinsInfoBinding((RelativeLayout) rootView, rvInfoText, toolbar, tvTitle,
          viewTool);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the failed
    // id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
