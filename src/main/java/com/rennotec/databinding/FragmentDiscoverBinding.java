/*
 * Holds direct references to the discover layout's RelativeLayout root and four child views.
 * inflate builds the tree from fragment_discover and passes the root to bind. bind looks up each
 * ID in turn and throws on the first one that is missing, so any instance it returns has every
 * field set.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.blurkit.BlurLayout;

public final class FragmentDiscoverBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlurLayout blurLayout;

  @NonNull
  public final ImageView icArrowDown;

  @NonNull
  public final RecyclerView rvDiscover;

  @NonNull
  public final SwipeRefreshLayout swipe;

  /**
   * Only bind calls this constructor, after checking each view for null.
   */
  private FragmentDiscoverBinding(@NonNull RelativeLayout rootView, @NonNull BlurLayout blurLayout,
      @NonNull ImageView icArrowDown, @NonNull RecyclerView rvDiscover,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.blurLayout = blurLayout;
    this.icArrowDown = icArrowDown;
    this.rvDiscover = rvDiscover;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached, without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attach is false here. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscoverBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out with id still naming the missing view; for example, if rvDiscover
    // is absent, the message reports R.id.rvDiscover.
    missingId: {
      id = R.id.blurLayout;
      // The search covers descendants of rootView, not rootView itself.
      BlurLayout blurLayout = ViewBindings.findChildViewById(rootView, id);
      if (blurLayout == null) {
        break missingId;
      }

      id = R.id.icArrowDown;
      ImageView icArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDown == null) {
        break missingId;
      }

      id = R.id.rvDiscover;
      RecyclerView rvDiscover = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscover == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type throws
      // ClassCastException even after all lookups pass.
      return new FragmentDiscoverBinding((RelativeLayout) rootView, blurLayout, icArrowDown,
          rvDiscover, swipe);
    }
    // The resource name, in package:type/name form, makes the exception point at the layout entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
