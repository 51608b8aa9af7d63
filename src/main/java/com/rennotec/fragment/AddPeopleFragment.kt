/*
 * Lets the user pick players from two pager tabs and collect them in a horizontal strip, then
 * either adds them to an existing group or creates a new group. Picks arrive through an
 * activity-scoped PeopleActionViewModel: one person at a time via getPeople or a batch via
 * getPeopleList, and removing one from the strip reports back through removePeople. Whether the
 * "memberList" argument is present decides the mode: it fills members, is forwarded to both tabs,
 * relabels the Done button and sends Done to apiAddPlayers instead of apiCreateGroup.
 * selectedPlayers is the shared state, rendered directly by GroupRoundAdapter and turned into an
 * id list by the list getter for both requests.
 */
package com.rennotec.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennotec.R
import com.rennotec.adapter.CommonPagerAdapter
import com.rennotec.adapter.GroupRoundAdapter
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmenAddPeopleBinding
import com.rennotec.dialogfragment.NewMessageDialogFragment
import com.rennotec.network.RestClient
import com.rennotec.network.RetrofitUtils
import com.rennotec.pojo.Joinedperson
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.gamedetail.Member
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import java.io.File
import java.io.Serializable
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddPeopleFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; every use goes through ?. so network
     * callbacks that land after the view is gone touch no views.
     */
    private var addPeopleBinding: FragmenAddPeopleBinding? = null
    private lateinit var viewModel: PeopleActionViewModel

    /**
     * The same instance is handed to GroupRoundAdapter, so each change here must be followed by a
     * notify call; list order is display order and request order.
     */
    private val selectedPlayers = ArrayList<Joinedperson>()
    /**
     * Current group members parsed from "memberList"; empty in create mode and used only to build
     * the id list for the search dialog.
     */
    private val members = ArrayList<Member>()
    private val ids = ArrayList<String>()
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?

    ): View? {
        addPeopleBinding = FragmenAddPeopleBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return addPeopleBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.applySystemInsets()

        // "memberList" holds a JSON array of Member; its presence is the add-to-existing-group
        // mode flag used throughout.
        if (arguments != null && requireArguments().containsKey("memberList")) {
            members.addAll(
                Gson().fromJson(
                    arguments?.getString("memberList"),
                    object : TypeToken<List<Member>>() {}.type
                )
            )
        }

        // Scoped to the hosting activity, so anything else in that activity obtaining
        // PeopleActionViewModel shares these picks; the cast throws if the host is not an
        // AppCompatActivity.
        viewModel = ViewModelProvider(context as AppCompatActivity).get(
            PeopleActionViewModel::class.java
        )
        // Observing LiveData re-delivers its latest value, so after the view is recreated the
        // observers below rebuild the strip; the _id checks keep it from doubling.
        selectedPlayers.clear()

        setTabLayout()
        clickEvents()
        setRecyclerView()

        // The dialog stays up for a fixed 500 ms, independent of any loading work.
        LoadingBox.showLoadingDialog(context)

        Handler().postDelayed({
            LoadingBox.dismissLoadingDialog()
        }, 500)

        // Adds a single delivered player unless one with the same _id is already picked; the value
        // must not be null, since data!! throws when no match is found.
        viewModel.getPeople().observe(viewLifecycleOwner) { data ->
            var isAlreadyAvailable = false
            for (obj in selectedPlayers) {
                if (obj._id == data?._id) {
                    isAlreadyAvailable = true
                    break
                }
            }
            if (!isAlreadyAvailable) {
                selectedPlayers.add(data!!)
                // The player was appended, so only the last index is inserted and scrolled to.
                addPeopleBinding?.rvMembers?.adapter?.notifyItemInserted(selectedPlayers.size - 1)
                addPeopleBinding?.rvMembers?.scrollToPosition(selectedPlayers.size - 1)
                addPeopleBinding?.tvPlayersCount?.text =
                    selectedPlayers.size.toString() + " " + getString(R.string.player_seleted)
                addPeopleBinding?.llUpper?.visibility = View.VISIBLE
            }
        }
        // Appends the delivered players not yet picked (by _id) and redraws everything, unlike the
        // single-player path above.
        viewModel.getPeopleList().observe(viewLifecycleOwner) { data ->
            for (p in data!!) if (selectedPlayers.none { it._id == p._id }) selectedPlayers.add(p)
            // Any number of rows may have been appended, so the whole adapter is refreshed; e.g.
            // picked [a, b] plus delivered [b, c] gives [a, b, c].
            addPeopleBinding?.rvMembers?.adapter?.notifyDataSetChanged()
            addPeopleBinding?.rvMembers?.scrollToPosition(selectedPlayers.size - 1)
            addPeopleBinding?.tvPlayersCount?.text =
                selectedPlayers.size.toString() + " " + getString(R.string.player_seleted)
            addPeopleBinding?.llUpper?.visibility = View.VISIBLE
        }

        setToolBar()
    }

    private fun setToolBar() {
        // Picks the back arrow that matches the layout direction.
        if (GeneralClass.isLTRMode(context)) {
            addPeopleBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        } else {
            addPeopleBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }

        addPeopleBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
    }

    private fun clickEvents() {
        // Refuses an empty selection, then chooses the request by mode.
        addPeopleBinding?.tvDone?.setOnClickListener {
            if (selectedPlayers.isEmpty()) {
                view?.showSnack(getString(R.string.error_text))
                return@setOnClickListener
            }

            if (arguments != null && requireArguments().containsKey("memberList")) {
                apiAddPlayers()
            } else {
                apiCreateGroup()
            }
        }

        addPeopleBinding?.ivSearch?.setOnClickListener {
            val newMessageDialogFragment = NewMessageDialogFragment()
            val bundle = Bundle()
            bundle.putString("fromGroup", "yes")
            // Rebuilt on each click: existing members first, then current picks, with a null _id
            // sent as ""; e.g. members m1, m2 and pick p1 give ["m1","m2","p1"].
            ids.clear()
            for (i in 0 until members.size) {
                ids.add(members.get(i)._id ?: "")

            }
            for (obj in selectedPlayers) {
                ids.add(obj._id ?: "")
            }
            bundle.putString("ids", Gson().toJson(ids))
            newMessageDialogFragment.arguments = bundle
            newMessageDialogFragment.show(childFragmentManager, "")
        }
    }

    /**
     * Sends groupId and the picked ids as a JSON string with the two stored tokens; on success it
     * broadcasts the new totalMember under "updateCount" and goes back.
     */
    private fun apiAddPlayers() {

        LoadingBox.showLoadingDialog(context)

        val map: HashMap<String, String> = HashMap()
        map["groupId"] = arguments?.getString("groupId", "") ?: ""
        map["members"] = Gson().toJson(list)

        RestClient.getClient().apiAddPeople(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), map
        )
                .enqueue(object : Callback<Register_Pojo?> {
                    override fun onResponse(
                            call: Call<Register_Pojo?>,
                            response: Response<Register_Pojo?>
                    ) {
                        // A detached fragment (activity null) falls through to the error branch;
                        // the loading dialog is dismissed on both branches.
                        if (activity != null && response.isSuccessful) {
                            // Only receivers registered with LocalBroadcastManager for
                            // "updateCount" in this process get the count.
                            LocalBroadcastManager.getInstance(
                                    requireContext()
                            ).sendBroadcast(Intent("updateCount").putExtra("count", response.body()?.data?.totalMember as Serializable?))
                            activity?.onBackPressed()
                        } else {
                            GeneralClass.validateResponse(
                                    context,
                                    response.errorBody(),
                                    view
                            )
                        }
                        LoadingBox.dismissLoadingDialog()
                    }

                    override fun onFailure(call: Call<Register_Pojo?>, t: Throwable) {
                        LoadingBox.dismissLoadingDialog()
                        GeneralClass.showSomeWWerror(view)
                    }
                })
    }

    /**
     * Builds a multipart request of groupName, an optional cover image and the picked ids as JSON;
     * on success the activity finishes with RESULT_OK.
     */
    private fun apiCreateGroup() {

        LoadingBox.showLoadingDialog(context)

        val map: HashMap<String, RequestBody> = HashMap()
        map["groupName"] = RetrofitUtils.StringtoRequestBody(
                arguments?.getString(
                        "groupName"
                )
        )

        if (arguments != null && arguments?.containsKey("coverpic") == true) {
            // "coverpic" carries a URI-encoded file path, decoded before the File is opened.
            val myFile = File(Uri.decode(arguments?.getString("coverpic")))
            // The part key is "groupImage" followed by whatever CreateFileName returns for this
            // file.
            map["groupImage${RetrofitUtils.CreateFileName(myFile)}"] = RetrofitUtils.ImagetoRequestBody(
                    myFile
            )
        }

        map["members"] = RetrofitUtils.StringtoRequestBody(Gson().toJson(list))



        RestClient.getClient().apiCreateGroup(
                Prefs.with(context).getString("AcessToken", ""),
                Prefs.with(context).getString("appCheckToken", ""), map
        )
                .enqueue(object : Callback<Register_Pojo?> {
                    override fun onResponse(
                            call: Call<Register_Pojo?>,
                            response: Response<Register_Pojo?>
                    ) {
                        if (activity != null && response.isSuccessful) {
                            activity?.setResult(Activity.RESULT_OK)
                            activity?.finish()
                        } else {
                            GeneralClass.validateResponse(
                                    context,
                                    response.errorBody(),
                                    view
                            )
                        }
                        LoadingBox.dismissLoadingDialog()
                    }

                    override fun onFailure(call: Call<Register_Pojo?>, t: Throwable) {
                        LoadingBox.dismissLoadingDialog()
                        GeneralClass.showSomeWWerror(view)
                    }
                })
    }

    /**
     * Recomputed on every access from selectedPlayers in the same order, keeping null ids; e.g.
     * picks with _id "a" and null give ["a", null].
     */
    private val list: ArrayList<String?>
        get() {
            val ids = ArrayList<String?>()
            for (p in selectedPlayers) {
                ids.add(p._id)
            }
            return ids
        }

    private fun setRecyclerView() {

        addPeopleBinding?.rvMembers?.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // The adapter renders selectedPlayers itself, which is why the observers only notify
        // rather than pass data.
        addPeopleBinding?.rvMembers?.adapter = GroupRoundAdapter(context, selectedPlayers)
        (addPeopleBinding?.rvMembers?.adapter as GroupRoundAdapter).setOnPeopleSelectedListener(
                object : GroupRoundAdapter.OnPeopleSelectedListener {
                    // Reports to the model before removeAt, while the object is still at that
                    // position; the count here uses literal text rather than the string resource,
                    // and llUpper stays visible even at zero.
                    override fun onPeopleSelected(position: Int) {
                        viewModel.removePeople(selectedPlayers[position])
                        selectedPlayers.removeAt(position)
                        addPeopleBinding?.rvMembers?.adapter?.notifyItemRemoved(position)
                        addPeopleBinding?.tvPlayersCount?.text =
                            selectedPlayers.size.toString() + " players selected"
                    }
                })
    }

    /**
     * Both tabs get the same "memberList" bundle in add mode; fragments and tabTitles must stay in
     * matching index order, since each title names the page at its index.
     */
    private fun setTabLayout() {
        val tabTitles = java.util.ArrayList<String>()
        val Peoplefragment = PeopleFragment()
        val pastPlayersFragment = PastPlayersFragment()

        if (arguments != null && requireArguments().containsKey("memberList")) {
            val bundle = Bundle()
            bundle.putString("memberList", arguments?.getString("memberList"))
            Peoplefragment.arguments = bundle
            pastPlayersFragment.arguments = bundle
            addPeopleBinding?.tvDone?.setText(R.string.add_players)
        }

        val fragments = java.util.ArrayList<Fragment>()
        fragments.add(Peoplefragment)
        fragments.add(pastPlayersFragment)
        tabTitles.add(getString(R.string.players))
        tabTitles.add(getString(R.string.tab_players_past))
        addPeopleBinding?.viewpager?.adapter = CommonPagerAdapter(
                childFragmentManager, fragments,
                tabTitles
        )

        // Tabs take their labels from the pager adapter's page titles.
        addPeopleBinding?.tabLayout?.setupWithViewPager(addPeopleBinding?.viewpager)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        addPeopleBinding = null
    }
}
