/*
 * Wraps one inflated item_discover_looking_for layout and holds its nineteen required child views
 * (seven cards, a drop-down image, an inner LinearLayout and ten text views) in final fields. The
 * two inflate overloads create the view tree and send it to bind. bind checks each id in a fixed
 * order, casts the root to LinearLayout, and either returns a fully populated binding or throws
 * for the first id it cannot find. getRoot hands back the same LinearLayout that bind received.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

/**
 * Holds references only. Creating the binding changes nothing in the views, so any text,
 * visibility or click handling is set by whoever uses the fields.
 */
public final class ItemDiscoverLookingForBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvAcademy;

  @NonNull
  public final CardView cvFields;

  @NonNull
  public final CardView cvGames;

  @NonNull
  public final CardView cvMarket;

  @NonNull
  public final CardView cvPlayers;

  @NonNull
  public final CardView cvTryOut;

  @NonNull
  public final CardView cvWorkoutsNew;

  @NonNull
  public final ImageView ivDropDown;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final TextView tvAcademy;

  @NonNull
  public final TextView tvComingSoonFields;

  @NonNull
  public final TextView tvComingSoonMarket;

  @NonNull
  public final TextView tvWhatLookingFor;

  @NonNull
  public final TextView txtFields2;

  @NonNull
  public final TextView txtGames2;

  @NonNull
  public final TextView txtMarketPlace;

  @NonNull
  public final TextView txtPlayers2;

  @NonNull
  public final TextView txtTryOut;

  @NonNull
  public final TextView txtWorkouts;

  /**
   * Private, because only bind can guarantee that all nineteen child references plus the root are
   * non-null before they are stored.
   */
  private ItemDiscoverLookingForBinding(@NonNull LinearLayout rootView, @NonNull CardView cvAcademy,
      @NonNull CardView cvFields, @NonNull CardView cvGames, @NonNull CardView cvMarket,
      @NonNull CardView cvPlayers, @NonNull CardView cvTryOut, @NonNull CardView cvWorkoutsNew,
      @NonNull ImageView ivDropDown, @NonNull LinearLayout llSecond, @NonNull TextView tvAcademy,
      @NonNull TextView tvComingSoonFields, @NonNull TextView tvComingSoonMarket,
      @NonNull TextView tvWhatLookingFor, @NonNull TextView txtFields2,
      @NonNull TextView txtGames2, @NonNull TextView txtMarketPlace, @NonNull TextView txtPlayers2,
      @NonNull TextView txtTryOut, @NonNull TextView txtWorkouts) {
    this.rootView = rootView;
    this.cvAcademy = cvAcademy;
    this.cvFields = cvFields;
    this.cvGames = cvGames;
    this.cvMarket = cvMarket;
    this.cvPlayers = cvPlayers;
    this.cvTryOut = cvTryOut;
    this.cvWorkoutsNew = cvWorkoutsNew;
    this.ivDropDown = ivDropDown;
    this.llSecond = llSecond;
    this.tvAcademy = tvAcademy;
    this.tvComingSoonFields = tvComingSoonFields;
    this.tvComingSoonMarket = tvComingSoonMarket;
    this.tvWhatLookingFor = tvWhatLookingFor;
    this.txtFields2 = txtFields2;
    this.txtGames2 = txtGames2;
    this.txtMarketPlace = txtMarketPlace;
    this.txtPlayers2 = txtPlayers2;
    this.txtTryOut = txtTryOut;
    this.txtWorkouts = txtWorkouts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverLookingForBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached root. With no parent, the inflater cannot produce
    // parent-specific layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverLookingForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That keeps the cast in bind valid.
    View root = inflater.inflate(R.layout.item_discover_looking_for, parent, false);
    // Attaching is done by hand. A true flag with a null parent fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverLookingForBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup leave through one exit with id set to the view that was
    // missing. The order of the lookups below decides which view is reported when several are
    // absent.
    missingId: {
      // findChildViewById searches beneath rootView, so each of these ids must belong to a
      // descendant and not to the root itself.
      id = R.id.cvAcademy;
      CardView cvAcademy = ViewBindings.findChildViewById(rootView, id);
      if (cvAcademy == null) {
        break missingId;
      }

      id = R.id.cvFields;
      CardView cvFields = ViewBindings.findChildViewById(rootView, id);
      if (cvFields == null) {
        break missingId;
      }

      id = R.id.cvGames;
      CardView cvGames = ViewBindings.findChildViewById(rootView, id);
      if (cvGames == null) {
        break missingId;
      }

      id = R.id.cvMarket;
      CardView cvMarket = ViewBindings.findChildViewById(rootView, id);
      if (cvMarket == null) {
        break missingId;
      }

      id = R.id.cvPlayers;
      CardView cvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayers == null) {
        break missingId;
      }

      id = R.id.cvTryOut;
      CardView cvTryOut = ViewBindings.findChildViewById(rootView, id);
      if (cvTryOut == null) {
        break missingId;
      }

      id = R.id.cvWorkoutsNew;
      CardView cvWorkoutsNew = ViewBindings.findChildViewById(rootView, id);
      if (cvWorkoutsNew == null) {
        break missingId;
      }

      // Lookup order runs cards, then ivDropDown and llSecond, then text views. For example, if
      // both ivDropDown and tvAcademy are missing, only ivDropDown is named.
      id = R.id.ivDropDown;
      ImageView ivDropDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropDown == null) {
        break missingId;
      }

      id = R.id.llSecond;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.tvAcademy;
      TextView tvAcademy = ViewBindings.findChildViewById(rootView, id);
      if (tvAcademy == null) {
        break missingId;
      }

      id = R.id.tvComingSoonFields;
      TextView tvComingSoonFields = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoonFields == null) {
        break missingId;
      }

      id = R.id.tvComingSoonMarket;
      TextView tvComingSoonMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoonMarket == null) {
        break missingId;
      }

      id = R.id.tvWhatLookingFor;
      TextView tvWhatLookingFor = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatLookingFor == null) {
        break missingId;
      }

      id = R.id.txtFields2;
      TextView txtFields2 = ViewBindings.findChildViewById(rootView, id);
      if (txtFields2 == null) {
        break missingId;
      }

      id = R.id.txtGames2;
      TextView txtGames2 = ViewBindings.findChildViewById(rootView, id);
      if (txtGames2 == null) {
        break missingId;
      }

      id = R.id.txtMarketPlace;
      TextView txtMarketPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtMarketPlace == null) {
        break missingId;
      }

      id = R.id.txtPlayers2;
      TextView txtPlayers2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayers2 == null) {
        break missingId;
      }

      id = R.id.txtTryOut;
      TextView txtTryOut = ViewBindings.findChildViewById(rootView, id);
      if (txtTryOut == null) {
        break missingId;
      }

      id = R.id.txtWorkouts;
      TextView txtWorkouts = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkouts == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new ItemDiscoverLookingForBinding((LinearLayout) rootView, cvAcademy, cvFields,
          cvGames, cvMarket, cvPlayers, cvTryOut, cvWorkoutsNew, ivDropDown, llSecond, tvAcademy,
          tvComingSoonFields, tvComingSoonMarket, tvWhatLookingFor, txtFields2, txtGames2,
          txtMarketPlace, txtPlayers2, txtTryOut, txtWorkouts);
    }
    // id still holds the failed lookup's value, and getResourceName converts it to the full
    // resource name, for example the package and id name of txtWorkouts if that was the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown with the name attached, so a layout that lacks a required id
    // fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
