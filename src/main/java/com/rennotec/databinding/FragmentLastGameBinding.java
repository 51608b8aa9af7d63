/*
 * Holds typed references to the views of the fragment_last_game layout and offers static factories
 * that either inflate that layout or attach to a view that is already inflated, all through the
 * data-binding runtime. A concrete subclass resolves the views and passes them to the protected
 * constructor, which keeps them in public final fields. The short factories add DataBindingUtil's
 * default component and forward to their deprecated overloads. Those overloads pass the layout id
 * to ViewDataBinding's inflateInternal or bind, which return the concrete binding.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class FragmentLastGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlInviteAll;

  @NonNull
  public final TextView sendInvite;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteAllPeople;

  @NonNull
  public final TextView tvNoDataSecond;

  @NonNull
  public final View view;

  /**
   * Views arrive already resolved, in this parameter order; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected FragmentLastGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview, RelativeLayout rlInviteAll, TextView sendInvite,
      TextView tvInvite, TextView tvInviteAllPeople, TextView tvNoDataSecond, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.rlInviteAll = rlInviteAll;
    this.sendInvite = sendInvite;
    this.tvInvite = tvInvite;
    this.tvInviteAllPeople = tvInviteAllPeople;
    this.tvNoDataSecond = tvNoDataSecond;
    this.view = view;
  }

  @NonNull
  public static FragmentLastGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one get the same result
    // as passing null to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLastGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLastGameBinding>inflateInternal(inflater, R.layout.fragment_last_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLastGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLastGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the layout root's layout_ attributes are
    // not resolved against any parent.
    return ViewDataBinding.<FragmentLastGameBinding>inflateInternal(inflater, R.layout.fragment_last_game, null, false, component);
  }

  public static FragmentLastGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLastGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout was fragment_last_game; bind resolves the binding
    // for that layout id.
    return (FragmentLastGameBinding)bind(component, view, R.layout.fragment_last_game);
  }
}
