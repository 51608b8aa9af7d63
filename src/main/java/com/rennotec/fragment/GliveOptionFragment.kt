/*
 * Shows the Glive option for a game and records it, taking payment first when it has a cost. On
 * view creation it fetches the cost for the field in its arguments, stores it in price and puts
 * that cost into the confirm button's label. Tapping confirm starts the payment activity when
 * price is nonzero, or records the option straight away when it is zero. The skip path and a
 * successful record both follow the same branch: broadcast "addGame" and go back, or open the next
 * setup screen chosen by the stored user's clubAccount flag. A completed payment reaches
 * apiPayForGlive through onPaymentSuccessful, which the base class overrides.
 */
package com.rennotec.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.rennotec.R
import com.rennotec.activity.SelectPaymentMethodActivity
import com.rennotec.databinding.FragmentGliveOptionBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.MatchTypePojo
import com.rennotec.pojo.PaymentStatusResponseData
import com.rennotec.pojo.PickUpPojo
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.CheckNetworkConnection
import com.rennotec.utils.Constant
import com.rennotec.utils.CustomTypefaceSpan
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.LoadingBox

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GliveOptionFragment : BaseHyperPayPaymentFragment() {
    /**
     * Valid only between onCreateView and onDestroyView, so the rest of the class reaches views
     * through safe calls.
     */
    private var gliveOptionBinding: FragmentGliveOptionBinding? = null
    /**
     * Cost set by apiFetchPrice; it stays 0 until a successful response arrives, and a body
     * without data also leaves it at 0.
     */
    var price = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        gliveOptionBinding = FragmentGliveOptionBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so the non-null assertion holds here.
        return gliveOptionBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setSpan reads tvFree's text, so it runs after inflation and before the price response
        // can change tvFree's visibility.
        setSpan()
        clickEvents()
        setToolbar()
        // The price is only fetched when online; otherwise a snackbar is shown and price keeps its
        // initial value.
        if (CheckNetworkConnection.isOnline(context)) {
            apiFetchPrice()
        } else {
            GeneralClass.showSnack(view, R.string.network_error)
        }
    }

    private fun setToolbar() {
        // Chooses the back arrow drawable by layout direction, using ic_back for left-to-right and
        // ic_back_a otherwise.
        if (GeneralClass.isLTRMode(context)) gliveOptionBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back) else gliveOptionBinding?.toolbar?.setNavigationIcon(
            R.drawable.ic_back_a
        )
        gliveOptionBinding?.toolbar?.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    private fun clickEvents() {
        gliveOptionBinding?.tvSkip?.setOnClickListener { v: View? ->
            if (arguments != null && arguments?.containsKey("addGame") == true) {
                if (activity != null) {
                    val intent = Intent("addGame")
                    intent.putExtra("gameId", arguments?.getString("gameId"))
                    intent.putExtra("gameName", arguments?.getString("gameName"))
                    requireActivity().sendBroadcast(intent)
                }
                activity?.onBackPressed()
            } else {
                openInviteScreen()
            }
        }
        gliveOptionBinding?.tvInvitePeople?.setOnClickListener {
            // Example: price 30 goes through the payment activity; price 0 records the option
            // directly with an empty id, so no transactionId or paymentMethod is sent.
            if (price != 0) {
                openPayTabs()
            } else {
                apiPayForGlive("", "")
            }
        }
    }

    private fun openInviteScreen() {
        // The stored user response decides which screen comes next through its clubAccount flag.
        val registerData = Prefs.with(activity)
            .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        val fragment: Fragment
        // Both branches add the next fragment over frameLayout and push it on the back stack,
        // instead of replacing this one; only the non-club branch also passes isEdit and
        // positionList.
        if (registerData.data.clubAccount) {
            fragment = PickUpGameStepThreeFragment()
            val bundle = Bundle()
            bundle.putString("gameId", arguments?.getString("gameId"))
            bundle.putString("gameImage", arguments?.getString("gameImage"))
            bundle.putString("pickup", "pickup")
            bundle.putString("date", arguments?.getString("date"))
            bundle.putString("dataFull", arguments?.getString("dataFull"))
            fragment.setArguments(bundle)
            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
                .add(R.id.frameLayout, fragment)
                .addToBackStack(null)
                .commit()
        } else {
            fragment = GameSettingFragment()
            val bundle = Bundle()
            bundle.putString("gameId", arguments?.getString("gameId"))
            bundle.putString("gameImage", arguments?.getString("gameImage"))
            bundle.putString("pickup", "pickup")
            bundle.putString("date", arguments?.getString("date"))
            bundle.putString("dataFull", arguments?.getString("dataFull"))
            val isEdit = arguments?.getBoolean("isEdit", false)
            // Requires arguments to be present, since the assertion fails on a null result; a
            // missing key gives false.
            bundle.putBoolean("isEdit", isEdit!!)
            bundle.putSerializable("positionList", arguments?.getSerializable("positionList"))
            fragment.setArguments(bundle)
            requireActivity().supportFragmentManager.beginTransaction().setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
                .add(R.id.frameLayout, fragment)
                .addToBackStack(null)
                .commit()
        }
    }

    //Paytabs
    private fun openPayTabs() {
        val registerData = Prefs.with(activity)
            .getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        val intent = Intent(activity, SelectPaymentMethodActivity::class.java)
        // The integer price is sent as a Double, so price 25 arrives as 25.0 under totalPrice.
        intent.putExtra(
            "totalPrice",
            java.lang.Double.valueOf(
                price.toDouble()
            )
        )
        intent.putExtra("stcPayNumber", "")
        intent.putExtra("game_id", arguments?.getString("gameId"))
        // The result for request code 1527 is left to the superclass, since onActivityResult here
        // only calls super.
        startActivityForResult(intent, 1527)
        requireActivity().overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }

    private fun apiFetchPrice() {
        LoadingBox.showLoadingDialog(context)
        val apiInterface = RestClient.getClient()
        // Both tokens are read from Prefs with an empty default and passed with every request in
        // this class.
        val headerToken = Prefs.with(context).getString("AcessToken", "")
        val appCheckToken = Prefs.with(context).getString("appCheckToken", "")
        val call = apiInterface.apiFetchGlivePrice(
            headerToken,
            appCheckToken, arguments?.getString("fieldId")
        )
        call.enqueue(object : Callback<MatchTypePojo?> {
            override fun onResponse(
                call: Call<MatchTypePojo?>,
                response: Response<MatchTypePojo?>
            ) {
                // The activity check drops the update when the fragment has been detached before
                // the response arrives.
                if (response.isSuccessful && activity != null) {
                    // A missing body or data gives 0, which later makes the confirm button skip
                    // payment.
                    price = response.body()?.data?.gLiveFieldCost ?: 0
                    // Example: a cost of 0 shows tvFree and ends the label with the currency and
                    // 0; a cost of 30 hides tvFree and ends it with the currency and 30.
                    if (response.body()?.data != null && response.body()?.data?.gLiveFieldCost == 0) {
                        gliveOptionBinding?.tvFree?.setVisibility(View.VISIBLE)
                        gliveOptionBinding?.tvInvitePeople?.text =
                            getString(R.string.confriem) + "\n" + getString(
                                R.string.live_end
                            ) + " (" + getString(R.string.currency) + " 0)"
                    } else {
                        gliveOptionBinding?.tvFree?.setVisibility(View.GONE)
                        gliveOptionBinding?.tvInvitePeople?.text =
                            getString(R.string.confriem) + "\n" + getString(
                                R.string.live_end
                            ) + " (" + getString(R.string.currency) + " " + response.body()?.data?.gLiveFieldCost + ")"
                    }
                } else {
                    // Unsuccessful responses and late responses after detaching both go to
                    // validateResponse with the error body.
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                // The loading dialog is dismissed after either branch, and separately in
                // onFailure.
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<MatchTypePojo?>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    private fun apiPayForGlive(id: String, paymentMethodUsed: String) {
        LoadingBox.showLoadingDialog(context)
        // gameId falls back to an empty string, and amountPaid is price as text, so price 30 sends
        // "30".
        val params: HashMap<String, String> = HashMap()
        params["gameId"] = arguments?.getString("gameId") ?: ""
        params["amountPaid"] = price.toString()
        // Payment fields are only added for a valid id, so the free path and a payment with no id
        // send just gameId and amountPaid.
        if (GeneralClass.isValidString(id)) {
            params["transactionId"] = id
            params["paymentMethod"] = paymentMethodUsed
        }
        val call = RestClient.getClient().apiPayForGlive(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""), params
        )
        call.enqueue(object : Callback<PickUpPojo> {
            override fun onResponse(
                call: Call<PickUpPojo>,
                response: Response<PickUpPojo>
            ) {
                if (response.isSuccessful && activity != null) {
                    Toast.makeText(context, getString(R.string.msg_glive), Toast.LENGTH_SHORT)
                        .show()
                    // Same branching as the skip button, applied after the server has accepted the
                    // option.
                    if (arguments != null && arguments?.containsKey("addGame") == true) {
                        if (activity != null) {
                            val intent = Intent("addGame")
                            intent.putExtra("gameId", arguments?.getString("gameId"))
                            intent.putExtra("gameName", arguments?.getString("gameName"))
                            activity?.sendBroadcast(intent)
                        }
                        activity?.onBackPressed()
                    } else {
                        openInviteScreen()
                        // Removes this fragment in its own transaction, not on the back stack, so
                        // it is not left under the screen just added.
                        val transcation = activity!!.supportFragmentManager
                            .beginTransaction()
                        transcation.remove(this@GliveOptionFragment)
                        transcation.commit()
                    }
                } else {
                    GeneralClass.validateResponse(context, response.errorBody(), view)
                }
                LoadingBox.dismissLoadingDialog()
            }

            override fun onFailure(call: Call<PickUpPojo>, t: Throwable) {
                LoadingBox.dismissLoadingDialog()
                GeneralClass.showSomeWWerror(view)
            }
        })
    }

    /**
     * Only forwards to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * A null payment id becomes an empty string, which apiPayForGlive treats as a request without
     * payment fields.
     */
    override fun onPaymentSuccessful(data: PaymentStatusResponseData, receiptId: String) {
        if (CheckNetworkConnection.isOnline(context)) {
            // Passes the payment's id and method on to the server request.
            apiPayForGlive(data.id ?: "", data.paymentMethodUsed)
        } else {
            GeneralClass.showSnack(view, R.string.check_internet_conn)
        }
    }

    private fun setSpan() {
        // The span is built over tvFree's current text, which is the layout's own text at this
        // point.
        val spannableString = SpannableStringBuilder(gliveOptionBinding?.tvFree?.getText().toString())
        // Sets the font from fonts/circular-black.otf on the span running from the first
        // occurrence of the R.string.free text to the end of tvFree's text.
        spannableString.setSpan(
            CustomTypefaceSpan(
                "",
                Typeface.createFromAsset(requireContext().assets, "fonts/circular-black.otf")
            ),
            gliveOptionBinding?.tvFree?.getText().toString().indexOf(
                getString(R.string.free)
            ), gliveOptionBinding?.tvFree?.getText().toString().length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A link movement method lets tvFree respond to touches on any clickable spans in its
        // text.
        gliveOptionBinding?.tvFree?.movementMethod = LinkMovementMethod.getInstance()
        gliveOptionBinding?.tvFree?.text = spannableString
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops it holding the destroyed views; callbacks that run later find
        // it null and skip their view updates.
        gliveOptionBinding = null
    }
}
