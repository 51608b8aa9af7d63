/*
 * Holds typed references to the five named views of the profile picture dialog layout and offers
 * the factory methods that create such a binding. The inflate overloads build a new view tree from
 * dialog_add_profile_pic, while the bind overloads wrap a tree that already exists. In both cases
 * the data binding library produces the concrete instance and fills the final fields once through
 * the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogAddProfilePicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final ImageView ivProfilepic;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final TextView tvAddRemark;

  @NonNull
  public final TextView tvUpload;

  /**
   * Parameters after the base-class arguments follow the field order. ivCross and ivProfilepic
   * share a type, as do tvAddRemark and tvUpload, so swapping either pair would still compile but
   * mis-wire the views.
   */
  protected DialogAddProfilePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCross, ImageView ivProfilepic, LinearLayout llRefund, TextView tvAddRemark,
      TextView tvUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.ivProfilepic = ivProfilepic;
    this.llRefund = llRefund;
    this.tvAddRemark = tvAddRemark;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static DialogAddProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call fixes the result type; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<DialogAddProfilePicBinding>inflateInternal(inflater, R.layout.dialog_add_profile_pic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddProfilePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, leaving placement of the new tree to the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddProfilePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddProfilePicBinding>inflateInternal(inflater, R.layout.dialog_add_profile_pic, null, false, component);
  }

  public static DialogAddProfilePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddProfilePicBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this class.
    return (DialogAddProfilePicBinding)bind(component, view, R.layout.dialog_add_profile_pic);
  }
}
