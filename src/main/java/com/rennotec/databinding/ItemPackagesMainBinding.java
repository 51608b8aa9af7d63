/*
 * Collects the twenty views of the item_packages_main card layout, including a ViewPager2 and a
 * PageIndicatorView, into one holder with final fields. Both inflate overloads create the view
 * tree and pass its root to bind. bind resolves each child by id in the order the fields are
 * declared. The private constructor runs only after all twenty lookups succeed; otherwise bind
 * throws a NullPointerException naming the first id it could not find.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.rennotec.R;
import com.rennotec.custom.pageindicatorview.rd.PageIndicatorView;
import com.rennotec.ui.packages.NestedScrollableHost;

public final class ItemPackagesMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to MaterialCardView, so any other root type fails
   * with ClassCastException. cvOne and cvTwo share this type but are separate lookups by id.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvOne;

  @NonNull
  public final MaterialCardView cvTwo;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llDiscounts;

  /**
   * Declared as the NestedScrollableHost from com.rennotec.ui.packages. bind's assignment casts
   * the found view, so a different class under this id fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollableHost nestedHost;

  /**
   * Imported from com.rennotec.custom.pageindicatorview.rd, so a PageIndicatorView from another
   * package does not satisfy this field.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final TextView tvMonthlyDiscount;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPerMonth;

  @NonNull
  public final TextView tvPerYear;

  @NonNull
  public final TextView tvPriceOne;

  @NonNull
  public final TextView tvPriceOneCutted;

  @NonNull
  public final TextView tvPriceTwo;

  @NonNull
  public final TextView tvPriceTwoCutted;

  @NonNull
  public final TextView tvSubscribe;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvYearlyDiscount;

  /**
   * Only the reference to the androidx ViewPager2 is held; nothing here sets its adapter or page
   * callbacks.
   */
  @NonNull
  public final ViewPager2 vpPackageInner;

  /**
   * Private, with twenty-one arguments matching the fields in declaration order. bind is the only
   * caller and passes values it has already checked for null.
   */
  private ItemPackagesMainBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvOne, @NonNull MaterialCardView cvTwo, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llButtons, @NonNull LinearLayout llDiscounts,
      @NonNull NestedScrollableHost nestedHost, @NonNull PageIndicatorView pageIndicatorView,
      @NonNull TextView tvMonthlyDiscount, @NonNull TextView tvPackageName,
      @NonNull TextView tvPerMonth, @NonNull TextView tvPerYear, @NonNull TextView tvPriceOne,
      @NonNull TextView tvPriceOneCutted, @NonNull TextView tvPriceTwo,
      @NonNull TextView tvPriceTwoCutted, @NonNull TextView tvSubscribe, @NonNull TextView tvTerms,
      @NonNull TextView tvYearlyDiscount, @NonNull ViewPager2 vpPackageInner) {
    this.rootView = rootView;
    this.cvOne = cvOne;
    this.cvTwo = cvTwo;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llButtons = llButtons;
    this.llDiscounts = llDiscounts;
    this.nestedHost = nestedHost;
    this.pageIndicatorView = pageIndicatorView;
    this.tvMonthlyDiscount = tvMonthlyDiscount;
    this.tvPackageName = tvPackageName;
    this.tvPerMonth = tvPerMonth;
    this.tvPerYear = tvPerYear;
    this.tvPriceOne = tvPriceOne;
    this.tvPriceOneCutted = tvPriceOneCutted;
    this.tvPriceTwo = tvPriceTwo;
    this.tvPriceTwoCutted = tvPriceTwoCutted;
    this.tvSubscribe = tvSubscribe;
    this.tvTerms = tvTerms;
    this.tvYearlyDiscount = tvYearlyDiscount;
    this.vpPackageInner = vpPackageInner;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackagesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters declared on the card root are not resolved;
    // the overload taking parent supplies one when the card goes into a list or other container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackagesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card root, which bind expects. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_packages_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackagesMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to it. For
    // example, if tvTerms is absent, the seventeen views before it were found, tvYearlyDiscount
    // and vpPackageInner are skipped, and the message names tvTerms.
    missingId: {
      id = R.id.cvOne;
      MaterialCardView cvOne = ViewBindings.findChildViewById(rootView, id);
      if (cvOne == null) {
        break missingId;
      }

      id = R.id.cvTwo;
      MaterialCardView cvTwo = ViewBindings.findChildViewById(rootView, id);
      if (cvTwo == null) {
        break missingId;
      }

      id = R.id.ivOne;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivTwo;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.llDiscounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.nestedHost;
      NestedScrollableHost nestedHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedHost == null) {
        break missingId;
      }

      id = R.id.pageIndicatorView;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.tvMonthlyDiscount;
      TextView tvMonthlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyDiscount == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPerMonth;
      TextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonth == null) {
        break missingId;
      }

      id = R.id.tvPerYear;
      TextView tvPerYear = ViewBindings.findChildViewById(rootView, id);
      if (tvPerYear == null) {
        break missingId;
      }

      id = R.id.tvPriceOne;
      TextView tvPriceOne = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOne == null) {
        break missingId;
      }

      id = R.id.tvPriceOneCutted;
      TextView tvPriceOneCutted = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceOneCutted == null) {
        break missingId;
      }

      id = R.id.tvPriceTwo;
      TextView tvPriceTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTwo == null) {
        break missingId;
      }

      id = R.id.tvPriceTwoCutted;
      TextView tvPriceTwoCutted = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTwoCutted == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvYearlyDiscount;
      TextView tvYearlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyDiscount == null) {
        break missingId;
      }

      id = R.id.vpPackageInner;
      ViewPager2 vpPackageInner = ViewBindings.findChildViewById(rootView, id);
      if (vpPackageInner == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views; the cast of rootView is
      // where its type is checked.
      return new ItemPackagesMainBinding((MaterialCardView) rootView, cvOne, cvTwo, ivOne, ivTwo,
          llButtons, llDiscounts, nestedHost, pageIndicatorView, tvMonthlyDiscount, tvPackageName,
          tvPerMonth, tvPerYear, tvPriceOne, tvPriceOneCutted, tvPriceTwo, tvPriceTwoCutted,
          tvSubscribe, tvTerms, tvYearlyDiscount, vpPackageInner);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
