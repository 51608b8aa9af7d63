/*
 * Wraps the ClubCampResponse found under the JSON key data.
 */
package com.rennotec.pojo.clubDetail

import com.google.gson.annotations.SerializedName

class ClubCampData(
    @SerializedName("data") val data: ClubCampResponse
)
