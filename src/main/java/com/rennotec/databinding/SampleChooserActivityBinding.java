/*
 * Binds sample_chooser_activity, a LinearLayout root holding a single ExpandableListView. inflate
 * never lets the inflater attach the view; it adds the root to the parent only when requested and
 * then calls bind. bind fails with a NullPointerException naming sample_list when that view is
 * absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class SampleChooserActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableListView sampleList;

  private SampleChooserActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableListView sampleList) {
    this.rootView = rootView;
    this.sampleList = sampleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SampleChooserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleChooserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params here. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.sample_chooser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SampleChooserActivityBinding bind(@NonNull View rootView) {
    int id;
    // id remains set to sample_list if the lookup fails, so the message names it.
    missingId: {
      id = R.id.sample_list;
      ExpandableListView sampleList = ViewBindings.findChildViewById(rootView, id);
      if (sampleList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new SampleChooserActivityBinding((LinearLayout) rootView, sampleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
