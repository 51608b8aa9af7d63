/*
 * Bottom sheet that lets the user pick a gift from a three-column grid and send it for the player
 * and feed given in the arguments. The gift choice lives in the isChecked flags of the CoinsList
 * items that the list adapter also receives, while the chosen video comes from the adapter. The
 * send button checks the coin balance, then the selected video and the network, before apiSendGift
 * posts the request. A successful response updates the shown and stored balance, hands the last
 * selected gif to the CallBack listener, closes the sheet and broadcasts "refreshChallange".
 */
package com.rennotec.dialogfragment

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rennotec.R
import com.rennotec.adapter.SendGiftListAdapter
import com.rennotec.databinding.DialogSendGiftFeedBinding
import com.rennotec.extensions.formatNumberWithCustomCommas
import com.rennotec.extensions.orZero
import com.rennotec.network.RestClient
import com.rennotec.pojo.ChallengeResponseData
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.coins.CoinsList
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.Grintafy
import com.rennotec.utils.LoadingBox
import com.rennotec.utils.SoundPlayer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GiftDialogFragment(

) : BottomSheetDialogFragment(), SendGiftListAdapter.OnChallengeClickListener {

    private var binding: DialogSendGiftFeedBinding? = null
    private var adapter: SendGiftListAdapter? = null
    private var imageViewToAnimate: ImageView? = null
    private var pojo: Register_Pojo? = null
    /**
     * Set by the host through setListener; used only after a successful send, and when null no gif
     * is handed on.
     */
    private var onImageCapture: CallBack? = null
    fun setListener(onImageCapture: CallBack) {
        this.onImageCapture = onImageCapture
    }

    /**
     * Created on first access; onDismiss calls stop, so the player is built then even if no sound
     * has played.
     */
    private val soundPlayer: SoundPlayer by lazy {
        SoundPlayer(context, R.raw.buy_coin_new, false)
    }

    private var positionSelected: Int = 0
    private var giftData: ArrayList<CoinsList> = arrayListOf()
    private var previousSelectedCategory: Int = 0
    private var playerId: String? = ""
    private var feedId: String? = ""
    /**
     * Balance as a decimal string; it starts from the "coins" argument and is replaced by
     * userCoins after a successful send.
     */
    private var coins: String = "0"
    private var challengerVote: String = "0"

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only the first checked gift is reset, and any playing sound is stopped.
        giftData.firstOrNull { it.isChecked }?.isChecked = false
        soundPlayer.stop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_send_gift_feed,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copy of the stored user response read under Constant.USER_RESPONSE; a successful send
        // sets its coin count.
        pojo =
            Prefs.with(context).getObject<Register_Pojo>(
                Constant.USER_RESPONSE,
                Register_Pojo::class.java
            )

        // The old list is emptied before giftData is replaced, so a missing arguments bundle
        // leaves an empty grid.
        giftData.clear()
        arguments?.let {
            playerId = it.getString("id")
            feedId = it.getString("feedId")
            challengerVote = "${it.getString("challengerVote")}"
            coins = "${it.getString("coins")}"
            giftData = it.getSerializable("giftData") as ArrayList<CoinsList>
        }
        binding?.txtCoin?.text = "$coins".toInt().formatNumberWithCustomCommas()

        setListener()
        setAdapter()
    }

    private fun setListener() {

        binding?.tvSend?.apply {
            setOnClickListener {
                // Example: a balance of 500 and a selected gift with coinsValue "200" gives
                // payCoin 200, so the check passes; with a balance of 100 the recharge prompt
                // opens instead.
                var coins = coins.toInt()
                val selectedCoin = giftData.find {
                    it.isChecked
                }?.coinsValue?.toInt()
                val nullablePayCoin: Int? = selectedCoin
                val payCoin: Int = nullablePayCoin.orZero()

                // The balance must be at least the cost. With nothing selected, payCoin is 0, so
                // any balance reaches the video check.
                if (coins >= payCoin) {
                    // The cast relies on setAdapter having installed a SendGiftListAdapter; the
                    // send goes ahead only when its selected video id passes
                    // GeneralClass.isValidString.
                    var selectedTypeOfCoin =
                        binding?.rvGift?.adapter as SendGiftListAdapter
                    if (GeneralClass.isValidString(selectedTypeOfCoin.getSelectedVideoId())) {
                        if (CheckNetworkConnection.isOnline(this@GiftDialogFragment.context)) {
                            apiSendGift()
                        } else {
                            GeneralClass.showSnack(binding?.root, R.string.network_error)
                        }
                    } else {
                        GeneralClass.showSnack(
                            binding?.root, getString(R.string.please_select_video_to_vote)
                        )
                    }
                } else {
                    setDialog()
                }

            }
        }
    }

    private fun setAdapter() {
        val gridLayoutManager = GridLayoutManager(requireContext(), 3)

        // This fragment is passed as the click listener, so adapter clicks reach onClick.
        adapter = SendGiftListAdapter(requireContext(), giftData,this)

        binding?.rvGift?.layoutManager = gridLayoutManager
        binding?.rvGift?.adapter = adapter
    }


    private fun apiSendGift() {
        LoadingBox.showLoadingDialog(context)
        // The request body is a string map; giftType comes from the first checked gift, and both
        // tokens are read from preferences with an empty-string default.
        val jsonObject = HashMap<String, String>()
        jsonObject.put("giftType", "${giftData.find { it.isChecked }?.type}")
        jsonObject.put("playerId", "$playerId")
        jsonObject.put("feedId", "$feedId")
        jsonObject.put("challengerVote", challengerVote)
        RestClient.getClient()
            .sendGift(
                Prefs.with(Grintafy.context).getString("AcessToken", ""),
                Prefs.with(Grintafy.context).getString("appCheckToken",""),jsonObject)
            .enqueue(object : Callback<ChallengeResponseData> {
                override fun onResponse(
                    call: Call<ChallengeResponseData>, response: Response<ChallengeResponseData>
                ) {
                    // Success order: the balance is updated in pojo, the view, preferences and the
                    // coins field, then the gif is handed on, the sheet dismissed and the refresh
                    // broadcast sent.
                    if (response.isSuccessful) {
                        pojo?.data?.coins = response.body()?.data?.userCoins


                        // Coins
                        try {
                            // Any exception while setting the text is printed and skipped; a null
                            // userCoins is shown as 0 through orZero.
                            binding?.txtCoin?.text =
                                response.body()?.data?.userCoins?.toInt().orZero().formatNumberWithCustomCommas()
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        Prefs.with(context).save("coins", response.body()?.data?.userCoins)
                        coins = "${response.body()?.data?.userCoins}"
                        onImageCapture?.playGif(adapter?.getLatSelectedGif().orEmpty())
                        dismiss()
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(Intent("refreshChallange"))
                    } else {
                        // On an unsuccessful response the sheet is closed and the body's message
                        // is shown.
                        dialog?.dismiss()
                        GeneralClass.showSnack(view, response.body()?.message)
                    }
                    // Runs after either branch, so the loading box closes for every HTTP response.
                    LoadingBox.dismissLoadingDialog()
                }

                override fun onFailure(call: Call<ChallengeResponseData>, t: Throwable) {
                    // On a network failure, the loading box is closed and a message is shown. The
                    // sheet stays open.
                    LoadingBox.dismissLoadingDialog()
                    GeneralClass.showSnack(binding?.root, R.string.network_error)
                }
            })
    }


    /**
     * Implemented by the host to play the gif whose address the sheet passes after a send.
     */
    interface CallBack {
        fun playGif(ur: String)
    }


    /**
     * Non-cancelable prompt shown when the balance is below the gift cost; OK closes only the
     * prompt, and the sheet stays open.
     */
    private fun setDialog() {
        val builder = AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
        builder.setMessage(R.string.please_recharge_your_wallet).setCancelable(false)
            .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                dialog.cancel()
            }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }


    override fun onClick() {
        // Called by the adapter on a gift click; this class only ever sets the send button to
        // enabled.
        binding?.tvSend?.isEnabled =true
    }

    private fun playGif() {
        adapter?.playGif()
        soundPlayer.start()
        adapter?.notifyDataSetChanged()
    }
}
