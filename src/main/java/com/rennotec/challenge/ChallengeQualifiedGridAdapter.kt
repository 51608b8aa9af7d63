/*
 * Shows qualified players in a grid with a trailing progress row for paging. While allItemsLoaded
 * is false, the count is one more than the list size, and the position equal to the size gets the
 * LOADING type. For example, 10 players give 11 rows with row 10 as the spinner, and an empty list
 * gives just the spinner. The caller adds players to the shared list and marks the end with
 * setAllItemsLoaded.
 */
package com.rennotec.challenge

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.databinding.ItemProgressBinding
import com.rennotec.databinding.ItemQualifiedGridBinding
import com.rennotec.pojo.PlayerQualifiedData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.utils.GeneralClass
import java.util.ArrayList

class ChallengeQualifiedGridAdapter(val context : Context,
                                     val qualifiedPlayerList : ArrayList<PlayerQualifiedData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type ids: 0 for player cells and 1 for the progress row.
     */
    private var ITEM:Int=0
    private val LOADING:Int=1
    private var allItemsLoaded:Boolean=false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
       return if (viewType == ITEM) {
            val binding = ItemQualifiedGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        } else {
            val binding = ItemProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderLoading(binding)
        }

    }

    override fun getItemCount(): Int {
        return if (allItemsLoaded) {
            qualifiedPlayerList.size
        } else {
            qualifiedPlayerList.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position >= qualifiedPlayerList.size) {
            LOADING
        } else {
            ITEM
        }
    }

    /**
     * This only sets the flag; the caller must notify the adapter so the footer row is added or
     * removed.
     */
    fun setAllItemsLoaded(isAllItemsLoaded: Boolean) {
        allItemsLoaded = isAllItemsLoaded
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
       // The progress row has nothing to bind, so only player holders are filled.
       if (holder is ViewHolder){
           holder.bind(position,qualifiedPlayerList[position])
       }
    }

    inner class ViewHolder(val binding: ItemQualifiedGridBinding)
        : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int, data: PlayerQualifiedData) {

                // User data is read from preferences on every bind to choose the language of the
                // position code.
                val userData = Prefs.with(context).getObject("userData", UserData::class.java)

                if (GeneralClass.isDarkMode(context)) {
                    binding.ivLogoChallenge.setImageResource(R.drawable.sheild_logo_grintafy)
                } else {
                    binding.ivLogoChallenge.setImageResource(R.drawable.sheild_logo_grintafy_light)
                }
                GeneralClass.shieldImage(context,data.profilePicURL?.original,binding.ivPlayer,"male",null,0,false,false)
                binding.tvPlayerName.text = data.fullName
                binding.tvAvgRating.text = data.avgRating

                // The match is case-insensitive here. Any language other than English or Spanish
                // shows the Arabic code, and a null anywhere in the position chain sets the text
                // to null.
                if (userData.languageID.equals("EN",true) || userData.languageID.equals("ES",true) ){
                    binding.tvPosition.text = data.position?.primary?.codeEn
                }else{
                    binding.tvPosition.text = data.position?.primary?.codeAr
                }


                binding.main.setOnClickListener {
                    // guests cannot open a player's score card
                    if (Prefs.with(context).getInt("guest", 0) != 1) {
                        context.startActivity(Intent(context, ScoreCardActivity::class.java)
                            .putExtra("id",data._id)
                            .putExtra("check","3"))
                    }
                }
            }
      }

    /**
     * Holds only the progress layout and is never bound.
     */
    inner class ViewHolderLoading(val binding: ItemProgressBinding) : RecyclerView.ViewHolder(binding.root)


}
