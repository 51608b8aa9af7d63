/*
 * Abstract data binding base for the item_list_again layout: it holds the five views with ids as
 * public fields, and its static inflate and bind methods resolve through ViewDataBinding to the
 * concrete subclass for R.layout.item_list_again. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

public abstract class ItemListAgainBinding extends ViewDataBinding {
    @NonNull
    public final ShapedDraweeView ivUser;
    @NonNull
    public final RelativeLayout rlClick;
    @NonNull
    public final TextView tvInvite;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUserName;
    /**
     * Subclasses pass in the views they found; _localFieldCount is forwarded to ViewDataBinding as
     * the number of observed fields it tracks.
     */
    protected ItemListAgainBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapedDraweeView ivUser, RelativeLayout rlClick, TextView tvInvite, TextView tvName, TextView tvUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUser = ivUser;
        this.rlClick = rlClick;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemListAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root according to attachToRoot and returns the
        // binding for it, typed as this class.
        return ViewDataBinding.<ItemListAgainBinding>inflateInternal(inflater, R.layout.item_list_again, root, attachToRoot, component);
    }

    @NonNull
    public static ItemListAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemListAgainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the view is not attached and gets no LayoutParams from a container.
        return ViewDataBinding.<ItemListAgainBinding>inflateInternal(inflater, R.layout.item_list_again, null, false, component);
    }

    public static ItemListAgainBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemListAgainBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from R.layout.item_list_again.
        return (ItemListAgainBinding)bind(component, view, R.layout.item_list_again);
    }
}
