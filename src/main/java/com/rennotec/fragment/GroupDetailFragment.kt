/*
 * Shows one group chat's details and lets the signed-in user leave, delete, edit or manage it.
 * onViewCreated starts a Retrofit fetch keyed by the host activity's "gameId" extra, loads the
 * stored user, and wires the list, toolbar and clicks. When the response arrives, setApiData fills
 * the header, the creator's profile and the shared members list. Creator status comes from
 * comparing the stored user's _id with creatorId, and it decides which menu items show. Leaving,
 * deleting and removing a member all post to apiLeaveGroupChat with different maps, and each
 * success updates the screen and sends a local broadcast.
 */
package com.rennotec.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.adapter.GroupMembersAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.custom.frescoimageviewer.ImageViewer
import com.rennotec.databinding.FragmentGroupDetailBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.gamedetail.GameDetailData
import com.rennotec.pojo.gamedetail.GameDetailMain
import com.rennotec.pojo.gamedetail.Member
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.shields.SmallShieldCallBack
import java.io.Serializable
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView. Every later view access in this class goes through it.
     */
    var groupDetailBinding: FragmentGroupDetailBinding? = null
    /**
     * This is the same instance handed to GroupMembersAdapter, so setApiData and the removal
     * callback edit it in place and then notify the adapter.
     */
    private val members: ArrayList<Member> = ArrayList()
    /**
     * The stored login response. Its data._id is compared with creatorId to choose between creator
     * and non-creator behaviour.
     */
    private var pojo: Register_Pojo? = null
    /**
     * Stays empty until the detail call succeeds, so until then every creator comparison takes the
     * non-creator path.
     */
    private var creatorId = ""
    /**
     * Stays null until the detail arrives, which keeps the message row's click doing nothing
     * before then.
     */
    private var data: GameDetailData? = null
    /**
     * Adapter position of the member being removed. It is kept here because the removal callback
     * runs later and reads it.
     */
    private var pos = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        this.groupDetailBinding = FragmentGroupDetailBinding.inflate(
            inflater,
            container,
            false
        )
        return groupDetailBinding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applySystemInsets(view,true,true)
        // The fetch runs only when online. Offline, the layout keeps its defaults and nothing
        // retries.
        if (CheckNetworkConnection.isOnline(context))
            apiGetGroupDetail()

        // This is loaded after the call is enqueued, but Retrofit delivers Android callbacks on
        // the main thread after this method returns, so setApiData already sees it.
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        // The adapter must be attached before data arrives so that setApiData's
        // notifyDataSetChanged reaches it.
        setRecyclerView()
        setToolbar()
        setClickEvents()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setClickEvents() {
        groupDetailBinding?.ivMenu?.setOnClickListener {
            openPopMenu()
        }

        // Opens a one-to-one chat with the group creator. setApiData shows this row only to
        // non-creators.
        groupDetailBinding?.rlMessage?.setOnClickListener {
            if (data != null) {
                startActivity(
                    Intent(
                        context,
                        OneToOneChatActivity::class.java
                    ).putExtra("userId", data?.creator?._id)
                        .putExtra("image", data?.creator?.profilePicURL?.thumbnail)
                        .putExtra("name", data?.creator?.fullName)
                        .putExtra("gender", data?.creator?.gender)
                        .putExtra("shield", data?.creator?.shield as Serializable?)
                )
                activity?.overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
        }

        // The full-screen viewer opens only when an original group image URL exists.
        groupDetailBinding?.ivGroup?.setOnClickListener {
            if (data?.groupImage?.original.isNullOrEmpty().not()) {
                val listImagess: MutableList<String> = ArrayList()
                listImagess.add(data?.groupImage?.original.toString())
                ImageViewer.Builder(context, listImagess)
                    .hideStatusBar(false)
                    .allowZooming(true)
                    .allowSwipeToDismiss(true)
                    .show()
            }
        }

    }

    @SuppressLint("RestrictedApi")
    private fun openPopMenu() {

        val context: Context = requireContext()
        // The menu is anchored on ivMenu, and the !! throws if the binding is null.
        val popup = PopupMenu(context, groupDetailBinding?.ivMenu!!)
        popup.menuInflater.inflate(R.menu.menu_group_chat, popup.menu)

        // Non-creators lose Add people and Edit, and Delete is relabelled as Leave. Before the
        // detail loads this branch always applies.
        if (pojo?.data?._id != creatorId) {
            popup.menu.findItem(R.id.menuPlayer).isVisible = false
            popup.menu.findItem(R.id.menuEdit).isVisible = false
            popup.menu.findItem(R.id.menuDelete).title = getString(R.string.leave_group)
        }

        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.menuDelete -> {
                    // In both branches the confirmation appears only when
                    // GeneralClass.checkIsGuest returns true; otherwise the tap does nothing. Only
                    // the message differs between leaving and deleting.
                    if (pojo?.data?._id != creatorId) {
                        if (GeneralClass.checkIsGuest(context)) {
                            showAlertDialog(getString(R.string.alert_left_message))
                        }
                    } else {
                        if (GeneralClass.checkIsGuest(context)) {
                            showAlertDialog(getString(R.string.alert_delete_group_message))
                        }
                    }
                }
                // Opens CreateGroupFragment pre-filled with the current name and image, plus the
                // group id taken from the same "gameId" extra used for the fetch.
                R.id.menuEdit -> {
                    val extras = Bundle()
                    val createGroupFragment = CreateGroupFragment()
                    extras.putString("groupName", data?.groupName)
                    extras.putString("groupImage", data?.groupImage?.original)
                    extras.putString("isEdit", data?.groupImage?.original)
                    extras.putString("groupId", activity?.intent?.getStringExtra("gameId"))
                    createGroupFragment.arguments = extras
                    // Replacing android.R.id.content covers the activity's whole content, and the
                    // back-stack entry lets back return to this screen.
                    fragmentManager?.beginTransaction()
                        ?.setCustomAnimations(
                            R.anim.enter_from_right,  // enter
                            R.anim.exit_to_left,  // exit
                            R.anim.enter_from_left,  // popEnter
                            R.anim.exit_to_right
                        )
                        ?.replace(android.R.id.content, createGroupFragment)
                        ?.addToBackStack(null)
                        ?.commit()
                }
                R.id.menuPlayer -> {
                    val extras = Bundle()
                    val addPeopleFragment = AddPeopleFragment()
                    // The current members are serialised to JSON with Gson so they fit in a String
                    // argument.
                    extras.putString("memberList", Gson().toJson(members))
                    extras.putString("groupId", activity?.intent?.getStringExtra("gameId"))
                    addPeopleFragment.arguments = extras
                    fragmentManager?.beginTransaction()
                        ?.setCustomAnimations(
                            R.anim.enter_from_right,  // enter
                            R.anim.exit_to_left,  // exit
                            R.anim.enter_from_left,  // popEnter
                            R.anim.exit_to_right
                        )
                        ?.replace(android.R.id.content, addPeopleFragment)
                        ?.addToBackStack(null)
                        ?.commit()
                }
            }
            // Returning true marks every item click as handled.
            true
        }

        popup.show()

    }

    /**
     * The same dialog serves both leave and delete. apiLeaveGroup decides which one from creator
     * status, and setCancelable(false) means only Yes or No closes it.
     */
    private fun showAlertDialog(description: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(description)
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog: DialogInterface?, id: Int ->
                if (CheckNetworkConnection.isOnline(context)) {
                    apiLeaveGroup()
                } else {
                    GeneralClass.showSnack(view, R.string.network_error)
                }
            }
            .setNegativeButton(R.string.no) { dialog: DialogInterface, id: Int -> dialog.cancel() }
        val alert = builder.create()
        alert.show()
    }

    /**
     * One request covers both cases. isDeleted is "true" when the current user is the creator,
     * which deletes the group, and "false" otherwise, which leaves it. name carries the user's own
     * full name.
     */
    private fun apiLeaveGroup() {
        LoadingBox.showLoadingDialog(context)

        val leaveGroup: HashMap<String, String> = HashMap()
        leaveGroup["groupId"] = activity?.intent?.getStringExtra("gameId") ?: ""
        if (pojo?.data?._id == creatorId) {
            leaveGroup["isDeleted"] = "true"
        } else {
            leaveGroup["isDeleted"] = "false"
        }
        leaveGroup["name"] = pojo?.data?.fullName ?: ""

        // Both tokens are read from Prefs with "" as the default and passed along with the map.
        val call = RestClient.getClient().apiLeaveGroupChat(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), leaveGroup
        )

        call.enqueue(object : Callback<Register_Pojo?> {
            override fun onResponse(call: Call<Register_Pojo?>, response: Response<Register_Pojo?>) {

                // The activity check avoids requireContext throwing after detach. With 4 listed
                // members the "updateCount" broadcast carries 5, and then the screen is popped.
                if (response.isSuccessful && activity != null) {
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                        Intent("updateCount").putExtra("count", members.size + 1)
                    )
                    activity?.onBackPressed()
                } else
                    GeneralClass.validateResponse(context, response.errorBody(), view)

                // The loading dialog is dismissed on both the success and error paths.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<Register_Pojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    private fun setToolbar() {
        // The back arrow is chosen by layout direction, with ic_back_a for RTL.
        if (GeneralClass.isLTRMode(context)) {
            groupDetailBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            groupDetailBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        groupDetailBinding?.toolbar?.setNavigationOnClickListener { view1 ->
            activity?.onBackPressed()
        }

    }

    /**
     * On success with a body, setApiData runs. An error body goes to validateResponse, and a
     * transport failure shows the exception's localized message.
     */
    private fun apiGetGroupDetail() {
        LoadingBox.showLoadingDialog(context)

        val call = RestClient.getClient().getGroupDetail(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            activity?.intent?.getStringExtra("gameId")
        )
        call.enqueue(object : Callback<GameDetailMain?> {
            override fun onResponse(call: Call<GameDetailMain?>, response: Response<GameDetailMain?>) {

                if (response.isSuccessful && response.body() != null)
                    setApiData(response.body()?.data)
                else
                    GeneralClass.validateResponse(context, response.errorBody(), view)

                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<GameDetailMain?>, t: Throwable) {
                t.printStackTrace()
                GeneralClass.showSnack(view, t.localizedMessage)
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    /**
     * Everything sits in one try/catch, so any exception stops filling midway, prints the stack
     * trace and leaves the screen partly populated.
     */
    private fun setApiData(body: GameDetailData?) {
        try {
            // creatorId is set first because the visibility checks, the menu and the rlClick
            // listener below all depend on it.
            creatorId = body?.creator?._id ?: ""
            data = body
            // The message row is shown only when the current user is not the creator.
            if (creatorId != pojo?.data?._id) {
                groupDetailBinding?.rlMessage?.visibility = View.VISIBLE
            }

            // For a deleted group, or one the user has left, the menu is hidden, so none of its
            // actions stay reachable.
            if (body?.deleted == true || body?.hasLeft == true) {
                groupDetailBinding?.ivMenu?.visibility = View.GONE
            }

            Glide.with(requireContext()).load(body?.groupImage?.original)
                .apply(RequestOptions().placeholder(R.drawable.ic_chat_group_info))
                .into(groupDetailBinding!!.ivGroup)
            groupDetailBinding?.tvGroupName?.text = body?.groupName
            groupDetailBinding?.tvPeopleName?.text = body?.creator?.fullName

            if (body?.creator?.grintafyPlus == true) {
                groupDetailBinding?.tvPeopleName?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.ic_grintafy_plus_tiny, 0
                )
            }

            // The count comes from the response, for example 3 members gives "3 " followed by the
            // localized label.
            groupDetailBinding?.tvTotal?.text = "${body?.members?.size} ${getString(R.string.group_members)}"
            val userData: UserData? = Prefs.with(context).getObject("userData", UserData::class.java)

            try {
                // EN and ES both use the English position code, and every other language uses the
                // Arabic one.
                if (userData?.languageID.equals("EN", ignoreCase = true) || userData?.languageID.equals("ES", ignoreCase = true))
                    groupDetailBinding?.tvPosition?.text = body?.creator?.position?.primary?.codeEn
                else
                    groupDetailBinding?.tvPosition?.text = body?.creator?.position?.primary?.codeAr
            } catch (e: Exception) {
                // A failure here only skips the position text, while the outer fill continues.
                e.printStackTrace()
            }

            // avgRating is scaled by 20 and rounded with no decimals in an English locale, so 4.3
            // shows as "86".
            val rated: String = String.format(Locale.ENGLISH, "%.0f", body?.creator?.avgRating?.times(20))
            groupDetailBinding?.tvRate?.text = rated
            // The creation date is parsed and then formatted as day, full month name and year for
            // the current locale.
            groupDetailBinding?.tvTime?.text = "${getString(R.string.string_created)} ${GeneralClass.getFormatedLocaleDate(GeneralClass.parseDate(body?.createdOn), "dd MMMM yyyy", context)}"

            // This draws the creator's thumbnail and shield into ivReview and viewShield, passing
            // the deleted and Plus flags.
            GeneralClass.shieldImage(
                context,
                body?.creator?.profilePicURL?.thumbnail,
                groupDetailBinding?.ivReview,
                body?.creator?.gender,
                groupDetailBinding?.viewShield,
                0,
                body?.creator?.isDeleted ?: false,
                body?.creator?.grintafyPlus ?: false,
            )


            // A Plus creator with a frame that checkForBasicFrames rejects gets the framed view,
            // and the plain picture and shield are hidden.
            val isGrintafyFrame = body?.creator?.grintafyPlus == true
            if (isGrintafyFrame && !GeneralClass.checkForBasicFrames(body?.creator?.frame)) {
                groupDetailBinding?.frameLayout?.visible()
                groupDetailBinding?.ivReview?.gone()
                groupDetailBinding?.viewShield?.gone()

                // post queues the shield drawing on frameLayout's message queue, after it has just
                // been made visible.
                groupDetailBinding?.frameLayout?.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context,
                        body?.creator?.frame,
                        groupDetailBinding?.frameLayout,
                        object : SmallShieldCallBack {
                            // A tap on the framed picture is forwarded to ivReview's click, which
                            // opens the image viewer set below.
                            override fun onProfilePicClick() {
                                groupDetailBinding?.ivReview?.callOnClick()
                            }
                        },
                        "",
                        body?.creator?.profilePicURL?.thumbnail,
                        body?.creator?.gender
                    )
                }
            } else {
                // Every other case shows the plain picture and shield and hides the frame.
                groupDetailBinding?.frameLayout?.gone()
                groupDetailBinding?.ivReview?.visible()
                groupDetailBinding?.viewShield?.visible()
            }

            // The creator card opens ScoreCardActivity for creatorId with "check" set to "3".
            groupDetailBinding?.rlClick?.setOnClickListener {
                startActivity(
                    Intent(context, ScoreCardActivity::class.java)
                        .putExtra("id", creatorId)
                        .putExtra("check", "3")
                )
                (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }

            // Unlike the group image, this viewer always opens, and it receives "" when the
            // creator has no original picture.
            groupDetailBinding?.ivReview?.setOnClickListener {
                val listImagess: MutableList<String> = ArrayList()
                listImagess.add(
                    if (body?.creator?.profilePicURL?.original.isNullOrEmpty().not()) body?.creator?.profilePicURL?.original.toString() else ""
                )
                ImageViewer.Builder(context, listImagess)
                    .hideStatusBar(false)
                    .allowZooming(true)
                    .allowSwipeToDismiss(true)
                    .show()
            }

            // Each member's isCreator flag records whether the current user created the group. For
            // a deleted group the flags are left as parsed.
            body?.members?.forEach {
                if (body.deleted != true)
                    it.isCreator = pojo?.data?._id == creatorId
            }
            members.clear()
            // A null members list makes this cast throw, the outer catch takes it, and the list
            // stays unchanged.
            members.addAll(body?.members as ArrayList<Member>)
            groupDetailBinding?.rvMembers?.adapter?.notifyDataSetChanged()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setRecyclerView() {
        groupDetailBinding?.rvMembers?.layoutManager = LinearLayoutManager(context)
        // The adapter receives the members list itself, and its callback reports the tapped
        // position.
        groupDetailBinding?.rvMembers?.adapter = GroupMembersAdapter(requireContext(), members, object : GroupMembersAdapter.CallBackItem {
            override fun onItemClick(pos: Int?) {
                // The position is stored for the removal callback, and the !! throws if the
                // adapter passes null.
                this@GroupDetailFragment.pos = pos!!
                if (CheckNetworkConnection.isOnline(context)) {
                    apiRemoveFromGroup(members[pos].fullName, members[pos]._id)
                } else {
                    GeneralClass.showSnack(view, R.string.network_error)
                }
            }

        })
    }

    /**
     * This reuses the leave endpoint with isDeleted "false". members carries the removed member's
     * id and name carries their full name.
     */
    private fun apiRemoveFromGroup(fullName: String?, get_id: String?) {
        LoadingBox.showLoadingDialog(context)

        val leaveGroup: HashMap<String, String> = HashMap()
        leaveGroup["groupId"] = activity?.intent?.getStringExtra("gameId") ?: ""
        leaveGroup["isDeleted"] = "false"
        leaveGroup["name"] = fullName ?: ""
        leaveGroup["members"] = get_id ?: ""

        val call = RestClient.getClient().apiLeaveGroupChat(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), leaveGroup
        )

        call.enqueue(object : Callback<Register_Pojo?> {
            override fun onResponse(call: Call<Register_Pojo?>, response: Response<Register_Pojo?>) {

                if (response.isSuccessful && activity != null) {
                    // This relies on pos still matching the list. For example, removing one of 4
                    // leaves 3, so tvTotal shows 3 and the broadcast carries 4.
                    members.removeAt(pos)
                    groupDetailBinding?.rvMembers?.adapter?.notifyItemRemoved(pos)
                    groupDetailBinding?.tvTotal?.text = "${members.size} ${getString(R.string.group_members)}"
                    LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(
                        Intent("updateMemberCount").putExtra("count", members.size + 1) // creator adding
                    )
                } else if (!response.isSuccessful)
                    GeneralClass.validateResponse(context, response.errorBody(), view)

                LoadingBox.dismissLoadingDialog()
            }

            // A transport failure dismisses the loading dialog and shows a generic error.
            override fun onFailure(call: Call<Register_Pojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

}
