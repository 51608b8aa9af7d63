/*
 * Declares the typed holder for the item_week_challenge data-binding layout: nineteen final view
 * fields and static factories, with no view lookup of its own. inflate goes through
 * ViewDataBinding.inflateInternal with the layout ID. bind passes the view and the layout ID to
 * ViewDataBinding.bind and casts the result to this abstract type. The overloads that are not
 * deprecated fill in DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

public abstract class ItemWeekChallengeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRlTimer;

  @NonNull
  public final LinearLayout layoutTimer;

  @NonNull
  public final LinearLayout layoutVotingText;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHr;

  @NonNull
  public final TextView tvLeftForVoting;

  @NonNull
  public final TextView tvLeftForVoting2;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView txtDay;

  @NonNull
  public final TextView txtDayView;

  @NonNull
  public final TextView txtHr;

  @NonNull
  public final TextView txtHrView;

  @NonNull
  public final TextView txtMin;

  @NonNull
  public final TextView txtMinView;

  @NonNull
  public final TextView txtSec;

  /**
   * Protected, for subclasses. The binding component, the root and _localFieldCount go straight to
   * ViewDataBinding. The nineteen views arrive by position and are stored as given, with no null
   * check in this constructor.
   */
  protected ItemWeekChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRlTimer, LinearLayout layoutTimer, LinearLayout layoutVotingText,
      RecyclerView rv, TextView tvDay, TextView tvHr, TextView tvLeftForVoting,
      TextView tvLeftForVoting2, TextView tvMin, TextView tvSec, TextView tvTimer, TextView tvWeek,
      TextView txtDay, TextView txtDayView, TextView txtHr, TextView txtHrView, TextView txtMin,
      TextView txtMinView, TextView txtSec) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRlTimer = layoutRlTimer;
    this.layoutTimer = layoutTimer;
    this.layoutVotingText = layoutVotingText;
    this.rv = rv;
    this.tvDay = tvDay;
    this.tvHr = tvHr;
    this.tvLeftForVoting = tvLeftForVoting;
    this.tvLeftForVoting2 = tvLeftForVoting2;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
    this.tvTimer = tvTimer;
    this.tvWeek = tvWeek;
    this.txtDay = txtDay;
    this.txtDayView = txtDayView;
    this.txtHr = txtHr;
    this.txtHrView = txtHrView;
    this.txtMin = txtMin;
    this.txtMinView = txtMinView;
    this.txtSec = txtSec;
  }

  @NonNull
  public static ItemWeekChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the library inflates and attaches in one step. The value
    // returned is still the binding, and its getRoot gives the inflated layout, not the parent.
    return ViewDataBinding.<ItemWeekChallengeBinding>inflateInternal(inflater, R.layout.item_week_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeekChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the root's XML layout params are not applied until some
    // container adds it.
    return ViewDataBinding.<ItemWeekChallengeBinding>inflateInternal(inflater, R.layout.item_week_challenge, null, false, component);
  }

  public static ItemWeekChallengeBinding bind(@NonNull View view) {
    // For a view already inflated from item_week_challenge, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekChallengeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout ID so the library can choose the binding for that layout. The result is
    // then cast to this abstract type.
    return (ItemWeekChallengeBinding)bind(component, view, R.layout.item_week_challenge);
  }
}
