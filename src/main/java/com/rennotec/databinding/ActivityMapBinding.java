/*
 * Holds typed references to the five views of layout activity_map under its RelativeLayout root: a
 * search field, two cancel controls, a location icon and a Google Maps MapView. inflate builds the
 * tree, optionally attaches it, and passes the root to bind. bind resolves each child by ID in
 * field order and constructs the binding only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first absent ID. The binding only holds the views; listeners and
 * map setup belong to the caller.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.rennotec.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is exposed; any text watcher or search action is attached by callers.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivLocation;

  /**
   * A com.google.android.gms.maps.MapView; the binding only locates it, and any map setup is left
   * to the caller.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Private, so instances come only from bind after every view was found.
   */
  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivCancel, @NonNull ImageView ivLocation, @NonNull MapView mapView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.ivLocation = ivLocation;
    this.mapView = mapView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout root is returned; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the root whether or not it was attached above.
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break skips the return and goes to the error path with id set to the view that was not
    // found; with several missing, the earliest in this order is reported.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic result is cast on assignment, so a view under this ID that is not a MapView
      // throws ClassCastException.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new ActivityMapBinding((RelativeLayout) rootView, etSearch, ivCancel, ivLocation,
          mapView, tvCancel);
    }
    // getResourceName turns the failing numeric ID into its declared name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
