/*
 * Binds a play-dashboard layout whose root is a RelativeLayout. inflate loads the layout and
 * passes its root to bind, which looks up each required child view by id in a fixed order and
 * wraps two included layouts in their own bindings. When every lookup succeeds, bind passes
 * everything to the private constructor, which only stores it in public final fields for callers
 * to read. The first lookup that finds nothing stops the search and throws a NullPointerException
 * naming that view's resource.
 */
package com.rennotec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.rennotec.R;

/**
 * Meets the ViewBinding contract only through getRoot; all other access goes through the public
 * fields.
 */
public final class FragmentPlayDashboardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbCompareGame;

  @NonNull
  public final AppCompatCheckBox cbCompareTime;

  @NonNull
  public final CardView cvFlag;

  /**
   * Not a view but the binding of an included layout, which bind builds from the view found under
   * the cvPlusActive id; the included views are reached through its own fields.
   */
  @NonNull
  public final ItemDiscoverGrintafyPlusActiveBinding cvPlusActive;

  @NonNull
  public final NestedScrollView flLocked;

  @NonNull
  public final RelativeLayout ivGround;

  @NonNull
  public final RelativeLayout ivGroundAvg;

  @NonNull
  public final RelativeLayout ivGroundTime;

  @NonNull
  public final RelativeLayout ivPie;

  @NonNull
  public final LineChart lineChartAvgGames;

  @NonNull
  public final LineChart lineChartNumberOfGames;

  @NonNull
  public final LineChart lineChartPerGames;

  /**
   * Also the binding of an included layout, built from the view found under the lockedview id.
   */
  @NonNull
  public final DialogGrintafyPlusDashboardBinding lockedview;

  @NonNull
  public final LinearLayout lytDashboard;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final AppCompatSpinner spinnerAvgChart;

  @NonNull
  public final AppCompatSpinner spinnerNoGames;

  @NonNull
  public final AppCompatSpinner spinnerPieChart;

  @NonNull
  public final AppCompatSpinner spinnerTimeChart;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvFavDay;

  @NonNull
  public final TextView tvFavTime;

  @NonNull
  public final TextView tvFlagClub2;

  @NonNull
  public final TextView tvGames;

  @NonNull
  public final TextView tvLocationCount;

  @NonNull
  public final TextView tvMyRating;

  @NonNull
  public final TextView tvNationalityCount;

  @NonNull
  public final TextView tvNationalityFlag;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPlayerRating;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionCount;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvWorldwideCount;

  @NonNull
  public final TextView tvYOB;

  @NonNull
  public final TextView tvYOBLable;

  /**
   * Private, so instances come only from bind. It stores each argument as given, with no checks,
   * because bind has already rejected every null lookup.
   */
  private FragmentPlayDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbCompareGame, @NonNull AppCompatCheckBox cbCompareTime,
      @NonNull CardView cvFlag, @NonNull ItemDiscoverGrintafyPlusActiveBinding cvPlusActive,
      @NonNull NestedScrollView flLocked, @NonNull RelativeLayout ivGround,
      @NonNull RelativeLayout ivGroundAvg, @NonNull RelativeLayout ivGroundTime,
      @NonNull RelativeLayout ivPie, @NonNull LineChart lineChartAvgGames,
      @NonNull LineChart lineChartNumberOfGames, @NonNull LineChart lineChartPerGames,
      @NonNull DialogGrintafyPlusDashboardBinding lockedview, @NonNull LinearLayout lytDashboard,
      @NonNull NestedScrollView nested, @NonNull PieChart pieChart,
      @NonNull AppCompatSpinner spinnerAvgChart, @NonNull AppCompatSpinner spinnerNoGames,
      @NonNull AppCompatSpinner spinnerPieChart, @NonNull AppCompatSpinner spinnerTimeChart,
      @NonNull TextView tvCountryFlag, @NonNull TextView tvFavDay, @NonNull TextView tvFavTime,
      @NonNull TextView tvFlagClub2, @NonNull TextView tvGames, @NonNull TextView tvLocationCount,
      @NonNull TextView tvMyRating, @NonNull TextView tvNationalityCount,
      @NonNull TextView tvNationalityFlag, @NonNull TextView tvOthers,
      @NonNull TextView tvPlayerRating, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionCount, @NonNull TextView tvRating,
      @NonNull TextView tvRatingCount, @NonNull TextView tvWorldwideCount, @NonNull TextView tvYOB,
      @NonNull TextView tvYOBLable) {
    this.rootView = rootView;
    this.cbCompareGame = cbCompareGame;
    this.cbCompareTime = cbCompareTime;
    this.cvFlag = cvFlag;
    this.cvPlusActive = cvPlusActive;
    this.flLocked = flLocked;
    this.ivGround = ivGround;
    this.ivGroundAvg = ivGroundAvg;
    this.ivGroundTime = ivGroundTime;
    this.ivPie = ivPie;
    this.lineChartAvgGames = lineChartAvgGames;
    this.lineChartNumberOfGames = lineChartNumberOfGames;
    this.lineChartPerGames = lineChartPerGames;
    this.lockedview = lockedview;
    this.lytDashboard = lytDashboard;
    this.nested = nested;
    this.pieChart = pieChart;
    this.spinnerAvgChart = spinnerAvgChart;
    this.spinnerNoGames = spinnerNoGames;
    this.spinnerPieChart = spinnerPieChart;
    this.spinnerTimeChart = spinnerTimeChart;
    this.tvCountryFlag = tvCountryFlag;
    this.tvFavDay = tvFavDay;
    this.tvFavTime = tvFavTime;
    this.tvFlagClub2 = tvFlagClub2;
    this.tvGames = tvGames;
    this.tvLocationCount = tvLocationCount;
    this.tvMyRating = tvMyRating;
    this.tvNationalityCount = tvNationalityCount;
    this.tvNationalityFlag = tvNationalityFlag;
    this.tvOthers = tvOthers;
    this.tvPlayerRating = tvPlayerRating;
    this.tvPosition = tvPosition;
    this.tvPositionCount = tvPositionCount;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvWorldwideCount = tvWorldwideCount;
    this.tvYOB = tvYOB;
    this.tvYOBLable = tvYOBLable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on every call.
    return rootView;
  }

  @NonNull
  public static FragmentPlayDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes have no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand afterwards; passing parent still lets
    // the root's layout params be built for that parent. When attachToParent is true, parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_play_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so if an id is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPlayDashboardBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    // Labeled block: success returns from inside it, and any failed lookup breaks out to the throw
    // below. The label and the local string of the same name don't clash, because Java keeps
    // labels and variables in separate namespaces.
    missingId: {
      id = R.id.cbCompareGame;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when rootView is not a ViewGroup, so such a root fails here with cbCompareGame's name. The
      // result type is inferred from the variable, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      AppCompatCheckBox cbCompareGame = ViewBindings.findChildViewById(rootView, id);
      if (cbCompareGame == null) {
        break missingId;
      }

      id = R.id.cbCompareTime;
      AppCompatCheckBox cbCompareTime = ViewBindings.findChildViewById(rootView, id);
      if (cbCompareTime == null) {
        break missingId;
      }

      id = R.id.cvFlag;
      CardView cvFlag = ViewBindings.findChildViewById(rootView, id);
      if (cvFlag == null) {
        break missingId;
      }

      id = R.id.cvPlusActive;
      // Typed as plain View because only the included layout's root is needed here; the nested
      // binding looks up the views inside it.
      View cvPlusActive = ViewBindings.findChildViewById(rootView, id);
      if (cvPlusActive == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method unchanged, before the remaining
      // lookups run.
      ItemDiscoverGrintafyPlusActiveBinding binding_cvPlusActive = ItemDiscoverGrintafyPlusActiveBinding.bind(cvPlusActive);

      id = R.id.flLocked;
      NestedScrollView flLocked = ViewBindings.findChildViewById(rootView, id);
      if (flLocked == null) {
        break missingId;
      }

      id = R.id.ivGround;
      RelativeLayout ivGround = ViewBindings.findChildViewById(rootView, id);
      if (ivGround == null) {
        break missingId;
      }

      id = R.id.ivGroundAvg;
      RelativeLayout ivGroundAvg = ViewBindings.findChildViewById(rootView, id);
      if (ivGroundAvg == null) {
        break missingId;
      }

      id = R.id.ivGroundTime;
      RelativeLayout ivGroundTime = ViewBindings.findChildViewById(rootView, id);
      if (ivGroundTime == null) {
        break missingId;
      }

      id = R.id.ivPie;
      RelativeLayout ivPie = ViewBindings.findChildViewById(rootView, id);
      if (ivPie == null) {
        break missingId;
      }

      id = R.id.lineChartAvgGames;
      LineChart lineChartAvgGames = ViewBindings.findChildViewById(rootView, id);
      if (lineChartAvgGames == null) {
        break missingId;
      }

      id = R.id.lineChartNumberOfGames;
      LineChart lineChartNumberOfGames = ViewBindings.findChildViewById(rootView, id);
      if (lineChartNumberOfGames == null) {
        break missingId;
      }

      id = R.id.lineChartPerGames;
      LineChart lineChartPerGames = ViewBindings.findChildViewById(rootView, id);
      if (lineChartPerGames == null) {
        break missingId;
      }

      id = R.id.lockedview;
      // Another included layout, handled the same way as cvPlusActive.
      View lockedview = ViewBindings.findChildViewById(rootView, id);
      if (lockedview == null) {
        break missingId;
      }
      // Built before the lookups below, so a failure inside this nested bind stops them too.
      DialogGrintafyPlusDashboardBinding binding_lockedview = DialogGrintafyPlusDashboardBinding.bind(lockedview);

      id = R.id.lytDashboard;
      LinearLayout lytDashboard = ViewBindings.findChildViewById(rootView, id);
      if (lytDashboard == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = ViewBindings.findChildViewById(rootView, id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.spinnerAvgChart;
      AppCompatSpinner spinnerAvgChart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAvgChart == null) {
        break missingId;
      }

      id = R.id.spinnerNoGames;
      AppCompatSpinner spinnerNoGames = ViewBindings.findChildViewById(rootView, id);
      if (spinnerNoGames == null) {
        break missingId;
      }

      id = R.id.spinnerPieChart;
      AppCompatSpinner spinnerPieChart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPieChart == null) {
        break missingId;
      }

      id = R.id.spinnerTimeChart;
      AppCompatSpinner spinnerTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTimeChart == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvFavDay;
      TextView tvFavDay = ViewBindings.findChildViewById(rootView, id);
      if (tvFavDay == null) {
        break missingId;
      }

      id = R.id.tvFavTime;
      TextView tvFavTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFavTime == null) {
        break missingId;
      }

      id = R.id.tvFlagClub2;
      TextView tvFlagClub2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFlagClub2 == null) {
        break missingId;
      }

      id = R.id.tvGames;
      TextView tvGames = ViewBindings.findChildViewById(rootView, id);
      if (tvGames == null) {
        break missingId;
      }

      id = R.id.tvLocationCount;
      TextView tvLocationCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationCount == null) {
        break missingId;
      }

      id = R.id.tvMyRating;
      TextView tvMyRating = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRating == null) {
        break missingId;
      }

      id = R.id.tvNationalityCount;
      TextView tvNationalityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityCount == null) {
        break missingId;
      }

      id = R.id.tvNationalityFlag;
      TextView tvNationalityFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityFlag == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
        break missingId;
      }

      id = R.id.tvPlayerRating;
      TextView tvPlayerRating = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerRating == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvPositionCount;
      TextView tvPositionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionCount == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvRatingCount;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tvWorldwideCount;
      TextView tvWorldwideCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldwideCount == null) {
        break missingId;
      }

      id = R.id.tvYOB;
      TextView tvYOB = ViewBindings.findChildViewById(rootView, id);
      if (tvYOB == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.tvYOBLable;
      TextView tvYOBLable = ViewBindings.findChildViewById(rootView, id);
      if (tvYOBLable == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as the
      // eighteen TextViews, so a swap would compile but fill the wrong fields. The root cast
      // throws ClassCastException if the layout's root is not a RelativeLayout, and it runs only
      // after all lookups succeed.
      return new FragmentPlayDashboardBinding((RelativeLayout) rootView, cbCompareGame,
          cbCompareTime, cvFlag, binding_cvPlusActive, flLocked, ivGround, ivGroundAvg,
          ivGroundTime, ivPie, lineChartAvgGames, lineChartNumberOfGames, lineChartPerGames,
          binding_lockedview, lytDashboard, nested, pieChart, spinnerAvgChart, spinnerNoGames,
          spinnerPieChart, spinnerTimeChart, tvCountryFlag, tvFavDay, tvFavTime, tvFlagClub2, tvGames,
          tvLocationCount, tvMyRating, tvNationalityCount, tvNationalityFlag, tvOthers,
          tvPlayerRating, tvPosition, tvPositionCount, tvRating, tvRatingCount, tvWorldwideCount,
          tvYOB, tvYOBLable);
    }
    // Reached only by a break. getResourceName gives the full name, such as
    // package:id/cbCompareTime when cbCompareTime was the first view not found, and throws
    // Resources.NotFoundException if id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; views after it in the lookup order are never
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
