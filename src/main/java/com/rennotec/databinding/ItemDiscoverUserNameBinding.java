/*
 * Binds the user-name layout, giving typed access to two frame containers and the full-name label.
 * bind searches the three children in order and throws on the first missing one, and the inflate
 * overloads create the tree and delegate to it.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDiscoverUserNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGrintafyPlus;

  @NonNull
  public final FrameLayout marqueeContainer;

  @NonNull
  public final TextView tvFullName;

  private ItemDiscoverUserNameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGrintafyPlus, @NonNull FrameLayout marqueeContainer,
      @NonNull TextView tvFullName) {
    this.rootView = rootView;
    this.flGrintafyPlus = flGrintafyPlus;
    this.marqueeContainer = marqueeContainer;
    this.tvFullName = tvFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverUserNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverUserNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discover_user_name, parent, false);
    if (attachToParent) {
      // Called only when attachToParent is true, and then parent must be non-null, since the
      // inflate call above never attaches by itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverUserNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root gets no field of its own beyond rootView, so the searches begin directly with the
      // first child.
      id = R.id.flGrintafyPlus;
      FrameLayout flGrintafyPlus = ViewBindings.findChildViewById(rootView, id);
      if (flGrintafyPlus == null) {
        break missingId;
      }

      id = R.id.marqueeContainer;
      FrameLayout marqueeContainer = ViewBindings.findChildViewById(rootView, id);
      if (marqueeContainer == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      // The root is cast only here, after all three searches succeed, so a root that is not a
      // LinearLayout throws ClassCastException only once every child has been found.
      return new ItemDiscoverUserNameBinding((LinearLayout) rootView, flGrintafyPlus,
          marqueeContainer, tvFullName);
    }
    // id holds the failed search's id. If marqueeContainer is absent, the message names
    // marqueeContainer and tvFullName is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
