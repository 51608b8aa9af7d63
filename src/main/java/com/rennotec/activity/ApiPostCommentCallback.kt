/*
 * Handles the result of posting a comment from ChallengeDetailActivity. On success it builds a
 * CommentList from the typed text, the tag list, profile fields in activity.register_pojo and the
 * id in the response body. It then appends that entry to the activity's commentList and refreshes
 * and scrolls the comment RecyclerView. An unsuccessful response passes its error body to
 * GeneralClass.validateResponse, and a transport failure shows a generic error on the root view.
 */
package com.rennotec.activity

import com.rennotec.pojo.CommentList
import com.rennotec.pojo.CommentPostPojo
import com.rennotec.pojo.TagPojoBackend
import com.rennotec.pojo.TagedUser
import com.rennotec.utils.GeneralClass
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiPostCommentCallback(
    private val tagPojos: List<TagPojoBackend>,
    private val commentText: String,
    private val activity: ChallengeDetailActivity
) : Callback<CommentPostPojo> {

    override fun onResponse(
        call: Call<CommentPostPojo>,
        response: Response<CommentPostPojo>
    ) {
        if (response.isSuccessful) {

            val commentList = CommentList()
            // Copies each tag's name and id into a TagedUser in the same order; an empty tag list
            // yields an empty tagedUsers list.
            val tagedUsers = tagPojos.map {
                TagedUser().apply {
                    tagedUserName = it.tagedUserName
                    tagedId = it.tagedId
                }
            }

            commentList.apply {
                this.tagedUsers = tagedUsers
                comment = commentText
                // These !! reads throw if register_pojo is null when the response arrives.
                userImage = activity.register_pojo!!.data.profilePicURL.thumbnail
                userName = activity.register_pojo!!.data.userName
                grintafyPlus = activity.register_pojo!!.data.grintafyPlus
                frame = activity.register_pojo!!.data.frame
                gender = activity.register_pojo!!.data.gender
                userId = activity.register_pojo!!.data._id
                shield = activity.register_pojo!!.data.shield
                // Takes the server-assigned id from the body; a successful response with a null
                // body throws here.
                _id = response.body()!!.data._id

                // Stamps the current time with millisecond precision; the trailing Z is a quoted
                // literal, not a zone pattern.
                commentedOn = SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                ).apply {
                    // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so
                    // the lowercase ID still yields GMT output.
                    timeZone = TimeZone.getTimeZone("gmt")
                }.format(Date())
            }

            activity.commentList.add(commentList)
            // After the add, size - 1 is the index of the new entry at the end of the list.
            activity.challengeCommentAdapter?.notifyItemInserted(activity.commentList.size - 1)
            activity.binding.rvComment.scrollToPosition(activity.commentList.size - 1)
            activity.challengeCommentAdapter?.notifyDataSetChanged()

        } else {
            GeneralClass.validateResponse(
                activity,
                response.errorBody(),
                activity.binding.root
            )
        }
    }

    override fun onFailure(call: Call<CommentPostPojo>, t: Throwable) {
        GeneralClass.showSomeWWerror(activity.binding.root)
    }
}
