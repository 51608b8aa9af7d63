/*
 * Shows the user's groups in a paged list, lets the user pick some, and sends them an invite link
 * for one game. On view creation the toolbar step loads the saved user data, and the share-text
 * step then reads its language to build a message from the fragment arguments. That message is
 * passed to Branch for a short URL, and the result is kept in link. The first page of groups is
 * then fetched. Scrolling to a trailing loader row fetches the next page, and the send button
 * posts link together with the selected group ids.
 */
package com.rennotec.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.rennotec.R
import com.rennotec.adapter.SentToGroupAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.databinding.FragmentSendToGroupBinding
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.GameStatus
import com.rennotec.pojo.groupmessages.Group
import com.rennotec.pojo.sendtogroup.SendToGroupMain
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SendToGroupFragment : Fragment() {

    private var sendToGroupBinding: FragmentSendToGroupBinding? = null
    /**
     * The same list instance is handed to the adapter, so every change here is followed by
     * notifyDataSetChanged to redraw it.
     */
    val groupList = ArrayList<Group>()
    /**
     * Number of the next page to request; it advances only after a non-empty page arrives.
     */
    var pageNo = 1
    /**
     * True only while the last page came back full, which means a loader row sits at the end of
     * groupList.
     */
    private var moreData = false
    private var layoutManager: LinearLayoutManager? = null
    private var userData: com.rennotec.sharedpreferences.UserData? = null
    /**
     * Holds the share text plus the short URL once Branch returns it, and is sent as-is when the
     * user taps send.
     */
    private var link = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        sendToGroupBinding = FragmentSendToGroupBinding.inflate(inflater, container, false)
        return sendToGroupBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applySystemInsets()
        // Must run before createGameLink, because setToolbar is what loads userData and the
        // language check depends on it.
        setToolbar()
        setRecyclerView()
        clickEvents()
        createGameLink()
        // The loading dialog shown here is dismissed on every outcome of apiGetGroups.
        if (CheckNetworkConnection.isOnline(context)) {
            LoadingBox.showLoadingDialog(context)
            apiGetGroups()
        } else
            GeneralClass.showSnack(view, R.string.network_error)
    }

    private fun createGameLink() {

        // A null userData makes this comparison false, so without user data the code falls through
        // to the last branch.
        if(userData?.languageID.equals("EN",true))
        {

            val title = arguments?.getString("title", "")

            // The date argument is read as epoch milliseconds in string form.
            val date = Date((arguments?.getString("date", "") ?: "0").toLong())

            val dateFormat = GeneralClass.getFormatedLocaleDate(date,"dd.MM.yy",context)

            val strShare = "Ready for an exciting football match? 🔥\nGame name: $title\n\u202aDate & Time: $dateFormat-"+arguments?.getString("time", "")+"\nClick on the link for more details!\nGrintafy your game ‼️\nShow us your Grinta 🔥"

            getDeepLink(strShare,context,arguments?.getString("gameId", ""),"2")

            return

        }
        else if(userData?.languageID.equals("ES",true))
        {

            val title = arguments?.getString("title", "")

            val date = Date((arguments?.getString("date", "") ?: "0").toLong())

            val dateFormat = GeneralClass.getFormatedLocaleDate(date,"dd.MM.yy",context)

            val strShare = "¿Listo para un emocionante partido de fútbol?🔥\nNombre del juego: $title\n\u202aFecha y hora: $dateFormat-"+arguments?.getString("time", "")+"\n¡Click en el link para mas detalles!\nJuega con Grinta ‼️\nMuéstranos tu Grinta 🔥"

            getDeepLink(strShare,context,arguments?.getString("gameId", ""),"2")

            return

        }

        // Reached for any language other than EN or ES, including when userData is null.
        var time:String=arguments?.getString("time", "")?:""

        // Arabic AM / PM markers
        if (time.contains("am")) {
            // Only one marker is swapped: a time containing am is never checked for pm, so for
            // example 7:30 pm becomes 7:30 followed by the pm marker.
            time = time.replace("am", "ص")
        } else {
            time = time.replace("pm", "م")
        }

        val title = arguments?.getString("title", "")

        val date = Date(java.lang.Long.parseLong(arguments?.getString("date", "")))

        val dateFormat = GeneralClass.getFormatedLocaleDate(date,"dd.MM.yy",context)

        val strShare = "جاهز لمباراة رهيبة؟ 🔥\n" +
                "اسم التمرين: "+title+"\n" +
                "\u202aالتاريخ:  "+dateFormat+" الوقت: "+time+"\u202c\n" +
                "اضغط على الرابط للتفاصيل!\n" +
                "قرنتافاي لعبك ‼️\n" +
                "ورينا اذا عندك قرنتا 🔥"

        getDeepLink(strShare,context,arguments?.getString("gameId", ""),"2")

    }

    /**
     * Puts content into the link metadata as productId and type as type. The link is created
     * asynchronously, so link changes only when the callback reports no error.
     */
    private fun getDeepLink(text:String,context:Context?,content:String?,type:String){

        val buo = BranchUniversalObject()
            .setCanonicalIdentifier("item/12345")
            .setTitle("Grintafy")
            .setContentMetadata(ContentMetadata().addCustomMetadata("productId",content).addCustomMetadata("type",type))
        val lp = LinkProperties()
            .setChannel("facebook")
            .setFeature("sharing")
            .addControlParameter("\$desktop_url", "http://app-site.example/")
            .addControlParameter("\$ios_url", "https://itunes.apple.com/us/app/sample-app/id0000000000?ls=1&mt=8")
            .addControlParameter("\$android_url", "https://play.google.com/store/apps/details?id=com.rennotec")

        buo.generateShortUrl(context!!, lp,
            object : Branch.BranchLinkCreateListener{
                private var error: BranchError? = null
                override fun onLinkCreate(url:String?, error:BranchError?) {
                    this.error=error;
                    if (error == null) {
                        // The URL goes on its own line after the message, which gives the text
                        // that apiSendlink sends.
                        link = text+"\n"+url

                    }
                }

            })

    }

    private fun clickEvents() {
        sendToGroupBinding?.tvSend?.setOnClickListener {
            // Connectivity is checked on each tap, not once at setup.
            if (CheckNetworkConnection.isOnline(context))
                apiSendlink()
            else
                GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    private fun apiSendlink() {
        val groupsIds = ArrayList<String>()
        // Collects the ids of the selected groups in list order, using an empty id when _id is
        // null. They are sent as a JSON array string.
        groupList.filter { it.isSelected }.forEach {
            groupsIds.add(it._id ?: "")
        }

        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().apiInviteFromGroups(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            link,
            Gson().toJson(groupsIds),
            arguments?.getString("gameId", "")
        ).enqueue(object : Callback<GameStatus> {
            override fun onFailure(call: Call<GameStatus>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }

            override fun onResponse(call: Call<GameStatus>, response: Response<GameStatus>) {
                // On success, shows a toast and leaves the screen. Any other response goes to
                // validateResponse, and the loader is dismissed in both cases.
                if (activity != null && response.isSuccessful) {
                    Toast.makeText(
                        context,
                        getString(R.string.msg_invite_sent),
                        Toast.LENGTH_LONG
                    ).show()
                    activity?.onBackPressed()
                } else
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    private fun setToolbar() {
        // Stored in a field so that createGameLink, which runs later in onViewCreated, can read
        // languageID.
        userData = Prefs.with(context).getObject("userData", UserData::class.java)

        if (GeneralClass.isLTRMode(context))
            sendToGroupBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        else
            sendToGroupBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        sendToGroupBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun setRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        sendToGroupBinding?.rvGroups?.layoutManager = layoutManager
        // The adapter calls back after each item tap, so the button and title are recomputed from
        // the current selection.
        sendToGroupBinding?.rvGroups?.adapter =
            SentToGroupAdapter(requireContext(), groupList, object :
                SentToGroupAdapter.OnItemClickListener {
                override fun onClick() {
                    checkSelectedItem()
                }
            })

        recyclerViewSrollPaging()
    }

    private fun checkSelectedItem() {
        // With three groups selected, the title reads the base string followed by (3 plus the
        // selected label).
        if (groupList.any { it.isSelected }) {
            sendToGroupBinding?.tvSend?.visibility = View.VISIBLE
            sendToGroupBinding?.tvSend?.animate()?.translationY(0f)
            sendToGroupBinding?.tvTitle?.text =
                getString(R.string.send_to_my_groups_1_selected) + " (" + groupList.filter { it.isSelected }.count() + " " + getString(
                    R.string.title_selected
                ) + ")"
        } else {

            // Slides the button down by its own height instead of hiding it; orZero gives 0 when
            // the binding or height is null.
            sendToGroupBinding?.tvSend?.animate()
                ?.translationY(sendToGroupBinding?.tvSend?.height?.toFloat().orZero())
            sendToGroupBinding?.tvTitle?.text = getString(R.string.send_to_my_groups_1_selected)
        }
    }

    private fun recyclerViewSrollPaging() {
        sendToGroupBinding?.rvGroups?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires when the last row, the loader, is fully visible. For example, 20 groups
                // plus a loader make 21 rows, so position 20 triggers page 2. moreData is cleared
                // first so later scroll events cannot start a second request while one is pending.
                if (moreData && layoutManager?.findLastCompletelyVisibleItemPosition() == groupList.size - 1) {
                    moreData = false
                    if (CheckNetworkConnection.isOnline(context))
                        apiGetGroups()
                    else
                        GeneralClass.showSnack(view, R.string.network_error)
                }
            }
        })
    }

    private fun apiGetGroups() {
        RestClient.getClient().apiGetGroups(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            pageNo.toString()
        ).enqueue(object :
            Callback<SendToGroupMain> {
            override fun onFailure(call: Call<SendToGroupMain>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }

            override fun onResponse(
                call: Call<SendToGroupMain>,
                response: Response<SendToGroupMain>
            ) {
                if (activity != null && response.isSuccessful) {
                    // A non-empty page goes through setData and returns early. An empty page means
                    // the list is complete.
                    if (response.body()?.data?.groups?.isNotEmpty() == true) {
                        response.body()?.data?.let { data ->
                            data.groups?.let {
                                setData(it)
                            }
                        }
                        LoadingBox.dismissLoadingDialog()
                        return
                    } else {
                        // Drop the loader row when no further page exists
                        if (groupList.isNotEmpty())
                            // On an empty first page groupList is empty, so nothing is removed.
                            groupList.removeAt(groupList.size - 1)
                        sendToGroupBinding?.rvGroups?.adapter?.notifyDataSetChanged()
                        moreData = false
                    }
                } else
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                LoadingBox.dismissLoadingDialog()
            }
        })
    }

    private fun setData(msgData: List<Group>) {
        // Page 1 replaces the whole list. Later pages first remove the trailing loader row left by
        // the previous full page.
        if (pageNo == 1) {
            groupList.clear()
        } else {
            if (groupList.isNotEmpty())
                groupList.removeAt(groupList.size - 1)
        }
        groupList.addAll(msgData)
        // A full page of 20 means more may follow, so a loader row is appended
        if (msgData.size == 20) {
            val group = Group().apply { is_loader = true }
            groupList.add(group)
            moreData = true
        } else
            moreData = false
        // Incremented only here, so an empty or failed response leaves the page number unchanged.
        pageNo += 1
        sendToGroupBinding?.rvGroups?.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so late network callbacks reach views only through null-safe calls
        // that then do nothing.
        sendToGroupBinding = null
    }
}
