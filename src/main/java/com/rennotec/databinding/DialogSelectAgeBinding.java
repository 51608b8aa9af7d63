/*
 * View binding for the age-selection dialog layout, which holds a LinearLayout root and eleven
 * TextViews. The inflate overloads inflate R.layout.dialog_select_age and funnel into bind. bind
 * looks up each TextView by id under the root and builds the instance only when all of them are
 * found. Otherwise it throws with the name of the first missing id.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogSelectAgeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private because callers only need it
   * as the view to attach.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSenior25;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvUnder13;

  @NonNull
  public final TextView tvUnder14;

  @NonNull
  public final TextView tvUnder15;

  @NonNull
  public final TextView tvUnder16;

  @NonNull
  public final TextView tvUnder17;

  @NonNull
  public final TextView tvUnder18;

  @NonNull
  public final TextView tvUnder19;

  @NonNull
  public final TextView tvUnder20;

  @NonNull
  public final TextView tvUnder25;

  /**
   * Private so instances come only from bind, which guarantees every field is non-null.
   */
  private DialogSelectAgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSenior25,
      @NonNull TextView tvShowAll, @NonNull TextView tvUnder13, @NonNull TextView tvUnder14,
      @NonNull TextView tvUnder15, @NonNull TextView tvUnder16, @NonNull TextView tvUnder17,
      @NonNull TextView tvUnder18, @NonNull TextView tvUnder19, @NonNull TextView tvUnder20,
      @NonNull TextView tvUnder25) {
    this.rootView = rootView;
    this.tvSenior25 = tvSenior25;
    this.tvShowAll = tvShowAll;
    this.tvUnder13 = tvUnder13;
    this.tvUnder14 = tvUnder14;
    this.tvUnder15 = tvUnder15;
    this.tvUnder16 = tvUnder16;
    this.tvUnder17 = tvUnder17;
    this.tvUnder18 = tvUnder18;
    this.tvUnder19 = tvUnder19;
    this.tvUnder20 = tvUnder20;
    this.tvUnder25 = tvUnder25;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout parameters and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters are generated from it, and inflation never
    // attaches. Attaching is done separately so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_select_age, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAgeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the exception below instead of reaching the
    // constructor.
    missingId: {
      // Each id is assigned before its lookup. For example, if tvUnder15 is missing, the break
      // leaves id as R.id.tvUnder15 and the message reports that name.
      id = R.id.tvSenior25;
      TextView tvSenior25 = ViewBindings.findChildViewById(rootView, id);
      if (tvSenior25 == null) {
        break missingId;
      }

      id = R.id.tvShowAll;
      TextView tvShowAll = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tvUnder13;
      TextView tvUnder13 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder13 == null) {
        break missingId;
      }

      id = R.id.tvUnder14;
      TextView tvUnder14 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder14 == null) {
        break missingId;
      }

      id = R.id.tvUnder15;
      TextView tvUnder15 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder15 == null) {
        break missingId;
      }

      id = R.id.tvUnder16;
      TextView tvUnder16 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder16 == null) {
        break missingId;
      }

      id = R.id.tvUnder17;
      TextView tvUnder17 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder17 == null) {
        break missingId;
      }

      id = R.id.tvUnder18;
      TextView tvUnder18 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder18 == null) {
        break missingId;
      }

      id = R.id.tvUnder19;
      TextView tvUnder19 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder19 == null) {
        break missingId;
      }

      id = R.id.tvUnder20;
      TextView tvUnder20 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder20 == null) {
        break missingId;
      }

      id = R.id.tvUnder25;
      TextView tvUnder25 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnder25 == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind expects the root view of this exact layout.
      return new DialogSelectAgeBinding((LinearLayout) rootView, tvSenior25, tvShowAll, tvUnder13,
          tvUnder14, tvUnder15, tvUnder16, tvUnder17, tvUnder18, tvUnder19, tvUnder20, tvUnder25);
    }
    // Converts the numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning a partially bound object, so callers
    // never see null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
