/*
 * Declares typed references to seven views of the dialog_fragment_new_message layout, plus the
 * static entry points that obtain them through the data binding library. None of the inflate or
 * bind methods constructs an instance directly. Each passes the layout id to a ViewDataBinding
 * helper, which returns the concrete subclass the library associates with that layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * take the component explicitly.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class DialogFragmentNewMessageBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final TextView tvCancel;

  /**
   * Protected, so only a subclass creates it. _localFieldCount is the number of observable fields
   * the subclass tracks, and it is passed straight to ViewDataBinding.
   */
  protected DialogFragmentNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivCross, ProgressBar progress, RelativeLayout rlMe,
      RelativeLayout rlSearch, RecyclerView rvUsers, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCross = ivCross;
    this.progress = progress;
    this.rlMe = rlMe;
    this.rlSearch = rlSearch;
    this.rvUsers = rvUsers;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static DialogFragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding the library builds for it.
    return ViewDataBinding.<DialogFragmentNewMessageBinding>inflateInternal(inflater, R.layout.dialog_fragment_new_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentNewMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<DialogFragmentNewMessageBinding>inflateInternal(inflater, R.layout.dialog_fragment_new_message, null, false, component);
  }

  public static DialogFragmentNewMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentNewMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. bind with the layout id returns the
    // binding the library associates with it.
    return (DialogFragmentNewMessageBinding)bind(component, view, R.layout.dialog_fragment_new_message);
  }
}
