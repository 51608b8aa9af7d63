/*
 * Holds typed references to the views of the item_daily_streak layout, whose root must be a
 * LinearLayout because bind casts it. Each inflate overload loads the layout and passes its root
 * to bind. bind looks up imgStreak, layoutTop and tvStreak by id and builds the holder only when
 * all three are found. getRoot returns that same root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rennotec.R;

public final class ItemDailyStreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgStreak;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvStreak;

  private ItemDailyStreakBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgStreak,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvStreak) {
    this.rootView = rootView;
    this.imgStreak = imgStreak;
    this.layoutTop = layoutTop;
    this.tvStreak = tvStreak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyStreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyStreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, so bind gets the LinearLayout and
    // not parent, while parent still supplies layout params. Attaching is done afterwards by
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_daily_streak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyStreakBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required view is missing.
    int id;
    // A break leaves this block as soon as a lookup returns null, and the code below the block
    // throws. id always holds the last id that was tried.
    missingId: {
      id = R.id.imgStreak;
      ImageView imgStreak = ViewBindings.findChildViewById(rootView, id);
      if (imgStreak == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root of any other type fails this cast with
      // a ClassCastException.
      return new ItemDailyStreakBinding((LinearLayout) rootView, imgStreak, layoutTop, tvStreak);
    }
    // Example: if imgStreak and layoutTop are found but tvStreak is not, id is still
    // R.id.tvStreak. The message then names that entry in getResourceName's package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
