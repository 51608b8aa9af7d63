/*
 * Abstract data binding base for fragment_change_app_mode, exposing nine view fields: two rows,
 * each with a label and a radio button, plus a toolbar, a title and a done text. All inflate and
 * bind overloads end in ViewDataBinding calls that pass R.layout.fragment_change_app_mode. From
 * that id, the data binding library creates the concrete subclass. Overloads without a component
 * argument use DataBindingUtil's default component.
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

/**
 * This class holds all view objects in fragment_change_app_mode.xml
 */
@SuppressWarnings("unchecked")
public abstract class FragmentChangeAppModeBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout lytDarkMode;

    @NonNull
    public final RelativeLayout lytLightMode;

    @NonNull
    public final RadioButton rbDarkMode;

    @NonNull
    public final RadioButton rbLightMode;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDarkMode;

    @NonNull
    public final TextView tvDone;

    @NonNull
    public final TextView tvLightMode;

    @NonNull
    public final TextView tvTitle;

    /**
     * Fields are set once from views the subclass has already resolved, in this parameter order.
     * _localFieldCount is the number of observables the subclass watches.
     */
    protected FragmentChangeAppModeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout lytDarkMode, RelativeLayout lytLightMode,
            RadioButton rbDarkMode, RadioButton rbLightMode, Toolbar toolbar,
            TextView tvDarkMode, TextView tvDone, TextView tvLightMode, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytDarkMode = lytDarkMode;
        this.lytLightMode = lytLightMode;
        this.rbDarkMode = rbDarkMode;
        this.rbLightMode = rbLightMode;
        this.toolbar = toolbar;
        this.tvDarkMode = tvDarkMode;
        this.tvDone = tvDone;
        this.tvLightMode = tvLightMode;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentChangeAppModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeAppModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding in one step. The generic
        // argument only types the result.
        return ViewDataBinding.<FragmentChangeAppModeBinding>inflateInternal(inflater, R.layout.fragment_change_app_mode, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChangeAppModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChangeAppModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view is not attached to anything.
        return ViewDataBinding.<FragmentChangeAppModeBinding>inflateInternal(inflater, R.layout.fragment_change_app_mode, null, false, component);
    }

    public static FragmentChangeAppModeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, for example one returned by a fragment's
        // inflater.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChangeAppModeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library choose the matching implementation. The cast assumes the
        // view came from fragment_change_app_mode.
        return (FragmentChangeAppModeBinding)bind(component, view, R.layout.fragment_change_app_mode);
    }
}
