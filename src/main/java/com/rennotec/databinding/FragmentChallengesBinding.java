/*
 * Abstract data binding base for fragment_challenges, holding six view fields. Every inflate and
 * bind overload ends in a ViewDataBinding call that is given R.layout.fragment_challenges. From
 * that layout id, the data binding library builds the concrete subclass. Overloads without a
 * component argument use DataBindingUtil's default component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

/**
 * This class holds all view objects in fragment_challenges.xml
 */
@SuppressWarnings("unchecked")
public abstract class FragmentChallengesBinding extends ViewDataBinding {

    @NonNull
    public final View circleFilter;

    @NonNull
    public final ImageView imgFilter;

    @NonNull
    public final ImageView ivChallenge;

    @NonNull
    public final RelativeLayout lytFilter;

    @NonNull
    public final RecyclerView rvChallenges;

    @NonNull
    public final Toolbar toolbar;

    /**
     * The fields are assigned once from views the subclass has already resolved. _localFieldCount
     * is the number of observable fields the subclass watches for changes.
     */
    protected FragmentChallengesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View circleFilter, ImageView imgFilter,
            ImageView ivChallenge, RelativeLayout lytFilter, RecyclerView rvChallenges,
            Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.circleFilter = circleFilter;
        this.imgFilter = imgFilter;
        this.ivChallenge = ivChallenge;
        this.lytFilter = lytFilter;
        this.rvChallenges = rvChallenges;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless the app set one through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal both inflates the layout and creates the binding for it. The generic
        // argument only fixes the return type and checks nothing at runtime.
        return ViewDataBinding.<FragmentChallengesBinding>inflateInternal(inflater, R.layout.fragment_challenges, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChallengesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated without a parent and is not attached, the same as inflate(inflater,
        // null, false).
        return ViewDataBinding.<FragmentChallengesBinding>inflateInternal(inflater, R.layout.fragment_challenges, null, false, component);
    }

    public static FragmentChallengesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChallengesBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates with this layout id so the library can pick the matching binding
        // implementation. The cast assumes the view was inflated from fragment_challenges.
        return (FragmentChallengesBinding)bind(component, view, R.layout.fragment_challenges);
    }
}
