/*
 * Holds typed references to the required views of the fragment_viewed_people layout: a bottom
 * LinearLayout, a RecyclerView, a Toolbar, three text views and a plain View. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind looks each view up by
 * id and throws NullPointerException naming the first one that is missing.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * Built only by bind through the private constructor, so every public field is non-null once an
 * instance exists.
 */
public final class FragmentViewedPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final AppCompatTextView tvTitleBottom;

  @NonNull
  public final TextView tvTitleSecond;

  /**
   * Looked up as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View viewTool;

  private FragmentViewedPeopleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView recyclerview,
      @NonNull Toolbar toolbar, @NonNull TextView tvSubscribe,
      @NonNull AppCompatTextView tvTitleBottom, @NonNull TextView tvTitleSecond,
      @NonNull View viewTool) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvSubscribe = tvSubscribe;
    this.tvTitleBottom = tvTitleBottom;
    this.tvTitleSecond = tvTitleSecond;
    this.viewTool = viewTool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached, and its XML layout params
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for LayoutParams; attaching happens through addView
    // when attachToParent is true, and in that case the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_viewed_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewedPeopleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception
    int id;
    // Lookups run in field order from llBottom to viewTool, and a null result breaks to the
    // exception below with id still set to the missing view. For example, a missing toolbar
    // reports R.id.toolbar, and tvSubscribe and the views after it are never checked.
    missingId: {
      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTitleBottom;
      AppCompatTextView tvTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      id = R.id.tvTitleSecond;
      TextView tvTitleSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSecond == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentViewedPeopleBinding((RelativeLayout) rootView, llBottom, recyclerview,
          toolbar, tvSubscribe, tvTitleBottom, tvTitleSecond, viewTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
