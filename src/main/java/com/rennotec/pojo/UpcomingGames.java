package com.rennotec.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Response of the upcoming games of another player: the games are listed like discover games.
 */
public class UpcomingGames {
    @Expose
    @SerializedName("statusCode")
    private Integer statusCode;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Starts empty, so the screen can add it to its list without a null check.
     */
    @Expose
    @SerializedName("data")
    private List<DiscoverGamesData> data = new ArrayList<>();

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getMessage() {
        return message;
    }

    public List<DiscoverGamesData> getData() {
        return data;
    }

    public void setData(List<DiscoverGamesData> data) {
        this.data = data;
    }
}
