/*
 * Declares the typed view fields for the bookings layout: two parallel sets of list, empty-state
 * and text views (one set suffixed Past), plus a swipe-refresh container. A concrete subclass
 * supplies the views through the protected constructor. The static inflate and bind factories
 * resolve that subclass through ViewDataBinding and DataBindingUtil, using the default component
 * when the caller passes none.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennotec.R;

/**
 * Callers never construct this type directly; the inflate and bind factories return the concrete
 * subclass for R.layout.frag_myactivities_booking.
 */
public abstract class FragMyactivitiesBookingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivPlaceHolderPast;
    @NonNull
    public final LinearLayout llView;
    @NonNull
    public final LinearLayout llViewPast;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RecyclerView recyclerviewPast;
    @NonNull
    public final SwipeRefreshLayout swipe;
    @NonNull
    public final TextView tvDiscoverField;
    @NonNull
    public final TextView tvDiscoverFieldPast;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvNoDataPast;
    @NonNull
    public final TextView tvPastBooking;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTextPast;
    @NonNull
    public final TextView tvUpcomingBooking;

    /**
     * Every field is final and assigned exactly once here. Eight parameters are TextViews and two
     * are RecyclerViews, so a caller that swaps two of them still compiles but binds the wrong
     * views; argument order must follow the declared order. _localFieldCount sizes the
     * superclass's slots for observed fields.
     */
    protected FragMyactivitiesBookingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlaceHolderPast, LinearLayout llView, LinearLayout llViewPast, RecyclerView recyclerview, RecyclerView recyclerviewPast, SwipeRefreshLayout swipe, TextView tvDiscoverField, TextView tvDiscoverFieldPast, TextView tvNoData, TextView tvNoDataPast, TextView tvPastBooking, TextView tvText, TextView tvTextPast, TextView tvUpcomingBooking) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlaceHolderPast = ivPlaceHolderPast;
        this.llView = llView;
        this.llViewPast = llViewPast;
        this.recyclerview = recyclerview;
        this.recyclerviewPast = recyclerviewPast;
        this.swipe = swipe;
        this.tvDiscoverField = tvDiscoverField;
        this.tvDiscoverFieldPast = tvDiscoverFieldPast;
        this.tvNoData = tvNoData;
        this.tvNoDataPast = tvNoDataPast;
        this.tvPastBooking = tvPastBooking;
        this.tvText = tvText;
        this.tvTextPast = tvTextPast;
        this.tvUpcomingBooking = tvUpcomingBooking;
    }

    @NonNull
    public static FragMyactivitiesBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the application's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragMyactivitiesBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
        // binding created for the inflated view.
        return ViewDataBinding.<FragMyactivitiesBookingBinding>inflateInternal(inflater, R.layout.frag_myactivities_booking, root, attachToRoot, component);
    }

    @NonNull
    public static FragMyactivitiesBookingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters have nothing to be resolved against, and
        // the view is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static FragMyactivitiesBookingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragMyactivitiesBookingBinding>inflateInternal(inflater, R.layout.frag_myactivities_booking, null, false, component);
    }

    public static FragMyactivitiesBookingBinding bind(@NonNull View view) {
        // For a view already inflated elsewhere; uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragMyactivitiesBookingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from frag_myactivities_booking; a view from another
        // layout yields a different binding type.
        return (FragMyactivitiesBookingBinding)bind(component, view, R.layout.frag_myactivities_booking);
    }
}
