/*
 * Declares the data-binding type for the fragment_walk_through_new layout and exposes its sixteen
 * required views as public final fields. The binding logic itself is left to a concrete subclass.
 * Every inflate and bind entry point delegates to ViewDataBinding with this layout's resource id
 * and returns an instance of this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component explicitly.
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
import androidx.viewpager.widget.ViewPager;

import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;

/**
 * Abstract, so instances only come from the static factories or from a subclass constructor; the
 * root view is passed to ViewDataBinding, not stored in a field here.
 */
public abstract class FragmentWalkThroughNewBinding extends ViewDataBinding {
  @NonNull
  public final View gradientView;

  @NonNull
  public final LinearLayout lytMain;

  @NonNull
  public final LinearLayout lytTermsAndConditions;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final View seperator;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvBuild;

  @NonNull
  public final TextView tvContinueAsGuest;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvlanguage;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Views are stored exactly as given, so a subclass must pass them in this parameter order; the
   * component, root and local field count are forwarded unchanged to ViewDataBinding.
   */
  protected FragmentWalkThroughNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View gradientView, LinearLayout lytMain,
      LinearLayout lytTermsAndConditions, PageIndicatorView pageIndicatorView,
      RelativeLayout rlLanguage, View seperator, TextView tvArabic, TextView tvBuild,
      TextView tvContinueAsGuest, TextView tvEnglish, TextView tvLogin, TextView tvSignUp,
      TextView tvTerms, TextView tvTitle, TextView tvlanguage, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradientView = gradientView;
    this.lytMain = lytMain;
    this.lytTermsAndConditions = lytTermsAndConditions;
    this.pageIndicatorView = pageIndicatorView;
    this.rlLanguage = rlLanguage;
    this.seperator = seperator;
    this.tvArabic = tvArabic;
    this.tvBuild = tvBuild;
    this.tvContinueAsGuest = tvContinueAsGuest;
    this.tvEnglish = tvEnglish;
    this.tvLogin = tvLogin;
    this.tvSignUp = tvSignUp;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvlanguage = tvlanguage;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentWalkThroughNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkThroughNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to ViewDataBinding.inflateInternal along with this
    // layout's id, so attaching follows the inflater's usual rules rather than a separate addView.
    return ViewDataBinding.<FragmentWalkThroughNewBinding>inflateInternal(inflater, R.layout.fragment_walk_through_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkThroughNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalkThroughNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching, the same as the four-argument overload
    // called with null and false.
    return ViewDataBinding.<FragmentWalkThroughNewBinding>inflateInternal(inflater, R.layout.fragment_walk_through_new, null, false, component);
  }

  public static FragmentWalkThroughNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalkThroughNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id with the view so ViewDataBinding can build the binding for it, then
    // casts the general result to this type.
    return (FragmentWalkThroughNewBinding)bind(component, view, R.layout.fragment_walk_through_new);
  }
}
