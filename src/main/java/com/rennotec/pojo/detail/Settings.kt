/*
 * Holds a set of settings read from JSON by Gson and passed between Android components as a
 * Parcelable. It also checks the user profile cached in Prefs against the requirement flags. The
 * Parcel constructor must read values in the same order that writeToParcel writes them.
 * showTryoutRequirementsDialog depends on a Register_Pojo already being saved under
 * Constant.USER_RESPONSE.
 */
package com.rennotec.pojo.detail

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass

data class Settings(
    @SerializedName("gender") val gender: String,
    @SerializedName("nationality") val nationality: String,
    @SerializedName("yob") val yob: MutableList<String>,
    @SerializedName("ageType") val ageType: String? = null,
    @SerializedName("dob") val dob: String? = null,
    @SerializedName("joinStartDate") val joinStartDate: String? = null,
    @SerializedName("joinEndDate") val joinEndDate: String? = null,
    @SerializedName("joinMessage") val joinMessage: String? = null,
    @SerializedName("height") val height: Boolean,
    @SerializedName("weight") val weight: Boolean,
    @SerializedName("teams") val teams: Boolean,
    @SerializedName("profilePic") val profilePic: Boolean,
    @SerializedName("autoJoin") val autoJoin: Boolean,
    @SerializedName("idCard") val idCard: Boolean,
    var showPlayers: Boolean = false,
    var chatWithClub: Boolean = false,
    var chatWithSupport: Boolean = false,
    var disableChat: Boolean = false,
) :
    Parcelable { fun showTryoutRequirementsDialog(context: Context): Boolean {
        // registerPojo.data is dereferenced without a null check, so a registration response must
        // already be stored before this is called.
        val registerPojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        // Returns true if any enabled requirement is unmet; for example, height=true with a stored
        // height of 0 gives true even when everything else is filled, and a flag set to false is
        // never checked.
        return if (
            (height && registerPojo.data.height == 0) || (weight && registerPojo.data.weight == 0) ||
            (idCard && (registerPojo.data.tryOut == null ||
                    !GeneralClass.isValidString(registerPojo.data.tryOut.idNo))) ||
            (profilePic && (registerPojo.data.profilePicURL == null ||
                    !GeneralClass.isValidString(registerPojo.data.profilePicURL.thumbnail))) ||
            (teams && (registerPojo.data.teams == null || registerPojo.data.teams.isEmpty()))
        ) {
            true
        } else
            false
    }
    /**
     * Mirrors writeToParcel: gender, nationality and yob come first, then five nullable strings,
     * then ten ints read back as booleans (non-zero is true); the !! relies on the first three
     * having been written non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    /**
     * Keep this order in step with the Parcel constructor, because adding or moving a field on
     * only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender)
        parcel.writeString(nationality)
        parcel.writeStringList(yob)
        parcel.writeString(ageType)
        parcel.writeString(dob)
        parcel.writeString(joinStartDate)
        parcel.writeString(joinEndDate)
        parcel.writeString(joinMessage)
        // Booleans are stored as 1 or 0, since the constructor treats any non-zero int as true.
        parcel.writeInt(if (height) 1 else 0)
        parcel.writeInt(if (weight) 1 else 0)
        parcel.writeInt(if (teams) 1 else 0)
        parcel.writeInt(if (profilePic) 1 else 0)
        parcel.writeInt(if (autoJoin) 1 else 0)
        parcel.writeInt(if (idCard) 1 else 0)
        parcel.writeInt(if (showPlayers) 1 else 0)
        parcel.writeInt(if (chatWithClub) 1 else 0)
        parcel.writeInt(if (chatWithSupport) 1 else 0)
        parcel.writeInt(if (disableChat) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild Settings from a Parcel; newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Settings> {
        override fun createFromParcel(parcel: Parcel): Settings {
            return Settings(parcel)
        }

        override fun newArray(size: Int): Array<Settings?> {
            return arrayOfNulls(size)
        }
    }
}
