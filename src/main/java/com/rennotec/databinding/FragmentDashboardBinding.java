/*
 * Binds the fragment_dashboard layout's widgets to typed final fields, so callers reach each view
 * through a field instead of looking it up by id. inflate builds the view tree from the layout
 * resource, adds it to a parent if asked, and then passes the root to bind. bind can also be
 * called directly on a tree that is already inflated. bind looks up every required child by id in
 * a fixed order, and it wraps two of those children in their own binding types. It builds the
 * instance only when every lookup succeeds; otherwise it throws, naming the first id that was not
 * found.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.rennotec.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind received and cast to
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
   * Holds a binding built from the child view with id cvPlusActive, not the view itself, so that
   * subtree's widgets are reached through this object's own fields.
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
  public final ImageView ivInfo;

  @NonNull
  public final RelativeLayout ivPie;

  @NonNull
  public final LineChart lineChartAvgGames;

  @NonNull
  public final LineChart lineChartNumberOfGames;

  @NonNull
  public final LineChart lineChartPerGames;

  /**
   * Like cvPlusActive, this is a binding wrapped around the child with id lockedview rather than
   * the raw view.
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
  public final TextView tvAvgTitle;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvCountryLable;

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
  public final TextView tvNationalityLable;

  @NonNull
  public final TextView tvOthers;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPositionCount;

  @NonNull
  public final TextView tvPositionLable;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingLable;

  @NonNull
  public final TextView tvWorldwideCount;

  @NonNull
  public final TextView tvWorldwideLable;

  @NonNull
  public final TextView tvYOB;

  @NonNull
  public final TextView tvYOBLable;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * field is ever null. Parameter order must match the argument list in bind: many neighbours
   * share a type (TextView, AppCompatSpinner, LineChart), so a swapped pair would still compile
   * and quietly bind the wrong widget.
   */
  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbCompareGame, @NonNull AppCompatCheckBox cbCompareTime,
      @NonNull CardView cvFlag, @NonNull ItemDiscoverGrintafyPlusActiveBinding cvPlusActive,
      @NonNull NestedScrollView flLocked, @NonNull RelativeLayout ivGround,
      @NonNull RelativeLayout ivGroundAvg, @NonNull RelativeLayout ivGroundTime,
      @NonNull ImageView ivInfo, @NonNull RelativeLayout ivPie,
      @NonNull LineChart lineChartAvgGames, @NonNull LineChart lineChartNumberOfGames,
      @NonNull LineChart lineChartPerGames, @NonNull DialogGrintafyPlusDashboardBinding lockedview,
      @NonNull LinearLayout lytDashboard, @NonNull NestedScrollView nested,
      @NonNull PieChart pieChart, @NonNull AppCompatSpinner spinnerAvgChart,
      @NonNull AppCompatSpinner spinnerNoGames, @NonNull AppCompatSpinner spinnerPieChart,
      @NonNull AppCompatSpinner spinnerTimeChart, @NonNull TextView tvAvgTitle,
      @NonNull TextView tvCountryFlag, @NonNull TextView tvCountryLable, @NonNull TextView tvFavDay,
      @NonNull TextView tvFavTime, @NonNull TextView tvFlagClub2, @NonNull TextView tvGames,
      @NonNull TextView tvLocationCount, @NonNull TextView tvMyRating,
      @NonNull TextView tvNationalityCount, @NonNull TextView tvNationalityFlag,
      @NonNull TextView tvNationalityLable, @NonNull TextView tvOthers, @NonNull TextView tvPosition,
      @NonNull TextView tvPositionCount, @NonNull TextView tvPositionLable,
      @NonNull TextView tvRating, @NonNull TextView tvRatingCount, @NonNull TextView tvRatingLable,
      @NonNull TextView tvWorldwideCount, @NonNull TextView tvWorldwideLable,
      @NonNull TextView tvYOB, @NonNull TextView tvYOBLable) {
    this.rootView = rootView;
    this.cbCompareGame = cbCompareGame;
    this.cbCompareTime = cbCompareTime;
    this.cvFlag = cvFlag;
    this.cvPlusActive = cvPlusActive;
    this.flLocked = flLocked;
    this.ivGround = ivGround;
    this.ivGroundAvg = ivGroundAvg;
    this.ivGroundTime = ivGroundTime;
    this.ivInfo = ivInfo;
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
    this.tvAvgTitle = tvAvgTitle;
    this.tvCountryFlag = tvCountryFlag;
    this.tvCountryLable = tvCountryLable;
    this.tvFavDay = tvFavDay;
    this.tvFavTime = tvFavTime;
    this.tvFlagClub2 = tvFlagClub2;
    this.tvGames = tvGames;
    this.tvLocationCount = tvLocationCount;
    this.tvMyRating = tvMyRating;
    this.tvNationalityCount = tvNationalityCount;
    this.tvNationalityFlag = tvNationalityFlag;
    this.tvNationalityLable = tvNationalityLable;
    this.tvOthers = tvOthers;
    this.tvPosition = tvPosition;
    this.tvPositionCount = tvPositionCount;
    this.tvPositionLable = tvPositionLable;
    this.tvRating = tvRating;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingLable = tvRatingLable;
    this.tvWorldwideCount = tvWorldwideCount;
    this.tvWorldwideLable = tvWorldwideLable;
    this.tvYOB = tvYOB;
    this.tvYOBLable = tvYOBLable;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params derived from a parent and the
    // caller must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root; with
    // attachToRoot false, inflate returns the layout's own root instead of the parent, and bind
    // needs that root.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the view is attached, so a missing id still throws even though the
    // root is already in the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout with all the ids listed below somewhere among
   * its descendants; a view is looked up only when every earlier lookup has succeeded.
   */
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed null check breaks out of this labelled block, skipping the later lookups and the
    // return, and lands on the error lines. id always holds the id last tried: if tvGames and
    // tvYOB were both missing, id stays R.id.tvGames and only that one is reported.
    missingId: {
      id = R.id.cbCompareGame;
      // findChildViewById searches below rootView and returns null when nothing matches. The
      // result is cast to the declared variable type, so a widget of another type under this id
      // raises ClassCastException here rather than yielding null.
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
      // Fetched as a plain View because only the binding built from it is stored.
      View cvPlusActive = ViewBindings.findChildViewById(rootView, id);
      if (cvPlusActive == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a non-null view.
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

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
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
      View lockedview = ViewBindings.findChildViewById(rootView, id);
      if (lockedview == null) {
        break missingId;
      }
      // As with cvPlusActive, the nested binding is built only once the view is known to exist.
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

      id = R.id.tvAvgTitle;
      TextView tvAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgTitle == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryLable;
      TextView tvCountryLable = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryLable == null) {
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

      id = R.id.tvNationalityLable;
      TextView tvNationalityLable = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityLable == null) {
        break missingId;
      }

      id = R.id.tvOthers;
      TextView tvOthers = ViewBindings.findChildViewById(rootView, id);
      if (tvOthers == null) {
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

      id = R.id.tvPositionLable;
      TextView tvPositionLable = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionLable == null) {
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

      id = R.id.tvRatingLable;
      TextView tvRatingLable = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingLable == null) {
        break missingId;
      }

      id = R.id.tvWorldwideCount;
      TextView tvWorldwideCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldwideCount == null) {
        break missingId;
      }

      id = R.id.tvWorldwideLable;
      TextView tvWorldwideLable = ViewBindings.findChildViewById(rootView, id);
      if (tvWorldwideLable == null) {
        break missingId;
      }

      id = R.id.tvYOB;
      TextView tvYOB = ViewBindings.findChildViewById(rootView, id);
      if (tvYOB == null) {
        break missingId;
      }

      id = R.id.tvYOBLable;
      TextView tvYOBLable = ViewBindings.findChildViewById(rootView, id);
      if (tvYOBLable == null) {
        break missingId;
      }

      // The cast of the root happens last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all child lookups have passed.
      return new FragmentDashboardBinding((RelativeLayout) rootView, cbCompareGame, cbCompareTime,
          cvFlag, binding_cvPlusActive, flLocked, ivGround, ivGroundAvg, ivGroundTime, ivInfo,
          ivPie, lineChartAvgGames, lineChartNumberOfGames, lineChartPerGames, binding_lockedview,
          lytDashboard, nested, pieChart, spinnerAvgChart, spinnerNoGames, spinnerPieChart,
          spinnerTimeChart, tvAvgTitle, tvCountryFlag, tvCountryLable, tvFavDay, tvFavTime,
          tvFlagClub2, tvGames, tvLocationCount, tvMyRating, tvNationalityCount, tvNationalityFlag,
          tvNationalityLable, tvOthers, tvPosition, tvPositionCount, tvPositionLable, tvRating,
          tvRatingCount, tvRatingLable, tvWorldwideCount, tvWorldwideLable, tvYOB, tvYOBLable);
    }
    // Reached only through a break, so id is always set. getResourceName turns the numeric id into
    // readable text of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a mismatch between the layout and this class surfaces
    // at bind time rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
