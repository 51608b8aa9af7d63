/*
 * Gives typed access to a coin area with its count and animation image, an info icon, a toolbar,
 * and a TabLayout paired with a ViewPager2. inflate builds the tree from R.layout.fragment_wallet
 * and passes it to bind, which looks up the seven children in the order of the constructor
 * parameters. Every child is required: the first one not found stops the lookup and is named in
 * the thrown exception. The root must be a RelativeLayout.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennotec.R;

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clCoins;

  @NonNull
  public final ImageView imgCoinAnimation;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCoin;

  @NonNull
  public final ViewPager2 vpSection;

  private FragmentWalletBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clCoins,
      @NonNull ImageView imgCoinAnimation, @NonNull ImageView ivInfo, @NonNull TabLayout tabLayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtCoin, @NonNull ViewPager2 vpSection) {
    this.rootView = rootView;
    this.clCoins = clCoins;
    this.imgCoinAnimation = imgCoinAnimation;
    this.ivInfo = ivInfo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.txtCoin = txtCoin;
    this.vpSection = vpSection;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to inflate so that the view is added here only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id holds the id under lookup, so a break leaves it naming the missing view.
    missingId: {
      id = R.id.clCoins;
      ConstraintLayout clCoins = ViewBindings.findChildViewById(rootView, id);
      if (clCoins == null) {
        break missingId;
      }

      id = R.id.imgCoinAnimation;
      ImageView imgCoinAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinAnimation == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout is the Material Components widget; a different class under this id fails the
      // typed assignment.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCoin;
      TextView txtCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtCoin == null) {
        break missingId;
      }

      id = R.id.vpSection;
      // ViewPager2 must be the androidx widget class, for the same reason.
      ViewPager2 vpSection = ViewBindings.findChildViewById(rootView, id);
      if (vpSection == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view.
      return new FragmentWalletBinding((RelativeLayout) rootView, clCoins, imgCoinAnimation, ivInfo,
          tabLayout, toolbar, txtCoin, vpSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks ivInfo gets past clCoins and imgCoinAnimation, breaks with
    // id set to R.id.ivInfo, and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
