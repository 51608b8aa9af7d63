/*
 * Shows a full-screen pager of player card frames, one page per id in framesOrder, with tabs and a
 * page indicator named after each club. Every page change runs showFrame, which sets the club name
 * and disables the apply button on the frame the stored user already has. Tapping the button opens
 * a locked dialog for non-members. For members who are online, it sends the frame to the backend.
 * On success the stored user record in Prefs gets the new frame, a "refreshFeed" local broadcast
 * is sent, and this dialog is replaced by a confirmation. That stored record is both read for the
 * current frame and written after a change.
 */
package com.rennotec.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.rennotec.R
import com.rennotec.databinding.DialogChangeCardBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.AcceptRejectInvitationPojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Full-screen picker of the player card design (the club frames). framesOrder lists the frames in
 * the order the server gives them; each page shows the user's own card in that frame. Grintafy+
 * members (isPlus) can apply the shown frame (player/changeFrame); others are shown the
 * premium-locked dialog instead.
 */
class ChangeCardDialog(
    context: Context,
    @StyleRes themeResId: Int,
    private val framesOrder: ArrayList<String>,
    private val isPlus: Boolean
) : Dialog(context, themeResId) {

    private lateinit var binding: DialogChangeCardBinding
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChangeCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set after setContentView so the dialog window fills the screen in both directions.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setToolbar()
        setPager()
        binding.tvChangeCard.setOnClickListener { onChangeCardClick() }
    }

    private fun setToolbar() {
        binding.toolbar.setNavigationIcon(
            if (GeneralClass.isLTRMode(context)) R.drawable.ic_back else R.drawable.ic_back_a
        )
        binding.toolbar.setNavigationOnClickListener { dismiss() }
    }

    private fun setPager() {
        // One page per frame id in list order, so a duplicated id would give a duplicated page.
        adapter.addAll(framesOrder.map { ChangeCardPagerItem(context, it) })
        binding.viewpagerCards.adapter = adapter
        // Keeps the neighbouring page on each side built while swiping.
        binding.viewpagerCards.offscreenPageLimit = 1

        binding.pageIndicatorView.count = framesOrder.size
        // attach links tab selection and pager position, so tapping a tab also triggers
        // onPageSelected.
        TabLayoutMediator(binding.tabLayout, binding.viewpagerCards) { tab, position ->
            tab.text = clubName(framesOrder[position])
        }.attach()

        binding.viewpagerCards.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The indicator, club name and button state follow every page change, whether from
                // a swipe or a tab.
                binding.pageIndicatorView.selection = position
                showFrame(position)
            }
        })

        // Opens on the card the user has now, or on the first one.
        val current = currentFrame()
        // indexOf gives -1 when the current frame is null or not in the list, and that falls back
        // to page 0. For example, with frames [a, b, c] and current "b", the pager opens on page
        // 1.
        val start = framesOrder.indexOf(current).takeIf { it >= 0 } ?: 0
        if (framesOrder.isNotEmpty()) {
            // showFrame is called directly so the name and button state are set for the start page
            // even if no page-change callback fires for it.
            binding.viewpagerCards.setCurrentItem(start, false)
            showFrame(start)
        } else {
            // With no frames there are no pages, so the apply button is hidden.
            binding.tvChangeCard.visibility = View.GONE
        }
    }

    /**
     * Read from Prefs on every call, so after onFrameChanged saves the user record, the button
     * state reflects the new frame.
     */
    private fun currentFrame(): String? =
        Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)?.data?.frame

    /**
     * The shown card's club; the button is disabled on the card already in use.
     */
    private fun showFrame(position: Int) {
        val frame = framesOrder.getOrNull(position) ?: return
        binding.tvClubName.text = clubName(frame)
        // A null current frame equals no id, so the button stays enabled on every page.
        val inUse = frame == currentFrame()
        binding.tvChangeCard.isEnabled = !inUse
        binding.tvChangeCard.alpha = if (inUse) 0.5f else 1f
    }

    private fun onChangeCardClick() {
        // getOrNull guards an empty list, where currentItem has no frame behind it.
        val frame = framesOrder.getOrNull(binding.viewpagerCards.currentItem) ?: return
        if (!isPlus) {
            val locked = CommonPremimumLockedDialog(
                context, R.style.CustomDialog,
                R.string.locked_change_card_title, R.string.locked_change_card_subtitle, true
            )
            // The owner activity is passed on only when this dialog has one.
            ownerActivity?.let { locked.setOwnerActivity(it) }
            locked.show()
            // The width is set after show so the locked dialog spans the screen while keeping its
            // content height.
            locked.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return
        }
        if (!CheckNetworkConnection.isOnline(context)) {
            GeneralClass.showSnack(binding.root, R.string.network_error)
            return
        }
        apiChangeFrame(frame)
    }

    private fun apiChangeFrame(frame: String) {
        LoadingBox.showLoadingDialog(context)
        RestClient.getClient().changeFrameStyle(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            frame
        ).enqueue(object : Callback<AcceptRejectInvitationPojo> {
            override fun onResponse(
                call: Call<AcceptRejectInvitationPojo>,
                response: Response<AcceptRejectInvitationPojo>
            ) {
                LoadingBox.dismissLoadingDialog()
                // Any 2xx code counts as changed; the response body is not read.
                if (response.isSuccessful) {
                    onFrameChanged(frame)
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), binding.root)
                }
            }

            override fun onFailure(call: Call<AcceptRejectInvitationPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(binding.root)
            }
        })
    }

    /**
     * The stored user gets the new frame at once, the profile screens reload ("refreshFeed"), and
     * a confirmation replaces this dialog.
     */
    private fun onFrameChanged(frame: String) {
        val pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        // Without a stored user record nothing is saved, but the broadcast and confirmation still
        // follow.
        if (pojo?.data != null) {
            pojo.data.frame = frame
            Prefs.with(context).save(Constant.USER_RESPONSE, pojo)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("refreshFeed"))
        // This dialog is dismissed before the confirmation is built, so only one of them is on
        // screen.
        dismiss()
        showChangedDialog()
    }

    private fun showChangedDialog() {
        val host = ownerActivity ?: context
        // No confirmation is shown when the owner activity is finishing. Without an owner
        // activity, it is shown on this dialog's context.
        if (ownerActivity?.isFinishing == true) return
        val dialog = Dialog(host, R.style.CustomDialog)
        dialog.setContentView(R.layout.dialog_booking_confirm)
        val tvTitle = dialog.findViewById<TextView>(R.id.tvTitle)
        val tvDescription = dialog.findViewById<TextView>(R.id.tvDescriptionDialog)
        val ivCheck = dialog.findViewById<ImageView>(R.id.ivCheck)
        tvTitle?.text = context.getString(R.string.text_car_cjhanged_successfully)
        tvDescription?.visibility = View.GONE
        // In dark mode the check image is swapped for another drawable.
        if (GeneralClass.isDarkMode(context)) {
            ivCheck?.setImageResource(R.drawable.check_box)
        }
        dialog.show()
    }

    /**
     * Display name of a club frame; other frames are shown by their id with the underscores
     * replaced, e.g. "gold".
     */
    private fun clubName(frame: String): String = when (frame) {
        "zamalek_sc" -> "Zamalek SC"
        "manchester_united_fc" -> "Manchester United FC"
        "paris_saint_germain" -> "Paris Saint-Germain"
        "al_shabab_fc" -> "Al Shabab FC"
        "al_nassr_fc" -> "Al Nassr FC"
        "fcb" -> "FC Barcelona"
        "real_madrid" -> "Real Madrid"
        "juventus_fc" -> "Juventus FC"
        "al_ittihad" -> "Al Ittihad"
        "al_hilal_sfc" -> "Al Hilal SFC"
        "al_ahli_saudi_fc" -> "Al Ahli Saudi FC"
        "liverpool" -> "Liverpool FC"
        "al_ahly_sc" -> "Al Ahly SC"
        "fc_bayern_munich" -> "FC Bayern Munich"
        "ac_milan" -> "AC Milan"
        else -> frame.replace('_', ' ').replaceFirstChar { it.uppercase() }
    }
}
