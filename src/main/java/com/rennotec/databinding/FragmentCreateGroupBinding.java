/*
 * Gives typed access to the create-group layout, whose root is a LinearLayout. The inflate
 * overloads inflate the layout, attach it to a parent only on request, and pass the root to bind.
 * bind finds each required view by ID in order and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * Built only through inflate or bind, because the constructor is private.
 */
public final class FragmentCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGroupname;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once every view has been found, so no field is ever null.
   */
  private FragmentCreateGroupBinding(@NonNull LinearLayout rootView, @NonNull EditText etGroupname,
      @NonNull ImageView ivGroup, @NonNull LinearLayout llImage, @NonNull RelativeLayout rlImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etGroupname = etGroupname;
    this.ivGroup = ivGroup;
    this.llImage = llImage;
    this.rlImage = rlImage;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the step below. The parent still supplies layout parameters for
    // the root. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateGroupBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the error message after the block can name the
    // view that is missing.
    int id;
    // Any null lookup breaks to the error path, and only a full set of views reaches the return.
    missingId: {
      id = R.id.etGroupname;
      EditText etGroupname = ViewBindings.findChildViewById(rootView, id);
      if (etGroupname == null) {
        break missingId;
      }

      id = R.id.ivGroup;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rlImage;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The rootView cast throws ClassCastException if the given root is not a LinearLayout.
      return new FragmentCreateGroupBinding((LinearLayout) rootView, etGroupname, ivGroup, llImage,
          rlImage, toolbar, tvNext, tvTitle);
    }
    // If, for example, tvNext is missing, id still holds R.id.tvNext, and the message gives its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
