/*
 * Declares the data-binding type for the activity_search_to_invite layout: six view references,
 * filled once by a subclass constructor. The static inflate and bind overloads pass this layout's
 * id to the ViewDataBinding helpers, which build the concrete binding and return it downcast to
 * this type. Overloads without a component argument delegate to the deprecated ones using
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class ActivitySearchToInviteBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGone;

  /**
   * The three leading arguments go straight to ViewDataBinding. _localFieldCount sizes the base
   * class's tracking of observed fields, and the subclass passes 0 because this layout observes
   * nothing.
   */
  protected ActivitySearchToInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivCross, RelativeLayout rlSearch, RecyclerView rvSearch,
      TextView tvCancel, TextView tvGone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCross = ivCross;
    this.rlSearch = rlSearch;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
    this.tvGone = tvGone;
  }

  @NonNull
  public static ActivitySearchToInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was set app-wide, or null if none was set, so
    // this overload and the four-argument one behave the same when no component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchToInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchToInviteBinding>inflateInternal(inflater, R.layout.activity_search_to_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchToInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchToInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The no-container variant: no parent is given and attachToRoot is false, so the caller must
    // add the root view itself, for example through setContentView.
    return ViewDataBinding.<ActivitySearchToInviteBinding>inflateInternal(inflater, R.layout.activity_search_to_invite, null, false, component);
  }

  public static ActivitySearchToInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchToInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for the view using this layout id. The cast assumes the
    // view came from activity_search_to_invite; a view from another layout would yield a different
    // binding class.
    return (ActivitySearchToInviteBinding)bind(component, view, R.layout.activity_search_to_invite);
  }
}
