package com.rennotec.ui.home.sections.profile

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennotec.R
import com.rennotec.custom.frescoimageviewer.ImageViewer
import com.rennotec.databinding.FragmentHomeTabProfileBinding
import com.rennotec.extensions.orZero
import com.rennotec.pojo.Data_Profile
import com.rennotec.pojo.Register_Pojo
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.singletons.DiscoverSingleton
import com.rennotec.ui.ChangeCardDialog
import com.rennotec.ui.home.sections.play.PerformApi
import com.rennotec.ui.profile.info.InfoContract
import com.rennotec.utils.Constant
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.ArrayList
import java.util.Locale

class ProfileHomeTabFragment : Fragment(), View.OnClickListener, InfoContract.View,
    PlayerStatsFragment.Callback {

    private var profileBinding: FragmentHomeTabProfileBinding? = null
    private val tabFragments: MutableList<Fragment> = mutableListOf()
    private val framesOrder = ArrayList<String>()
    private var pojo: Register_Pojo? = null
    private fun setStats(data: Data_Profile?) {
        // Each stat is scaled by 20 and rounded to a whole number, e.g. speed 4.3 shows "86 PAC".
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale.
        profileBinding?.tvPAC?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.speed?.toFloat().orZero() * 20
                )
            } PAC"
        profileBinding?.tvSHO?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.shooting?.toFloat().orZero() * 20
                )
            } SHO"

        profileBinding?.tvDRI?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.dribbling?.toFloat().orZero() * 20
                )
            } DRI"

        profileBinding?.tvPAS?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.passing?.toFloat().orZero() * 20
                )
            } PAS"

        profileBinding?.tvSTM?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.stamina?.toFloat().orZero() * 20
                )
            } STM"

        profileBinding?.tvGRT?.text =
            "${
                String.format(
                    Locale.ENGLISH,
                    "%.0f",
                    data?.stats?.attitude?.toFloat().orZero() * 20
                )
            } GRT"

        // The position-specific labels below overwrite the defaults set above, so they must stay
        // after them.
        var isDefender = false
        var isGoalKeeper = false

        // With no primary position both flags stay false and the default labels remain, even if a
        // secondary is set.
        data?.position?.primary?.let { position ->
            val primary = position.codeEn
            val secondary = data.position.secondary?.codeEn

            isDefender =
                (primary == "CB" || primary == "RB" || primary == "LB" || secondary == "CB" || secondary == "RB" || secondary == "LB")
            isGoalKeeper = primary == "GK" || secondary == "GK"
        }

        // A player who is both keeper and defender loses the SHO and DRI slots to GKR and DEF.
        // Either role alone replaces only DRI.
        if (isGoalKeeper && isDefender) {
            profileBinding?.tvSHO?.text =
                "${
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        data?.stats?.goalKeeping?.toFloat().orZero() * 20
                    )
                } GKR"

            profileBinding?.tvDRI?.text =
                "${
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        data?.stats?.defense?.toFloat().orZero() * 20
                    )
                } DEF"

        } else if (isGoalKeeper) {
            profileBinding?.tvDRI?.text =
                "${
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        data?.stats?.goalKeeping?.toFloat().orZero() * 20
                    )
                } GKR"
        } else if (isDefender) {
            profileBinding?.tvDRI?.text =
                "${
                    String.format(
                        Locale.ENGLISH,
                        "%.0f",
                        data?.stats?.defense?.toFloat().orZero() * 20
                    )
                } DEF"
        }
    }

    private fun calculateAvgForOrg(data: Data_Profile?): Float {
        // Plain mean of the player's rating and the organisation average, e.g. (4 + 3) / 2 = 3.5.
        val calculateAvgRating: Float = (data?.rating.orZero() + data?.stats?.orgAvgRating.orZero()) / 2
        return calculateAvgRating
    }

    private fun setBlurEffect() {
        val radius = 3f
        val decorView: View = requireActivity().window.decorView

        // The cast throws if cvCard is not in the activity's view tree, so call this only once
        // that layout is inflated.
        val rootView = decorView.findViewById<View>(R.id.cvCard) as ViewGroup
        // The window background is used to clear each blurred frame before drawing.
        val windowBackground = decorView.background
        profileBinding?.blurView?.setupWith(rootView, RenderScriptBlur(requireActivity()))
            ?.setFrameClearDrawable(windowBackground)
            ?.setBlurRadius(radius)
    }

    private fun performApiHit(currentItem: Int?) {
        // An index past the end of tabFragments throws. Only tabs implementing PerformApi are told
        // about the page change.
        val fragment = tabFragments[currentItem.orZero()]
        if (fragment is PerformApi) {
            fragment.onPageChanged()
        }
    }

    private fun openImage(coverPic: String?) {
        val images = mutableListOf<String?>()
        // The viewer gets a single-entry list, and a null cover is added as it is.
        images.add(coverPic)
        ImageViewer.Builder((activity), images) //passing a list of images
            .hideStatusBar(false)
            .allowZooming(true)
            .allowSwipeToDismiss(true)
            .show()
    }

    private fun showChangeCardDialog() {
        val dialog = ChangeCardDialog(
            requireActivity(),
            R.style.CustomDialog, framesOrder,
            DiscoverSingleton.getInstance().grintafyPlus
        )
        dialog.ownerActivity = requireActivity()
        dialog.show()
    }

    /**
     * The stored user response is reread on every resume so changes saved while away are picked
     * up.
     */
    override fun onResume() {
        super.onResume()
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
    }
}
