/*
 * Declares typed, final references to the views of the achievement fragment layout, plus static
 * entry points that create a binding or attach one. The concrete subclass locates the views and
 * passes them to the protected constructor, which stores each one exactly once. Callers then reach
 * views through these fields instead of looking them up by ID. The inflate overloads build a new
 * view tree from R.layout.fragment_achievement, while bind wraps a tree that already exists. The
 * shorter forms supply the default binding component and delegate to the deprecated forms that
 * take one.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAchievementBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cvMan;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guildline1;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guildline2;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guildline3;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guildline4;

    @NonNull
    public final android.widget.ImageView ivInfoAch;

    @NonNull
    public final android.widget.ImageView ivInfoAchJour;

    @NonNull
    public final android.widget.ImageView ivTask;

    @NonNull
    public final android.widget.ImageView ivXP;

    @NonNull
    public final android.widget.ImageView ivXPNext;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTask;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutXP;

    @NonNull
    public final androidx.core.widget.NestedScrollView nsvAchievement;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAchievementCat;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvJourney;

    @NonNull
    public final android.widget.Space spaceAchievement;

    @NonNull
    public final android.widget.TextView tvAchJourney;

    @NonNull
    public final android.widget.TextView tvAchSummary;

    @NonNull
    public final android.widget.TextView tvCompletedCount;

    @NonNull
    public final android.widget.TextView tvCompletedCountXP;

    @NonNull
    public final android.widget.TextView tvTaskCompl;

    @NonNull
    public final android.widget.TextView tvTaskComplXP;

    @NonNull
    public final android.widget.TextView tvTotalTask;

    @NonNull
    public final android.widget.TextView tvTotalTaskXP;

    /**
     * Parameters come in alphabetical order of field name, not layout order. Many share a type:
     * five ImageViews, eight TextViews, four Guidelines and two RecyclerViews. A caller that
     * passes two of them in the wrong order still compiles but wires the wrong views.
     */
    protected FragmentAchievementBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView cvMan, androidx.constraintlayout.widget.Guideline guildline1,
        androidx.constraintlayout.widget.Guideline guildline2,
        androidx.constraintlayout.widget.Guideline guildline3,
        androidx.constraintlayout.widget.Guideline guildline4, android.widget.ImageView ivInfoAch,
        android.widget.ImageView ivInfoAchJour, android.widget.ImageView ivTask,
        android.widget.ImageView ivXP, android.widget.ImageView ivXPNext,
        androidx.constraintlayout.widget.ConstraintLayout layoutTask,
        androidx.constraintlayout.widget.ConstraintLayout layoutXP,
        androidx.core.widget.NestedScrollView nsvAchievement,
        androidx.recyclerview.widget.RecyclerView rvAchievementCat,
        androidx.recyclerview.widget.RecyclerView rvJourney, android.widget.Space spaceAchievement,
        android.widget.TextView tvAchJourney, android.widget.TextView tvAchSummary,
        android.widget.TextView tvCompletedCount, android.widget.TextView tvCompletedCountXP,
        android.widget.TextView tvTaskCompl, android.widget.TextView tvTaskComplXP,
        android.widget.TextView tvTotalTask, android.widget.TextView tvTotalTaskXP) {
        // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0
        // because nothing in this layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMan = cvMan;
        this.guildline1 = guildline1;
        this.guildline2 = guildline2;
        this.guildline3 = guildline3;
        this.guildline4 = guildline4;
        this.ivInfoAch = ivInfoAch;
        this.ivInfoAchJour = ivInfoAchJour;
        this.ivTask = ivTask;
        this.ivXP = ivXP;
        this.ivXPNext = ivXPNext;
        this.layoutTask = layoutTask;
        this.layoutXP = layoutXP;
        this.nsvAchievement = nsvAchievement;
        this.rvAchievementCat = rvAchievementCat;
        this.rvJourney = rvJourney;
        this.spaceAchievement = spaceAchievement;
        this.tvAchJourney = tvAchJourney;
        this.tvAchSummary = tvAchSummary;
        this.tvCompletedCount = tvCompletedCount;
        this.tvCompletedCountXP = tvCompletedCountXP;
        this.tvTaskCompl = tvTaskCompl;
        this.tvTaskComplXP = tvTaskComplXP;
        this.tvTotalTask = tvTotalTask;
        this.tvTotalTaskXP = tvTotalTaskXP;
    }

    /**
     * Builds a new tree. root supplies layout parameters and, when attachToRoot is true, also
     * receives the new view as a child.
     */
    @NonNull
    public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Looks up the default component registered with DataBindingUtil and forwards to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the achievement layout and returns the binding created for it,
        // typed by the explicit type argument.
        return ViewDataBinding.<FragmentAchievementBinding>inflateInternal(inflater, com.rennotec.R.layout.fragment_achievement, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached, and the caller adds it to a hierarchy
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // null and false are passed, so no parent supplies layout parameters and the new view is
        // never attached.
        return ViewDataBinding.<FragmentAchievementBinding>inflateInternal(inflater, com.rennotec.R.layout.fragment_achievement, null, false, component);
    }

    @NonNull
    public static FragmentAchievementBinding bind(@NonNull View view) {
        // Meant for a view tree already inflated from this layout. The default component is added,
        // as in the other overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAchievementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The base bind returns a general binding for the given layout ID. The cast relies on the
        // binding made for that layout being a subclass of this type.
        return (FragmentAchievementBinding)bind(component, view, com.rennotec.R.layout.fragment_achievement);
    }
}
