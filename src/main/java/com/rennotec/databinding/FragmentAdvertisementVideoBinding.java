/*
 * Declares typed references to the views of the advertisement video fragment, including a media3
 * PlayerView, plus static methods that inflate R.layout.fragment_advertisement_video or attach to
 * a tree already inflated from it. The concrete subclass locates each view and passes it to the
 * protected constructor, which stores it once in a public final field. The shorter inflate and
 * bind overloads fill in the default component from DataBindingUtil. They then delegate to the
 * deprecated forms that accept one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAdvertisementVideoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flParent;

    @NonNull
    public final android.widget.ImageView imgExpand;

    @NonNull
    public final android.widget.ImageView imgPlay;

    @NonNull
    public final android.widget.ImageView ivBackground;

    @NonNull
    public final android.widget.ImageView ivLogo;

    @NonNull
    public final android.widget.ImageView ivPlaceHolder;

    @NonNull
    public final android.widget.RelativeLayout layoutLogo;

    @NonNull
    public final android.widget.ImageView loader;

    @NonNull
    public final android.widget.FrameLayout lytClickable;

    @NonNull
    public final android.widget.FrameLayout lytPlaceHolder;

    @NonNull
    public final androidx.media3.ui.PlayerView playerView;

    @NonNull
    public final android.widget.TextView tvTime;

    /**
     * Arguments follow alphabetical field order. Six ImageViews and three FrameLayouts share
     * types, so a misordered call compiles yet assigns views to the wrong fields.
     */
    protected FragmentAdvertisementVideoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.FrameLayout flParent, android.widget.ImageView imgExpand,
        android.widget.ImageView imgPlay, android.widget.ImageView ivBackground,
        android.widget.ImageView ivLogo, android.widget.ImageView ivPlaceHolder,
        android.widget.RelativeLayout layoutLogo, android.widget.ImageView loader,
        android.widget.FrameLayout lytClickable, android.widget.FrameLayout lytPlaceHolder,
        androidx.media3.ui.PlayerView playerView, android.widget.TextView tvTime) {
        // The local field count comes from the subclass. It sizes the base class's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.flParent = flParent;
        this.imgExpand = imgExpand;
        this.imgPlay = imgPlay;
        this.ivBackground = ivBackground;
        this.ivLogo = ivLogo;
        this.ivPlaceHolder = ivPlaceHolder;
        this.layoutLogo = layoutLogo;
        this.loader = loader;
        this.lytClickable = lytClickable;
        this.lytPlaceHolder = lytPlaceHolder;
        this.playerView = playerView;
        this.tvTime = tvTime;
    }

    @NonNull
    public static FragmentAdvertisementVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvertisementVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the video layout, optionally into root, and returns the binding created for it.
        return ViewDataBinding.<FragmentAdvertisementVideoBinding>inflateInternal(inflater, com.rennotec.R.layout.fragment_advertisement_video, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAdvertisementVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvertisementVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null and false mean the view gets no parent layout parameters and is not attached.
        return ViewDataBinding.<FragmentAdvertisementVideoBinding>inflateInternal(inflater, com.rennotec.R.layout.fragment_advertisement_video, null, false, component);
    }

    @NonNull
    public static FragmentAdvertisementVideoBinding bind(@NonNull View view) {
        // Wraps a tree already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAdvertisementVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast depends on the binding for this layout ID being a subclass of this type.
        return (FragmentAdvertisementVideoBinding)bind(component, view, com.rennotec.R.layout.fragment_advertisement_video);
    }
}
