package com.rennotec.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hashtag offered while writing a post; its id is what the post sends back in its tag list.
 */
public class HashtagData {
    @Expose
    @SerializedName("_id")
    private String id;
    @Expose
    @SerializedName("hashtag")
    private String hashtag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }
}
