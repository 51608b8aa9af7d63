/*
 * Ties the team-name screen's layout to typed references: inflate expands the layout and hands its
 * root to bind, bind looks up thirteen required descendants by id, and the private constructor
 * stores them with the root. Binding fails fast with a NullPointerException naming the first id
 * not found, so an instance always holds every view. The views, among them six JerseyColorView
 * swatches, the etTeam EditText and the tvSave TextView, are then reachable through public final
 * fields.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.rennotec.R;
import com.rennotec.utils.JerseyColorView;

public final class FragmentChooseTeamNameBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot returns it, and it must be a RelativeLayout because bind casts
   * the view it is given to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etTeam;

  @NonNull
  public final ImageView ivJersey;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View view;

  @NonNull
  public final JerseyColorView viewBlue;

  @NonNull
  public final JerseyColorView viewGreen;

  @NonNull
  public final JerseyColorView viewPurple;

  @NonNull
  public final JerseyColorView viewRed;

  @NonNull
  public final View viewTool;

  @NonNull
  public final JerseyColorView viewWhite;

  @NonNull
  public final JerseyColorView viewYellow;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling this.
   */
  private FragmentChooseTeamNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText etTeam,
      @NonNull ImageView ivJersey, @NonNull LinearLayout llOne, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvSave, @NonNull View view, @NonNull JerseyColorView viewBlue,
      @NonNull JerseyColorView viewGreen, @NonNull JerseyColorView viewPurple,
      @NonNull JerseyColorView viewRed, @NonNull View viewTool,
      @NonNull JerseyColorView viewWhite, @NonNull JerseyColorView viewYellow) {
    this.rootView = rootView;
    this.etTeam = etTeam;
    this.ivJersey = ivJersey;
    this.llOne = llOne;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.view = view;
    this.viewBlue = viewBlue;
    this.viewGreen = viewGreen;
    this.viewPurple = viewPurple;
    this.viewRed = viewRed;
    this.viewTool = viewTool;
    this.viewWhite = viewWhite;
    this.viewYellow = viewYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent; the root then gets no layout params from a container
   * and is left detached.
   */
  @NonNull
  public static FragmentChooseTeamNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseTeamNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params suited to the
    // parent's type while still returning the inflated root itself rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_choose_team_name, parent, false);
    // Attaching is done by hand after inflation; a true flag with a null parent throws here, so
    // callers must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view tree; lookups run in field order and stop at the first view
   * that is not found.
   */
  @NonNull
  public static FragmentChooseTeamNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still holds the id that was
      // not found; e.g. if etTeam exists but ivJersey does not, the block exits with id equal to
      // R.id.ivJersey and the later ids are never checked.
      id = R.id.etTeam;
      EditText etTeam = ViewBindings.findChildViewById(rootView, id);
      if (etTeam == null) {
        break missingId;
      }

      id = R.id.ivJersey;
      ImageView ivJersey = ViewBindings.findChildViewById(rootView, id);
      if (ivJersey == null) {
        break missingId;
      }

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewBlue;
      JerseyColorView viewBlue = ViewBindings.findChildViewById(rootView, id);
      if (viewBlue == null) {
        break missingId;
      }

      id = R.id.viewGreen;
      JerseyColorView viewGreen = ViewBindings.findChildViewById(rootView, id);
      if (viewGreen == null) {
        break missingId;
      }

      id = R.id.viewPurple;
      JerseyColorView viewPurple = ViewBindings.findChildViewById(rootView, id);
      if (viewPurple == null) {
        break missingId;
      }

      id = R.id.viewRed;
      JerseyColorView viewRed = ViewBindings.findChildViewById(rootView, id);
      if (viewRed == null) {
        break missingId;
      }

      id = R.id.viewTool;
      View viewTool = ViewBindings.findChildViewById(rootView, id);
      if (viewTool == null) {
        break missingId;
      }

      id = R.id.viewWhite;
      JerseyColorView viewWhite = ViewBindings.findChildViewById(rootView, id);
      if (viewWhite == null) {
        break missingId;
      }

      id = R.id.viewYellow;
      JerseyColorView viewYellow = ViewBindings.findChildViewById(rootView, id);
      if (viewYellow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new FragmentChooseTeamNameBinding((RelativeLayout) rootView, etTeam, ivJersey, llOne,
          toolbar, tvSave, view, viewBlue, viewGreen, viewPurple, viewRed, viewTool, viewWhite,
          viewYellow);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
