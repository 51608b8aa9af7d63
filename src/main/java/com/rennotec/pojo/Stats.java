/*
 * Holds a player's skill values as strings, in base and live variants, along with game counts, a
 * ScoreCard and org rating fields, and moves part of them across Android Parcels. writeToParcel
 * and the private Parcel constructor form a pair: one writes sixteen strings and one int in a
 * fixed sequence, and the other reads them back in that same sequence. Fields outside that
 * sequence are not carried over.
 */
package com.rennotec.pojo;

import android.os.Parcel;
import android.os.Parcelable;

public class Stats implements Parcelable {
    /**
     * Rebuilds instances through the private constructor; newArray only allocates an array of
     * nulls of the requested size.
     */
    public static final Creator<Stats> CREATOR = new Creator<Stats>() {
        @Override
        public Stats createFromParcel(Parcel in) {
            return new Stats(in);
        }

        @Override
        public Stats[] newArray(int size) {
            return new Stats[size];
        }
    };
    public String attitude;
    public String stamina;
    public String passing;
    public String dribbling;
    public String shooting;
    public String speed;
    public String defense;
    public String goalKeeping;
    public int createdgame;
    /**
     * Field initializers run before the constructor body, so an unparceled Stats also gets a fresh
     * zeroed ScoreCard here.
     */
    public ScoreCard gameStat = new ScoreCard();
    public int upcoming;
    public String liveAttitude;
    public String liveStamina;
    public String livePassing;
    public String liveDribbling;
    public String liveShooting;
    public String liveSpeed;
    public String liveDefense;
    public String liveGoalKeeping;

    public String orgQuality;
    public String orgAttitude;
    public String orgPunctuality;
    public String orgCommitment;
    public String orgCooperative;
    public int orgRatedBy;
    public float orgAvgRating;
    public boolean grintaVerified;

    /**
     * Reads in the write order. Swapping two string reads would swap their values, and moving the
     * int read would misalign every value after it.
     */
    private Stats(Parcel in) {
        liveGoalKeeping = in.readString();
        createdgame = in.readInt();
        liveDefense = in.readString();
        liveSpeed = in.readString();
        liveShooting = in.readString();
        liveDribbling = in.readString();
        livePassing = in.readString();
        liveStamina = in.readString();
        liveAttitude = in.readString();
        speed = in.readString();
        shooting = in.readString();
        dribbling = in.readString();
        passing = in.readString();
        stamina = in.readString();
        attitude = in.readString();
        defense = in.readString();
        goalKeeping = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the reading order in Stats(Parcel)
        dest.writeString(liveGoalKeeping);
        dest.writeInt(createdgame);
        dest.writeString(liveDefense);
        dest.writeString(liveSpeed);
        dest.writeString(liveShooting);
        dest.writeString(liveDribbling);
        dest.writeString(livePassing);
        dest.writeString(liveStamina);
        dest.writeString(liveAttitude);
        dest.writeString(speed);
        dest.writeString(shooting);
        dest.writeString(dribbling);
        dest.writeString(passing);
        dest.writeString(stamina);
        dest.writeString(attitude);
        dest.writeString(defense);
        dest.writeString(goalKeeping);
    }
}
