/*
 * Declares the typed view fields for the qualified-challenge filter layout, including twelve tvPos
 * TextViews with suffixes such as GK, CB and ST, plus the static inflate and bind entry points.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.fragment_filter_challenge_qualified, and each bind overload wraps an existing view. A
 * concrete subclass fills the fields once through the protected constructor, and they never change
 * afterwards.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotec.R;
import com.wefika.flowlayout.FlowLayout;

public abstract class FragmentFilterChallengeQualifiedBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flowlayout;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCity;

  @NonNull
  public final LinearLayout lytCity;

  @NonNull
  public final RelativeLayout lytSpinner;

  @NonNull
  public final RecyclerView rvAgeGroups;

  @NonNull
  public final Spinner spinnerCity;

  @NonNull
  public final Toolbar toolBarFab;

  @NonNull
  public final LinearLayout toolbarLayout;

  @NonNull
  public final TextView tvAgeGroup;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvCity;

  /**
   * tvPosCAM through tvPosST form a run of twelve TextViews in ASCII name order. tvPosition comes
   * after them because uppercase S sorts before lowercase i.
   */
  @NonNull
  public final TextView tvPosCAM;

  @NonNull
  public final TextView tvPosCB;

  @NonNull
  public final TextView tvPosCDM;

  @NonNull
  public final TextView tvPosCM;

  @NonNull
  public final TextView tvPosGK;

  @NonNull
  public final TextView tvPosLB;

  @NonNull
  public final TextView tvPosLM;

  @NonNull
  public final TextView tvPosLW;

  @NonNull
  public final TextView tvPosRB;

  @NonNull
  public final TextView tvPosRM;

  @NonNull
  public final TextView tvPosRW;

  @NonNull
  public final TextView tvPosST;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvReset;

  /**
   * Takes 26 views after _localFieldCount, in ASCII name order, where uppercase sorts first
   * (toolBarFab before toolbarLayout, tvPosST before tvPosition). Many parameters share the
   * TextView type, so a subclass passing them in another order would put the wrong view in a field
   * with no cast error.
   */
  protected FragmentFilterChallengeQualifiedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout flowlayout, ImageView ivBg, ImageView ivCity,
      LinearLayout lytCity, RelativeLayout lytSpinner, RecyclerView rvAgeGroups,
      Spinner spinnerCity, Toolbar toolBarFab, LinearLayout toolbarLayout, TextView tvAgeGroup,
      TextView tvApply, TextView tvCity, TextView tvPosCAM, TextView tvPosCB, TextView tvPosCDM,
      TextView tvPosCM, TextView tvPosGK, TextView tvPosLB, TextView tvPosLM, TextView tvPosLW,
      TextView tvPosRB, TextView tvPosRM, TextView tvPosRW, TextView tvPosST, TextView tvPosition,
      TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowlayout = flowlayout;
    this.ivBg = ivBg;
    this.ivCity = ivCity;
    this.lytCity = lytCity;
    this.lytSpinner = lytSpinner;
    this.rvAgeGroups = rvAgeGroups;
    this.spinnerCity = spinnerCity;
    this.toolBarFab = toolBarFab;
    this.toolbarLayout = toolbarLayout;
    this.tvAgeGroup = tvAgeGroup;
    this.tvApply = tvApply;
    this.tvCity = tvCity;
    this.tvPosCAM = tvPosCAM;
    this.tvPosCB = tvPosCB;
    this.tvPosCDM = tvPosCDM;
    this.tvPosCM = tvPosCM;
    this.tvPosGK = tvPosGK;
    this.tvPosLB = tvPosLB;
    this.tvPosLM = tvPosLM;
    this.tvPosLW = tvPosLW;
    this.tvPosRB = tvPosRB;
    this.tvPosRM = tvPosRM;
    this.tvPosRW = tvPosRW;
    this.tvPosST = tvPosST;
    this.tvPosition = tvPosition;
    this.tvReset = tvReset;
  }

  @NonNull
  public static FragmentFilterChallengeQualifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. With attachToRoot true the new view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterChallengeQualifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument types the result as this class, and the layout id decides which binding
    // comes back.
    return ViewDataBinding.<FragmentFilterChallengeQualifiedBinding>inflateInternal(inflater, R.layout.fragment_filter_challenge_qualified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterChallengeQualifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterChallengeQualifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterChallengeQualifiedBinding>inflateInternal(inflater, R.layout.fragment_filter_challenge_qualified, null, false, component);
  }

  public static FragmentFilterChallengeQualifiedBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterChallengeQualifiedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_filter_challenge_qualified.
    return (FragmentFilterChallengeQualifiedBinding)bind(component, view, R.layout.fragment_filter_challenge_qualified);
  }
}
