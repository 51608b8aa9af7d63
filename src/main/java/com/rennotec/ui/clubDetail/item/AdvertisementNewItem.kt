/*
 * Binds a discover advertisement card whose media pager, title, description, company logo and
 * optional action button come from one DiscoverAdvertisementData. bind sizes both pagers from the
 * first media's ratio, then shows one of two layouts: clOne when the ad has a valid website URL,
 * clTwo when it does not. The caller's imageAdapter is attached to the visible pager, with a
 * PagerSnapHelper and circle indicator. In the clOne case the action button opens the URL, either
 * in-app or externally, and reports the click through apiPerformClickOnAdd.
 */
package com.rennotec.ui.clubDetail.item

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.URLUtil
import android.widget.Toast
import androidx.recyclerview.widget.PagerSnapHelper
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.rennotec.R
import com.rennotec.activity.DeepLinkActivity
import com.rennotec.base.dpToPx
import com.rennotec.databinding.ItemAdvertisementNewBinding
import com.rennotec.network.RestClient
import com.rennotec.pojo.PlayerRatePojo
import com.rennotec.pojo.advertisement.DiscoverAdvertisementData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.viewbinding.BindableItem
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * imageAdapter comes from the caller and holds the media pages; it is only attached here, never
 * filled. ads is var, and the click listener reads it at tap time.
 */
class AdvertisementNewItem(
    val context: Context,
    var ads: DiscoverAdvertisementData,
    val imageAdapter: GroupAdapter<GroupieViewHolder>
) : BindableItem<ItemAdvertisementNewBinding>() {

    override fun bind(viewBinding: ItemAdvertisementNewBinding, position: Int) {
        // Pager heights follow the first media's ratio; a recycled view may hold another ad's, so
        // they are set for each bound ad. With no ratio (or an empty mediaList), both pagers take
        // 28% of the screen width (1080 px wide gives 302 px); else the height is the ratio times
        // the screen width, minus 12 dp (ratio 0.5 on 1080 px gives 540 px before the 12 dp).
        val ratio = ads.mediaList.firstOrNull()?.ratio ?: .0f
        val pagerHeight = if (ratio == .0f) 0.28.times(context.resources.displayMetrics.widthPixels).toInt()
            else (ratio * context.resources.displayMetrics.widthPixels).toInt() - context.dpToPx(12)
        viewBinding.adRecyclerview.layoutParams.height = pagerHeight
        viewBinding.adRecyclerviewTwo.layoutParams.height = pagerHeight
        // The height is changed in place on the existing layoutParams, so a layout pass is
        // requested explicitly for the new size to take effect.
        viewBinding.adRecyclerview.requestLayout()
        viewBinding.adRecyclerviewTwo.requestLayout()

        // The URL check picks the layout. With websiteUrl "not a url", clTwo is shown and
        // tvLearnRed is hidden further down.
        if (!URLUtil.isValidUrl(ads.websiteUrl)) {
            viewBinding.clOne.gone()
            viewBinding.clTwo.visible()
            viewBinding.adRecyclerviewTwo.adapter = imageAdapter
            val helper = PagerSnapHelper()
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, which a recycled view keeps from its last bind, so it is cleared first.
            viewBinding.adRecyclerviewTwo.onFlingListener = null
            helper.attachToRecyclerView(viewBinding.adRecyclerviewTwo)
            // The indicator gets the same helper so it follows the page the helper snaps to.
            viewBinding.circleIndictorTwo.attachToRecyclerView(viewBinding.adRecyclerviewTwo, helper)

            viewBinding.tvTitleTwo.text = ads.title
            viewBinding.tvDescriptionTwo.text = ads.getDescription(context)
            // The indicator shows only for two or more media; one or zero media hides it.
            if (ads.mediaList.size > 1)
                viewBinding.circleIndictorTwo.visible()
            else viewBinding.circleIndictorTwo.gone()
            // Visibility depends on the raw description field, while the text shown comes from
            // getDescription(context).
            if (ads.description.isNullOrEmpty())
                viewBinding.tvDescriptionTwo.gone()
            else viewBinding.tvDescriptionTwo.visible()
            // The company logo loads through a new Fresco controller on each bind.
            val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(ads.companyImage)
            ).build()
            viewBinding.ivPeopleTwo.setController(controller)
        } else {
            viewBinding.clTwo.gone()
            viewBinding.clOne.visible()
            viewBinding.adRecyclerview.adapter = imageAdapter
            val helper = PagerSnapHelper()
            viewBinding.adRecyclerview.onFlingListener = null
            helper.attachToRecyclerView(viewBinding.adRecyclerview)
            viewBinding.circleIndictor.attachToRecyclerView(viewBinding.adRecyclerview, helper)

            viewBinding.tvTitle.text = ads.title
            viewBinding.tvDescription.text = ads.getDescription(context)
            if (ads.mediaList.size > 1)
                viewBinding.circleIndictor.visible()
            else viewBinding.circleIndictor.gone()
            if (ads.description.isNullOrEmpty())
                viewBinding.tvDescription.gone()
            else viewBinding.tvDescription.visible()
            val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(ads.companyImage)
            ).build()
            viewBinding.ivPeople.setController(controller)
        }

        if (URLUtil.isValidUrl(ads.websiteUrl)) {
            viewBinding.tvLearnRed.visible()
            // A blank or null buttonText leaves the view's current text in place.
            if (!ads.buttonText.isNullOrBlank())
                viewBinding.tvLearnRed.text = ads.buttonText
            viewBinding.tvLearnRed.setOnClickListener {
                // Checked again at tap time because ads may have been reassigned since bind.
                if (URLUtil.isValidUrl(ads.websiteUrl)) {
                    // Links containing this domain string open DeepLinkActivity with the URL under
                    // the "branch" extra and a forced new session; other URLs get an external
                    // ACTION_VIEW intent.
                    if (ads.websiteUrl.contains("grintafyapp.com")) {
                        val intent = Intent(context, DeepLinkActivity::class.java)
                        intent.putExtra("branch", ads.websiteUrl)
                        intent.putExtra("branch_force_new_session", true)
                        context.startActivity(intent)
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW).apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            data = Uri.parse(ads.websiteUrl)
                        }
                        context.startActivity(intent)
                    }
                    // The click is reported after navigation, with the ad's id and viewId as
                    // stored.
                    context.let { it1 ->
                        apiPerformClickOnAdd(
                            it1,
                            ads.id,
                            ads.viewId
                        )
                    }
                } else {
                    Toast.makeText(context, R.string.error_invalid_url, Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // With no valid URL the button is hidden, so it cannot be tapped.
            viewBinding.tvLearnRed.gone()
        }
    }
    /**
     * Unlike the image item, viewId may be null here and is passed on unchanged; the response is
     * ignored and failures are only printed.
     */
    private fun apiPerformClickOnAdd(context: Context, bannerId: String, viewId: String?) {
        RestClient.getClient().apiPerformClickOnAdds(
            Prefs.with(context).getString("AcessToken", ""),
            Prefs.with(context).getString("appCheckToken", ""),
            bannerId,viewId).enqueue(object :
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
    override fun getLayout() = R.layout.item_advertisement_new

    override fun initializeViewBinding(view: View) = ItemAdvertisementNewBinding.bind(view)
}
