/*
 * Keeps feed data shared across screens in one instance: per-user post lists and page numbers
 * keyed by an ID string, one video list, a few flags, and two lists of cancel reasons loaded from
 * the server. getReasons starts an asynchronous request, and its callback later replaces the
 * contents of one reason list in place. The two reason getters return those same list objects, so
 * their contents change once a successful response arrives.
 */
package com.rennotec.singletons;

import com.rennotec.network.RestClient;
import com.rennotec.pojo.CancelReasonData;
import com.rennotec.pojo.CancelReasonsResponseData;
import com.rennotec.pojo.Feed;
import com.rennotec.sharedpreferences.Prefs;
import com.rennotec.utils.Grintafy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedsSingleton {
    private static FeedsSingleton instance;

    private FeedsSingleton() {
    }

    public static FeedsSingleton getInstance() {
            if (instance == null) {

                instance = new FeedsSingleton();
            }
            return instance;
    }

    /**
     * Replaces the shared instance; passing null makes the next getInstance call build a fresh,
     * empty one.
     */
    public static void setInstance(FeedsSingleton instance) {
        FeedsSingleton.instance = instance;
    }

    /**
     * Keyed by the same ID as postList; getPageNoById treats a missing key as page 1.
     */
    public HashMap<String, Integer> pageNoUserPosts = new HashMap<>();
    public int pageNoUserVideos = 1;
    public Boolean changeShareText = false;
    public Boolean openPostAgain = false;
    public String postId = "";
    public String userCoin;

    public void clearUserPosts(){
        
    }
    private HashMap<String, ArrayList<Feed>> postList = new HashMap<>();

    public ArrayList<Feed> getPostListById(String id){ return postList.get(id); }

    public Integer getPageNoById(String id){
        // A missing key or a null value yields 1, so paging for a new ID starts at the first page.
        if(pageNoUserPosts.get(id) == null) return 1;
        return pageNoUserPosts.get(id);
    }

    private ArrayList<Feed> videoList = new ArrayList<>();

    public ArrayList<Feed> getVideoList(){ return videoList; }

    /**
     * Stores the given list object itself under the ID and replaces any earlier list. The list is
     * cast to ArrayList, so passing another List type throws ClassCastException.
     */
    public void addPostListById(List<Feed> newList, String id){ postList.put(id, (ArrayList<Feed>) newList); }

    public void addPageNoById(String id, Integer pageNo){ pageNoUserPosts.put(id, pageNo); }

    public void setVideoList(ArrayList<Feed> newList){ videoList = newList; }

    /**
     * Clears the current list in place, so a list obtained earlier from getVideoList is emptied
     * too; after setVideoList, the list cleared is the one that was passed in.
     */
    public void clearUserVideos(){ videoList.clear(); }

    private ArrayList<CancelReasonData> reasons = new ArrayList<>();

    private ArrayList<CancelReasonData> deactivateReasons = new ArrayList<>();


    public void getReasons(String type) {

        // Both tokens are read from preferences, and an empty string is sent when a value is
        // absent.
        RestClient.getClient().getCancelReasons(Prefs.with(Grintafy.context).getString("AcessToken",""),Prefs.with(Grintafy.context).getString("appCheckToken",""),type).enqueue(new Callback<CancelReasonsResponseData>() {
            @Override
            public void onResponse(Call<CancelReasonsResponseData> call, Response<CancelReasonsResponseData> response) {
                // Only a successful response changes a list; otherwise both lists keep their
                // previous contents.
                if(response.isSuccessful()){
                    // The type string picks the target list: exactly "feeds" fills the delete-post
                    // reasons, and any other value fills the deactivation reasons. Clearing first
                    // means the new data replaces the old list contents instead of being appended.
                    if(type.equals("feeds")){
                        reasons.clear();
                        reasons.addAll(response.body().data);
                    }
                    else{
                        deactivateReasons.clear();
                        deactivateReasons.addAll(response.body().data);
                    }
                }
            }

            @Override
            public void onFailure(Call<CancelReasonsResponseData> call, Throwable t) {

            }
        });
    }

    public ArrayList<CancelReasonData> getDeletePostReasons(){ return reasons; }

    public ArrayList<CancelReasonData> getDeactivateAccountsReasons(){ return deactivateReasons; }
}
