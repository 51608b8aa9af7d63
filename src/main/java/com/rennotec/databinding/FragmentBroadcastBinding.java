/*
 * Declares the data-binding class for fragment_broadcast. It exposes a toolbar, two text-input
 * fields with their input layouts, a radio group with two buttons, a list, a send area and three
 * text views. The protected constructor assigns each field once; the subclass calls it after the
 * runtime has found the views. Every inflate and bind overload passes R.layout.fragment_broadcast
 * to ViewDataBinding, the shorter ones adding DataBindingUtil's default component, so the runtime
 * picks the class to instantiate.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;

public abstract class FragmentBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ClearFocusTextInputEditText etTitle;

  @NonNull
  public final ClearFocusTextInputEditText etWrite;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbPending;

  @NonNull
  public final RadioGroup rgTypeBroadcast;

  @NonNull
  public final RecyclerView rvBroadcast;

  @NonNull
  public final TextInputLayout tilTitle;

  @NonNull
  public final TextInputLayout tilWrite;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvToolBarFab;

  /**
   * Takes the views in the same order as the fields are declared. A subclass must keep that order
   * when it casts its mapped array, because several arguments share a type and a swap would still
   * compile.
   */
  protected FragmentBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearFocusTextInputEditText etTitle, ClearFocusTextInputEditText etWrite,
      LinearLayout llSend, RadioButton rbAll, RadioButton rbPending, RadioGroup rgTypeBroadcast,
      RecyclerView rvBroadcast, TextInputLayout tilTitle, TextInputLayout tilWrite, Toolbar toolbar,
      TextView tvNoData, TextView tvPost, TextView tvToolBarFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTitle = etTitle;
    this.etWrite = etWrite;
    this.llSend = llSend;
    this.rbAll = rbAll;
    this.rbPending = rbPending;
    this.rgTypeBroadcast = rgTypeBroadcast;
    this.rvBroadcast = rvBroadcast;
    this.tilTitle = tilTitle;
    this.tilWrite = tilWrite;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.tvPost = tvPost;
    this.tvToolBarFab = tvToolBarFab;
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the result matches what the four-argument form
    // gives for that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal handles attachToRoot; when it is false, the returned binding's root is not
    // added to root.
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated tree has no parent layout params.
    return ViewDataBinding.<FragmentBroadcastBinding>inflateInternal(inflater, R.layout.fragment_broadcast, null, false, bindingComponent);
  }

  public static FragmentBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBroadcastBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Returns whatever binding the runtime creates for the view and this layout id, cast to this
    // class.
    return (FragmentBroadcastBinding) bind(bindingComponent, view, R.layout.fragment_broadcast);
  }
}
