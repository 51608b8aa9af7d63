/*
 * Abstract data binding for the team status list layout. It holds final references to eight child
 * views: a filter icon, a top bar, a select-all container and its label, the list, the invite and
 * cancel labels, and a no-data label. The static factories either inflate the layout or wrap an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads, which name the layout resource to ViewDataBinding. The
 * concrete subclass looks up the views and passes them in through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class LayoutRecyclerviewTeamStatusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout lytSelectAll;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCancleInvite;

  @NonNull
  public final TextView tvInviteMore;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Only subclasses can build this. The view references are set once here and never reassigned.
   * The binding component, root and local field count go straight to ViewDataBinding.
   */
  protected LayoutRecyclerviewTeamStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFilter, LinearLayout llTop, RelativeLayout lytSelectAll,
      RecyclerView recyclerview, TextView tvCancleInvite, TextView tvInviteMore,
      TextView tvNoData, TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilter = ivFilter;
    this.llTop = llTop;
    this.lytSelectAll = lytSelectAll;
    this.recyclerview = recyclerview;
    this.tvCancleInvite = tvCancleInvite;
    this.tvInviteMore = tvInviteMore;
    this.tvNoData = tvNoData;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static LayoutRecyclerviewTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout under root and returns its binding. With attachToRoot
    // false, the parent only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutRecyclerviewTeamStatusBinding>inflateInternal(inflater, R.layout.layout_recyclerview_team_status, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecyclerviewTeamStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewTeamStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means that the parent's layout parameters are not applied to
    // the inflated root.
    return ViewDataBinding.<LayoutRecyclerviewTeamStatusBinding>inflateInternal(inflater, R.layout.layout_recyclerview_team_status, null, false, component);
  }

  public static LayoutRecyclerviewTeamStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecyclerviewTeamStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource is passed so that ViewDataBinding can build the binding for this layout
    // from the existing view. The cast narrows the general binding type to this one.
    return (LayoutRecyclerviewTeamStatusBinding)bind(component, view, R.layout.layout_recyclerview_team_status);
  }
}
