/*
 * Holds one feed post and can pass through an Android Parcel. Only eight values cross a Parcel;
 * the lists, images, counts, coordinates and score card keep their initial values on the receiving
 * side.
 */
package com.rennotec.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Post implements Parcelable {
    public String location;
    public String createdById;
    public String createdOn;
    public String lat = "";

    public String lng = "";
    public String createdByUserName;
    public String _id;
    public String textFeed;
    public String feedType;
    public Integer comments;
    public Integer likes;

    public Boolean isLikedPost;
    public List<Ownerimage> activityImage = new ArrayList<>();
    public Ownerimage activityVideo = new Ownerimage();
    public boolean is_loader;
    public ScoreCardBackend scoreCard;
    public Ownerimage createdByimage;
    public List<TagedUser> tagList = new ArrayList<>();
    public List<CommentListNew> commentList = new ArrayList<>();

    /**
     * The no-argument constructor keeps the class buildable without a Parcel beside the Parcel
     * constructor.
     */
    public Post() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing either order alone would swap the
     * strings between fields.
     */
    protected Post(Parcel in) {
        _id = in.readString();
        textFeed = in.readString();
        location = in.readString();
        feedType = in.readString();
        createdOn = in.readString();
        createdById = in.readString();
        createdByUserName = in.readString();
        // is_loader travels as one byte, any nonzero value meaning true.
        is_loader = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(textFeed);
        dest.writeString(location);
        dest.writeString(feedType);
        dest.writeString(createdOn);
        dest.writeString(createdById);
        dest.writeString(createdByUserName);
        // Writes 1 for true and 0 for false, matching the read in the Parcel constructor.
        dest.writeByte((byte) (is_loader ? 1 : 0));
    }

    /**
     * Android uses CREATOR to rebuild posts and arrays of posts from a Parcel.
     */
    public static final Creator<Post> CREATOR = new Creator<Post>() {
        @Override
        public Post createFromParcel(Parcel source) {
            return new Post(source);
        }

        @Override
        public Post[] newArray(int size) {
            return new Post[size];
        }
    };
}
