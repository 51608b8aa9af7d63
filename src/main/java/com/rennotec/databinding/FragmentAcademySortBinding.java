/*
 * Data binding class for the fragment_academy_sort layout, exposing an apply button, sort radio
 * buttons, a radio group and an included toolbar. The inflate and bind overloads resolve the
 * concrete binding for R.layout.fragment_academy_sort through ViewDataBinding. When no binding
 * component is given, they use DataBindingUtil's default.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;

public abstract class FragmentAcademySortBinding extends ViewDataBinding {

    public final AppCompatButton btnApply;

    public final RadioButton rbAvg;

    public final RadioButton rbDistance;

    public final RadioButton rbLargest;

    public final RadioButton rbPriceHigh;

    public final RadioButton rbPriceLow;

    public final RadioButton rbRating;

    public final RadioButton rbSize;

    public final RadioGroup rgSort;

    /**
     * A nested binding object rather than a single view, so the toolbar's own views are reached
     * through this field.
     */
    public final ToolbarBinding toolbarSort;

    /**
     * Stores each view once in its final field. _localFieldCount goes to ViewDataBinding unchanged
     * and sizes its observed-field table.
     */
    protected FragmentAcademySortBinding(Object _bindingComponent, View _root, int _localFieldCount

    , AppCompatButton btnApply, RadioButton rbAvg, RadioButton rbDistance, RadioButton rbLargest, RadioButton rbPriceHigh, RadioButton rbPriceLow, RadioButton rbRating, RadioButton rbSize, RadioGroup rgSort, ToolbarBinding toolbarSort
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.rbAvg = rbAvg;
        this.rbDistance = rbDistance;
        this.rbLargest = rbLargest;
        this.rbPriceHigh = rbPriceHigh;
        this.rbPriceLow = rbPriceLow;
        this.rbRating = rbRating;
        this.rbSize = rbSize;
        this.rgSort = rgSort;
        this.toolbarSort = toolbarSort;
    }



    public static FragmentAcademySortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAcademySortBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The type argument fixes the return type. attachToRoot decides whether the inflated view
        // is added to root, and a non-null root also supplies layout parameters.
        return ViewDataBinding.<FragmentAcademySortBinding>inflateInternal(inflater, R.layout.fragment_academy_sort, root, attachToRoot, bindingComponent);
    }
    public static FragmentAcademySortBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAcademySortBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null root with false leaves the view detached and without parent layout parameters.
        // The caller must add it to a hierarchy.
        return ViewDataBinding.<FragmentAcademySortBinding>inflateInternal(inflater, R.layout.fragment_academy_sort, null, false, bindingComponent);
    }
    public static FragmentAcademySortBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAcademySortBinding bind(View view, Object bindingComponent) {
        // The cast succeeds only while the binding class mapped to fragment_academy_sort extends
        // this type.
        return (FragmentAcademySortBinding)bind(bindingComponent, view, R.layout.fragment_academy_sort);
    }
}
