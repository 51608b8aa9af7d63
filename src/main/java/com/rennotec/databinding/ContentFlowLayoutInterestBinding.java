/*
 * Binds content_flow_layout_interest, a layout made of one TextView, so the text field and the
 * root refer to the same view. The inflate overloads create that view and pass it to bind, which
 * does no id lookup and only casts.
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

public final class ContentFlowLayoutInterestBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ContentFlowLayoutInterestBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFlowLayoutInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFlowLayoutInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_flow_layout_interest, parent, false);
    // addView happens only when attachToParent is true, which requires a non-null parent. The
    // parent passed to the inflater serves only to build layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFlowLayoutInterestBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a TextView, this cast throws ClassCastException before any binding is
    // built.
    TextView text = (TextView) rootView;

    return new ContentFlowLayoutInterestBinding((TextView) rootView, text);
  }
}
