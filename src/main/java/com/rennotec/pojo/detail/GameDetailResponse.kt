package com.rennotec.pojo.detail

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.rennotec.pojo.discover.PromoCodeDto
import kotlinx.parcelize.Parcelize

/**
 * Full detail of a game or tryout (apiGetGameDetailsCommon), also used for the game and tryout of
 * a fixture entry. Every field is nullable and defaulted, so a key the server leaves out stays
 * null. It travels to the played-game fragments as a Parcelable, so every nested type is
 * Parcelable too.
 *
 * The player lists and friends are vals so that callers can smart-cast them after a null check;
 * the fields the screens update locally (scores, rated flags, payment type...) are vars.
 */
@Parcelize
data class GameDetailResponse(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    /** Start of the game, epoch milliseconds as a string. */
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("time")
    val time: String? = null,
    /** Date and start time together, epoch milliseconds as a string. */
    @SerializedName("dateWithTime")
    val dateWithTime: String? = null,
    /** Length in hours, e.g. "1.5". */
    @SerializedName("duration")
    val duration: String? = null,
    /** "pro", "amateur", ... */
    @SerializedName("gameType")
    val gameType: String? = null,
    /** "normal" or "captain" for games split into two teams. */
    @SerializedName("subType")
    val subType: String? = null,
    /** Which tab the detail screen opens on (3 and 5 have their own handling). */
    @SerializedName("keyType")
    val keyType: Int? = null,
    /** Status of the current user in the game, shown on fixture cards. */
    @SerializedName("status")
    val status: String? = null,

    @SerializedName("createdBy")
    val createdBy: CreatedBy? = null,
    @SerializedName("supportId")
    val supportId: ChatSupport? = null,
    @SerializedName("coverPic")
    val coverPic: CoverPic? = null,
    @SerializedName("matchType")
    val matchType: MatchType? = null,
    @SerializedName("fieldType")
    val fieldType: FieldType? = null,
    /** Only its fieldsize ("5x5") is used. */
    @SerializedName("fieldSize")
    val fieldSize: CurrencyId? = null,
    @SerializedName("currencyId")
    val currencyId: CurrencyId? = null,
    @SerializedName("settings")
    val settings: Settings? = null,

    // Where
    @SerializedName("fieldId")
    val fieldId: String? = null,
    @SerializedName("fieldName")
    val fieldName: String? = null,
    /** Whether the game is played on a field booked in the app (the field can then be rated). */
    @SerializedName("isField")
    val isField: Boolean? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    /** [longitude, latitude]. */
    @SerializedName("location")
    val location: List<Double>? = null,
    /** Distance from the user in km. */
    @SerializedName("distance")
    val distance: Float? = null,

    // Who may join
    @SerializedName("playersNeeded")
    val playersNeeded: Int? = null,
    @SerializedName("teamSize")
    val teamSize: Int? = null,
    @SerializedName("minAge")
    val minAge: Int? = null,
    @SerializedName("maxAge")
    val maxAge: Int? = null,
    @SerializedName("premium")
    val premium: Boolean? = null,
    @SerializedName("elite")
    val elite: Boolean? = null,
    @SerializedName("tryOut")
    val tryOut: Boolean? = null,
    @SerializedName("standByEnabled")
    val standByEnabled: Boolean? = null,
    @SerializedName("nearByInvite")
    val nearByInvite: Boolean? = null,
    @SerializedName("showContact")
    val showContact: Boolean? = null,

    // Money
    /** Price per player. */
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("totalPrice")
    val totalPrice: String? = null,
    /** Online payment fee. */
    @SerializedName("stcFee")
    val stcFee: Double? = null,
    @SerializedName("onlineFeePercent")
    val onlineFeePercent: String? = null,
    @SerializedName("vat")
    val vat: Double? = null,
    @SerializedName("discount")
    val discount: Double? = null,
    @SerializedName("discountedAmount")
    val discountedAmount: String? = null,
    /** "cash", "stcPay" (online) or free. */
    @SerializedName("paymentType")
    var paymentType: String? = null,
    @SerializedName("paymentSubType")
    var paymentSubType: String? = null,
    /** Payment state of the current user: "notPaid", "cashPaid", "noShow", ... */
    @SerializedName("paymentStatus")
    val paymentStatus: String? = null,
    @SerializedName("totalAmount")
    val totalAmount: String? = null,
    @SerializedName("receivedAmount")
    val receivedAmount: String? = null,
    @SerializedName("remainingAmount")
    val remainingAmount: String? = null,
    @SerializedName("receiptId")
    val receiptId: String? = null,
    @SerializedName("receiptUrl")
    val receiptUrl: String? = null,
    @SerializedName("promo")
    val promo: Boolean? = null,
    @SerializedName("promoId")
    val promoId: String? = null,
    @SerializedName("promoData")
    val promoData: PromoCodeDto? = null,

    // The current user
    @SerializedName("isCreator")
    val isCreator: Boolean? = null,
    @SerializedName("isPartOf")
    val isPartOf: Boolean? = null,
    @SerializedName("isStandBy")
    val isStandBy: Boolean? = null,
    @SerializedName("askedSupport")
    var askedSupport: Boolean? = null,
    @SerializedName("organizerRated")
    var organizerRated: Boolean? = null,
    @SerializedName("playersRated")
    var playersRated: Boolean? = null,
    @SerializedName("fieldRated")
    val fieldRated: Boolean? = null,
    @SerializedName("iVoted")
    val iVoted: Boolean? = null,
    /** Videos the user may still add to the game. */
    @SerializedName("videoFeed")
    val videoFeed: Int? = null,

    // State of the game
    @SerializedName("started")
    val started: Boolean? = null,
    @SerializedName("completed")
    val completed: Boolean? = null,
    @SerializedName("expired")
    val expired: Boolean? = null,
    /** Milliseconds left until the game starts. */
    @SerializedName("timer")
    val timer: Long? = null,
    @SerializedName("membersChanged")
    val membersChanged: Boolean? = null,
    @SerializedName("teamSetup")
    val teamSetup: Boolean? = null,
    @SerializedName("captainVsCaptain")
    val captainVsCaptain: Boolean? = null,
    @SerializedName("captainSet")
    val captainSet: Boolean? = null,
    @SerializedName("teamAScore")
    var teamAScore: Int? = null,
    @SerializedName("teamBScore")
    var teamBScore: Int? = null,
    @SerializedName("manOfTheMatch")
    val manOfTheMatch: PlayerId? = null,

    // Players
    @SerializedName("counts")
    val counts: CountsDto? = null,
    /** Ids of the players of each list that are not in the first page. */
    @SerializedName("nextPage")
    val nextPage: NextPageDto? = null,
    @SerializedName("joinedCount")
    val joinedCount: Int? = null,
    @SerializedName("inviteAccepted")
    val inviteAccepted: Int? = null,
    @SerializedName("teamA")
    val teamA: List<TeamStatusInvited>? = null,
    @SerializedName("teamB")
    val teamB: List<TeamStatusInvited>? = null,
    @SerializedName("joined")
    val joined: List<TeamStatusInvited>? = null,
    @SerializedName("standBy")
    val standBy: List<TeamStatusInvited>? = null,
    @SerializedName("requested")
    val requested: List<TeamStatusInvited>? = null,
    @SerializedName("captainRequests")
    val captainRequests: List<TeamStatusInvited>? = null,
    @SerializedName("invited")
    val invited: List<TeamStatusInvited>? = null,
    @SerializedName("paymentPending")
    val paymentPending: List<TeamStatusInvited>? = null,
    /** Friends of the user who joined; the fixture card adds a placeholder for the extra ones. */
    @SerializedName("friends")
    val friends: ArrayList<PlayerId>? = null,
    @SerializedName("extraFriends")
    val extraFriends: Int? = null,
) : Parcelable {

    /**
     * Same as the isCreator property, for callers that use the getter form. The property's JVM
     * getter keeps its own name, so the two do not clash.
     */
    @JvmName("isCreatorValue")
    fun isCreator(): Boolean? = isCreator

    /**
     * Same as the isPartOf property (whether the user joined the game), for callers that use the
     * getter form.
     */
    @JvmName("isPartOfValue")
    fun isPartOf(): Boolean? = isPartOf
}
