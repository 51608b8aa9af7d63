/*
 * Binds the add-people layout: a RelativeLayout root and eight required children, including tabs,
 * a pager, a member list and a toolbar. bind resolves the children in the order they are declared
 * and stops at the first one missing, throwing with that view's resource name. Both inflate forms
 * end in bind, so a binding exists only when all eight views are found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public final class FragmenAddPeopleBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the survey binding, the root is not also exposed under
   * a second field name.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llUpper;

  @NonNull
  public final RecyclerView rvMembers;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvPlayersCount;

  @NonNull
  public final ViewPager viewpager;

  private FragmenAddPeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llUpper, @NonNull RecyclerView rvMembers,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvDone,
      @NonNull TextView tvPlayersCount, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.llUpper = llUpper;
    this.rvMembers = rvMembers;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDone = tvDone;
    this.tvPlayersCount = tvPlayersCount;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmenAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmenAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only on request; a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragmen_add_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmenAddPeopleBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break the error message can name the missing
    // view.
    int id;
    missingId: {
      // Lookups run in field order; if both ivSearch and tvDone were missing, only ivSearch would
      // be reported.
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.llUpper;
      LinearLayout llUpper = ViewBindings.findChildViewById(rootView, id);
      if (llUpper == null) {
        break missingId;
      }

      id = R.id.rvMembers;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // bind only finds the tabs and the pager; nothing here links one to the other.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tvPlayersCount;
      TextView tvPlayersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayersCount == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Built only after all eight lookups succeed, so none of the @NonNull fields is null.
      return new FragmenAddPeopleBinding((RelativeLayout) rootView, ivSearch, llUpper, rvMembers,
          tabLayout, toolbar, tvDone, tvPlayersCount, viewpager);
    }
    // Example: a layout without viewpager leaves id at R.id.viewpager, and the exception message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
