/*
 * View binding for the item_custom_tab_shields layout, whose root is a MaterialCardView holding an
 * ImageView, ivClubLogo. The inflate overloads inflate unattached, add the view to a parent when
 * asked, and finish in bind. bind takes the root card as both the root and cvMain, looks up
 * ivClubLogo by id, and throws with the id's resource name if it is absent.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;

public final class ItemCustomTabShieldsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, reached through a public field.
   */
  @NonNull
  public final MaterialCardView cvMain;

  @NonNull
  public final ImageView ivClubLogo;

  private ItemCustomTabShieldsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvMain, @NonNull ImageView ivClubLogo) {
    this.rootView = rootView;
    this.cvMain = cvMain;
    this.ivClubLogo = ivClubLogo;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabShieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabShieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the card itself, which bind casts to MaterialCardView.
    View root = inflater.inflate(R.layout.item_custom_tab_shields, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned binding rooted at the card, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabShieldsBinding bind(@NonNull View rootView) {
    // The root card is also exposed as cvMain.
    MaterialCardView cvMain = (MaterialCardView) rootView;

    // On a missing view, breaks out with its id for the error message.
    int id;
    // A root that is not a MaterialCardView already failed the cast above, before any lookup.
    missingId: {
      id = R.id.ivClubLogo;
      // Only this child is searched for; the root card needs no lookup.
      ImageView ivClubLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivClubLogo == null) {
        break missingId;
      }

      // rootView and cvMain are the same card, so both fields point to one view.
      return new ItemCustomTabShieldsBinding((MaterialCardView) rootView, cvMain, ivClubLogo);
    }
    // The message carries the resource name of ivClubLogo, the only id that can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
