/*
 * Holds typed references to the four views of the dialog_camp_terms_privacy layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The inflate overloads all end in ViewDataBinding.inflateInternal with the same layout id. The
 * bind overloads go through the base class bind, so callers get the concrete binding the library
 * builds for this layout. The view fields are set once by the constructor and never reassigned.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogCampTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvUpdated;

  /**
   * Receives views already located by a concrete subclass, in this parameter order rather than
   * layout order; _localFieldCount is handed to the base class to size its table of observed
   * fields.
   */
  protected DialogCampTermsPrivacyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCross, TextView tvContent, TextView tvMainTitle,
      TextView tvUpdated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.tvContent = tvContent;
    this.tvMainTitle = tvMainTitle;
    this.tvUpdated = tvUpdated;
  }

  @NonNull
  public static DialogCampTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default component, which stays null unless one was registered through
    // DataBindingUtil, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCampTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters, and the caller adds
    // getRoot() itself.
    return ViewDataBinding.<DialogCampTermsPrivacyBinding>inflateInternal(inflater, R.layout.dialog_camp_terms_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCampTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCampTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the tree detached, so layout parameters from
    // the root element are not applied until the caller adds getRoot() somewhere.
    return ViewDataBinding.<DialogCampTermsPrivacyBinding>inflateInternal(inflater, R.layout.dialog_camp_terms_privacy, null, false, component);
  }

  public static DialogCampTermsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCampTermsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for the given view, so the
    // view must come from dialog_camp_terms_privacy for the cast to hold.
    return (DialogCampTermsPrivacyBinding)bind(component, view, R.layout.dialog_camp_terms_privacy);
  }
}
