/*
 * Exposes ten views of the step-two pick-up-game layout as public final fields, with static
 * factories that inflate fragment_pick_up_game_step_two or attach to a view already inflated from
 * it. The non-deprecated overloads add the default binding component and delegate to the
 * deprecated ones. Those call inflateInternal or the superclass bind with that layout id, and the
 * constructor only stores the views.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;

/**
 * The fields are assigned once in the constructor and refer to views of the single inflated tree.
 */
public abstract class FragmentPickUpGameStepTwoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    /**
     * Declared as a RecyclerView; it needs a layout manager and an adapter set by the owning code
     * before it shows items.
     */
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RelativeLayout rlBookNew;
    @NonNull
    public final Toolbar toolbarStep2;
    @NonNull
    public final TextView tvBook;
    @NonNull
    public final TextView tvGone;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvSelectedAlready;
    @NonNull
    public final TextView tvSkip;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters follow the alphabetical order of the field names, and a subclass must pass its
     * views in this order.
     */
    protected FragmentPickUpGameStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivBg, RecyclerView recyclerview, RelativeLayout rlBookNew, Toolbar toolbarStep2, TextView tvBook,
            TextView tvGone, TextView tvNext, TextView tvSelectedAlready, TextView tvSkip, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.recyclerview = recyclerview;
        this.rlBookNew = rlBookNew;
        this.toolbarStep2 = toolbarStep2;
        this.tvBook = tvBook;
        this.tvGone = tvGone;
        this.tvNext = tvNext;
        this.tvSelectedAlready = tvSelectedAlready;
        this.tvSkip = tvSkip;
        this.tvTitle = tvTitle;
    }

    /**
     * No parent and no attachment; the caller adds the returned root to a container.
     */
    @NonNull
    public static FragmentPickUpGameStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. When it is not, it supplies layout parameters, and attachToRoot true also
     * adds the inflated root to it.
     */
    @NonNull
    public static FragmentPickUpGameStepTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPickUpGameStepTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        return ViewDataBinding.<FragmentPickUpGameStepTwoBinding>inflateInternal(inflater, R.layout.fragment_pick_up_game_step_two, root, attachToRoot, component);
    }

    /**
     * Same as passing a null parent and attachToRoot false.
     */
    @NonNull
    @Deprecated
    public static FragmentPickUpGameStepTwoBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return ViewDataBinding.<FragmentPickUpGameStepTwoBinding>inflateInternal(inflater, R.layout.fragment_pick_up_game_step_two, null, false, component);
    }

    /**
     * For a tree already inflated from the step-two layout, using the default component.
     */
    public static FragmentPickUpGameStepTwoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPickUpGameStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the superclass return the binding for this layout, which is cast to
        // this type.
        return (FragmentPickUpGameStepTwoBinding)bind(component, view, R.layout.fragment_pick_up_game_step_two);
    }
}
