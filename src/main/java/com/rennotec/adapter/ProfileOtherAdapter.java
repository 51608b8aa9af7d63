/*
 * Supplies the pages of a ViewPager2 for another player's profile, choosing each page's fragment
 * by the title at that position in titleList. The page count is the size of the title list. The
 * values passed to the constructor are copied into each new fragment's arguments Bundle, depending
 * on which page is built.
 */
package com.rennotec.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.rennotec.fragment.ProfileOtherPostFragment;
import com.rennotec.fragment.ProfileOtherStatsFragment;
import com.rennotec.pojo.Feed;
import com.rennotec.ui.profile.achievement.AchievementFragment;
import com.rennotec.ui.profile.dashboard.DashBoardFragment;
import com.rennotec.ui.profile.info.InfoFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProfileOtherAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentsList = new ArrayList<>();
    private List<String> titleList;
    private Context context;
    String fieldId;
    Integer orgRatedBy;
    Float orgAvgRating;
    Boolean isEdit;
    List<Feed> post;
    String full_name;
    String positionFromFrag;

    public ProfileOtherAdapter(@NonNull FragmentActivity fragmentActivity
            , Context context
            , String fieldId
            , Integer orgRatedBy
            , Float orgAvgRating
            , Boolean isEdit
            , List<Feed> post
            , String full_name
            , String positionFromFrag
            , List<Fragment> fragmentList, List<String> titleList) {
        super(fragmentActivity);
        this.fragmentsList = fragmentList;
        this.titleList = titleList;
        this.context = context;
        this.fieldId = fieldId;
        this.orgRatedBy = orgRatedBy;
        this.orgAvgRating = orgAvgRating;
        this.isEdit = isEdit;
        this.post = post;
        this.full_name = full_name;
        this.positionFromFrag = positionFromFrag;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment selectedFragment = null;
        Bundle args = new Bundle();
        String currentTittle = titleList.get(position);
        // Titles are matched exactly and case-sensitively against "INFO.", "Stats",
        // "Achievements", "Posts" and "DASHBOARD".
        switch (currentTittle) {
            case "INFO.":
                selectedFragment = new InfoFragment();
                break;
            case "Stats":
                selectedFragment = new ProfileOtherStatsFragment();

                // orgRatedBy and orgAvgRating are unboxed by putInt and putFloat, so they must be
                // non-null whenever the Stats page is created.
                args.putString("playerId", fieldId);
                args.putInt("orgRatedBy", orgRatedBy);
                args.putFloat("orgAvgRating", orgAvgRating);
                args.putBoolean("isEdit", isEdit);
                break;
            case "Achievements":
                selectedFragment = new AchievementFragment();
                // The same fieldId travels under a different key on each page: "playerId" for
                // Stats, "id" here and "user_id" for Posts.
                args.putString("id", fieldId);
                break;
            case "Posts":
                selectedFragment = new ProfileOtherPostFragment();

                // The list is cast to Serializable, so the caller must pass a serializable list
                // implementation such as ArrayList, or the cast throws ClassCastException.
                args.putSerializable("post_list", (Serializable) post);
                args.putString("user_id", fieldId);
                args.putString("full_name", full_name);
                break;
            case "DASHBOARD":
                selectedFragment = new DashBoardFragment();
                args.putString("position", positionFromFrag);
                break;
        }
        // InfoFragment receives an empty Bundle because its case adds no arguments.
        selectedFragment.setArguments(args);
        return selectedFragment;
    }

    @Override
    public int getItemCount() {
        // One page per title, so titleList alone decides how many pages exist and in what order.
        return titleList.size();
    }
}
