/*
 * Binds the views of fragment_send_to_group into final fields so a fragment can use them without
 * lookups: a RelativeLayout root with a RecyclerView, a Toolbar and two TextViews. The inflate
 * overloads inflate the layout and hand its root to bind. bind finds each child by id in
 * declaration order and builds the binding only if all four exist. Otherwise it throws with the
 * missing id's resource name.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class FragmentSendToGroupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private FragmentSendToGroupBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvGroups, @NonNull Toolbar toolbar, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvGroups = rvGroups;
    this.toolbar = toolbar;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendToGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no container's layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendToGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so bind receives the inflated root, not the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_send_to_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendToGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed check breaks out with id still set to that lookup. For example, a missing tvSend
    // leaves id at R.id.tvSend after rvGroups and toolbar are found.
    missingId: {
      id = R.id.rvGroups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a RelativeLayout for this
      // cast.
      return new FragmentSendToGroupBinding((RelativeLayout) rootView, rvGroups, toolbar, tvSend,
          tvTitle);
    }
    // getResourceName converts the numeric id into its resource name so the message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
