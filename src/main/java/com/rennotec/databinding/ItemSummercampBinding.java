/*
 * Wraps an inflated item_summercamp tree with direct references to its eight id'd children. These
 * include a RecyclerView, a ShapedDraweeView and an AVLoadingIndicatorView. inflate creates the
 * tree and always hands it to bind. bind looks up each child under the root in a fixed order and
 * returns a binding only when all eight are found. Otherwise it throws with the resource name of
 * the first one missing. getRoot returns the LinearLayout root that bind cast.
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
import com.rennotec.custom.loader.AVLoadingIndicatorView;
import com.rennotec.customViews.ShapedDraweeView;

/**
 * View binding for the item_summercamp layout. Every field is resolved once in bind(), so a binding
 * either holds all of its views or is never created.
 */
public final class ItemSummercampBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ShapedDraweeView ivTryOrganiser;

  @NonNull
  public final RelativeLayout lytTryoutShield;

  @NonNull
  public final AVLoadingIndicatorView progressView;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvCamps;

  @NonNull
  public final TextView tvClubName;

  @NonNull
  public final View viewShieldTry;

  private ItemSummercampBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAll,
      @NonNull ShapedDraweeView ivTryOrganiser, @NonNull RelativeLayout lytTryoutShield,
      @NonNull AVLoadingIndicatorView progressView, @NonNull RelativeLayout rlHistory,
      @NonNull RecyclerView rvCamps, @NonNull TextView tvClubName, @NonNull View viewShieldTry) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivTryOrganiser = ivTryOrganiser;
    this.lytTryoutShield = lytTryoutShield;
    this.progressView = progressView;
    this.rlHistory = rlHistory;
    this.rvCamps = rvCamps;
    this.tvClubName = tvClubName;
    this.viewShieldTry = viewShieldTry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSummercampBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSummercampBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout parameters but does not
    // attach. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_summercamp, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // A layout lacking any of the eight ids throws from here, before the caller receives a
    // binding.
    return bind(root);
  }

  @NonNull
  public static ItemSummercampBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Only a run where all eight lookups succeed reaches the return. Any break leaves id naming
    // the failed lookup.
    missingId: {
      id = R.id.ivAll;
      // findChildViewById gives null instead of throwing when the id is absent, and the check
      // after each lookup turns that into a break.
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ivTryOrganiser;
      // The result is assigned to a ShapedDraweeView variable. The view found under this id must
      // be that type, or a ClassCastException is thrown.
      ShapedDraweeView ivTryOrganiser = ViewBindings.findChildViewById(rootView, id);
      if (ivTryOrganiser == null) {
        break missingId;
      }

      id = R.id.lytTryoutShield;
      RelativeLayout lytTryoutShield = ViewBindings.findChildViewById(rootView, id);
      if (lytTryoutShield == null) {
        break missingId;
      }

      id = R.id.progressView;
      // Lookups stop at the first gap. If ivAll were present but progressView and rvCamps were
      // both missing, progressView would be the one named in the exception.
      AVLoadingIndicatorView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rlHistory;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rvCamps;
      RecyclerView rvCamps = ViewBindings.findChildViewById(rootView, id);
      if (rvCamps == null) {
        break missingId;
      }

      id = R.id.tvClubName;
      TextView tvClubName = ViewBindings.findChildViewById(rootView, id);
      if (tvClubName == null) {
        break missingId;
      }

      id = R.id.viewShieldTry;
      // This lookup takes any View type, so only the id has to exist.
      View viewShieldTry = ViewBindings.findChildViewById(rootView, id);
      if (viewShieldTry == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root. Another root type throws ClassCastException
      // even after all eight children were found.
      return new ItemSummercampBinding((LinearLayout) rootView, ivAll, ivTryOrganiser,
          lytTryoutShield, progressView, rlHistory, rvCamps, tvClubName, viewShieldTry);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
