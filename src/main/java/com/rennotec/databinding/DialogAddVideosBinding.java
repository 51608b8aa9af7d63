/*
 * Provides typed references to the twenty named views of the dialog_add_videos layout, together
 * with static factories that create or attach the binding. inflate builds a new tree from the
 * layout, bind wraps one already inflated, and both rely on the data binding library to create the
 * concrete instance. The library passes every located view into the protected constructor, which
 * stores each in a final field, so the set of views is fixed once the binding exists. The
 * component-free overloads delegate to the component-taking ones using the library's default
 * component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class DialogAddVideosBinding extends ViewDataBinding {
  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etNationalId;

  @NonNull
  public final ImageView ivCross;

  @NonNull
  public final LinearLayout llRefund;

  @NonNull
  public final RelativeLayout lytMain;

  /**
   * rlHeight, rlId and rlWeight are LinearLayouts, unlike the RelativeLayout fields that share
   * their prefix, so code treating them as RelativeLayouts would not compile.
   */
  @NonNull
  public final LinearLayout rlHeight;

  @NonNull
  public final LinearLayout rlId;

  @NonNull
  public final RelativeLayout rlPlayerFor;

  @NonNull
  public final RelativeLayout rlProfile;

  @NonNull
  public final RelativeLayout rlTopPlayed;

  @NonNull
  public final LinearLayout rlWeight;

  @NonNull
  public final TextView tvAddPlayedFor;

  @NonNull
  public final TextView tvAddProfilePicture;

  @NonNull
  public final TextView tvAddRemark;

  @NonNull
  public final TextView tvHeightUnit;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNoJustDecline;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Declared as an EditText, not a TextView, so it accepts input like etHeight and etNationalId.
   */
  @NonNull
  public final EditText tvWeight;

  @NonNull
  public final TextView tvWeightUnit;

  /**
   * Views follow the base-class arguments in alphabetical field order. Types repeat heavily: three
   * EditTexts, four LinearLayouts, four RelativeLayouts and eight TextViews. Reordering arguments
   * would therefore usually still compile while binding the wrong view to a field.
   */
  protected DialogAddVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etHeight, EditText etNationalId, ImageView ivCross, LinearLayout llRefund,
      RelativeLayout lytMain, LinearLayout rlHeight, LinearLayout rlId, RelativeLayout rlPlayerFor,
      RelativeLayout rlProfile, RelativeLayout rlTopPlayed, LinearLayout rlWeight,
      TextView tvAddPlayedFor, TextView tvAddProfilePicture, TextView tvAddRemark,
      TextView tvHeightUnit, TextView tvInfo, TextView tvNoJustDecline, TextView tvSubmit,
      EditText tvWeight, TextView tvWeightUnit) {
    // Passes the component, root and observable-field count up; the concrete subclass decides that
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeight = etHeight;
    this.etNationalId = etNationalId;
    this.ivCross = ivCross;
    this.llRefund = llRefund;
    this.lytMain = lytMain;
    this.rlHeight = rlHeight;
    this.rlId = rlId;
    this.rlPlayerFor = rlPlayerFor;
    this.rlProfile = rlProfile;
    this.rlTopPlayed = rlTopPlayed;
    this.rlWeight = rlWeight;
    this.tvAddPlayedFor = tvAddPlayedFor;
    this.tvAddProfilePicture = tvAddProfilePicture;
    this.tvAddRemark = tvAddRemark;
    this.tvHeightUnit = tvHeightUnit;
    this.tvInfo = tvInfo;
    this.tvNoJustDecline = tvNoJustDecline;
    this.tvSubmit = tvSubmit;
    this.tvWeight = tvWeight;
    this.tvWeightUnit = tvWeightUnit;
  }

  @NonNull
  public static DialogAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_add_videos and adds it to root only when attachToRoot is true; otherwise
    // root just supplies layout parameters.
    return ViewDataBinding.<DialogAddVideosBinding>inflateInternal(inflater, R.layout.dialog_add_videos, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false flag mean the tree is created detached.
    return ViewDataBinding.<DialogAddVideosBinding>inflateInternal(inflater, R.layout.dialog_add_videos, null, false, component);
  }

  public static DialogAddVideosBinding bind(@NonNull View view) {
    // Attaches to an existing tree from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding returned for this layout id to this class.
    return (DialogAddVideosBinding)bind(component, view, R.layout.dialog_add_videos);
  }
}
