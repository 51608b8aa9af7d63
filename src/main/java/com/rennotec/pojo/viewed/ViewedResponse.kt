package com.rennotec.pojo.viewed

import com.google.gson.annotations.SerializedName

/**
 * Response of the profile visits: one page of visits and the total count for paging.
 */
class ViewedResponse {

    @SerializedName("data")
    var data: ViewedData? = null

    class ViewedData {
        @SerializedName("list")
        var list: List<ListItem>? = null

        /** Total number of visits over all pages. */
        @SerializedName("count")
        var count: Int? = null
    }
}
