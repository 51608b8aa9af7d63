/*
 * Holds typed references to the root RelativeLayout of the fragment_team_arrangement_custom layout
 * and to twenty-seven child views found by id. Both inflate overloads end in bind, and so does
 * code that passes in an existing root. bind looks up each child once and calls the private
 * constructor only after every lookup succeeds. As a result, every public field of a returned
 * object is non-null. A layout that lacks any required id fails at bind time with an exception
 * naming that id, not later when the field is used.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.CustomGroundView;

/**
 * Implements ViewBinding so getRoot can be passed to code that expects any binding. Its only state
 * is the final view references, set once in the constructor.
 */
public final class FragmentTeamArrangementCustomBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind fills it by casting the passed root to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGround;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivNet;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final LinearLayout llNet;

  @NonNull
  public final LinearLayout llParent;

  /**
   * This field and the thirteen other CustomGroundView fields below are each found by their own id
   * in bind. The class of the view carrying that id in the layout must match the declared type.
   */
  @NonNull
  public final CustomGroundView rlCam;

  @NonNull
  public final CustomGroundView rlCb;

  @NonNull
  public final CustomGroundView rlCbTwo;

  @NonNull
  public final CustomGroundView rlCdm;

  @NonNull
  public final CustomGroundView rlCm;

  /**
   * Unlike the CustomGroundView fields around it, rlField is typed as a plain RelativeLayout, so
   * its id must belong to a RelativeLayout in the layout.
   */
  @NonNull
  public final RelativeLayout rlField;

  @NonNull
  public final CustomGroundView rlGk;

  @NonNull
  public final CustomGroundView rlLb;

  @NonNull
  public final CustomGroundView rlLm;

  @NonNull
  public final CustomGroundView rlLw;

  @NonNull
  public final CustomGroundView rlRb;

  @NonNull
  public final CustomGroundView rlRm;

  @NonNull
  public final CustomGroundView rlRw;

  @NonNull
  public final CustomGroundView rlSt;

  @NonNull
  public final CustomGroundView rlStTwo;

  @NonNull
  public final RelativeLayout rlSub;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvDouble;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final View viewDummy;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private FragmentTeamArrangementCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGround, @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2,
      @NonNull ImageView ivNet, @NonNull ImageView ivView, @NonNull LinearLayout llNet,
      @NonNull LinearLayout llParent, @NonNull CustomGroundView rlCam,
      @NonNull CustomGroundView rlCb, @NonNull CustomGroundView rlCbTwo,
      @NonNull CustomGroundView rlCdm, @NonNull CustomGroundView rlCm,
      @NonNull RelativeLayout rlField, @NonNull CustomGroundView rlGk,
      @NonNull CustomGroundView rlLb, @NonNull CustomGroundView rlLm,
      @NonNull CustomGroundView rlLw, @NonNull CustomGroundView rlRb,
      @NonNull CustomGroundView rlRm, @NonNull CustomGroundView rlRw,
      @NonNull CustomGroundView rlSt, @NonNull CustomGroundView rlStTwo,
      @NonNull RelativeLayout rlSub, @NonNull RecyclerView rvSub, @NonNull TextView tvDouble,
      @NonNull TextView tvSub, @NonNull View viewDummy) {
    this.rootView = rootView;
    this.ivGround = ivGround;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivNet = ivNet;
    this.ivView = ivView;
    this.llNet = llNet;
    this.llParent = llParent;
    this.rlCam = rlCam;
    this.rlCb = rlCb;
    this.rlCbTwo = rlCbTwo;
    this.rlCdm = rlCdm;
    this.rlCm = rlCm;
    this.rlField = rlField;
    this.rlGk = rlGk;
    this.rlLb = rlLb;
    this.rlLm = rlLm;
    this.rlLw = rlLw;
    this.rlRb = rlRb;
    this.rlRm = rlRm;
    this.rlRw = rlRw;
    this.rlSt = rlSt;
    this.rlStTwo = rlStTwo;
    this.rlSub = rlSub;
    this.rvSub = rvSub;
    this.tvDouble = tvDouble;
    this.tvSub = tvSub;
    this.viewDummy = viewDummy;
  }

  /**
   * Returns the same root instance on every call; it is the view bind received, not a copy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root tag are not turned into layout
   * params; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentTeamArrangementCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to inflate only so the root gets layout params from it, and passes false so
   * inflate itself attaches nothing. Attaching, when asked, is done by addView afterwards, and
   * bind runs on the root either way.
   */
  @NonNull
  public static FragmentTeamArrangementCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_team_arrangement_custom, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // with false, the parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere and returns a new binding on each call. The root must be a
   * RelativeLayout because of the cast before construction.
   */
  @NonNull
  public static FragmentTeamArrangementCustomBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup leave with one break while id still holds the id
    // just tried. For example, if ivGround and ivLogo1 are found but ivLogo2 is absent, id is left
    // equal to R.id.ivLogo2 and every later lookup is skipped.
    missingId: {
      id = R.id.ivGround;
      // findChildViewById is typed by the assignment target. If the layout gives this id to a view
      // of another class, the assignment throws ClassCastException instead of yielding null.
      ImageView ivGround = ViewBindings.findChildViewById(rootView, id);
      if (ivGround == null) {
        break missingId;
      }

      id = R.id.ivLogo1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.ivLogo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.ivNet;
      ImageView ivNet = ViewBindings.findChildViewById(rootView, id);
      if (ivNet == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.llNet;
      LinearLayout llNet = ViewBindings.findChildViewById(rootView, id);
      if (llNet == null) {
        break missingId;
      }

      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.rlCam;
      CustomGroundView rlCam = ViewBindings.findChildViewById(rootView, id);
      if (rlCam == null) {
        break missingId;
      }

      id = R.id.rlCb;
      CustomGroundView rlCb = ViewBindings.findChildViewById(rootView, id);
      if (rlCb == null) {
        break missingId;
      }

      id = R.id.rlCbTwo;
      CustomGroundView rlCbTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlCbTwo == null) {
        break missingId;
      }

      id = R.id.rlCdm;
      CustomGroundView rlCdm = ViewBindings.findChildViewById(rootView, id);
      if (rlCdm == null) {
        break missingId;
      }

      id = R.id.rlCm;
      CustomGroundView rlCm = ViewBindings.findChildViewById(rootView, id);
      if (rlCm == null) {
        break missingId;
      }

      id = R.id.rlField;
      RelativeLayout rlField = ViewBindings.findChildViewById(rootView, id);
      if (rlField == null) {
        break missingId;
      }

      id = R.id.rlGk;
      CustomGroundView rlGk = ViewBindings.findChildViewById(rootView, id);
      if (rlGk == null) {
        break missingId;
      }

      id = R.id.rlLb;
      CustomGroundView rlLb = ViewBindings.findChildViewById(rootView, id);
      if (rlLb == null) {
        break missingId;
      }

      id = R.id.rlLm;
      CustomGroundView rlLm = ViewBindings.findChildViewById(rootView, id);
      if (rlLm == null) {
        break missingId;
      }

      id = R.id.rlLw;
      CustomGroundView rlLw = ViewBindings.findChildViewById(rootView, id);
      if (rlLw == null) {
        break missingId;
      }

      id = R.id.rlRb;
      CustomGroundView rlRb = ViewBindings.findChildViewById(rootView, id);
      if (rlRb == null) {
        break missingId;
      }

      id = R.id.rlRm;
      CustomGroundView rlRm = ViewBindings.findChildViewById(rootView, id);
      if (rlRm == null) {
        break missingId;
      }

      id = R.id.rlRw;
      CustomGroundView rlRw = ViewBindings.findChildViewById(rootView, id);
      if (rlRw == null) {
        break missingId;
      }

      id = R.id.rlSt;
      CustomGroundView rlSt = ViewBindings.findChildViewById(rootView, id);
      if (rlSt == null) {
        break missingId;
      }

      id = R.id.rlStTwo;
      CustomGroundView rlStTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlStTwo == null) {
        break missingId;
      }

      id = R.id.rlSub;
      RelativeLayout rlSub = ViewBindings.findChildViewById(rootView, id);
      if (rlSub == null) {
        break missingId;
      }

      id = R.id.rvSub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tvDouble;
      TextView tvDouble = ViewBindings.findChildViewById(rootView, id);
      if (tvDouble == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.viewDummy;
      View viewDummy = ViewBindings.findChildViewById(rootView, id);
      if (viewDummy == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups returned a view; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new FragmentTeamArrangementCustomBinding((RelativeLayout) rootView, ivGround, ivLogo1,
          ivLogo2, ivNet, ivView, llNet, llParent, rlCam, rlCb, rlCbTwo, rlCdm, rlCm, rlField,
          rlGk, rlLb, rlLm, rlLw, rlRb, rlRm, rlRw, rlSt, rlStTwo, rlSub, rvSub, tvDouble, tvSub,
          viewDummy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so a missing
    // ivLogo2 is reported by a name ending in id/ivLogo2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
