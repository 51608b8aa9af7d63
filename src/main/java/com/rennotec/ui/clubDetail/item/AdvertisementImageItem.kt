/*
 * Shows one advertisement image in a Groupie list and, when advertisement data with a website URL
 * is supplied, turns a tap on the image into a navigation plus a click report. On bind, the image
 * loads through Glide; the click listener reads the URL, picks an in-app deep-link screen or an
 * external view intent, and then calls apiPerformClickOnAdd. That method sends the stored access
 * and app-check tokens with the banner and view ids, and ignores the result.
 */
package com.rennotec.ui.clubDetail.item

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.activity.DeepLinkActivity
import com.rennotec.databinding.ItemAdvertisementImageBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.advertisement.AdvertisementMedia
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.sharedpreferences.Prefs
import com.xwray.groupie.viewbinding.BindableItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdvertisementImageItem(
    val context: Context?,
    val advertisementMedia: AdvertisementMedia,
    val websiteUrl: DiscoverAdvertisementData? = null
) : BindableItem<ItemAdvertisementImageBinding>() {
    override fun bind(viewBinding: ItemAdvertisementImageBinding, position: Int) {
        // Clearing first stops a recycled view from keeping a listener from an earlier item, so
        // items without websiteUrl cannot be tapped.
        viewBinding.imageView.setOnClickListener(null)
        // With a null context nothing is loaded and no listener is set.
        context?.let { context ->
            Glide.with(context).load(advertisementMedia.original).apply(RequestOptions().placeholder(R.drawable.image_placeholder_dark)).into(viewBinding.imageView)
            websiteUrl?.let {
                viewBinding.imageView.setOnClickListener {
                    // Checked at tap time; an invalid or null URL only shows a toast and sends no
                    // click report.
                    if (URLUtil.isValidUrl(websiteUrl?.websiteUrl)) {
                        // URLs containing this domain string stay in the app through
                        // DeepLinkActivity, with the URL under the "branch" extra and a forced new
                        // session; all other valid URLs go to ACTION_VIEW.
                        if (websiteUrl?.websiteUrl?.contains("grintafyapp.com") == true) {
                            val intent = Intent(context, DeepLinkActivity::class.java)
                            intent.putExtra("branch", websiteUrl?.websiteUrl)
                            intent.putExtra("branch_force_new_session", true)
                            context.startActivity(intent)
                        } else {
                            val intent = Intent(Intent.ACTION_VIEW).apply {
                                // FLAG_ACTIVITY_NEW_TASK is what Android requires to start an
                                // activity from a context that is not an Activity.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                data = Uri.parse(websiteUrl?.websiteUrl)
                            }
                            context.startActivity(intent)
                        }
                        // The click is reported after the launch, and only for valid URLs; a
                        // missing id or viewId is sent as an empty string.
                        apiPerformClickOnAdd(
                            context,
                            websiteUrl?.id ?: "",
                            websiteUrl?.viewId ?: ""
                        )
                    } else {
                        Toast.makeText(context, R.string.error_invalid_url, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget: the request is queued asynchronously, the response body is unused and
     * failures are only printed.
     */
    private fun apiPerformClickOnAdd(context: Context, bannerId: String, viewId: String) {
        RestClient.getClient().apiPerformClickOnAdds(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            bannerId,
            viewId
        )
            .enqueue(object :
                Callback<PlayerRatePojo> {
                override fun onFailure(call: Call<PlayerRatePojo>, t: Throwable) {
                    t.printStackTrace()
                }

                override fun onResponse(
                    call: Call<PlayerRatePojo>,
                    response: Response<PlayerRatePojo>
                ) {
                }
            })
    }

    override fun getLayout() = R.layout.item_advertisement_image

    override fun initializeViewBinding(view: View) = ItemAdvertisementImageBinding.bind(view)
}
