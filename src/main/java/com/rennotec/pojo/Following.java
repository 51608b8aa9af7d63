/*
 * Carries a user in a follow or invite list and lets Android pass it between components as a
 * Parcel, though only four fields make the round trip.
 */
package com.rennotec.pojo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model class for follow/following listing
 */
public class Following implements Parcelable {

    public String _id;

    public String userName;

    public float avgRating;

    public String fullName;

    public PositionPar position;

    public ProfilePicURL profilePicURL;

    public boolean clubAccount;

    public boolean grintafyPlus;

    public String frame;

    public String gender="male";
    public Integer shield=1;

    public boolean isInvited;

    public boolean isRequested;

    public boolean isAccepted;

    public boolean is_loader;


    /**
     * Reads _id, userName, avgRating and fullName in the same order writeToParcel wrote them.
     * Every other field keeps its initializer or default, so gender is "male", shield 1 and all
     * flags false.
     */
    protected Following(Parcel in) {

        _id = in.readString();
        userName = in.readString();
        avgRating = in.readFloat();
        fullName = in.readString();

    }

    public Following(String id, boolean isInvited) {
        this._id = id;
        this.isInvited = isInvited;
    }

    /**
     * Sets only is_loader; all reference fields stay null except gender and shield.
     */
    public Following(boolean is_loader) {
        this.is_loader = is_loader;
    }

    public static final Creator<Following> CREATOR = new Creator<Following>() {
        @Override
        public Following createFromParcel(Parcel in) {
            return new Following(in);
        }

        @Override
        public Following[] newArray(int size) {
            return new Following[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A field added here must be read at the same position in the Parcel constructor, or every
     * later value shifts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(_id);
        parcel.writeString(userName);
        parcel.writeFloat(avgRating);
        parcel.writeString(fullName);
    }
}
