/*
 * Holds typed references to every view with an id in the fragment_academy_details layout, so
 * callers can reach them without repeated findViewById calls. The static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is
 * already inflated. The overloads without a component fetch DataBindingUtil's default component
 * and pass it to the deprecated overloads that take it explicitly. A subclass supplies the views
 * through the protected constructor, which stores each one in a final field; fields declared after
 * the constructor are still assigned there, since Java's declaration order does not matter for
 * this.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.rennotec.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * Abstract, so instances come from inflate or bind, which return whatever binding class the data
 * binding library maps to this layout, rather than from direct construction.
 */
public abstract class FragmentAcademyDetailsBinding extends ViewDataBinding {

    public final TextView tvAgeGroup;

    public final TextView tvClassName;

    public final TextView tvContactUs;

    public final TextView tvDescription;

    public final TextView tvDistance;

    public final TextView tvEstablishmentDate;


    public final TextView tvLocation;

    public final TextView tvLocationNameCard;

    public final TextView tvName;

    public final TextView tvNameCard;

    public final TextView tvPrice;

    public final View viewAgeGroup;

    public final ViewPager vpFieldDes;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed fields.
     * The view arguments are assigned one to one, so a caller that reorders its arguments without
     * matching this list would put views in the wrong fields.
     */
    protected FragmentAcademyDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount

    , AppBarLayout appBar, CircleIndicator circleIndictor, CollapsingToolbarLayout collapsingToolbar, 
    ImageView ivClass, ImageView ivMap, ImageView ivShare, RelativeLayout lytViewPager, 
    RelativeLayout rlBook, RelativeLayout rlGone, RecyclerView rvAgeGroups, Toolbar toolbar, TextView tvAgeGroup, TextView tvClassName, TextView tvContactUs, TextView tvDescription, TextView tvDistance, TextView tvEstablishmentDate, TextView tvLocation, TextView tvLocationNameCard, TextView tvName, TextView tvNameCard, TextView tvPrice, View viewAgeGroup, ViewPager vpFieldDes
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.circleIndictor = circleIndictor;
        this.collapsingToolbar = collapsingToolbar;
        this.ivClass = ivClass;
        this.ivMap = ivMap;
        this.ivShare = ivShare;
        this.lytViewPager = lytViewPager;
        this.rlBook = rlBook;
        this.rlGone = rlGone;
        this.rvAgeGroups = rvAgeGroups;
        this.toolbar = toolbar;
        this.tvAgeGroup = tvAgeGroup;
        this.tvClassName = tvClassName;
        this.tvContactUs = tvContactUs;
        this.tvDescription = tvDescription;
        this.tvDistance = tvDistance;
        this.tvEstablishmentDate = tvEstablishmentDate;
        this.tvLocation = tvLocation;
        this.tvLocationNameCard = tvLocationNameCard;
        this.tvName = tvName;
        this.tvNameCard = tvNameCard;
        this.tvPrice = tvPrice;
        this.viewAgeGroup = viewAgeGroup;
        this.vpFieldDes = vpFieldDes;
    }

    public final AppBarLayout appBar;

    public final CircleIndicator circleIndictor;

    public final CollapsingToolbarLayout collapsingToolbar;

    public final ImageView ivClass;

    public final ImageView ivMap;

    public final ImageView ivShare;

    public final RelativeLayout lytViewPager;

    public final RelativeLayout rlBook;

    /**
     * Holds the layout's root view: the subclass passes bindings[0], the slot used for the root,
     * to this parameter.
     */
    public final RelativeLayout rlGone;

    public final RecyclerView rvAgeGroups;

    public final Toolbar toolbar;


    /**
     * Looks up the component set through DataBindingUtil and delegates to the four-argument
     * overload.
     */
    public static FragmentAcademyDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAcademyDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates R.layout.fragment_academy_details and returns the binding
        // mapped to it. When attachToRoot is true, the view is added to root. A non-null root also
        // supplies layout parameters when it is false.
        return ViewDataBinding.<FragmentAcademyDetailsBinding>inflateInternal(inflater, R.layout.fragment_academy_details, root, attachToRoot, bindingComponent);
    }
    public static FragmentAcademyDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAcademyDetailsBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with false leaves the view detached and without parent layout parameters.
        // The caller must add it to a hierarchy itself.
        return ViewDataBinding.<FragmentAcademyDetailsBinding>inflateInternal(inflater, R.layout.fragment_academy_details, null, false, bindingComponent);
    }
    public static FragmentAcademyDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAcademyDetailsBinding bind(View view, Object bindingComponent) {
        // Delegates to ViewDataBinding's static bind, which resolves the binding class for this
        // layout id. The cast holds only while that class extends this one.
        return (FragmentAcademyDetailsBinding)bind(bindingComponent, view, R.layout.fragment_academy_details);
    }
}
