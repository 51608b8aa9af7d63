/*
 * Gives typed access to the twelve views with ids in an inflated item_pick_up_game_two layout. The
 * static inflate and bind methods hand off to ViewDataBinding, which builds the concrete binding,
 * and that binding passes the views to the protected constructor in slot order. The constructor
 * stores each view in a final field. After inflating or binding, callers read fields such as
 * tvFieldName, tvDate or llPayLeft and set their content directly, because the layout declares no
 * variables for data binding to fill. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

/**
 * Data binding for the item_pick_up_game_two layout. The layout declares no variables, so the
 * binding only holds the views with ids, set once by ItemPickUpGameTwoBindingImpl.
 */
public abstract class ItemPickUpGameTwoBinding extends ViewDataBinding {
  /**
   * CardView from androidx.cardview; the Impl casts slot 1 to it, so the view with id cardView
   * must be that type.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivField;

  /**
   * The Impl casts slot 3 to LinearLayout, so the view with id llPayLeft must stay a LinearLayout
   * or a subclass.
   */
  @NonNull
  public final LinearLayout llPayLeft;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFieldName;

  @NonNull
  public final TextView tvInProcess;

  @NonNull
  public final TextView tvJoined;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPaySuccess;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount is the number of observed fields, and the Impl passes 0. The twelve views
   * come from bindings slots 1 to 12 in this exact order, so reordering parameters means
   * reordering the Impl's casts too.
   */
  protected ItemPickUpGameTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivField, LinearLayout llPayLeft, TextView tvDate,
      TextView tvFieldName, TextView tvInProcess, TextView tvJoined, TextView tvLeft,
      TextView tvMatchType, TextView tvPaid, TextView tvPaySuccess, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivField = ivField;
    this.llPayLeft = llPayLeft;
    this.tvDate = tvDate;
    this.tvFieldName = tvFieldName;
    this.tvInProcess = tvInProcess;
    this.tvJoined = tvJoined;
    this.tvLeft = tvLeft;
    this.tvMatchType = tvMatchType;
    this.tvPaid = tvPaid;
    this.tvPaySuccess = tvPaySuccess;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ItemPickUpGameTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickUpGameTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPickUpGameTwoBinding>inflateInternal(inflater, R.layout.item_pick_up_game_two, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPickUpGameTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPickUpGameTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPickUpGameTwoBinding>inflateInternal(inflater, R.layout.item_pick_up_game_two, null, false, component);
  }

  public static ItemPickUpGameTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPickUpGameTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_pick_up_game_two tree, and the layout id selects
    // the binding that is built.
    return (ItemPickUpGameTwoBinding)bind(component, view, R.layout.item_pick_up_game_two);
  }
}
