/*
 * Gives typed, final access to the eight id'd views of the fragment_report_problem layout: three
 * text inputs, an image view and a layout around it, a toolbar, and two text views. Static
 * factories inflate that layout, or bind a root inflated from it, through ViewDataBinding, which
 * returns a binding of this type. The no-component overloads delegate to the deprecated ones with
 * DataBindingUtil's default component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentReportProblemBinding extends ViewDataBinding {
  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etSubject;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RelativeLayout rlAddImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlus;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive sorted by field name, with etComment first and tvSubmit last. A subclass must
   * pass them in that order whatever their layout positions.
   */
  protected FragmentReportProblemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etComment, EditText etEmail, EditText etSubject, ImageView ivAdd,
      RelativeLayout rlAddImage, Toolbar toolbar, TextView tvPlus, TextView tvSubmit) {
    // The parent records the component, root and local field count before the views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.etEmail = etEmail;
    this.etSubject = etSubject;
    this.ivAdd = ivAdd;
    this.rlAddImage = rlAddImage;
    this.toolbar = toolbar;
    this.tvPlus = tvPlus;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches the result only if attachToRoot is true. With a null root,
    // no parent layout params are applied.
    return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, R.layout.fragment_report_problem, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentReportProblemBinding>inflateInternal(inflater, R.layout.fragment_report_problem, null, false, component);
  }

  public static FragmentReportProblemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReportProblemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_report_problem layout, and component is passed
    // on as the binding's DataBindingComponent.
    return (FragmentReportProblemBinding)bind(component, view, R.layout.fragment_report_problem);
  }
}
