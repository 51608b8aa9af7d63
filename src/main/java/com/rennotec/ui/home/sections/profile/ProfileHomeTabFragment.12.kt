package com.rennotec.ui.home.sections.profile

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Filterable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.appbar.MaterialToolbar
import com.rennotec.R
import com.rennotec.base.showSnack
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.extensions.formatNumberWithCustomCommas
import com.rennotec.extensions.orZero
import com.rennotec.pojo.CampStatusInnerRequest
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.clubs.Club
import com.rennotec.pojo.clubs.ClubData
import com.rennotec.pojo.coins.UserCoin
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.profile.info.FavClubsAdapter
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.ui.profile.info.InfoPresenter
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.Status
import okhttp3.ResponseBody

/**
 * Profile tab that shows either the signed-in user's profile or another player's profile.
 * Owner-only controls are hidden when another player id is loaded.
 */
class ProfileHomeTabFragment : Fragment(), View.OnClickListener,
    InfoContract.View, PlayerStatsFragment.Callback {

    private var pojo: Register_Pojo? = null
    private var profileBinding: FragmentHomeTabProfileBinding? = null
    private var userData: UserData? = null
    private var infoPresenter: InfoPresenter? = null
    private var bio: String? = null
    private var newDob: String? = null
    private var favId: String? = null
    private var brandId: String? = null
    private var clubs = ArrayList<Club>()
    private var brands = ArrayList<Club>()
    private var coins = 0
    private var playerId: String? = null

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops presenter callbacks from reaching this fragment after it is destroyed.
        if (infoPresenter != null) {
            infoPresenter!!.detachView()
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverAdd)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(updateCoinsReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(fetchFeedDetails)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiverGames)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    override fun apiSuccess(data: Register_Pojo?) {
        // Pending edits are reset after a successful save, so the next save does not send them
        // again.
        newDob = ""
        bio = ""
        favId = ""
        brandId = ""
        view?.showSnack(R.string.profile_update, "MSG_TYPE_SUCCESS")
        // A null response keeps the stored user response as it was.
        data?.let {
            Prefs.with(context).save(
                Constant.USER_RESPONSE,
                it
            )
        }
    }

    /**
     * Null data or null clubs leaves the list empty rather than keeping stale entries.
     */
    override fun apiSuccessClubs(data: ClubData?) {
        clubs.clear()
        data?.clubs?.let { clubs.addAll(it) }
    }

    override fun apiSuccessBrands(data: ClubData?) {
        brands.clear()
        data?.brands?.let { brands.addAll(it) }
    }

    override fun showLoader(isLoading: Boolean) {
        if (isLoading)
            LoadingBox.showLoadingDialog(requireContext())
        else
            LoadingBox.dismissLoadingDialog()
    }

    override fun apiFaliure() {
        LoadingBox.dismissLoadingDialog()
    }

    override fun apiError(errorBody: ResponseBody?) {
        GeneralClass.validateResponse(activity, errorBody, view)
    }

    private fun showDialog(selectionType: Int) {
        val dialog = Dialog(requireContext(), R.style.CustomDialog)
        dialog.setContentView(R.layout.fragment_no_show_player_new)
        val toolbar: MaterialToolbar = dialog.findViewById(R.id.toolbar)
        val tvNoShow: TextView = dialog.findViewById(R.id.tvNoShow)
        val tvTitle: TextView = dialog.findViewById(R.id.tvTitle)
        val rvPlayers: RecyclerView = dialog.findViewById(R.id.rvPlayers)
        val rlSearch: RelativeLayout = dialog.findViewById(R.id.rlSearch)
        val etSearch: EditText = dialog.findViewById(R.id.etSearch)
        val ivCross: ImageView = dialog.findViewById(R.id.ivCross)

        toolbar.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.color_new_top_header))
        toolbar.setNavigationOnClickListener { dialog.dismiss() }
        tvNoShow.text = getString(R.string.save)
        // A selectionType of 1 picks a club. Any other value picks a brand.
        if (selectionType == 1)
            tvTitle.text = getString(R.string.select_favourite_club)
        else
            tvTitle.text = getString(R.string.select_favourite_brand)

        ivCross.setOnClickListener {
            etSearch.setText("")
        }
        rlSearch.visibility = View.VISIBLE

        val favAdapter: FavClubsAdapter
        // The adapter gets the same list object that apiSuccessClubs and apiSuccessBrands clear
        // and refill. Those methods must keep changing it in place rather than assign a new list.
        val list = if (selectionType == 1) clubs else brands
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filtering goes through the adapter's Filterable. Clearing the text with the cross
            // also runs the filter again and hides the cross.
            override fun afterTextChanged(s: Editable?) {
                ivCross.visibility = if (etSearch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                (rvPlayers.adapter as? Filterable)?.filter?.filter(s)
            }
        })
        favAdapter = FavClubsAdapter(
            context,
            list,
            object : FavClubsAdapter.OnItemClickListener {
                // Save stays hidden until an item is tapped, so lastSelectedItemData is read only
                // after a selection.
                override fun onItemClick(position: Int) {
                    tvNoShow.visibility = View.VISIBLE
                }
            }
        )

        tvNoShow?.setOnClickListener {
            if (selectionType == 1) {
                favId = favAdapter.lastSelectedItemData._id ?: ""
                Glide.with(requireContext())
                    .load(favAdapter.lastSelectedItemData.image)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(profileBinding?.ivFavClub!!)
                // EN and ES both show nameEn, and every other language shows nameAr. A null
                // languageID compares unequal to both codes, so it also gets nameAr.
                if (!userData?.languageID.equals("EN", true)) {
                    if (userData?.languageID.equals("ES", true)) {
                        profileBinding?.tvClubName?.text = favAdapter.lastSelectedItemData.nameEn
                    } else {
                        profileBinding?.tvClubName?.text = favAdapter.lastSelectedItemData.nameAr
                    }
                } else {
                    profileBinding?.tvClubName?.text = favAdapter.lastSelectedItemData.nameEn
                }
            } else {
                brandId = favAdapter.lastSelectedItemData._id ?: ""
                Glide.with(requireContext())
                    .load(favAdapter.lastSelectedItemData.image)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(profileBinding?.ivFavBrand!!)

                if (!userData?.languageID.equals("EN", true)) {
                    if (userData?.languageID.equals("ES", true)) {
                        profileBinding?.tvBrandName?.text = favAdapter.lastSelectedItemData.nameEn
                    } else {
                        profileBinding?.tvBrandName?.text = favAdapter.lastSelectedItemData.nameAr
                    }
                } else {
                    profileBinding?.tvBrandName?.text = favAdapter.lastSelectedItemData.nameEn
                }
            }
            GeneralClass.hideKeyboard(requireContext(), tvNoShow)
            dialog.dismiss()
        }
        rvPlayers.adapter = favAdapter
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.show()
    }

    private fun hitAPi() {
        if (CheckNetworkConnection.isOnline(context)) {
            // Missing tokens are sent as empty strings.
            val accessToken = Prefs.with(context).getString("AcessToken", "")
            val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
            viewModel.getUserCoins(accessToken, appCheckToken)
        } else {
            // When offline no request is made, so the coin count keeps its last value.
            profileBinding?.root?.showSnack(R.string.network_error)
        }
    }

    private fun observeChanges() {
        viewModel.refreshCoinsObserver.observe(viewLifecycleOwner) {
        }
        viewModel.userCoinObserver.observe(viewLifecycleOwner) {
            // The loader is dismissed on both success and error. Only the loading state keeps it
            // open.
            if (it.status != Status.LOADING)
                LoadingBox.dismissLoadingDialog()
            when (it.status) {
                Status.ERROR -> GeneralClass.handleError(it.error, context, view)
                Status.LOADING -> {
                }
                Status.SUCCESS -> setData(it.data?.data)
            }
        }
    }

    private fun setData(data: UserCoin?) {
        // Null data or null coins shows 0, but the raw value, including null, is still stored
        // under "coins".
        coins = data?.coins?.toInt().orZero()
        profileBinding?.tvEarnedCoins?.text = coins.formatNumberWithCustomCommas()
        Prefs.with(activity).save("coins", data?.coins)
    }

    fun refreshProfile(userId: String) {
        // If the same player is requested again, the views just fade back in over 200 ms instead
        // of reloading.
        if (playerId == userId) {
            profileBinding?.let {
                it.clProfileOther?.animate()?.alpha(1f)?.duration = 200L
                it.toolbar?.animate()?.alpha(1f)?.duration = 200L
            }
        } else {
            // The id is stored before the load, so a repeated call for this player takes the
            // fade-in branch.
            playerId = userId
            setUiAccordingToOtherProfile()
            profileBinding?.ivEdit?.gone()
            profileBinding?.ivSettings?.gone()
            profileBinding?.cvCoins?.gone()
            profileBinding?.cvPlus?.gone()
            apiProfileData(true)
        }
    }

    fun hideProfile() {
        profileBinding?.clProfileOther?.animate()?.alpha(0f)?.duration = 200L
    }

    fun refreshCoins() {
        // A null pojo counts as a non-club account, so coins are still fetched. Club accounts
        // never fetch coins.
        if (pojo?.data?.clubAccount != true)
            hitAPi()
    }

    override fun updateMainProfileScreen() {
        // The profile reloads only when online, but the shield is updated either way.
        if (CheckNetworkConnection.isOnline(context)) {
            apiProfileData(false)
        }
        updateSheildAccToGender(true)
    }

    override fun apiSuccessHideShow(data: MutableList<CampStatusInnerRequest>?) {
    }

    companion object {
        fun newInstance(_id: String, type: String, checkSkills: Boolean? = null, spiderChart: Boolean? = null, isFromGameDetails: Boolean? = null) = ProfileHomeTabFragment().apply {
            arguments = Bundle().apply {
                putString("playerId", _id)
                putString("type", type)
                // Optional flags are put in only when non-null, so a reader can tell an absent
                // flag from false.
                isFromGameDetails?.let {
                    putBoolean("isFromGameDetails", it)
                }
                checkSkills?.let {
                    putBoolean("checkSkills", it)
                }
                spiderChart?.let {
                    putBoolean("spiderChart", it)
                }
            }
        }

        // Stores the picked favourite club (1) or brand and shows its image, then closes the picker.
        private fun ProfileHomeTabFragment.onFavDialogSelection(
            selectionType: Int,
            favAdapter: FavClubsAdapter,
            tvNoShow: TextView,
            dialog: Dialog,
        ) {
            if (selectionType == 1) {
                favId = favAdapter.lastSelectedItemData._id ?: ""
                Glide.with(requireContext())
                    .load(favAdapter.lastSelectedItemData.image)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(profileBinding?.ivFavClub!!)
            } else {
                brandId = favAdapter.lastSelectedItemData._id ?: ""
                Glide.with(requireContext())
                    .load(favAdapter.lastSelectedItemData.image)
                    .apply(RequestOptions().placeholder(R.drawable.ic_place_holder))
                    .into(profileBinding?.ivFavBrand!!)
            }
            GeneralClass.hideKeyboard(requireContext(), tvNoShow)
            dialog.dismiss()
        }
    }
}
