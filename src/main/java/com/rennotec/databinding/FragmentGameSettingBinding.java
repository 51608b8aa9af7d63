/*
 * Abstract binding for the game settings layout that exposes its fourteen widgets as final fields
 * and offers static ways to create or attach a binding. The inflate overloads without a component
 * fetch the default component and delegate to the deprecated forms, which pass the layout id to
 * inflateInternal. bind does the same for a view tree that already exists. Subclasses supply the
 * already-resolved views once, through the protected constructor.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.utils.RangeSeekBarFilter;
import com.wefika.flowlayout.FlowLayout;

public abstract class FragmentGameSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInvitePeople;

  @NonNull
  public final CheckBox cbPinGame;

  @NonNull
  public final CheckBox cbPrivate;

  @NonNull
  public final CheckBox cbShowContact;

  @NonNull
  public final CheckBox cbShowStandBy;

  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final RangeSeekBarFilter rangeAge;

  @NonNull
  public final Spinner spinnerGender;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeGrpInfo;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvErrorGender;

  @NonNull
  public final TextView tvPost;

  /**
   * _localFieldCount goes to the parent unchanged. The view parameters arrive in alphabetical
   * order of field name, from btnInvitePeople to tvPost, not in layout order, so a subclass must
   * pick its slots in that sequence.
   */
  protected FragmentGameSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInvitePeople, CheckBox cbPinGame, CheckBox cbPrivate, CheckBox cbShowContact,
      CheckBox cbShowStandBy, FlowLayout flowlayout, RangeSeekBarFilter rangeAge,
      Spinner spinnerGender, Toolbar toolbar, TextView tvAge, TextView tvAgeGrpInfo, TextView tvAll,
      TextView tvErrorGender, TextView tvPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInvitePeople = btnInvitePeople;
    this.cbPinGame = cbPinGame;
    this.cbPrivate = cbPrivate;
    this.cbShowContact = cbShowContact;
    this.cbShowStandBy = cbShowStandBy;
    this.flowlayout = flowlayout;
    this.rangeAge = rangeAge;
    this.spinnerGender = spinnerGender;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvAgeGrpInfo = tvAgeGrpInfo;
    this.tvAll = tvAll;
    this.tvErrorGender = tvErrorGender;
    this.tvPost = tvPost;
  }

  @NonNull
  public static FragmentGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's id, so the result is the binding for fragment_game_setting; root and
    // attachToRoot go straight through to the inflation.
    return ViewDataBinding.<FragmentGameSettingBinding>inflateInternal(inflater, R.layout.fragment_game_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree, so the caller must add the
    // root to a parent itself.
    return ViewDataBinding.<FragmentGameSettingBinding>inflateInternal(inflater, R.layout.fragment_game_setting, null, false, component);
  }

  public static FragmentGameSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_game_setting tree; the layout id is what the
    // lookup uses to choose the binding class, and the result is cast to this type.
    return (FragmentGameSettingBinding)bind(component, view, R.layout.fragment_game_setting);
  }
}
