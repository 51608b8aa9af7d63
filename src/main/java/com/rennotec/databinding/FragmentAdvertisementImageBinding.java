/*
 * Declares typed references to the advertisement image fragment's views, plus entry points that
 * inflate R.layout.fragment_advertisement_image or bind a tree that already exists. acceptLayout
 * is itself a binding, VoteUserLayoutBinding, so the views inside that included layout are reached
 * through it rather than directly. The subclass finds the views and passes them to the protected
 * constructor, which stores each one once.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdvertisementImageBinding extends ViewDataBinding {
    @NonNull
    public final VoteUserLayoutBinding acceptLayout;

    @NonNull
    public final android.widget.ImageView imageView;

    @NonNull
    public final android.widget.ImageView imgPlay;

    @NonNull
    public final android.widget.FrameLayout lytMain;

    /**
     * imageView and imgPlay are both ImageViews, so a call that swaps them still compiles but
     * wires the wrong views.
     */
    protected FragmentAdvertisementImageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, VoteUserLayoutBinding acceptLayout,
        android.widget.ImageView imageView, android.widget.ImageView imgPlay,
        android.widget.FrameLayout lytMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptLayout = acceptLayout;
        this.imageView = imageView;
        this.imgPlay = imgPlay;
        this.lytMain = lytMain;
    }

    @NonNull
    public static FragmentAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. root and attachToRoot behave as they do for
        // LayoutInflater.
        return ViewDataBinding.<FragmentAdvertisementImageBinding>inflateInternal(inflater, com.rennotec.R.layout.fragment_advertisement_image, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvertisementImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the returned root view is detached.
        return ViewDataBinding.<FragmentAdvertisementImageBinding>inflateInternal(inflater, com.rennotec.R.layout.fragment_advertisement_image, null, false, component);
    }

    @NonNull
    public static FragmentAdvertisementImageBinding bind(@NonNull View view) {
        // Binds a tree already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvertisementImageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on the binding made for this layout ID being a subclass of this type.
        return (FragmentAdvertisementImageBinding)bind(component, view, com.rennotec.R.layout.fragment_advertisement_image);
    }
}
