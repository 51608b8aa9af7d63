/*
 * Binds a journey-info item whose ConstraintLayout root holds one image and two text views, with
 * no data variables. Both inflate overloads end in bind, which looks the children up by id one
 * after another and either returns a new binding or throws, naming the first view it could not
 * find.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemJourneyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivJourneyImg;

  @NonNull
  public final TextView tvJourneyName;

  @NonNull
  public final TextView tvJourneyPoints;

  private ItemJourneyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivJourneyImg, @NonNull TextView tvJourneyName,
      @NonNull TextView tvJourneyPoints) {
    this.rootView = rootView;
    this.ivJourneyImg = ivJourneyImg;
    this.tvJourneyName = tvJourneyName;
    this.tvJourneyPoints = tvJourneyPoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJourneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJourneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so parent only supplies layout params; the view is added by hand
    // below, and a true attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_journey_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJourneyInfoBinding bind(@NonNull View rootView) {
    // id holds the view that was looked up last, so a failed lookup reports it
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path
    // after it.
    missingId: {
      id = R.id.ivJourneyImg;
      ImageView ivJourneyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivJourneyImg == null) {
        break missingId;
      }

      id = R.id.tvJourneyName;
      TextView tvJourneyName = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyName == null) {
        break missingId;
      }

      id = R.id.tvJourneyPoints;
      TextView tvJourneyPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvJourneyPoints == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemJourneyInfoBinding((ConstraintLayout) rootView, ivJourneyImg, tvJourneyName,
          tvJourneyPoints);
    }
    // For example, if tvJourneyName is absent, the message ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
