package com.rennotec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.rennotec.databinding.ItemVotePlayerBindingImpl;
import com.rennotec.databinding.ItemVotePlayerGameDetialsBindingImpl;
import com.rennotec.databinding.ItemVotePlayerUpdatedBindingImpl;
import com.rennotec.databinding.ItemVotersBindingImpl;
import com.rennotec.databinding.ItemWeekChallengeBindingImpl;
import com.rennotec.databinding.ItemYearOfBirthBindingImpl;
import com.rennotec.databinding.ItmeCardLayoutBindingImpl;
import com.rennotec.databinding.LayoutAdRecyclerViewBindingImpl;
import com.rennotec.databinding.LayoutBookFieldBindingImpl;
import com.rennotec.databinding.LayoutFeedClubNewsBottomBindingImpl;
import com.rennotec.databinding.LayoutLoadingBindingImpl;
import com.rennotec.databinding.LayoutRecyclerviewBindingImpl;
import com.rennotec.databinding.LayoutRecyclerviewMybookingBindingImpl;
import com.rennotec.databinding.LayoutRecyclerviewTeamStatusBindingImpl;
import com.rennotec.databinding.LytFeedBottomUserDetailsBindingImpl;
import com.rennotec.databinding.LytNewFeedBtnsBindingImpl;
import com.rennotec.databinding.NotifGroupFragmentLayoutBindingImpl;
import com.rennotec.databinding.PaymentHistoryFragmentLayoutBindingImpl;
import com.rennotec.databinding.PeopleItemBindingImpl;
import com.rennotec.databinding.PeopleParentItemBindingImpl;
import com.rennotec.databinding.PointsFragmentBindingImpl;
import com.rennotec.databinding.TabsBindingImpl;
import com.rennotec.databinding.ToolbarBindingImpl;
import com.rennotec.databinding.VoteLayoutBindingImpl;
import com.rennotec.databinding.WinnerItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The capacity of 275 matches the highest internal id handled by the group methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(275);

  /**
   * This method handles internal ids 251 to 275. Each id maps to one layout tag and one binding
   * class, so a case's id, tag string and class must change together.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  251: {
        // The root view's tag must name this exact layout. A tag from any other layout throws here
        // rather than building the wrong binding class over the view.
        if(!"layout/item_vote_player_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vote_player is invalid. Received: " + tag);
        }
        return new ItemVotePlayerBindingImpl(component, view);
      }
      case  252: {
        if(!"layout/item_vote_player_game_detials_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vote_player_game_detials is invalid. Received: " + tag);
        }
        return new ItemVotePlayerGameDetialsBindingImpl(component, view);
      }
      case  253: {
        if(!"layout/item_vote_player_updated_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_vote_player_updated is invalid. Received: " + tag);
        }
        return new ItemVotePlayerUpdatedBindingImpl(component, view);
      }
      case  254: {
        if(!"layout/item_voters_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_voters is invalid. Received: " + tag);
        }
        return new ItemVotersBindingImpl(component, view);
      }
      case  255: {
        if(!"layout/item_week_challenge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_week_challenge is invalid. Received: " + tag);
        }
        return new ItemWeekChallengeBindingImpl(component, view);
      }
      case  256: {
        if(!"layout/item_year_of_birth_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_year_of_birth is invalid. Received: " + tag);
        }
        return new ItemYearOfBirthBindingImpl(component, view);
      }
      case  257: {
        if(!"layout/itme_card_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for itme_card_layout is invalid. Received: " + tag);
        }
        return new ItmeCardLayoutBindingImpl(component, view);
      }
      case  258: {
        if(!"layout/layout_ad_recycler_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_ad_recycler_view is invalid. Received: " + tag);
        }
        return new LayoutAdRecyclerViewBindingImpl(component, view);
      }
      case  259: {
        if(!"layout/layout_book_field_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_book_field is invalid. Received: " + tag);
        }
        return new LayoutBookFieldBindingImpl(component, view);
      }
      case  260: {
        if(!"layout/layout_feed_club_news_bottom_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_feed_club_news_bottom is invalid. Received: " + tag);
        }
        return new LayoutFeedClubNewsBottomBindingImpl(component, view);
      }
      case  261: {
        if(!"layout/layout_loading_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        return new LayoutLoadingBindingImpl(component, view);
      }
      case  262: {
        if(!"layout/layout_recyclerview_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_recyclerview is invalid. Received: " + tag);
        }
        return new LayoutRecyclerviewBindingImpl(component, view);
      }
      case  263: {
        if(!"layout/layout_recyclerview_mybooking_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_recyclerview_mybooking is invalid. Received: " + tag);
        }
        return new LayoutRecyclerviewMybookingBindingImpl(component, view);
      }
      case  264: {
        if(!"layout/layout_recyclerview_team_status_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_recyclerview_team_status is invalid. Received: " + tag);
        }
        return new LayoutRecyclerviewTeamStatusBindingImpl(component, view);
      }
      case  265: {
        if(!"layout/lyt_feed_bottom_user_details_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for lyt_feed_bottom_user_details is invalid. Received: " + tag);
        }
        return new LytFeedBottomUserDetailsBindingImpl(component, view);
      }
      case  266: {
        if(!"layout/lyt_new_feed_btns_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for lyt_new_feed_btns is invalid. Received: " + tag);
        }
        return new LytNewFeedBtnsBindingImpl(component, view);
      }
      case  267: {
        if(!"layout/notif_group_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for notif_group_fragment_layout is invalid. Received: " + tag);
        }
        return new NotifGroupFragmentLayoutBindingImpl(component, view);
      }
      case  268: {
        if(!"layout/payment_history_fragment_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for payment_history_fragment_layout is invalid. Received: " + tag);
        }
        return new PaymentHistoryFragmentLayoutBindingImpl(component, view);
      }
      case  269: {
        if(!"layout/people_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for people_item is invalid. Received: " + tag);
        }
        return new PeopleItemBindingImpl(component, view);
      }
      case  270: {
        if(!"layout/people_parent_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for people_parent_item is invalid. Received: " + tag);
        }
        return new PeopleParentItemBindingImpl(component, view);
      }
      case  271: {
        if(!"layout/points_fragment_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for points_fragment is invalid. Received: " + tag);
        }
        return new PointsFragmentBindingImpl(component, view);
      }
      case  272: {
        if(!"layout/tabs_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for tabs is invalid. Received: " + tag);
        }
        return new TabsBindingImpl(component, view);
      }
      case  273: {
        if(!"layout/toolbar_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        return new ToolbarBindingImpl(component, view);
      }
      case  274: {
        if(!"layout/vote_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for vote_layout is invalid. Received: " + tag);
        }
        return new VoteLayoutBindingImpl(component, view);
      }
      case  275: {
        if(!"layout/winner_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for winner_item_layout is invalid. Received: " + tag);
        }
        return new WinnerItemLayoutBindingImpl(component, view);
      }
    }
    // Ids 276 to 300 still reach this method through the group-5 branch, but no case matches them,
    // so they return null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray returns 0 for a missing key, so 0 means this mapper does not own the layout
    // and the call returns null instead of throwing.
    if(internalId > 0) {
      // The tag is read before dispatch so every group method can check it against the exact
      // layout name it expects.
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are dispatched in groups of 50 internal ids per method
      switch((internalId - 1) / 50) {
        case  0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case  1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case  2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case  3: {
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
        case  4: {
          return internalGetViewDataBinding4(component, view, internalId, tag);
        }
        case  5: {
          return internalGetViewDataBinding5(component, view, internalId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is checked. A missing tag throws even though this method returns
      // null in every other case.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both return 0, the same "not found" value the layout lookup
    // uses.
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. Only id 0 is registered, mapped to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters mapper is listed so that layouts and BR ids it owns can be resolved
    // alongside this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder is a nested static class, so its table is filled on first use rather than when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Lookups here are keyed by the full layout tag string. A tag that is not present yields 0 from
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(275);
  }
}
