package com.rennotec.challenge

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemQualifiedGridBinding
import com.rennotec.pojo.PlayerQualifiedData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass

/**
 * Pager twin of ChallengeQualifiedGridAdapter: one player card per page over the same list, so the
 * fragment's paging and the grid stay in step. The selected page (setSelection) shows its shield
 * border and rating; the other pages show the photo and name only.
 */
class ChallengePagerQualifierAdapter(
    val context: Context?,
    val qualifiedPlayerList: List<PlayerQualifiedData>
) : PagerAdapter() {

    private var selectedPosition = qualifiedPlayerList.indexOfFirst { it.isSelected == true }

    /**
     * Bound pages by position, so a new selection can restyle the pages already on screen without
     * rebuilding them.
     */
    private val pages = HashMap<Int, ItemQualifiedGridBinding>()

    override fun getCount(): Int = qualifiedPlayerList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * POSITION_NONE makes notifyDataSetChanged rebind every page, because the list is cleared and
     * refilled in place when the filter changes.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemQualifiedGridBinding.inflate(LayoutInflater.from(container.context), container, false)
        bind(binding, position, qualifiedPlayerList[position])
        pages[position] = binding
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        if (pages[position]?.root == `object`) pages.remove(position)
        container.removeView(`object` as View)
    }

    /**
     * Marks the player at position as the only selected one and restyles the visible pages.
     */
    fun setSelection(position: Int) {
        selectedPosition = position
        qualifiedPlayerList.forEachIndexed { index, data -> data.isSelected = index == position }
        pages.forEach { (index, binding) -> showSelection(binding, index == position) }
    }

    private fun bind(binding: ItemQualifiedGridBinding, position: Int, data: PlayerQualifiedData) {
        val ctx = context ?: binding.root.context
        val userData = Prefs.with(ctx).getObject("userData", UserData::class.java)

        if (GeneralClass.isDarkMode(ctx)) {
            binding.ivLogoChallenge.setImageResource(R.drawable.sheild_logo_grintafy)
        } else {
            binding.ivLogoChallenge.setImageResource(R.drawable.sheild_logo_grintafy_light)
        }
        GeneralClass.shieldImage(ctx, data.profilePicURL?.original, binding.ivPlayer, "male", null, 0, false, false)
        binding.tvPlayerName.text = data.fullName
        binding.tvAvgRating.text = data.avgRating

        // EN and ES show the English position code, every other language the Arabic one.
        if (userData?.languageID.equals("EN", true) || userData?.languageID.equals("ES", true)) {
            binding.tvPosition.text = data.position?.primary?.codeEn
        } else {
            binding.tvPosition.text = data.position?.primary?.codeAr
        }

        showSelection(binding, position == selectedPosition || data.isSelected == true)

        // Guests cannot open a player's score card, the same rule as the grid.
        binding.main.setOnClickListener {
            if (Prefs.with(ctx).getInt("guest", 0) != 1) {
                ctx.startActivity(
                    Intent(ctx, ScoreCardActivity::class.java)
                        .putExtra("id", data._id)
                        .putExtra("check", "3")
                )
            }
        }
    }

    private fun showSelection(binding: ItemQualifiedGridBinding, selected: Boolean) {
        binding.viewShield.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        binding.layoutRating.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        binding.tvPosition.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }
}
