/*
 * Declares the data-binding view holder for the item_notif_group layout: one final field per view
 * with an id, filled in by a subclass through the protected constructor. The static inflate and
 * bind methods are the entry points. Their non-deprecated forms fetch DataBindingUtil's default
 * component and forward to the deprecated forms that take an explicit component, which pass the
 * layout id to ViewDataBinding to inflate or wrap the views. The class keeps no state beyond the
 * view references, which never change after construction.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemNotifGroupBinding extends ViewDataBinding {
  /**
   * Each field below is set once from the constructor argument of the same name; a subclass must
   * pass the views in parameter order, because many arguments share the type TextView or
   * RelativeLayout and a swap would still compile.
   */
  @NonNull
  public final EditText etBirthday;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView ivBgShield;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ShapedDraweeView ivUserPic;

  @NonNull
  public final LinearLayout llAdmin;

  @NonNull
  public final LinearLayout lytBirthday;

  @NonNull
  public final LinearLayout lytContactRegistered;

  @NonNull
  public final RelativeLayout lytEtBirthday;

  @NonNull
  public final RelativeLayout lytTop;

  @NonNull
  public final AVLoadingIndicatorView progress;

  @NonNull
  public final RelativeLayout rlAdver;

  @NonNull
  public final RelativeLayout rlClick;

  @NonNull
  public final RelativeLayout rlUpper;

  @NonNull
  public final RelativeLayout rlUser;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAdminMsg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoShowCount;

  @NonNull
  public final TextView tvNotYet;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitleNoShow;

  @NonNull
  public final TextView tvtime;

  @NonNull
  public final View viewShield;

  /**
   * _root is the inflated root and _localFieldCount the number of observable fields the subclass
   * tracks; both go straight to ViewDataBinding.
   */
  protected ItemNotifGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etBirthday, FrameLayout frameLayout, View horizontalLine, ImageView ivBgShield,
      ImageView ivField, ShapedDraweeView ivUserPic, LinearLayout llAdmin, LinearLayout lytBirthday,
      LinearLayout lytContactRegistered, RelativeLayout lytEtBirthday, RelativeLayout lytTop,
      AVLoadingIndicatorView progress, RelativeLayout rlAdver, RelativeLayout rlClick,
      RelativeLayout rlUpper, RelativeLayout rlUser, TextView tvAccept, TextView tvAdminMsg,
      TextView tvConfirm, TextView tvDateTime, TextView tvFollow, TextView tvMessage,
      TextView tvName, TextView tvNoShowCount, TextView tvNotYet, TextView tvReject,
      TextView tvSubject, TextView tvTitleNoShow, TextView tvtime, View viewShield) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBirthday = etBirthday;
    this.frameLayout = frameLayout;
    this.horizontalLine = horizontalLine;
    this.ivBgShield = ivBgShield;
    this.ivField = ivField;
    this.ivUserPic = ivUserPic;
    this.llAdmin = llAdmin;
    this.lytBirthday = lytBirthday;
    this.lytContactRegistered = lytContactRegistered;
    this.lytEtBirthday = lytEtBirthday;
    this.lytTop = lytTop;
    this.progress = progress;
    this.rlAdver = rlAdver;
    this.rlClick = rlClick;
    this.rlUpper = rlUpper;
    this.rlUser = rlUser;
    this.tvAccept = tvAccept;
    this.tvAdminMsg = tvAdminMsg;
    this.tvConfirm = tvConfirm;
    this.tvDateTime = tvDateTime;
    this.tvFollow = tvFollow;
    this.tvMessage = tvMessage;
    this.tvName = tvName;
    this.tvNoShowCount = tvNoShowCount;
    this.tvNotYet = tvNotYet;
    this.tvReject = tvReject;
    this.tvSubject = tvSubject;
    this.tvTitleNoShow = tvTitleNoShow;
    this.tvtime = tvtime;
    this.viewShield = viewShield;
  }

  @NonNull
  public static ItemNotifGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Looks up the component through DataBindingUtil here so callers need not supply one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.item_notif_group under the given parent and returns the binding
    // ViewDataBinding creates for it; attachToParent true adds the root to the parent.
    return ViewDataBinding.<ItemNotifGroupBinding>inflateInternal(inflater, R.layout.item_notif_group, parent, attachToParent, component);
  }

  @NonNull
  public static ItemNotifGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNotifGroupBinding>inflateInternal(inflater, R.layout.item_notif_group, null, false, component);
  }

  @NonNull
  public static ItemNotifGroupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_notif_group; the component is looked up the same way
    // as in inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNotifGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding for item_notif_group, the layout id
    // passed with the view.
    return (ItemNotifGroupBinding)bind(component, view, R.layout.item_notif_group);
  }
}
