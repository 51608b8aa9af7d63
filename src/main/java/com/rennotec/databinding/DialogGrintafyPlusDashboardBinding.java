/*
 * Plain view binding for dialog_grintafy_plus_dashboard, with no data-binding machinery. inflate
 * builds the tree and hands its root to bind. bind looks up the title and view-plans text views by
 * id and wraps them together with the RelativeLayout root. A missing child stops binding with a
 * NullPointerException naming its resource, so dropping or renaming either id in the layout fails
 * on first use.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class DialogGrintafyPlusDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvViewPlans;

  private DialogGrintafyPlusDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvTitle, @NonNull TextView tvViewPlans) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvViewPlans = tvViewPlans;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrintafyPlusDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrintafyPlusDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only supplies layout params; attaching follows by
    // hand, and with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_grintafy_plus_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrintafyPlusDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out with id still holding the id that was not found, for the error
    // message after the block.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewPlans;
      TextView tvViewPlans = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlans == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a RelativeLayout.
      return new DialogGrintafyPlusDashboardBinding((RelativeLayout) rootView, tvTitle, tvViewPlans);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
