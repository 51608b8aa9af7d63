/*
 * Binds the user search item layout: ten child views under a ConstraintLayout root, including the
 * app's ShapedDraweeView for the person image. inflate inflates R.layout.item_user_search,
 * optionally adds it to parent, and passes it to bind, which finds every child by id in field
 * order. If any child is absent, bind throws a NullPointerException naming that id, so a returned
 * instance never holds a null field.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * Fields are public and final; the private constructor is reachable only through bind.
 */
public final class ItemUserSearchBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView ivBgShield;

    @NonNull
    public final ImageView ivChat;

    /**
     * Typed as the app's ShapedDraweeView, so the layout must use that class, or a subclass, under
     * ivPeople or the cast in bind fails.
     */
    @NonNull
    public final ShapedDraweeView ivPeople;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout rlUser;

    @NonNull
    public final TextView tvPeopleFullname;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final TextView tvRate;

    @NonNull
    public final View viewShield;

    private ItemUserSearchBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout,
            @NonNull ImageView ivBgShield,
            @NonNull ImageView ivChat,
            @NonNull ShapedDraweeView ivPeople,
            @NonNull RelativeLayout rlMain,
            @NonNull RelativeLayout rlUser,
            @NonNull TextView tvPeopleFullname,
            @NonNull TextView tvPosition,
            @NonNull TextView tvRate,
            @NonNull View viewShield) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.ivBgShield = ivBgShield;
        this.ivChat = ivChat;
        this.ivPeople = ivPeople;
        this.rlMain = rlMain;
        this.rlUser = rlUser;
        this.tvPeopleFullname = tvPeopleFullname;
        this.tvPosition = tvPosition;
        this.tvRate = tvRate;
        this.viewShield = viewShield;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to bind; this is the view to place in a container.
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes yield no layout params; the container supplies
     * its own when the view is added.
     */
    @NonNull
    public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching, so the returned root is the
        // ConstraintLayout that bind needs; inflating attached would return parent.
        View root = inflater.inflate(R.layout.item_user_search, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserSearchBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The order of lookups decides the message: if ivChat and tvRate are both absent, the
        // break happens at ivChat and the exception names only ivChat.
        missingId: {
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.ivBgShield;
            ImageView ivBgShield = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBgShield == null) {
                break missingId;
            }

            id = R.id.ivChat;
            ImageView ivChat = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.ivPeople;
            ShapedDraweeView ivPeople = (ShapedDraweeView) ViewBindings.findChildViewById(rootView, id);
            if (ivPeople == null) {
                break missingId;
            }

            id = R.id.rlMain;
            RelativeLayout rlMain = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlMain == null) {
                break missingId;
            }

            id = R.id.rlUser;
            RelativeLayout rlUser = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlUser == null) {
                break missingId;
            }

            id = R.id.tvPeopleFullname;
            TextView tvPeopleFullname = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPeopleFullname == null) {
                break missingId;
            }

            id = R.id.tvPosition;
            TextView tvPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.tvRate;
            TextView tvRate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.viewShield;
            // viewShield is kept as a plain View, so no cast runs and any view class under this id
            // is accepted.
            View viewShield = ViewBindings.findChildViewById(rootView, id);
            if (viewShield == null) {
                break missingId;
            }

            // The root itself is cast to ConstraintLayout only after all ten children are found;
            // any other root class throws a ClassCastException here.
            return new ItemUserSearchBinding((ConstraintLayout) rootView, frameLayout, ivBgShield, ivChat, ivPeople,
                    rlMain, rlUser, tvPeopleFullname, tvPosition, tvRate, viewShield);
        }
        // The message uses the "package:type/name" form. For example, a missing tvRate reads
        // "com.rennotec:id/tvRate".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
