/*
 * Loads a challenge category's vote feed one page at a time over Retrofit and lists the videos in
 * a RecyclerView. While the category runs it counts down to the end date; once it has ended, the
 * first video is taken out of the list and shown as a featured card with vote share, rating and
 * stats. onViewCreated reads the arguments, then calls getVideos. Its callback stores the
 * challenge and category and passes the feed to setData, which builds the adapter on page 1 and
 * appends later pages. The shared videos list, pageNo and moreData drive paging, and the binding
 * is nulled in onDestroyView.
 */
package com.rennotec.fragment

import android.app.Dialog
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.adapter.PlayersVotedVideoAdapter
import com.rennotec.databinding.FragmentBestVideoBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.CategoryData
import com.rennotec.pojo.ChallengeResponseData
import com.rennotec.pojo.DiscoverChallengeData
import com.rennotec.pojo.Feed
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.WeekData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Suppress( "NAME_SHADOWING")
class BestVideoFragment : Fragment(), View.OnClickListener {
    /**
     * Set in onCreateView and nulled in onDestroyView; every later access uses safe calls, so
     * network callbacks or timer ticks that arrive after the view is gone do not touch any views.
     */
    private var bestVideoBinding: FragmentBestVideoBinding? = null
    private var pojo: Register_Pojo? = null
    private var weekData: WeekData? = null
    /**
     * Created by setData on page 1 when the category has not ended; cancelled in onDestroy.
     */
    private var timer: CountDownTimer? = null

    private var challengeData: DiscoverChallengeData? = null
    private var categoryData: CategoryData? = null
    private var categoryId: String? = null
    private var challengeId: String? = null
    /**
     * Page number sent to the server; setData replaces the list when it is 1, appends otherwise,
     * and increments it after every page it receives.
     */
    private var pageNo = 1
    /**
     * True only while the last page received held exactly 9 items; the scroll listener requests
     * nothing while it is false.
     */
    private var moreData: Boolean = false

    /**
     * This same list object is handed to the adapter, so setData mutates it in place (clear,
     * addAll, removeAt) and then notifies the adapter instead of replacing it.
     */
    private var videos: ArrayList<Feed> = ArrayList();

    /**
     * Read from the arguments; when true, a confirmation dialog is shown once the view is set up.
     */
    private var isAfterVote: Boolean = false

    /**
     * Stops the countdown so onTick no longer runs after the fragment is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bestVideoBinding = FragmentBestVideoBinding.inflate(inflater, container, false)
        return bestVideoBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pojo = Prefs.with(activity).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        setToolBar()
        clickEvents()

        // Must run before getVideos, which asserts that challengeId and categoryId are non-null;
        // with no arguments both stay null and the request throws.
        getData()
        // Resetting to 1 makes the next response replace the list and rebuild the adapter rather
        // than append to the old contents.
        pageNo = 1

        if (CheckNetworkConnection.isOnline(context)) {
            getVideos()
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }

        // The dialog does not wait for the video request; showPop delays it by 500 ms.
        if (isAfterVote) {
            val title = getString(R.string.voted_successfully)
            val description = getString(R.string.thank_you_for_vote)
            showPop(title, description)
        }
    }

    private fun setToolBar() {
        if (GeneralClass.isLTRMode(context)) {
            bestVideoBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            bestVideoBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        bestVideoBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    /**
     * categoryId comes from the serialized category object rather than its own key, and
     * challengeId falls back to an empty string when the key is absent.
     */
    private fun getData() {
        val bundle: Bundle? = this.arguments
        if (bundle != null) {
            weekData = bundle.getSerializable("weekData") as WeekData?
            categoryData = bundle.getSerializable("categoryData") as CategoryData?
            categoryId = categoryData?.id
            challengeId = bundle.getString("challengeId", "")
            isAfterVote = bundle.getBoolean("isAfterVote", false)
        }

    }

    /**
     * Called only from the getVideos callback, after challengeData and categoryData have been
     * replaced with the response's values; type is the challenge type from the same response.
     */
    private fun setData(feeds: ArrayList<Feed>, type: String?) {
        if (pageNo == 1) {
            bestVideoBinding?.ivToolbar2?.let {
                Glide.with(requireActivity())
                    .load(challengeData?.logo?.getAssetTwo(activity))
                    .apply(RequestOptions.centerInsideTransform())
                    .into(it)
            }

            // Clearing and refilling keeps the same list instance that the adapter shares.
            videos.clear()
            videos.addAll(feeds)

            bestVideoBinding?.rvPlayersVoting?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            // Votes and isEnded are asserted non-null here; a category without them throws.
            bestVideoBinding?.rvPlayersVoting?.adapter = PlayersVotedVideoAdapter(activity, videos, categoryData!!.votes!!, categoryData!!.isEnded!!)
            // The background depends on two things: the challenge type ("saff" or any other value)
            // and the dark mode setting.
            if (type == "saff") {
                if (GeneralClass.isDarkMode(activity)) {
                    bestVideoBinding?.viewBg?.setImageResource(R.drawable.best_video_bg_dark)
                } else {
                    bestVideoBinding?.viewBg?.setImageResource(R.drawable.best_video_bg)
                }
            } else {
                if (GeneralClass.isDarkMode(activity)) {
                    bestVideoBinding?.viewBg?.setImageResource(R.drawable.ic_best_bg)
                } else {
                    bestVideoBinding?.viewBg?.setImageResource(R.drawable.ic_best_bg_light)
                }
            }
            categoryData?.let {
                if (it.isEnded!!) {
                    if (videos.isNotEmpty()) {
                        // the top-voted video is shown separately from the list
                        val data: Feed = videos[0]
                        // The adapter already holds this list, so removing index 0 keeps the
                        // featured video out of the rows; notifyDataSetChanged below refreshes the
                        // count.
                        videos.removeAt(0)
                        setBestVideoData(data, categoryData!!.votes!!)
                    }
                } else {
                    bestVideoBinding?.lytLeft?.visibility = View.VISIBLE
                    bestVideoBinding?.rlMan?.visibility = View.GONE

                    val endDate = GeneralClass.parseDate(it.endDate)
                    val currentTime = Calendar.getInstance().timeInMillis
                    // Milliseconds left until the category ends; an end time 90 minutes ahead
                    // gives 5,400,000.
                    val endTime = endDate.time - currentTime

                    // Ticks once a second, writing the remaining time into leftHrs.
                    timer = object : CountDownTimer(endTime, 1000L) {
                        override fun onTick(millisUntilFinished: Long) {
                            val seconds = millisUntilFinished / 1000
                            // Hours are not wrapped at 24, and no part is zero-padded: 3,723,000
                            // ms gives seconds 3723, hours 1, mins 2, secs 3, shown as "1:2:3".
                            val hours = seconds / 3600
                            val mins = seconds / 60 % 60
                            val secs = seconds % 60
                            bestVideoBinding?.leftHrs?.text = "$hours:$mins:$secs ${getString(R.string.hr_sets)}"
                        }

                        override fun onFinish() {}
                    }.start()

                }
            }

            bestVideoBinding?.rvPlayersVoting?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    if (moreData) {
                        // Despite the name, this is the last fully visible position; videos.size
                        // already excludes any featured video removed above, so it matches the
                        // adapter's count.
                        val pastVisibleItems = (bestVideoBinding?.rvPlayersVoting?.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

                        // The next page is requested only when the last item is fully visible. The
                        // flag is cleared first so further scroll events can't queue a duplicate
                        // request; setData sets it again from the page size, and it is restored
                        // when the page can't be loaded.
                        if (pastVisibleItems == videos.size - 1) {
                            moreData = false
                            if (CheckNetworkConnection.isOnline(activity)) {
                                getVideos()
                            } else {
                                moreData = true
                                GeneralClass.showSnack(view, R.string.network_error)
                            }
                        }
                    }
                }
            })

            // Refreshes the adapter after the featured video may have been removed from the shared
            // list.
            bestVideoBinding?.rvPlayersVoting?.adapter?.notifyDataSetChanged()

        } else {
            // Later pages are appended as they are; only page 1 gives up its first item to the
            // featured card.
            videos.addAll(feeds)
            bestVideoBinding?.rvPlayersVoting?.adapter?.notifyDataSetChanged()
        }

        // Paging continues only after a full page of 9. A full last page therefore costs one more
        // request, which returns fewer items and turns paging off; for example, 9 items then 0
        // items.
        moreData = feeds.size == 9

        pageNo++
    }

    /**
     * Replaces the countdown area with the featured card for data. totalUsersVoted is the
     * category's vote total, used to work out data's share.
     */
    private fun setBestVideoData(data: Feed, totalUsersVoted: Float) {
        bestVideoBinding?.lytLeft?.visibility = View.GONE
        bestVideoBinding?.rlMan?.visibility = View.VISIBLE
        bestVideoBinding?.main?.visibility = View.VISIBLE
        bestVideoBinding?.ivPlay?.visibility = View.VISIBLE

        // The play button opens ScoreCardActivity with the video's id and check "4"; tapping the
        // card opens it with the creator's id and check "3", with a slide transition.
        bestVideoBinding?.ivPlay?.setOnClickListener {
            startActivity(
                Intent(activity, ScoreCardActivity::class.java)
                    .putExtra("id", data._id)
                    .putExtra("check", "4")
            )
        }

        bestVideoBinding?.main?.setOnClickListener {
            requireActivity().startActivity(
                Intent(activity, ScoreCardActivity::class.java)
                    .putExtra("id", data.createdById)
                    .putExtra("check", "3")
            )
            (activity as AppCompatActivity?)!!.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
        }
        val userData = Prefs.with(context).getObject("userData", UserData::class.java)
        // Dark mode picks the green crown and light mode the dark green one; right-to-left layouts
        // then swap in the matching "_arabic" variant.
        var crown: Int
        if (GeneralClass.isDarkMode(activity)) {
            crown = R.drawable.ic_crown_green
            bestVideoBinding?.ivLogo?.setImageResource(R.drawable.ic_profile_logo_dark)
            bestVideoBinding?.viewBg?.background = ContextCompat.getDrawable(requireActivity(), R.drawable.best_video_bg_dark)
        } else {
            crown = R.drawable.ic_crown_darkgreen
        }
        if (!GeneralClass.isLTRMode(activity)) {
            crown = if (GeneralClass.isDarkMode(activity)) {
                R.drawable.ic_crown_green_arabic
            } else {
                R.drawable.ic_crown_darkgreen_arabic
            }
        }

        bestVideoBinding?.tvCount?.text = data.votes.toString() + " " + getString(R.string.votes_videos)
        bestVideoBinding?.ivCrown?.setImageResource(crown)
        bestVideoBinding?.tvName?.text = data.createdByUserName

        val calendar = Calendar.getInstance()
        calendar.time = GeneralClass.parseDate(data.dob)
        if (data.city != null) {
            if (userData.languageID.equals("EN", true) || userData.languageID.equals("ES", true)) {
                // The age sits between LEFT-TO-RIGHT EMBEDDING and POP DIRECTIONAL FORMATTING
                // marks, so the number keeps its order inside right-to-left text; a middle dot
                // separates it from the username.
                bestVideoBinding?.tvUname?.text = "@" + data.userName + " " + "\u00b7" + " " + "\u202a" + GeneralClass.getAge(calendar) + "\u202c" + " " + getString(R.string.age_yrs)
            } else {
                bestVideoBinding?.tvUname?.text = "@" + data.userName + " " + "\u00b7" + " " + "\u202a" + GeneralClass.getAge(calendar) + "\u202c" + " " + getString(R.string.age_yrs)
            }
        } else {
            bestVideoBinding?.tvUname?.text = "@" + data.userName + " " + "\u00b7" + " " + "\u202a" + GeneralClass.getAge(calendar) + "\u202c" + " " + getString(R.string.age_yrs)
        }

        // Share of the category's votes as a percentage: 30 votes out of 120 gives 25, shown as
        // "25%". When both values are 0 the result is NaN, and the text and progress bar are left
        // unchanged.
        val percentage = data.votes / totalUsersVoted * 100
        if (!percentage.isNaN()) {
            bestVideoBinding?.tvPercent?.text = String.format(Locale.ENGLISH, "%.0f", percentage) + "%"
            bestVideoBinding?.circularProgressBar?.progress = percentage
        }

        bestVideoBinding?.ivPlayer?.let {
            Glide.with(this)
                .load(data.createdByimage.thumbnail)
                .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                .into(it)
        }

        // Linear scan for the first country whose iso2 matches the nationality code; with no
        // match, tvFlag keeps whatever it showed before.
        val countryList = GeneralClass.setCountryList()
        for (i in countryList.indices) {
            if (countryList[i].iso2 == data.nationalityCountryCode) {
                bestVideoBinding?.tvFlag?.text = countryList[i].getFlagSymbols()
                break
            }
        }
        // With the gliveKey preference off, or no live rating, the stored avgRating times 20 is
        // shown. Otherwise the mean of the stored and live ratings is used: 4.0 and 3.0 give 3.5,
        // shown as "70".
        if (!Prefs.with(context).getBoolean("gliveKey", false)) {
            bestVideoBinding?.tvAvgRating?.text = String.format(Locale.ENGLISH, "%.0f", data.avgRating * 20)
            bestVideoBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small)
        } else {
            if (data.liveAvgRating == 0f) {
                bestVideoBinding?.tvAvgRating?.text = String.format(Locale.ENGLISH, "%.0f", data.avgRating * 20)
                bestVideoBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small)
            } else {
                if (GeneralClass.isDarkMode(context)) {
                    bestVideoBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small_12px_dark)
                } else {
                    bestVideoBinding?.ivAvgRating?.setImageResource(R.drawable.ic_star_small_12px)
                }

                bestVideoBinding?.tvAvgRating?.text = String.format(Locale.ENGLISH, "%.0f", calculateAvg(data) * 20)
            }
        }
        // The star is tinted red whenever there is no live rating, whatever the gliveKey
        // preference is.
        if (data.liveAvgRating == 0f) {
            bestVideoBinding?.ivAvgRating?.imageTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.red
                )
            )
        }
        setStats(data)
        // English and Spanish use the English position code; every other language uses the Arabic
        // one.
        if (userData.languageID.equals("EN", true) || userData.languageID.equals("ES", true)) {
            bestVideoBinding?.tvPosition?.text = data.position.primary.codeEn
        } else {
            bestVideoBinding?.tvPosition?.text = data.position.primary.codeAr
        }

        // Masking with 0x00ffffff drops the alpha byte, so for example 0x8012AB34 becomes
        // "#12ab34", and parseColor reads that six-digit form as fully opaque.
        val colorCode = "#" + Integer.toHexString(ContextCompat.getColor(activity!!, R.color.app_green) and 0x00ffffff)
        // Only shape, gradient and plain color backgrounds are recoloured; any other drawable type
        // is left as it is.
        when (val background = bestVideoBinding?.ivLogo?.background) {
            is ShapeDrawable -> background.paint.color = Color.parseColor(colorCode)
            is GradientDrawable -> background.setColor(Color.parseColor(colorCode))
            is ColorDrawable -> background.color = Color.parseColor(colorCode)
        }
    }

    /**
     * Plain mean of the stored and live ratings.
     */
    private fun calculateAvg(data: Feed): Float {
        return (data.avgRating + data.liveAvgRating) / 2
    }

    private fun setStats(data: Feed) {
        // Each stat is multiplied by 20 and rounded with no decimals; the six stats are asserted
        // non-null.
        bestVideoBinding?.tvPAC?.text = String.format(Locale.ENGLISH, "%.0f", (data.speed!! * 20)) + " PAC"
        bestVideoBinding?.tvSHO?.text = String.format(Locale.ENGLISH, "%.0f", (data.shooting!! * 20)) + " SHO"
        bestVideoBinding?.tvDRI?.text = String.format(Locale.ENGLISH, "%.0f", (data.dribbling!! * 20)) + " DRI"
        bestVideoBinding?.tvPAS?.text = String.format(Locale.ENGLISH, "%.0f", (data.passing!! * 20)) + " PAS"
        bestVideoBinding?.tvSTM?.text = String.format(Locale.ENGLISH, "%.0f", (data.stamina!! * 20)) + " STM"
        bestVideoBinding?.tvGRT?.text = String.format(Locale.ENGLISH, "%.0f", (data.attitude!! * 20)) + " GRT"

        // Counts as a defender when either the primary or the secondary English code is CB, RB or
        // LB.
        val defCheck: Boolean = (data.position.primary.codeEn == "CB" || data.position.primary.codeEn == "RB" || data.position.primary.codeEn == "LB" ||
                data.position.secondary.codeEn == "CB" || data.position.secondary.codeEn == "RB" || data.position.secondary.codeEn == "LB")

        val gkCheck: Boolean = (data.position.primary.codeEn == "GK" || data.position.secondary.codeEn == "GK")

        if (gkCheck && defCheck) {
            bestVideoBinding?.tvSHO?.text = data.goalKeeping.toString() + " GKR"
            bestVideoBinding?.tvDRI?.text = data.defense.toString() + " DEF"
        } else if (gkCheck) {
            bestVideoBinding?.tvDRI?.text = data.goalKeeping.toString() + " GKR"
        } else if (defCheck) {
            bestVideoBinding?.tvDRI?.text = data.defense.toString() + " DEF"
        }



        // Goalkeeper and defender together: SHO shows goalkeeping and DRI shows defense.
        // Goalkeeper only, or defender only: DRI alone is replaced. For example, primary GK with
        // secondary CB and goalKeeping 4.5 gives "90 GKR". These formatted values replace the
        // texts set in the block above.
        if (gkCheck && defCheck) {
            bestVideoBinding?.tvSHO?.text = String.format(Locale.ENGLISH, "%.0f", (data.goalKeeping!! * 20)) + " GKR"
            bestVideoBinding?.tvDRI?.text = String.format(Locale.ENGLISH, "%.0f", (data.defense!! * 20)) + " DEF"
        } else if (gkCheck) {
            bestVideoBinding?.tvDRI?.text = String.format(Locale.ENGLISH, "%.0f", (data.goalKeeping!! * 20)) + " GKR"
        } else if (defCheck) {
            bestVideoBinding?.tvDRI?.text = String.format(Locale.ENGLISH, "%.0f", (data.defense!! * 20)) + " DEF"
        }
    }

    /**
     * The request is asynchronous. It sends the current pageNo, so pageNo must not change until
     * the response arrives, and challengeId and categoryId are asserted non-null. Tokens come from
     * preferences, defaulting to empty strings.
     */
    private fun getVideos() {
        LoadingBox.showLoadingDialog(context)
        val params: HashMap<String, String> = HashMap<String, String>()
        params["challengeId"] = challengeId!!
        params["categoryId"] = categoryId!!
        params["pageNo"] = pageNo.toString()


        RestClient.getClient()
            .getFeedForVote(Prefs.with(context).getString("AcessToken", ""), Prefs.with(context).getString("appCheckToken", ""), params)
            .enqueue(object : Callback<ChallengeResponseData> {
                override fun onResponse(call: Call<ChallengeResponseData>, response: Response<ChallengeResponseData>) {
                    // A detached fragment (no activity) skips setData, since setData needs the
                    // activity for Glide and the adapter.
                    if (activity != null && response.isSuccessful) {
                        // A response without a category is ignored; when it has one, the feed list
                        // is asserted non-null.
                        if (response.body()?.data?.challenge?.category != null) {
                            challengeData = response.body()?.data?.challenge
                            categoryData = response.body()?.data?.challenge?.category
                            setData(response.body()?.data?.feed!!, response.body()?.data?.challenge?.type)
                        }
                    } else {
                        GeneralClass.validateResponse(context, response.errorBody(), view);
                    }
                    // After a failed page beyond the first, paging is re-enabled so that scrolling
                    // can retry; a failed first page leaves it off.
                    if (!response.isSuccessful) moreData = pageNo > 1
                    LoadingBox.dismissLoadingDialog()

                }

                override fun onFailure(call: Call<ChallengeResponseData>, t: Throwable) {
                    // Same recovery as for an unsuccessful response: only pages after the first
                    // can be retried by scrolling.
                    moreData = pageNo > 1
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSomeWWerror(view)
                }

            })
    }

    /**
     * Builds the confirmation dialog immediately but shows it 500 ms later, and only if the
     * fragment is still added and the activity's window is on screen. In dark mode the check icon
     * is swapped.
     */
    private fun showPop(title: String, description: String) {
        val dialog = Dialog(requireActivity(), R.style.CustomDialog).apply {
            setContentView(R.layout.dialog_booking_confirm)
        }

        val tvTitle = dialog.findViewById<TextView?>(R.id.tvTitle)
        val tvDescriptionDialog = dialog.findViewById<TextView?>(R.id.tvDescriptionDialog)
        val ivCheck = dialog.findViewById<ImageView?>(R.id.ivCheck)

        tvTitle!!.text = title
        tvDescriptionDialog!!.text = description

        if (GeneralClass.isDarkMode(tvTitle.context)) {
            ivCheck!!.setImageResource(R.drawable.check_box)
        }

        Handler().postDelayed({
            if (isAdded && activity!!.window!!.decorView!!.rootView.isShown) {
                dialog.show()
            }
        }, 500L)
    }

    /**
     * After this, any pending callbacks or timer ticks find a null binding and skip their view
     * updates.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bestVideoBinding = null
    }

    override fun onClick(v: View?) {
    }

    private fun clickEvents() {
    }

}
