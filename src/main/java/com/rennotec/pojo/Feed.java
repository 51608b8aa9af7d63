/*
 * Models one item of a feed, with optional parts for challenges, votes, quiz answers, teams,
 * comments, media and advertisements. Which parts are used depends on feedType. Most lists, nested
 * objects and text fields start as empty values, so screens can read them before they are filled.
 * Two items are equal, and hash alike, when their _id strings match, so sets and list lookups
 * treat copies of one post as the same item. The AdvertisementData getters read straight from the
 * advertisement field, so they apply only to items that carry an ad.
 */
package com.rennotec.pojo;

import android.content.Context;

import com.rennotec.pojo.advertisement.AdvertisementData;
import com.rennotec.pojo.advertisement.AdvertisementMedia;
import com.rennotec.pojo.advertisement.AdvertisementResponse;
import com.rennotec.pojo.discovernew.ClubStandingResponse;
import com.rennotec.pojo.quiz.AnswerQuiz;
import com.rennotec.pojo.votingpopup.FilterEliteData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Feed implements AdvertisementData, Serializable {

    /**
     * Drives equals and hashCode. The default is "", so two items that never got an id compare
     * equal.
     */
    public String _id = ""; // unique id
    public String message = "";
    public String title="";
    public int challengerCoins=0;
    public int receipientCoins=0;
    public String challengeCoinsPercentage="";
    public String receipientCoinsPercentage="";
    public String winner="";
    public AdvertisementResponse advertisement;
    public FilterEliteData filterData;
    public String challengeBackground;
    public String league="";
    public List<Ownerimage>activityImage=new ArrayList<Ownerimage>();
    public Integer likes;
    public List<ClubStandingResponse> teams = new ArrayList<>();
    public List<Ownerimage> acceptedVideo = new ArrayList<>();
    public int votes;
    public FollowListData createdBy;
    public Position position;
    public String timer="";
    /**
     * Nested objects like this one start as empty instances, so reads into them need no null check
     * before data arrives.
     */
    public Ownerimage activityVideo=new Ownerimage();
    public List<CommentListNew> commentList =new ArrayList<CommentListNew>();
    public List<Ownerimage> challengeVideo=new ArrayList<Ownerimage>();
    public Ownerimage createdByimage=new Ownerimage();
    public ChallengeDto challenge=new ChallengeDto();
    public ChallengeDto clubId=new ChallengeDto();
    public boolean clubAccount;
    public Ownerimage acceptedByImage=new Ownerimage();
    public String textFeed="";
    public String receipientPercentage="";
    public String description="";
    public String sample="";
    public String challengeThumbnail="";
    public String textFeedAr="";
    public String location="";
    public String feedType="";
    public String lat="";
    public String lng="";
    public List<JoinedPosition>team=new ArrayList<>();
    public ArrayList<String> multipleCategoryId;
    public List<String> challengeUser=new ArrayList<String>();
    public String challengeType="";
    public String challengeTime="";
    public String voteTime="";
    public ScoreCardBackend scoreCard;
    public String challengerGender="";
    public List<Suggestionlist> suggestionlist=new ArrayList<Suggestionlist>();
    public String createdOn="";
    public boolean isSelected;
    public String createdById="";
    public String createdByUserName="";
    public String userName="";
    public boolean alreadyJoined;
    public String alreadyJoinedMessage;
    public String gender="male";
    public Integer shield=1;
    public int comments=0;
    public com.rennotec.pojo.survey.NameData name;
    public String dob;
    public String suggestion="";
    public String nationalityName;
    public List<AnswerQuiz> answer;
    public Datum city;
    public String frame;
    public boolean isLikedPost;
    public boolean premium;
    public boolean grintafyPlus;
    public float liveAvgRating;
    public float avgRating;
    public boolean is_loader;
    public String nationalityCode;
    public String nationalityCountryCode;
    public QuestionsItem question;
    public Float dribbling;
    public Float passing;
    public Float shooting;
    public Float defense;
    public Float attitude;
    public Float goalKeeping;
    public Float stamina;
    public Float speed;
    public boolean hideFilter=false;
    public long viewsNo=0L;
    /** Epoch milliseconds, as text, of this viewer's last watch of the post; "0" when never watched. */
    public String last_time_watched = "0";
    /** Const.ON while the poster's picture shows the ring of an unwatched post. */
    public String image_ring_flag;
    public CategoryData categoryId;
    public List<TagedUser>tagList=new ArrayList<>();


    /**
     * Swaps in the team list and the filter that produced it together, keeping the two in step.
     * The list is stored as given, so later changes the caller makes to it show here.
     */
    public void updateTeamAccToFilter(List<JoinedPosition> team, FilterEliteData filteredData) {
        this.team = team;
        this.filterData = filteredData;
    }


    /**
     * Delegates to advertisement like the other ad getters. advertisement starts null, so it must
     * be set before any of them is called.
     */
    @Override
    public String getCompanyName() {
        return advertisement.getOwner();
    }

    @Override
    public String getTitle(Context context) {
        return advertisement.getAdTitle(context);
    }

    @Override
    public String getDescription(Context context) {
        return advertisement.getAdDisc(context);
    }

    @Override
    public ArrayList<AdvertisementMedia> getMediaList() {
        return advertisement.getMedia();
    }

    @Override
    public String getCompanyImage() {
        // Also needs the owner image to be present.
        return  advertisement.getOwnerImage().getOriginal();
    }

    /**
     * Equality depends on the class and _id alone, whatever the other fields hold. Example: a
     * refreshed copy of a post with more likes still equals the old one.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Feed feed = (Feed) o;
        return _id.equals(feed._id);
    }

    @Override
    public int hashCode() {
        // Hashes _id alone to stay consistent with equals.
        return Objects.hash(_id);
    }

    @Override
    public String getWebsiteUrl() {
        return advertisement.getUrl();
    }

    @Override
    public String getId() {
        return advertisement.getAdId();
    }

    @Override
    public String toString() {
        // Returns feedType instead of the field values, so printing a Feed shows only its type.
        return feedType;
    }

    @Override
    public String getViewId() {
        return advertisement.getViewId();
    }

    @Override
    public String getButtonText() {
       return advertisement.getButtonText();
    }

}
