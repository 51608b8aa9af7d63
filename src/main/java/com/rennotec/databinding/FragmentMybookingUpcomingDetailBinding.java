/*
 * Declares the typed view holder for the fragment_mybooking_upcoming_detail layout under the data
 * binding library, with one public final field per id'd view. The fields are set once by the
 * constructor. The inflate and bind overloads route to ViewDataBinding with this layout's id and,
 * unless a component is passed, the library's default component. The layout root, a LinearLayout,
 * has no field here and is reached through getRoot.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentMybookingUpcomingDetailBinding extends ViewDataBinding {
  /**
   * All five cv-prefixed fields in this class are CardViews.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cvBooking;

  @NonNull
  public final CardView cvFields;

  @NonNull
  public final CardView cvGame;

  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final ImageView ivField;

  @NonNull
  public final ImageView ivFieldDetails;

  @NonNull
  public final ImageView ivGameDetails;

  @NonNull
  public final ImageView ivPaymentDetails;

  @NonNull
  public final LinearLayout llPayLeft;

  @NonNull
  public final RelativeLayout rlUpper;

  /**
   * This is AppCompat's Toolbar, the type that AppCompatActivity.setSupportActionBar accepts, not
   * the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCancelBooking;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentTitle;

  @NonNull
  public final TextView tvSelectGame;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenue;

  /**
   * Only a subclass calls this, passing views it has already located. _localFieldCount is the
   * number of observable local fields ViewDataBinding should track. The arguments map by name to
   * the fields, so a subclass must supply them in exactly this order.
   */
  protected FragmentMybookingUpcomingDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, CardView cvBooking, CardView cvFields,
      CardView cvGame, CardView cvPayment, ImageView ivField, ImageView ivFieldDetails,
      ImageView ivGameDetails, ImageView ivPaymentDetails, LinearLayout llPayLeft,
      RelativeLayout rlUpper, Toolbar toolbar, TextView tvCancelBooking, TextView tvDate,
      TextView tvField, TextView tvGames, TextView tvLeft, TextView tvName, TextView tvPaid,
      TextView tvPayment, TextView tvPaymentTitle, TextView tvSelectGame, TextView tvSelection,
      TextView tvTime, TextView tvTitle, TextView tvVenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cvBooking = cvBooking;
    this.cvFields = cvFields;
    this.cvGame = cvGame;
    this.cvPayment = cvPayment;
    this.ivField = ivField;
    this.ivFieldDetails = ivFieldDetails;
    this.ivGameDetails = ivGameDetails;
    this.ivPaymentDetails = ivPaymentDetails;
    this.llPayLeft = llPayLeft;
    this.rlUpper = rlUpper;
    this.toolbar = toolbar;
    this.tvCancelBooking = tvCancelBooking;
    this.tvDate = tvDate;
    this.tvField = tvField;
    this.tvGames = tvGames;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvPaid = tvPaid;
    this.tvPayment = tvPayment;
    this.tvPaymentTitle = tvPaymentTitle;
    this.tvSelectGame = tvSelectGame;
    this.tvSelection = tvSelection;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVenue = tvVenue;
  }

  /**
   * root supplies layout params, and the inflated tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static FragmentMybookingUpcomingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMybookingUpcomingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding class the library instantiates, and the type
    // argument types the result as this class.
    return ViewDataBinding.<FragmentMybookingUpcomingDetailBinding>inflateInternal(inflater, R.layout.fragment_mybooking_upcoming_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMybookingUpcomingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMybookingUpcomingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the root without container layout params.
    return ViewDataBinding.<FragmentMybookingUpcomingDetailBinding>inflateInternal(inflater, R.layout.fragment_mybooking_upcoming_detail, null, false, component);
  }

  /**
   * For a view tree that is already inflated, whose root should come from
   * fragment_mybooking_upcoming_detail.
   */
  public static FragmentMybookingUpcomingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMybookingUpcomingDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is chosen from the layout id given here rather than from the view, hence
    // the cast to this type.
    return (FragmentMybookingUpcomingDetailBinding)bind(component, view, R.layout.fragment_mybooking_upcoming_detail);
  }
}
