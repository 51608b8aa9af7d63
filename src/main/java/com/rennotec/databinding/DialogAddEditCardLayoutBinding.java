/*
 * Exposes typed references to the twenty named views of the add/edit card dialog layout, along
 * with the static entry points that produce them. A caller gets an instance in one of two ways:
 * inflating the layout through an inflate overload, or attaching to an already-inflated tree with
 * bind. Both paths go through the data binding library, which creates the concrete binding for
 * this layout and passes each located view into the protected constructor. The references are
 * final and set once, so they stay the same for the life of the binding. Overloads without a
 * component argument forward to those that take one, supplying the library's default component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.rennotec.R;
import com.rennotec.utils.ClearFocusTextInputEditText;

public abstract class DialogAddEditCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final CheckBox chkSaveCard;

  @NonNull
  public final FrameLayout cvBtm;

  @NonNull
  public final ClearFocusTextInputEditText etCardHolderName;

  @NonNull
  public final ClearFocusTextInputEditText etCardNumber;

  @NonNull
  public final ClearFocusTextInputEditText etCvv;

  @NonNull
  public final ClearFocusTextInputEditText etExpDate;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RelativeLayout layoutDialogSummary;

  @NonNull
  public final LinearLayout layoutExpMnthCvv;

  @NonNull
  public final TextInputLayout tilCardHolderName;

  @NonNull
  public final TextInputLayout tilCardNumber;

  @NonNull
  public final TextInputLayout tilCvv;

  @NonNull
  public final TextInputLayout tilExpDate;

  @NonNull
  public final TextView tvAddCard;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSaveCardDesc;

  @NonNull
  public final TextView tvSaveCardDesc2;

  @NonNull
  public final View viewCancel;

  @NonNull
  public final View viewTop;

  /**
   * Takes the base-class arguments first, then one view per field in alphabetical field order. The
   * order matters because several parameters share a type: four edit texts, four input layouts and
   * five text views including btnPay. A swap would still compile but would wire the wrong view to
   * a field.
   */
  protected DialogAddEditCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnPay, CheckBox chkSaveCard, FrameLayout cvBtm,
      ClearFocusTextInputEditText etCardHolderName, ClearFocusTextInputEditText etCardNumber,
      ClearFocusTextInputEditText etCvv, ClearFocusTextInputEditText etExpDate, ImageView ivImage,
      RelativeLayout layoutDialogSummary, LinearLayout layoutExpMnthCvv,
      TextInputLayout tilCardHolderName, TextInputLayout tilCardNumber, TextInputLayout tilCvv,
      TextInputLayout tilExpDate, TextView tvAddCard, TextView tvCancel, TextView tvSaveCardDesc,
      TextView tvSaveCardDesc2, View viewCancel, View viewTop) {
    // The base class keeps the binding component, the root view and the number of observable local
    // fields it must track; the concrete subclass passes zero for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.chkSaveCard = chkSaveCard;
    this.cvBtm = cvBtm;
    this.etCardHolderName = etCardHolderName;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etExpDate = etExpDate;
    this.ivImage = ivImage;
    this.layoutDialogSummary = layoutDialogSummary;
    this.layoutExpMnthCvv = layoutExpMnthCvv;
    this.tilCardHolderName = tilCardHolderName;
    this.tilCardNumber = tilCardNumber;
    this.tilCvv = tilCvv;
    this.tilExpDate = tilExpDate;
    this.tvAddCard = tvAddCard;
    this.tvCancel = tvCancel;
    this.tvSaveCardDesc = tvSaveCardDesc;
    this.tvSaveCardDesc2 = tvSaveCardDesc2;
    this.viewCancel = viewCancel;
    this.viewTop = viewTop;
  }

  @NonNull
  public static DialogAddEditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters for the new tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dialog_add_edit_card_layout resource and returns the binding the library
    // creates for it; the explicit type argument only fixes the return type.
    return ViewDataBinding.<DialogAddEditCardLayoutBinding>inflateInternal(inflater, R.layout.dialog_add_edit_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddEditCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no parent-derived layout parameters
    // until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddEditCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAddEditCardLayoutBinding>inflateInternal(inflater, R.layout.dialog_add_edit_card_layout, null, false, component);
  }

  public static DialogAddEditCardLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddEditCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns a general ViewDataBinding for the layout id, and the cast narrows
    // it to this class.
    return (DialogAddEditCardLayoutBinding)bind(component, view, R.layout.dialog_add_edit_card_layout);
  }
}
