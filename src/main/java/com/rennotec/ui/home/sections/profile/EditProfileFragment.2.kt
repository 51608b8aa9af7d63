package com.rennotec.ui.home.sections.profile

import android.app.Dialog
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.adapter.DataListAdapter
import com.rennotec.adapter.PositionDataAdapter
import com.rennotec.databinding.FragmentEditProfileNewBinding
import com.rennotec.pojo.ClubAccountData
import com.rennotec.pojo.Datum
import com.rennotec.pojo.PrimaryDatum
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import java.util.Locale

class EditProfileFragment : Fragment(), View.OnClickListener {

    var profileBinding: FragmentEditProfileNewBinding? = null

    private lateinit var pojo: Register_Pojo

    private var clubAccounts: ArrayList<ClubAccountData>? = null
    private var selectedClub: ClubAccountData? = null

    private var allPositionList = arrayListOf<PrimaryDatum>()
    private var primary: PrimaryDatum? = null
    private var secondry: PrimaryDatum? = null

    private val primaryPositionList = ArrayList<PrimaryDatum>()
    private val secondryPositionList = ArrayList<PrimaryDatum>()

    private var userData: UserData? = null

    var cityList = arrayListOf<Datum>()

    private var countyId = ""
    private var stateID = ""
    private var cityId = ""

    private var primId = ""
    private var secId = ""

    private fun setClubAccountsSpinner() {
        val listAcc: MutableList<String> = ArrayList()
        for (i in clubAccounts!!.indices) listAcc.add(clubAccounts!![i].clubName)
        // "none" sits at index 0, so spinner position p maps to clubAccounts[p - 1] and position 0
        // means no club.
        listAcc.add(0, getString(R.string.none))
        //Creating the ArrayAdapter instance having the club list
        val aa = ArrayAdapter(requireActivity(), R.layout.item_spinner, listAcc)
        aa.setDropDownViewResource(R.layout.spinner_item)
        //Setting the ArrayAdapter data on the Spinner
        profileBinding?.spinnerClub?.adapter = aa
        //when the user picks a spinner item, remember the selected club ("none" clears it)
        profileBinding?.spinnerClub?.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    A: AdapterView<*>, v: View, position: Int, arg3: Long
                ) {
                    // In dark mode the shown item, child 0, is recoloured white after each pick.
                    if (GeneralClass.isDarkMode(context)) if (A.getChildAt(0) != null) (A.getChildAt(
                        0
                    ) as TextView).setTextColor(
                        ContextCompat.getColor(
                            activity!!, R.color.color_text_white
                        )
                    )
                    // Position 0 is the "none" entry, so the selection is cleared; any other
                    // position is shifted back by one into clubAccounts.
                    selectedClub = if (position == 0) null else clubAccounts!![position - 1]
                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {}
            }
        // With no tryout, or a tryout without a club, the spinner shows "none".
        if (pojo.data.tryOut != null) {
            if (pojo.data.tryOut.club != null) {
                // This local index shadows the selectedClub field; the field is set by the
                // listener once setSelection fires.
                var selectedClub = 0
                for (i in clubAccounts!!.indices) {
                    if (clubAccounts!![i]._id == pojo.data.tryOut.club._id) {
                        selectedClub = i
                        break
                    }
                }
                // Adds 1 to skip the "none" entry, so clubAccounts index 2 becomes spinner
                // position 3.
                profileBinding?.spinnerClub?.setSelection(selectedClub + 1)
            } else profileBinding?.spinnerClub?.setSelection(0)
        } else profileBinding?.spinnerClub?.setSelection(0)
    }

    private var dialogBottom: Dialog? = null
    private fun showDialog(
        data: List<PrimaryDatum>, type: String
    ) {
        // Each call makes a new dialog and replaces the previous reference.
        dialogBottom = Dialog(requireActivity(), R.style.CustomDialog)
        dialogBottom?.setContentView(R.layout.dialog_state)
        val rvData = dialogBottom?.findViewById<RecyclerView>(R.id.rvData)

        rvData!!.layoutManager = LinearLayoutManager(activity)
        val dataAdapter = PositionDataAdapter(activity, data, type) { item, type, name ->
            run {
                if (type == "primary") {
                    dialogBottom?.dismiss()
                    primId = item._id
                    primary = item
                    profileBinding?.tvPrimary?.setText(name)
                    // primary and secondary positions must differ, so move the secondary to a neighbouring position
                    if (primId == secId) {
                        // If secondry is not in the list, indexOf gives -1 and the pre-increment
                        // picks index 0.
                        var index = secondryPositionList.indexOf(secondry)
                        if (index == secondryPositionList.size - 1) {
                            secondry = secondryPositionList[secondryPositionList.size - 2]
                            profileBinding?.tvSecondary?.setText(getItemName(secondry!!))
                            secId = secondry!!._id
                        } else {
                            secondry = secondryPositionList[++index]
                            profileBinding?.tvSecondary?.setText(getItemName(secondry!!))
                            secId = secondry!!._id
                        }
                    }
                    // The secondary list is rebuilt as every position except the new primary, so
                    // the secondary dialog cannot offer it. This runs after the neighbour pick, so
                    // that pick uses the old list.
                    secondryPositionList.clear()
                    secondryPositionList.addAll(allPositionList)
                    secondryPositionList.remove(item)
                } else if (type == "secondary") {
                    dialogBottom?.dismiss()
                    profileBinding?.tvSecondary?.setText(name)
                    if (CheckNetworkConnection.isOnline(activity)) {

                        secId = item._id.toString()
                        secondry = item

                        // This mirrors the primary branch: a clash moves the primary to a
                        // neighbouring entry, and the primary list then excludes the chosen
                        // secondary.
                        if (primId == secId) {
                            var index = primaryPositionList.indexOf(primary)
                            if (index == primaryPositionList.size - 1) {
                                primary = primaryPositionList[primaryPositionList.size - 2]
                                primId = primary!!._id
                                profileBinding?.tvPrimary?.setText(getItemName(primary!!))
                            } else {
                                primary = primaryPositionList[++index]
                                profileBinding?.tvPrimary?.setText(getItemName(primary!!))
                                primId = primary!!._id
                            }
                        }
                        primaryPositionList.clear()
                        primaryPositionList.addAll(allPositionList)
                        primaryPositionList.remove(item)
                    }
                }
            }
        }
        rvData.adapter = dataAdapter
        dialogBottom?.show()
    }

    /**
     * English and Spanish both use the en name; any other language uses ar. This needs userData
     * already loaded by setToolbar.
     */
    fun getItemName(item: PrimaryDatum): String? {
        return if (userData!!.languageID.equals("EN", ignoreCase = true) || userData!!.languageID.equals(
                "ES", ignoreCase = true
            )
        ) item.en else item.ar
    }


    private var dialog: Dialog? = null

    private fun showStatesDialog(
        dataNew: List<Datum>, type: String
    ) {
        // The search filters this copy, so the caller's list is left as it is.
        val data = ArrayList<Datum>()
        data.addAll(dataNew)
        //custom dialog
        dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog?.setContentView(R.layout.dialog_state)
        val rvData = dialog?.findViewById<RecyclerView>(R.id.rvData)
        val etSearch = dialog?.findViewById<EditText>(R.id.etSearch)

        rvData?.layoutManager = LinearLayoutManager(activity)
        etSearch?.visibility = View.VISIBLE
        // adding text watcher to etSearch EditText
        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?, start: Int, before: Int, count: Int
            ) {
                var filterList: List<Datum>
                //when etSearch EditText have no text set default list to show
                if (s.isNullOrEmpty()) {
                    filterList = data
                    val dataAdapter = DataListAdapter(
                        activity, filterList, type
                    ) { item: Datum, type: String?, name: String? ->
                        when (type) {
                            "countries" -> {
                                dialog?.dismiss()
                                // Cities depend on the country, so the chosen city, its id and the
                                // cached list are cleared first.
                                countyId = item._id
                                profileBinding?.etCity?.setText("")
                                cityId = ""
                                cityList.clear()
                                profileBinding?.etCountry?.setText(name)
                                // stateID takes the country id. Cities are fetched only when
                                // online.
                                if (CheckNetworkConnection.isOnline(activity)) {
                                    stateID = item._id.toString()
                                    setListCity(countyId)
                                }
                            }
                            "states" -> {
                                // Picking a state clears only the city, and no state id is stored.
                                profileBinding?.etCity?.setText("")
                                cityId = ""
                                cityList.clear()
                                dialog?.dismiss()
                            }
                            "cities" -> {
                                dialog?.dismiss()
                                cityId = item._id
                                profileBinding?.etCity?.setText(name)
                            }
                        }
                    }
                    rvData?.adapter = dataAdapter
                } else {
                    //when etSearch EditText have text
                    filterList = searchFor(s.toString(), data)
                    // show only the matching items
                    val dataAdapter = DataListAdapter(
                        activity, filterList, type
                    ) { item: Datum, type: String?, name: String? ->
                        when (type) {
                            "countries" -> {
                                dialog?.dismiss()
                                countyId = item._id
                                profileBinding?.etCity?.setText("")
                                cityId = ""
                                cityList.clear()
                                profileBinding?.etCountry?.setText(name)
                                if (CheckNetworkConnection.isOnline(activity)) {
                                    stateID = item._id.toString()
                                    setListCity(countyId)
                                }
                            }
                            "states" -> {
                                profileBinding?.etCity?.setText("")
                                cityId = ""
                                cityList.clear()
                                dialog?.dismiss()
                            }
                            "cities" -> {
                                dialog?.dismiss()
                                cityId = item._id
                                profileBinding?.etCity?.setText(name)
                            }
                        }
                    }
                    rvData?.adapter = dataAdapter
                }
            }
        })


        //creating listAdapter
        if (rvData != null) {
            val dataAdapter = DataListAdapter(
                activity, data, type
            ) { item: Datum, type: String?, name: String? ->
                when (type) {
                    "countries" -> {
                        dialog?.dismiss()
                        countyId = item._id
                        profileBinding?.etCity?.setText("")
                        cityId = ""
                        cityList.clear()
                        profileBinding?.etCountry?.setText(name)
                        if (CheckNetworkConnection.isOnline(activity)) {
                            stateID = item._id.toString()
                            setListCity(countyId)
                        }
                    }
                    "states" -> {
                        profileBinding?.etCity?.setText("")
                        cityId = ""
                        cityList.clear()
                        dialog?.dismiss()
                    }
                    "cities" -> {
                        dialog?.dismiss()
                        cityId = item._id
                        profileBinding?.etCity?.setText(name)
                    }
                }
            }
            rvData.adapter = dataAdapter
        }
        dialog?.show()
    }

    // returns the items whose name in the user's language contains the search text
    fun searchFor(
        value: String, filterData: ArrayList<Datum>
    ): ArrayList<Datum> {
        val users = ArrayList<Datum>()
        // This reads userData again from Prefs instead of using the field, so it works before
        // setToolbar has run.
        val userData = Prefs.with(activity).getObject("userData", UserData::class.java)
        for (i in filterData.indices) {
            val user = filterData[i]
            // en names match without regard to case in the default locale, so "mad" matches
            // "Madrid". ar names are matched against the lowercased query as they stand.
            val matches = if (userData.languageID.equals(
                    "EN", ignoreCase = true
                ) || userData.languageID.equals("ES", ignoreCase = true)
            ) user.en.lowercase(Locale.getDefault())
                .contains(value.lowercase(Locale.getDefault())) else user.ar!!.contains(value.lowercase(Locale.getDefault()))
            if (matches) {
                users.add(user)
            }
        }
        return users
    }

    private fun setToolbar() {
        // This loads the userData that getItemName dereferences with !!.
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
        profileBinding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

}
