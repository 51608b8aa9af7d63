/*
 * Shows a list of Joinedperson entries as tiles, each with a name and either a plain shield image
 * or a framed shield built inside frameLayout. onCreateViewHolder inflates an
 * ItemAddMemberBinding, and onBindViewHolder passes the person at that index to ViewHolder.bind. A
 * tap on a tile reports its adapter position to the listener given through
 * setOnPeopleSelectedListener. If no listener has been set, taps do nothing.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rennotec.databinding.ItemAddMemberBinding
import com.rennotec.pojo.Joinedperson
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack

import java.util.ArrayList

class GroupRoundAdapter(
    val context: Context?,
  private val   selectedPlayers: ArrayList<Joinedperson>
) :
    RecyclerView.Adapter<GroupRoundAdapter.ViewHolder>() {


    /**
     * Stays null until setOnPeopleSelectedListener is called. Clicks read it at tap time, so a
     * listener set after the list is shown still receives taps.
     */
    private var onPeopleSelectedListener: OnPeopleSelectedListener?=null

    fun setOnPeopleSelectedListener(onPeopleSelectedListener: OnPeopleSelectedListener) {
        this.onPeopleSelectedListener = onPeopleSelectedListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(selectedPlayers[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemAddMemberBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    override fun getItemCount(): Int = selectedPlayers.size


    interface OnPeopleSelectedListener {
        fun onPeopleSelected(position: Int)
    }

    inner class ViewHolder(val binding: ItemAddMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
               // adapterPosition is NO_POSITION while a row is being removed or is not yet laid
               // out, so such taps are dropped instead of being reported with an invalid index.
               if(adapterPosition!=RecyclerView.NO_POSITION) onPeopleSelectedListener?.onPeopleSelected(adapterPosition)
            }
        }
      fun   bind(joinedperson: Joinedperson){
          binding.apply {
              GeneralClass.shieldImage(context,
                  joinedperson.profilePicURL.thumbnail,
                  ivMember,
                  joinedperson.gender,
                  viewShield,0,false,joinedperson.grintafyPlus

              )
              // The framed view is used only when grintafyPlus is true and checkForBasicFrames
              // returns false for the frame. Both branches set the visibility of all three views
              // because holders are recycled. Without this, a tile first bound for a framed member
              // could keep ivMember and viewShield hidden for a plain one.
              if (joinedperson.grintafyPlus && !GeneralClass.checkForBasicFrames(joinedperson.frame)) {
                  frameLayout.visible()
                  ivMember.gone()
                  viewShield.gone()
                  // post queues the frame setup on the UI thread, so it runs after this bind
                  // returns rather than during it.
                  frameLayout.post {

                      GeneralClass.addSmallShieldAccordingToFrame(
                          context,
                          joinedperson.frame,
                          frameLayout,
                          object :
                              SmallShieldCallBack {
                              override fun onProfilePicClick() {
                                  // Taps on the framed shield go to the tile's root click listener;
                                  // callOnClick runs it directly.
                                  binding.root.callOnClick()
                              }
                          },
                          joinedperson._id,
                          joinedperson.profilePicURL?.thumbnail,
                          joinedperson.gender
                      )
                  }

              } else {
                  frameLayout.gone()
                  ivMember.visible()
                  viewShield.visible()
              }

              tvName.text = joinedperson.fullName

          }
      }

    }
}
