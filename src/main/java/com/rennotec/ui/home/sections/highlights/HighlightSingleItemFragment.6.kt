package com.rennotec.ui.home.sections.highlights

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.common.Player
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.FragmentHighlightSingleItemBinding
import com.rennotec.dialogfragment.CommentNewFeedDialogFragment
import com.rennotec.fragment.BaseFeedPageFragment
import com.rennotec.interfaces.OnCommentListener
import com.rennotec.network.RestClient
import com.rennotec.pojo.Feed
import com.rennotec.pojo.PostCommentPojo
import com.rennotec.pojo.TagedUser
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.singletons.FeedsSingleton
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HighlightSingleItemFragment : BaseFeedPageFragment(), Player.Listener, View.OnClickListener, OnCommentListener {

    var feed: Feed? = null
    lateinit var mediaList: ArrayList<AdvertisementMedia>

    private var commentNewFeedDialogFragment: CommentNewFeedDialogFragment? = null

    var binding: FragmentHighlightSingleItemBinding? = null

    private var moreThanDay = false
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms.
     */
    private val MILLIS_PER_DAY = (24 * 60 * 60 * 1000).toLong()
    private lateinit var visibilityBroadcast: BroadcastReceiver
    private lateinit var videoPlayerBroadcast: BroadcastReceiver

    private fun showReasonsDialog() {
        val data = FeedsSingleton.getInstance()
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_game_cancel_reason)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(false)
        val ivCross = dialog.findViewById<ImageView>(R.id.ivCross)
        val tvSubmit = dialog.findViewById<TextView>(R.id.tvSubmit)
        val etEnterRemark = dialog.findViewById<EditText>(R.id.etRemark)
        val spinnerType = dialog.findViewById<Spinner>(R.id.spinnerType)
        // EN and ES users both get the `en` text. Every other language gets `ar`. The list must be
        // mutable so the placeholder can be inserted.
        val listType: MutableList<String?> =
            if (userData.languageID.equals("EN", ignoreCase = true) ||
                userData.languageID.equals("ES", ignoreCase = true)
            ) {
                data.deletePostReasons.map { it.en } as MutableList<String?>
            } else {
                data.deletePostReasons.map { it.ar } as MutableList<String?>
            }
        // The placeholder at index 0 shifts every reason down by one, so the submit handler
        // subtracts 1 to map the spinner position back to deletePostReasons.
        listType.add(
            0,
            getString(R.string.please_select_reason)
        )
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_spinner_language,
            listType
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_choose_cancel_reason)
        spinnerType.adapter = adapter
        spinnerType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    // Position 0 is the placeholder, so the remark field stays hidden until a real
                    // reason is picked.
                    etEnterRemark.visibility = if (position == 0) View.GONE else View.VISIBLE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        tvSubmit.setOnClickListener {
            // Nothing happens on submit while the placeholder is selected or the device is
            // offline. The dialog stays open in both cases.
            if (spinnerType.selectedItemPosition != 0) {
                if (CheckNetworkConnection.isOnline(requireContext())) {
                    dialog.dismiss()
                    getViewModel().apiDeletePostByAdmin(
                        Prefs.with(context).getString("AcessToken", ""),
                        Prefs.with(context)
                            .getString("appCheckToken", ""),
                        data.deletePostReasons[spinnerType.selectedItemPosition - 1],
                        feed?._id,
                        feed?.createdById,
                        feed?.createdOn
                    )
                }
            }
        }
        ivCross.setOnClickListener {
            GeneralClass.hideKeyboard(context, it)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showAlertDialog(description: String, type: Int) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(description).setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog, id ->
                if (type == 2) {
                    showReasonsDialog()
                } else {
                    if (CheckNetworkConnection.isOnline(context)) {
                        getViewModel().apiDeletePost(
                            Prefs.with(context).getString("AcessToken", ""),
                            Prefs.with(context).getString("appCheckToken", ""),
                            feed?._id,
                            type
                        )
                    }
                }
            }
            .setNegativeButton(R.string.no) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    private fun apiLikeFeed(isLike: Boolean, feedId: String?) {
        val map = HashMap<String, String?>()
        map["feedId"] = feedId
        map["isLike"] = if (isLike) "true" else "false"
        RestClient.getClient().apiLikeFeed(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<PostCommentPojo?> {
            override fun onResponse(call: Call<PostCommentPojo?>, response: Response<PostCommentPojo?>) {
                // The reply can arrive after the fragment has been detached. Without this check,
                // sending the broadcast would touch a fragment that is gone.
                if (!isAdded) {
                    return
                }
                if (response.isSuccessful) {
                    if (activity == null) return
                    sendUpdateFeedBroadcast("action_update_feed")
                }
            }

            override fun onFailure(call: Call<PostCommentPojo?>, t: Throwable) {}
        })
        // This runs right after enqueue, so the local list is updated without waiting for the
        // server reply or its failure.
        updateDataInList()
    }

    private fun apiLikeFeedNews(isLike: Boolean, feedId: String?) {
        val map = HashMap<String, String?>()
        map["clubNewsId"] = feedId
        map["isLike"] = if (isLike) "true" else "false"
        RestClient.getClient().apiLikeFeedNews(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            map
        ).enqueue(object : Callback<PostCommentPojo?> {
            override fun onResponse(call: Call<PostCommentPojo?>, response: Response<PostCommentPojo?>) {
                if (!isAdded) {
                    return
                }
                if (response.isSuccessful) {
                    if (activity == null) return
                    sendUpdateFeedBroadcast("action_update_feed")
                }
            }

            override fun onFailure(call: Call<PostCommentPojo?>, t: Throwable) {}
        })
        updateDataInList()
    }

    private fun openUserProfile(userName: String?, mTagedUserList: List<TagedUser>) {
        // The loop does not stop early, so if several tagged users share the name, the last match
        // wins.
        var gameId = ""
        var index = 0
        while (index < mTagedUserList.size) {
            if (userName == mTagedUserList[index].tagedUserName) {
                gameId = mTagedUserList[index].tagedId
            }
            index++
        }
        // With no matching tagged user, gameId stays empty and no screen is opened.
        if (gameId.isEmpty()) {
            return
        }
        val i = Intent(context, ScoreCardActivity::class.java).putExtra("id", gameId).putExtra(
            "check",
            "3"
        )
        if (getClosePost()) i.putExtra("POST_ID", feed?._id)
        requireContext().startActivity(i)

        // The host activity is closed only when it was started with a closePost argument.
        if (arguments?.containsKey("closePost") == true) {
            activity?.finish()
        }
    }

    private fun openLink(link: String) {
        var link = link
        if (link.length > 1) link =
            link.substring(0, 1).lowercase(
                Locale.getDefault()
            ) + link.substring(1)

        if (!link.startsWith("http://") && !link.startsWith("https://"))
            link = "http://$link"

        if (URLUtil.isValidUrl(link)) {
            val browse = Intent(Intent.ACTION_VIEW)
            browse.data = Uri.parse(link)
            requireContext().startActivity(browse)
        } else {
            Toast.makeText(
                context,
                R.string.error_invalid_url,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onPause() {
        // The video is paused before super.onPause. Text and Location feeds have no player to
        // pause.
        if (!isFeedForTextOrLocation() && isVideoFeed()) {
            pauseVideo()
        }
        super.onPause()
    }

    override fun onResume() {
        if (!isFeedForTextOrLocation() && !isHidden) {
            // While the comment dialog is showing, the video is not restarted, so it does not play
            // behind the dialog. super.onResume still runs before returning.
            if (commentNewFeedDialogFragment?.dialog != null && commentNewFeedDialogFragment?.dialog?.isShowing != false) {
                super.onResume()
                return
            }
            if (isVideoFeed()) {
                restartVideo()
            }
        }
        super.onResume()
    }

    override fun onDestroy() {
        if (!isFeedForTextOrLocation() && isVideoFeed()) {
            releasePlayer()
        }
        // Both receivers are lateinit, so they must have been assigned before the fragment is
        // destroyed. Otherwise unregistering them throws.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(visibilityBroadcast)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(videoPlayerBroadcast)
        super.onDestroy()
    }

    private fun setLikeButtonImage() {
        binding?.lytBtns?.ivLike?.setLiked(feed?.isLikedPost ?: false)
    }

    private fun isFeedForTextOrLocation(): Boolean {
        return feed?.feedType == "Text" || feed?.feedType == "Location"
    }

    internal fun isVideoFeed(): Boolean {
        // Only the first media item decides. An empty list counts as not a video. mediaList must
        // be set before this is called.
        return mediaList.firstOrNull()?.mediaType == "video"
    }

    private fun getDateTime(initialStringDate: String) {
        val currentMillis = System.currentTimeMillis()
        val currentTime = SimpleDateFormat("HH:mm:ss a").format(currentMillis)

        val locale = Locale("US")
        val spf = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            locale
        )
        try {
            val newDate = spf.parse(initialStringDate)

            // The time of day is dropped here, so the post date is re-parsed below as midnight of
            // its day.
            val dateString = SimpleDateFormat("yyyy/MM/dd", locale).format(newDate)

            val timeString = SimpleDateFormat("HH:mm:ss a", locale).format(newDate)

            val c = Calendar.getInstance().time

            println("Current time => $c")

            val sdf = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            sdf.format(c)
            val selectedDate = sdf.parse(dateString)
            // The difference is measured from that midnight to now. At 15:00, a post from today
            // gives 54,000,000 ms, so moreThanDay is false. A post from yesterday gives
            // 140,400,000 ms, so moreThanDay is true.
            val diff = abs(c.time - selectedDate.time)

            moreThanDay = (diff > MILLIS_PER_DAY)
            println(diff > MILLIS_PER_DAY)
            Log.i("Date_and_Time", "$currentTime $timeString")
        } catch (e: ParseException) {
            // A date string that does not match the pattern ends in an unchecked RuntimeException
            // here. moreThanDay is then left unchanged.
            throw RuntimeException(e)
        }
    }

}
