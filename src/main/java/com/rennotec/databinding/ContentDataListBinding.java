/*
 * Binds the content_data_list layout, whose root is a single TextView, so the only view field is
 * that root itself. inflate builds the view and hands it to bind, which casts it directly and
 * looks up no child.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennotec.R;

public final class ContentDataListBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvData;

  private ContentDataListBinding(@NonNull TextView rootView, @NonNull TextView tvData) {
    this.rootView = rootView;
    this.tvData = tvData;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_data_list, parent, false);
    // addView runs only on request and needs a non-null parent. The parent given to the inflater
    // above supplies only layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDataListBinding bind(@NonNull View rootView) {
    // Checked explicitly because no child lookup follows that would catch a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvData and rootView end up as the same object. A root of any other type fails here with
    // ClassCastException.
    TextView tvData = (TextView) rootView;

    return new ContentDataListBinding((TextView) rootView, tvData);
  }
}
