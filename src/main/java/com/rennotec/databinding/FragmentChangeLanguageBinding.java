/*
 * Gives typed access to the eight views of the language choice layout: three RelativeLayout rows,
 * three RadioButtons, a Toolbar and a TextView. It also provides the static helpers that create
 * the binding through the data binding library. Every inflate overload ends in inflateInternal,
 * and both bind overloads end in ViewDataBinding.bind, each with the fragment_change_language
 * layout id. The overloads without a component argument supply DataBindingUtil's default
 * component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytArabic;

  @NonNull
  public final RelativeLayout lytEnglish;

  @NonNull
  public final RelativeLayout lytSpanish;

  @NonNull
  public final RadioButton rbArabic;

  @NonNull
  public final RadioButton rbEng;

  @NonNull
  public final RadioButton rbSpanish;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDone;

  /**
   * The parameter order must match what a concrete subclass passes; the three rows or the three
   * radio buttons could be swapped without any cast failing.
   */
  protected FragmentChangeLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout lytArabic, RelativeLayout lytEnglish,
      RelativeLayout lytSpanish, RadioButton rbArabic, RadioButton rbEng, RadioButton rbSpanish,
      Toolbar toolbar, TextView tvDone) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytArabic = lytArabic;
    this.lytEnglish = lytEnglish;
    this.lytSpanish = lytSpanish;
    this.rbArabic = rbArabic;
    this.rbEng = rbEng;
    this.rbSpanish = rbSpanish;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters and does not receive
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument.
    return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag give the same result as the overload above.
    return ViewDataBinding.<FragmentChangeLanguageBinding>inflateInternal(inflater, R.layout.fragment_change_language, null, false, component);
  }

  public static FragmentChangeLanguageBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_change_language layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this type.
    return (FragmentChangeLanguageBinding)bind(component, view, R.layout.fragment_change_language);
  }
}
