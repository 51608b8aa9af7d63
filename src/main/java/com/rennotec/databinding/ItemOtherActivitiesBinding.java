/*
 * Binds the item_other_activities layout: inflate builds the tree, bind resolves its six required
 * children by id in declaration order, and the constructor stores them with the RelativeLayout
 * root. If a child is missing, bind throws a NullPointerException naming that id rather than
 * returning a partly filled holder.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.rennotec.R;

public final class ItemOtherActivitiesBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to RelativeLayout, so binding a view of another
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivClub;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivView;

  /**
   * Typed as the platform android.widget.Switch, so a view with this id must be assignable to that
   * class or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final Switch switchView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToFrom;

  private ItemOtherActivitiesBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivClub, @NonNull ImageView ivDownload, @NonNull ImageView ivView,
      @NonNull Switch switchView, @NonNull TextView tvTitle, @NonNull TextView tvToFrom) {
    this.rootView = rootView;
    this.ivClub = ivClub;
    this.ivDownload = ivDownload;
    this.ivView = ivView;
    this.switchView = switchView;
    this.tvTitle = tvTitle;
    this.tvToFrom = tvToFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes take effect only once it is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the call returns the inflated root itself. A null parent
    // combined with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_other_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherActivitiesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the first absent view and
    // the lookups after it are skipped.
    missingId: {
      id = R.id.ivClub;
      SimpleDraweeView ivClub = ViewBindings.findChildViewById(rootView, id);
      if (ivClub == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.switchView;
      Switch switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToFrom;
      TextView tvToFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvToFrom == null) {
        break missingId;
      }

      return new ItemOtherActivitiesBinding((RelativeLayout) rootView, ivClub, ivDownload, ivView,
          switchView, tvTitle, tvToFrom);
    }
    // Reached only through a break. The resource name, such as one ending in id/switchView, makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
