/*
 * Lets the user build a highlight filter, check it against the server and close the dialog when
 * matching data exists. On view creation it registers view-model observers and then loads filter
 * defaults, either from the view model's cache or from the network, and fills the category and
 * age-group lists. Click handlers open a shared picker dialog for positions, country, cities and
 * nationalities. Picker choices are kept in the fragment's selection fields, and generateRequest()
 * reads those fields. retainFilters() refills those fields and the views from the view model's
 * last stored request. Apply and reset both go through HomeViewModel, which also shares state
 * between openings of this dialog.
 */
package com.rennotec.ui.home.sections.highlights

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.base.applySystemInsets
import com.rennotec.base.showSnack
import com.rennotec.databinding.DialogFragmentHighlightFilterBinding
import com.rennotec.pojo.Datum
import com.rennotec.pojo.detail.Primary
import com.rennotec.pojo.highlight.CategoryDto
import com.rennotec.pojo.request.HighLightFilterRequest
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.deleteaccount.SelectionPayload
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.isVisible
import com.rennotec.ui.extensitions.visible
import com.rennotec.ui.home.HomeViewModel
import com.rennotec.ui.home.sections.highlights.items.AgeGroupFilterItem
import com.rennotec.ui.home.sections.highlights.items.CatergoryFilterItem
import com.rennotec.ui.home.sections.highlights.items.NationalityItem
import com.rennotec.ui.home.sections.highlights.items.SelectionPopUpCountryItem
import com.rennotec.ui.home.sections.highlights.items.SelectionPopUpItem
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import com.hanggrian.countrypicker.Country
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class HighLightFilterDialogFragment : DialogFragment() {

    /**
     * Scoped to the activity, so the cached defaults, the stored filter request and the last city
     * list outlive this dialog and are seen again the next time it opens.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with the animation style; the same style is also set on the window
        // attributes so enter and exit use it.
        return Dialog(requireActivity(), R.style.DialogAnimation).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.attributes?.windowAnimations = R.style.DialogAnimation
        }
    }

    /**
     * Set in onCreateView and reached only through safe calls, so handlers that run without a view
     * do nothing.
     */
    private var dialogFragmentHighlightFilterBinding: DialogFragmentHighlightFilterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogFragmentHighlightFilterBinding =
            DialogFragmentHighlightFilterBinding.inflate(inflater, container, false)
        return dialogFragmentHighlightFilterBinding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pads the root for the system bars at the top and bottom, because the dialog window
        // otherwise draws under them.
        view.applySystemInsets(applyTop = true, applyBottom = true)
        // Observers are registered before hitApi(), so the LOADING and SUCCESS states of a
        // defaults request it starts are seen here.
        setToolbar()
        observeChanges()
        setListeners()
        hitApi()
    }

    private fun setListeners() {
        dialogFragmentHighlightFilterBinding?.tvAdvanceSearch?.setOnClickListener {
            // The arrow turns by a relative angle: opening turns it -180 and closing turns it
            // +180. Two taps therefore return it to where it started, so it stays in step with the
            // panel's visibility.
            if (dialogFragmentHighlightFilterBinding?.llAdvance?.isVisible == true) {
                dialogFragmentHighlightFilterBinding?.llAdvance?.gone()
                dialogFragmentHighlightFilterBinding?.ivDropDown?.animate()?.rotationBy(180f)
            } else {
                dialogFragmentHighlightFilterBinding?.llAdvance?.visible()
                dialogFragmentHighlightFilterBinding?.ivDropDown?.animate()?.rotationBy(-180f)
            }
        }
        dialogFragmentHighlightFilterBinding?.ivDropDown?.setOnClickListener {
            // Reuses the text's handler, so the arrow and the label share one toggle.
            dialogFragmentHighlightFilterBinding?.tvAdvanceSearch?.callOnClick()
        }
        dialogFragmentHighlightFilterBinding?.etDate?.setOnClickListener {
            // etDate is the position picker; its text shows the chosen position names.
            showMultipleSelectionDialog(DIALOG_TYPE_POSITION)
        }
        dialogFragmentHighlightFilterBinding?.etCountry?.setOnClickListener {
            showMultipleSelectionDialog(DIALOG_TYPE_COUNTRY)
        }
        dialogFragmentHighlightFilterBinding?.etCity?.setOnClickListener {
            // Cities can only be picked once a country is chosen
            if (lastSelectedItem != null) {
                showMultipleSelectionDialog(DIALOG_TYPE_CITY)
            }
        }
        dialogFragmentHighlightFilterBinding?.etNationality?.setOnClickListener {
            showNationalityPicker()
        }
        dialogFragmentHighlightFilterBinding?.tvApply?.setOnClickListener {
            // The result arrives through getCheckFilterObserver(), which decides whether the dialog
            // closes.
            if (CheckNetworkConnection.isOnline(context)) {
                // Both tokens are read from Prefs with an empty default, so a missing token is
                // sent as "".
                homeViewModel.checkDataWithFilter(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", ""), generateRequest()
                )
            } else {
                view?.showSnack(R.string.network_error)
            }
        }
        dialogFragmentHighlightFilterBinding?.ivReset?.setOnClickListener {
            // Asks for confirmation first; the filter is cleared only on the positive answer.
            showAlert()
        }
    }

    /**
     * Starts from foot and gender, either of which may be null when no radio button is checked.
     * Each other field is copied in only when something is selected, so unselected sections keep
     * the constructor defaults instead of getting empty lists.
     */
    private fun generateRequest(): HighLightFilterRequest {
        val gender = getSelectedGender()
        val foot = getSelectedFoot()
        var request = HighLightFilterRequest(
            foot = foot,
            gender = gender
        )
        if (lastSelectedItem != null) {
            request = request.copy(
                countryId = lastSelectedItem?._id
            )
        }
        // Category items whose catData.id is null are dropped by mapNotNull. If items with ids
        // "c1" and null are both ticked, categoryIds becomes ["c1"].
        if (categoryList.any { it.isSelectedKey }) {
            request = request.copy(
                categoryIds = categoryList.filter {
                    it.isSelectedKey
                }.mapNotNull { it.catData.id }
            )
        }
        // Age groups are sent by their title text, since the defaults give them only as strings.
        if (ageGroupList.any { it.selectedKey }) {
            request = request.copy(
                ageGroups = ageGroupList.filter {
                    it.selectedKey
                }.map { it.title }
            )
        }
        if (selectedPositionIds.isNotEmpty()) {
            request = request.copy(
                positionIds = selectedPositionIds.map { it.id }
            )
        }
        if (selectedCityIds.isNotEmpty()) {
            request = request.copy(
                cityIds = selectedCityIds.map { it._id }
            )
        }
        if (selectedNationalityIds.isNotEmpty()) {
            request = request.copy(
                nationalities = selectedNationalityIds.map { it.isoCode }
            )
        }
        return request
    }

    private fun getSelectedFoot(): String? {
        // No checked button gives checkedRadioButtonId -1, which falls to null, so no foot filter
        // is sent.
        return when (dialogFragmentHighlightFilterBinding?.rgFoot?.checkedRadioButtonId) {
            R.id.rbLeft -> FOOT_LEFT
            R.id.rbRight -> FOOT_RIGHT
            else -> null
        }
    }

    private fun getSelectedGender(): String? {
        return when (dialogFragmentHighlightFilterBinding?.rgGender?.checkedRadioButtonId) {
            // These literals must match what retainFilters() compares against when it restores the
            // gender buttons.
            R.id.rbMale -> "male"
            R.id.rbFemale -> "female"
            else -> null
        }
    }

    /**
     * Selection state for the pickers. lastSelectedItem is the single chosen country.
     * freshCityListFromAPi holds that country's cities and is refilled by getCityListObserver().
     */
    private val selectedPositionIds = arrayListOf<Primary>()
    private val selectedNationalityIds = arrayListOf<Country>()
    private var lastSelectedItem: Datum? = null
    private val selectedCityIds = arrayListOf<Datum>()
    private val freshCityListFromAPi = arrayListOf<Datum>()
    /**
     * Opens one picker for one of the four DIALOG_TYPE values. It builds fresh item lists each
     * time and marks rows as selected from the fragment's fields. Taps change only the items'
     * selectKey. The fragment fields change only when tvPost is pressed, so closing the picker
     * another way leaves the earlier selection in place.
     */
    private fun showMultipleSelectionDialog(dialogType: String) {
        val default = homeViewModel.getFilterDefaultData()
        val dialog = Dialog(requireActivity(), R.style.CustomDialog).apply {
            setContentView(R.layout.dialog_cat)
            setCanceledOnTouchOutside(false)
            // The height is 70% of the screen height; on a 2000 px screen the picker is 1400 px
            // tall. With no context it falls back to 0.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, (this@HighLightFilterDialogFragment.context?.resources?.displayMetrics?.heightPixels?.times(0.7))?.toInt() ?: 0
            )
        }
        val adapter = GroupAdapter<GroupieViewHolder>()
        val positionItems = arrayListOf<SelectionPopUpItem>()
        val countryItems = arrayListOf<SelectionPopUpCountryItem>()
        val cityItems = arrayListOf<SelectionPopUpCountryItem>()
        val nationalityItems = arrayListOf<NationalityItem>()
        // Holds the country chosen by taps while this picker is open. It starts from the committed
        // country, and only tvPost copies it to lastSelectedItem.
        var pendingCountry = lastSelectedItem
        dialog.findViewById<RecyclerView>(R.id.rvData).adapter = adapter
        when (dialogType) {
            DIALOG_TYPE_NATIONALITY -> {
                // The nationality list comes from GeneralClass rather than the server defaults.
                val countries = GeneralClass.setCountryList()
                countries.forEach { country ->
                    val isSelected = selectedNationalityIds.any { it === country }
                    nationalityItems.add(
                        NationalityItem(
                            requireContext(), country, isSelected
                        )
                    )
                }
                adapter.addAll(nationalityItems)
            }

            DIALOG_TYPE_POSITION -> {
                // With no cached defaults, default is null and the picker opens empty.
                default?.positions?.forEach { position ->
                    val isSelected = selectedPositionIds.any { it == position }
                    positionItems.add(SelectionPopUpItem(requireContext(), position, isSelected))
                }
                adapter.addAll(positionItems)
            }

            DIALOG_TYPE_COUNTRY -> {
                default?.countries?.forEach { position ->
                    val isSelected = lastSelectedItem == position
                    countryItems.add(
                        SelectionPopUpCountryItem(
                            requireContext(), position, isSelected, DIALOG_TYPE_CITY
                        )
                    )
                }
                adapter.addAll(countryItems)
            }

            DIALOG_TYPE_CITY -> {
                // Rows come from the city list that the city observer or retainFilters() last
                // loaded; it is empty until one of them has run.
                freshCityListFromAPi.forEach { position ->
                    val isSelected = selectedCityIds.any { it == position }
                    cityItems.add(SelectionPopUpCountryItem(requireContext(), position, isSelected))
                }
                adapter.addAll(cityItems)
            }
        }
        adapter.setOnItemClickListener { item, view ->
            when (dialogType) {
                DIALOG_TYPE_NATIONALITY -> {
                    if (item is NationalityItem) {
                        // Multi-select rows toggle on each tap and redraw with SelectionPayload,
                        // which only the item classes interpret.
                        item.selectKey = !item.selectKey
                        item.notifyChanged(
                            SelectionPayload
                        )
                    }
                }

                DIALOG_TYPE_POSITION -> {
                    if (item is SelectionPopUpItem) {
                        item.selectKey = !item.selectKey
                        item.notifyChanged(
                            SelectionPayload
                        )
                    }
                }

                DIALOG_TYPE_COUNTRY -> {
                    // Country is single-select: select the new one and clear the previous choice
                    if (item is SelectionPopUpCountryItem) {
                        // Tapping the country that is already pending does nothing, so a tap never
                        // leaves the picker with no country.
                        if (item.data != pendingCountry) {
                            item.selectKey = true
                            item.notifyChanged(
                                SelectionPayload
                            )
                            // Look up the old selection before pendingCountry is reassigned
                            // below; searching afterwards would find the item that was just
                            // selected and clear it.
                            val entry = countryItems.find {
                                it.data == pendingCountry
                            }
                            entry?.let {
                                it.selectKey = false
                                it.notifyChanged(
                                    SelectionPayload
                                )
                            }
                            pendingCountry = item.data
                        }
                    }
                }

                DIALOG_TYPE_CITY -> {
                    if (item is SelectionPopUpCountryItem) {
                        item.selectKey = !item.selectKey
                        item.notifyChanged(
                            SelectionPayload
                        )
                    }
                }
            }
        }
        // Commits the picker. Each branch rebuilds its fragment list from the items whose
        // selectKey is set, writes the joined names into the matching field and then closes the
        // picker.
        dialog.findViewById<TextView>(R.id.tvPost).setOnClickListener {
            when (dialogType) {
                DIALOG_TYPE_NATIONALITY -> {
                    // Cleared and refilled, so deselected entries are dropped; ticking A and B
                    // gives the text "A,B".
                    selectedNationalityIds.clear()
                    selectedNationalityIds.addAll(
                        nationalityItems.filter {
                            it.selectKey
                        }.map {
                            it.country
                        }
                    )
                    binding()?.etNationality?.setText(
                        selectedNationalityIds.joinToString(",") { it.getName(requireContext()) })
                }

                DIALOG_TYPE_POSITION -> {
                    selectedPositionIds.clear()
                    selectedPositionIds.addAll(
                        positionItems.filter {
                            it.selectKey
                        }.map {
                            it.data
                        }
                    )
                    // Names are shown in English in LTR mode and in Arabic otherwise; the same
                    // rule is used for countries and cities below.
                    if (GeneralClass.isLTRMode(context)) {
                        binding()?.etDate?.setText(selectedPositionIds.joinToString(",") { it.en })
                    } else {
                        binding()?.etDate?.setText(selectedPositionIds.joinToString(",") { it.ar })
                    }
                }

                // Country is committed here from the choice made by taps in the picker.
                DIALOG_TYPE_COUNTRY -> {
                    // pendingCountry may equal the current country; the city list is still
                    // requested again in that case.
                    lastSelectedItem = pendingCountry
                    if (GeneralClass.isLTRMode(context)) {
                        binding()?.etCountry?.setText(lastSelectedItem?.en)
                    } else {
                        binding()?.etCountry?.setText(lastSelectedItem?.ar)
                    }
                    // The request runs only when online. Its result reaches getCityListObserver(),
                    // which clears the chosen cities and swaps in the new list.
                    if (CheckNetworkConnection.isOnline(context)) {
                        homeViewModel.getCityDataList(
                            Prefs.with(context).getString("AcessToken", ""),
                            Prefs.with(context).getString("appCheckToken", ""),
                            lastSelectedItem?._id
                        )
                    }
                }

                DIALOG_TYPE_CITY -> {
                    selectedCityIds.clear()
                    selectedCityIds.addAll(
                        cityItems.filter {
                            it.selectKey
                        }.map {
                            it.data
                        }
                    )
                    if (GeneralClass.isLTRMode(context)) {
                        binding()?.etCity?.setText(selectedCityIds.joinToString(",") { it.en })
                    } else {
                        binding()?.etCity?.setText(selectedCityIds.joinToString(",") { it.ar })
                    }
                }
            }
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Short accessor for the nullable binding, used by the picker and restore code.
     */
    private fun binding() = dialogFragmentHighlightFilterBinding

    /**
     * Nationalities use the same shared picker as the other fields.
     */
    private fun showNationalityPicker() {
        showMultipleSelectionDialog(
            DIALOG_TYPE_NATIONALITY
        )
    }

    /**
     * With cached defaults, the lists are built and the previous filter is restored at once.
     * Otherwise defaults are fetched, and the observer then builds the lists but does not call
     * retainFilters().
     */
    private fun hitApi() {
        if (homeViewModel.getFilterDefaultData() != null) {
            setDefaultDataFromAPi()
            retainFilters()
        } else {
            if (CheckNetworkConnection.isOnline(context)) {
                homeViewModel.getDefaultDataForFilters(
                    Prefs.with(context).getString("AcessToken", ""),
                    Prefs.with(context).getString("appCheckToken", "")
                )
            }
        }
    }

    /**
     * Must run after setDefaultDataFromAPi(), because it ticks entries in categoryList and
     * ageGroupList and looks up positions and countries in the cached defaults. Values in the
     * stored request with no match in the current lists are skipped.
     */
    private fun retainFilters() {
        if (homeViewModel.isHighlightFilterSet()) {
            homeViewModel.highLightFilterRequest?.let { request ->
                if (!request.categoryIds.isNullOrEmpty()) {
                    categoryList.forEach { data ->
                        if (request.categoryIds?.contains(data.catData.id) == true) {
                            // notifyChanged() is needed because these items are already bound in
                            // the adapters set by setCategory().
                            data.isSelectedKey = true
                            data.notifyChanged()
                        }
                    }
                }
                if (!request.ageGroups.isNullOrEmpty()) {
                    ageGroupList.forEach {
                        if (request.ageGroups?.contains(it.title) == true) {
                            it.selectedKey = true
                            it.notifyChanged()
                        }
                    }
                }
                if (request.gender != null) {
                    // Any stored gender other than "male" checks the female button.
                    if (request.gender == "male") {
                        dialogFragmentHighlightFilterBinding?.rbMale?.isChecked = true
                    } else {
                        dialogFragmentHighlightFilterBinding?.rbFemale?.isChecked = true
                    }
                }
                if (request.foot != null) {
                    // Any stored foot other than "left" checks the right button.
                    if (request.foot == "left") {
                        dialogFragmentHighlightFilterBinding?.rbLeft?.isChecked = true
                    } else {
                        dialogFragmentHighlightFilterBinding?.rbRight?.isChecked = true
                    }
                }
                if (request.countryId != null) {
                    freshCityListFromAPi.clear()
                    // Reuses the city list saved by the apply observer, so the city picker has
                    // rows without a new request.
                    freshCityListFromAPi.addAll(homeViewModel.getLastStoredCityList())
                    selectedCityIds.clear()
                    freshCityListFromAPi.forEach {
                        // A city is kept only when its _id is in request.cityIds; with no cityIds,
                        // no city is selected and etCity is cleared.
                        if (request.cityIds?.contains(it._id) == true) {
                            selectedCityIds.add(it)
                        }
                    }
                    if (GeneralClass.isLTRMode(context)) {
                        binding()?.etCity?.setText(selectedCityIds.joinToString(",") { it.en })
                    } else {
                        binding()?.etCity?.setText(selectedCityIds.joinToString(",") { it.ar })
                    }
                }
                if (!request.positionIds.isNullOrEmpty()) {
                    selectedPositionIds.clear()
                    homeViewModel.getFilterDefaultData()?.positions?.forEach {
                        if (request.positionIds?.contains(it.id) == true) {
                            selectedPositionIds.add(it)
                        }
                    }
                    if (GeneralClass.isLTRMode(context)) {
                        binding()?.etDate?.setText(selectedPositionIds.joinToString(",") { it.en })
                    } else {
                        binding()?.etDate?.setText(selectedPositionIds.joinToString(",") { it.ar })
                    }
                }
                if (request.countryId?.isNotEmpty() == true) {
                    // If the stored id is no longer among the cached countries, lastSelectedItem
                    // becomes null and the country field shows no text.
                    lastSelectedItem = homeViewModel.getFilterDefaultData()?.countries?.find {
                        it._id == request.countryId
                    }
                    if (GeneralClass.isLTRMode(context)) {
                        binding()?.etCountry?.setText(lastSelectedItem?.en)
                    } else {
                        binding()?.etCountry?.setText(lastSelectedItem?.ar)
                    }
                }
                if (!request.nationalities.isNullOrEmpty()) {
                    selectedNationalityIds.clear()
                    // Countries are matched back to the isoCode values that generateRequest()
                    // sent.
                    val countries = GeneralClass.setCountryList()
                    countries.forEach {
                        if (request.nationalities?.contains(it.isoCode) == true) {
                            selectedNationalityIds.add(it)
                        }
                    }
                    binding()?.etNationality?.setText(
                        selectedNationalityIds.joinToString(",") { it.getName(requireContext()) })
                }

            }
        }
    }

    /**
     * Registers the three view-model observers on viewLifecycleOwner, so they stop when the
     * dialog's view is destroyed. Each observer shows the shared loading box for LOADING and hides
     * it before it handles SUCCESS or ERROR.
     */
    private fun observeChanges() {
        homeViewModel.getCheckFilterObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // data true means the filter matched something. Only then does the dialog
                    // close; otherwise it stays open so the user can change filters.
                    if (it.data == true) {
                        if (lastSelectedItem != null) {
                            // Saves the cities shown for the chosen country, so retainFilters()
                            // can restore them next time without a request.
                            homeViewModel.setLastStored(freshCityListFromAPi)
                        }
                        dismiss()
                    } else {
                        view?.showSnack("No data available please change filters.")
                    }
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }

                else -> {}
            }
        })
        homeViewModel.getDefaultFilterDataObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // Builds the category and age-group lists only; earlier filter choices are not
                    // restored on this path.
                    setDefaultDataFromAPi()
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }

                else -> {}
            }
        })
        homeViewModel.getCityListObserver().observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    LoadingBox.showLoadingDialog(context)
                }

                Status.SUCCESS -> {
                    LoadingBox.dismissLoadingDialog()
                    // A new city list makes the earlier city choice invalid, so the field text and
                    // the selection are both cleared before the list is replaced.
                    dialogFragmentHighlightFilterBinding?.etCity?.setText("")
                    selectedCityIds.clear()
                    freshCityListFromAPi.clear()
                    // A null payload leaves the city list empty.
                    it.data?.let { it1 -> freshCityListFromAPi.addAll(it1) }
                }

                Status.ERROR -> {
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.handleError(it.error, context, view)
                }

                else -> {}
            }
        })
    }

    /**
     * Reads the cached defaults; when they are null, both lists are built empty.
     */
    private fun setDefaultDataFromAPi() {
        val data = homeViewModel.getFilterDefaultData()
        setCategory(data?.categories)
        setAgeGroup(data?.ageGroups)
    }

    private fun setToolbar() {
        // Closing from the toolbar keeps the view model's stored filter as it is.
        dialogFragmentHighlightFilterBinding?.toolbar?.setNavigationOnClickListener {
            dismiss()
        }
    }

    /**
     * Filled by setCategory() and read by generateRequest() and retainFilters(); its items carry
     * the selection state.
     */
    private val categoryList = arrayListOf<CatergoryFilterItem>()

    /**
     * Builds a fresh adapter each call, and every item starts unselected. The language ID is read
     * from the stored "userData" object and passed to each item; it is null if nothing is stored.
     */
    private fun setCategory(categories: List<CategoryDto>?) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        dialogFragmentHighlightFilterBinding?.rvCategories?.adapter = adapter
        categoryList.clear()
        categories?.forEach {
            categoryList.add(
                CatergoryFilterItem(
                    requireContext(),
                    it, Prefs.with(context)
                        .getObject("userData", UserData::class.java)?.languageID, false
                )
            )
        }
        adapter.addAll(categoryList)
        adapter.setOnItemClickListener { item, view ->
            if (item is CatergoryFilterItem) {
                // A tap toggles the item's own flag; generateRequest() later collects every item
                // whose flag is set.
                item.isSelectedKey = !item.isSelectedKey
                item.notifyChanged()
            }
        }
    }

    /**
     * Filled by setAgeGroup(); each item's title is the value sent in ageGroups.
     */
    private val ageGroupList = arrayListOf<AgeGroupFilterItem>()
    private fun setAgeGroup(ageGroups: List<String>?) {
        val adapter = GroupAdapter<GroupieViewHolder>()
        dialogFragmentHighlightFilterBinding?.rvAgeGroups?.adapter = adapter
        // Clearing first keeps repeated calls from adding duplicate rows.
        ageGroupList.clear()
        ageGroups?.forEach {
            ageGroupList.add(AgeGroupFilterItem(requireContext(), it, false))
        }
        adapter.addAll(ageGroupList)
        adapter.setOnItemClickListener { item, view ->
            if (item is AgeGroupFilterItem) {
                item.selectedKey = !item.selectedKey
                item.notifyChanged()
            }
        }

    }

    /**
     * On yes, the view model's highlight filter is cleared and both the alert and this dialog
     * close. On no, only the alert closes and the filter dialog keeps its current choices.
     */
    private fun showAlert() {
        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
            requireContext(), R.style.AlertDialogTheme
        )
        alertDialogBuilder.setMessage(
            getString(R.string.want_to_reset)
        )
        alertDialogBuilder.setPositiveButton(
            R.string.yes
        ) { dialog, which ->
            homeViewModel.clearHighlightFilter()
            dialog.cancel()
            dismiss()
        }
        alertDialogBuilder.setNegativeButton(R.string.no) { dialog, which -> dialog.cancel() }
        alertDialogBuilder.show()
    }

    companion object {
        const val TAG = "HighLightFilterDialogFragment"
        /**
         * The picker types are compared only inside this class, so each value just needs to be
         * distinct.
         */
        const val DIALOG_TYPE_NATIONALITY = "dialogTypeNationality"
        const val DIALOG_TYPE_COUNTRY = "dialogTypeCountry"
        const val DIALOG_TYPE_POSITION = "dialogTypePosition"
        const val DIALOG_TYPE_CITY = "dialogTypeCity"
        /**
         * Sent as the foot value in the request; retainFilters() compares stored values with the
         * literal "left".
         */
        const val FOOT_LEFT = "left"
        const val FOOT_RIGHT = "right"
    }

}
