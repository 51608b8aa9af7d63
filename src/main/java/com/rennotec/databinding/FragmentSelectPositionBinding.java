/*
 * Binds the views of fragment_select_position into final fields: a RelativeLayout root holding
 * twelve ShieldForGroundView children and one TextView title. The inflate overloads inflate the
 * layout and pass its root to bind; bind can also be called directly on a root inflated elsewhere.
 * bind requires all thirteen children and looks them up in the order the fields are declared. If
 * any is absent, it throws with the first missing id's resource name. The binding only holds
 * references and adds no behaviour to the shield views.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;
import com.rennotec.utils.shields.ShieldForGroundView;

public final class FragmentSelectPositionBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is the view given to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each shield field holds the ShieldForGroundView found under the id of the same name; none is
   * null once construction succeeds.
   */
  @NonNull
  public final ShieldForGroundView shieldCAM;

  @NonNull
  public final ShieldForGroundView shieldCB;

  @NonNull
  public final ShieldForGroundView shieldCDM;

  @NonNull
  public final ShieldForGroundView shieldCM;

  @NonNull
  public final ShieldForGroundView shieldGK;

  @NonNull
  public final ShieldForGroundView shieldLB;

  @NonNull
  public final ShieldForGroundView shieldLM;

  @NonNull
  public final ShieldForGroundView shieldLW;

  @NonNull
  public final ShieldForGroundView shieldRB;

  @NonNull
  public final ShieldForGroundView shieldRM;

  @NonNull
  public final ShieldForGroundView shieldRW;

  @NonNull
  public final ShieldForGroundView shieldST;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so all thirteen
   * fields are non-null.
   */
  private FragmentSelectPositionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShieldForGroundView shieldCAM, @NonNull ShieldForGroundView shieldCB,
      @NonNull ShieldForGroundView shieldCDM, @NonNull ShieldForGroundView shieldCM,
      @NonNull ShieldForGroundView shieldGK, @NonNull ShieldForGroundView shieldLB,
      @NonNull ShieldForGroundView shieldLM, @NonNull ShieldForGroundView shieldLW,
      @NonNull ShieldForGroundView shieldRB, @NonNull ShieldForGroundView shieldRM,
      @NonNull ShieldForGroundView shieldRW, @NonNull ShieldForGroundView shieldST,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.shieldCAM = shieldCAM;
    this.shieldCB = shieldCB;
    this.shieldCDM = shieldCDM;
    this.shieldCM = shieldCM;
    this.shieldGK = shieldGK;
    this.shieldLB = shieldLB;
    this.shieldLM = shieldLM;
    this.shieldLW = shieldLW;
    this.shieldRB = shieldRB;
    this.shieldRM = shieldRM;
    this.shieldRW = shieldRW;
    this.shieldST = shieldST;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root has no container until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. Attach stays false so bind gets
    // the layout's own root, and the root is added by hand below when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPositionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress. For example, if shieldGK were absent, the
    // first four lookups succeed, id is R.id.shieldGK when the check breaks, and the exception
    // names that resource.
    missingId: {
      id = R.id.shieldCAM;
      // ViewBindings.findChildViewById searches below rootView, not rootView itself, so a shield
      // may sit at any depth under the RelativeLayout.
      ShieldForGroundView shieldCAM = ViewBindings.findChildViewById(rootView, id);
      if (shieldCAM == null) {
        break missingId;
      }

      id = R.id.shieldCB;
      ShieldForGroundView shieldCB = ViewBindings.findChildViewById(rootView, id);
      if (shieldCB == null) {
        break missingId;
      }

      id = R.id.shieldCDM;
      ShieldForGroundView shieldCDM = ViewBindings.findChildViewById(rootView, id);
      if (shieldCDM == null) {
        break missingId;
      }

      id = R.id.shieldCM;
      ShieldForGroundView shieldCM = ViewBindings.findChildViewById(rootView, id);
      if (shieldCM == null) {
        break missingId;
      }

      id = R.id.shieldGK;
      ShieldForGroundView shieldGK = ViewBindings.findChildViewById(rootView, id);
      if (shieldGK == null) {
        break missingId;
      }

      id = R.id.shieldLB;
      ShieldForGroundView shieldLB = ViewBindings.findChildViewById(rootView, id);
      if (shieldLB == null) {
        break missingId;
      }

      id = R.id.shieldLM;
      ShieldForGroundView shieldLM = ViewBindings.findChildViewById(rootView, id);
      if (shieldLM == null) {
        break missingId;
      }

      id = R.id.shieldLW;
      ShieldForGroundView shieldLW = ViewBindings.findChildViewById(rootView, id);
      if (shieldLW == null) {
        break missingId;
      }

      id = R.id.shieldRB;
      ShieldForGroundView shieldRB = ViewBindings.findChildViewById(rootView, id);
      if (shieldRB == null) {
        break missingId;
      }

      id = R.id.shieldRM;
      ShieldForGroundView shieldRM = ViewBindings.findChildViewById(rootView, id);
      if (shieldRM == null) {
        break missingId;
      }

      id = R.id.shieldRW;
      ShieldForGroundView shieldRW = ViewBindings.findChildViewById(rootView, id);
      if (shieldRW == null) {
        break missingId;
      }

      id = R.id.shieldST;
      ShieldForGroundView shieldST = ViewBindings.findChildViewById(rootView, id);
      if (shieldST == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The thirteen views are passed in the constructor's parameter order, which matches the
      // lookup order above; the cast needs a RelativeLayout root.
      return new FragmentSelectPositionBinding((RelativeLayout) rootView, shieldCAM, shieldCB,
          shieldCDM, shieldCM, shieldGK, shieldLB, shieldLM, shieldLW, shieldRB, shieldRM, shieldRW,
          shieldST, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
