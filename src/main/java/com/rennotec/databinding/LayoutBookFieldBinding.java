/*
 * Gives typed access to twenty-six views of the layout_book_field data-binding layout, along with
 * the static factories that produce the handle. The views include a Toolbar, a NestedScrollView, a
 * RobotoCalendarView, three Spinners, a check box and a RecyclerView. A subclass constructor that
 * resolves each view from the inflated tree sets every field once. inflate overloads create new
 * views via ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and every path uses
 * R.layout.layout_book_field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.marcohc.robotocalendar.RobotoCalendarView;

public abstract class LayoutBookFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnViewFields;

  @NonNull
  public final RobotoCalendarView calenderView;

  @NonNull
  public final AppCompatCheckBox cbGlive;

  @NonNull
  public final TextView frequencyOfBooking;

  @NonNull
  public final ImageView ivDownFre;

  @NonNull
  public final ImageView ivDownRe;

  @NonNull
  public final ImageView ivDownSec;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView repititionPeroid;

  /**
   * Not the layout's root: the root RelativeLayout has no field here and is reached through
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlBookField;

  @NonNull
  public final RelativeLayout rlSpinnerBook;

  @NonNull
  public final RelativeLayout rlSpinnerFre;

  @NonNull
  public final RelativeLayout rlSpinnerRe;

  @NonNull
  public final RelativeLayout rlVisible;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final Spinner spinnerBookField;

  @NonNull
  public final Spinner spinnerFrequecy;

  @NonNull
  public final Spinner spinnerRepeatition;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSlots;

  @NonNull
  public final TextView tvToolBarFab;

  /**
   * view and viewTool are typed as plain View, so only generic View members are available without
   * a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewTool;

  /**
   * Parameters, like the fields, run in alphabetical order of their names. The subclass must pass
   * each view in that same order, since neighbouring parameters often share a type and a swap
   * would not be caught by the compiler.
   */
  protected LayoutBookFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnViewFields, RobotoCalendarView calenderView, AppCompatCheckBox cbGlive,
      TextView frequencyOfBooking, ImageView ivDownFre, ImageView ivDownRe, ImageView ivDownSec,
      LinearLayout llBottom, LinearLayout llCheck, TextView repititionPeroid,
      RelativeLayout rlBookField, RelativeLayout rlSpinnerBook, RelativeLayout rlSpinnerFre,
      RelativeLayout rlSpinnerRe, RelativeLayout rlVisible, RecyclerView rvTime,
      NestedScrollView scroll, Spinner spinnerBookField, Spinner spinnerFrequecy,
      Spinner spinnerRepeatition, Toolbar toolbar, TextView tvSelect, TextView tvSlots,
      TextView tvToolBarFab, View view, View viewTool) {
    // _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnViewFields = btnViewFields;
    this.calenderView = calenderView;
    this.cbGlive = cbGlive;
    this.frequencyOfBooking = frequencyOfBooking;
    this.ivDownFre = ivDownFre;
    this.ivDownRe = ivDownRe;
    this.ivDownSec = ivDownSec;
    this.llBottom = llBottom;
    this.llCheck = llCheck;
    this.repititionPeroid = repititionPeroid;
    this.rlBookField = rlBookField;
    this.rlSpinnerBook = rlSpinnerBook;
    this.rlSpinnerFre = rlSpinnerFre;
    this.rlSpinnerRe = rlSpinnerRe;
    this.rlVisible = rlVisible;
    this.rvTime = rvTime;
    this.scroll = scroll;
    this.spinnerBookField = spinnerBookField;
    this.spinnerFrequecy = spinnerFrequecy;
    this.spinnerRepeatition = spinnerRepeatition;
    this.toolbar = toolbar;
    this.tvSelect = tvSelect;
    this.tvSlots = tvSlots;
    this.tvToolBarFab = tvToolBarFab;
    this.view = view;
    this.viewTool = viewTool;
  }

  @NonNull
  public static LayoutBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a non-null root supplies layout parameters even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBookFieldBinding>inflateInternal(inflater, R.layout.layout_book_field, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBookFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBookFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment; the caller adds the returned root to a container.
    return ViewDataBinding.<LayoutBookFieldBinding>inflateInternal(inflater, R.layout.layout_book_field, null, false, component);
  }

  public static LayoutBookFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBookFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to LayoutBookFieldBinding, so the view must have been inflated from
    // layout_book_field.
    return (LayoutBookFieldBinding)bind(component, view, R.layout.layout_book_field);
  }
}
