/*
 * Lists a group's members in a RecyclerView, showing each one's name, rating, position code and
 * profile picture or frame. Taps open a score card, a full-size picture viewer or a one-to-one
 * chat. Stored user data is read once when the adapter is built; it sets the language of the
 * position code and whether the message button is shown. A long press on a member flagged as
 * creator opens a remove menu and then a confirmation dialog. Confirming hands the row position to
 * CallBackItem, and the adapter itself never changes members.
 */
package com.rennotec.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.rennotec.R
import com.rennotec.activity.OneToOneChatActivity
import com.rennotec.activity.ScoreCardActivity
import com.rennotec.custom.frescoimageviewer.ImageViewer
import com.rennotec.databinding.ItemMembersBinding
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.gamedetail.Member
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.sharedpreferences.UserData
import com.rennotec.ui.extensitions.gone
import com.rennotec.ui.extensitions.visible
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import com.rennotec.utils.shields.SmallShieldCallBack
import java.util.Locale

class GroupMembersAdapter(val context: Context, val members: ArrayList<Member>, val param: CallBackItem) :
    RecyclerView.Adapter<GroupMembersAdapter.ViewHolder>() {
    /**
     * Both values are read from preferences only in init, so later changes to the stored user are
     * not seen by this adapter.
     */
    private var pojo: Register_Pojo? = null
    private var userData: UserData? = null

    init {
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)
        userData = Prefs.with(context).getObject("userData", UserData::class.java)
    }
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val binding: ItemMembersBinding = ItemMembersBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.bind(members[i])
    }

    inner class ViewHolder(val binding: ItemMembersBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {

        init {
            // Listeners are attached once per holder and look up the member at click time through
            // the current position, so a recycled holder acts on whichever member it now shows.
            // Deleted members do not open a score card.
            binding.root.setOnClickListener {
                if (!members[absoluteAdapterPosition].isDeleted) {
                    context.startActivity(Intent(context, ScoreCardActivity::class.java).putExtra("id", members[absoluteAdapterPosition]._id).putExtra("check", "3"))
                    (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
                }
            }
            // The viewer gets a one-item list holding the original-size picture URL, or an empty
            // string when there is none.
            binding.ivReview.setOnClickListener {
                if (!members[absoluteAdapterPosition].isDeleted) {
                    val list: ArrayList<String> = ArrayList()
                    list.add(members[absoluteAdapterPosition].profilePicURL?.original ?: "")
                    ImageViewer.Builder(context, list)
                        .hideStatusBar(false)
                        .allowZooming(true)
                        .allowSwipeToDismiss(true)
                        .show()
                }
            }
            // Unlike the other listeners, this one does not check isDeleted; bind hides the button
            // for deleted members instead. A missing shield is sent as 1.
            binding.rlMessage.setOnClickListener {
                context.startActivity(
                    Intent(context, OneToOneChatActivity::class.java).putExtra("userId", members[adapterPosition]._id)
                        .putExtra("image", members[adapterPosition].profilePicURL?.thumbnail)
                        .putExtra("gender", members[adapterPosition].gender)
                        .putExtra("name", members[adapterPosition].fullName)
                        .putExtra("shield", members[adapterPosition].shield ?: 1)
                )
                (context as AppCompatActivity).overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
            }
            // Returns true in every case, so the long press is consumed and does not also fire the
            // click listener.
            binding.root.setOnLongClickListener {
                if (members[adapterPosition].isCreator) {
                    openPopMenu()
                }
                true
            }
        }


        /**
         * Reuses the block-user menu with its item retitled to remove. A click on any item leads
         * to the confirmation dialog.
         */
        private fun openPopMenu() {
            val menu = PopupMenu(context, binding.root)
            menu.menuInflater.inflate(R.menu.menu_block_user, menu.menu)
            menu.menu.findItem(R.id.itemBlock)
                .setTitle(context.getString(R.string.menu_remove))
            menu.setOnMenuItemClickListener {
                showAlertDialog(context.getString(R.string.alert_remove_message) + " " + members[adapterPosition].fullName + "?")
                true
            }
            menu.show()
        }

        /**
         * The dialog cannot be cancelled, so the user must pick yes or no. Yes passes the holder's
         * current position to the callback, which owns the actual removal.
         */
        private fun showAlertDialog(description: String) {
            val builder = AlertDialog.Builder(context, R.style.AlertDialogTheme)
            builder.setMessage(description)
                .setCancelable(false)
                .setPositiveButton(R.string.yes) { _, _ ->
                    param.onItemClick(adapterPosition)
                }.setNegativeButton(R.string.no) { dialog, _ -> dialog.cancel() }
            val alert = builder.create()
            alert.show()
        }

        @SuppressLint("SetTextI18n")
        fun bind(member: Member) = with(binding) {
            tvPeopleName.text = member.fullName
            if (member.grintafyPlus) {
                tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_grintafy_plus_tiny, 0)
            } else {
                tvPeopleName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
            // avgRating is scaled by 20 and rounded to a whole number; for example, 4.3 becomes
            // 86.
            tvRate.text = String.format(Locale.ENGLISH, "%.0f", member.avgRating?.times(20))
            try {
                // English and Spanish users see the English position code. Any other language,
                // including a null languageID, gets the Arabic code.
                if (userData?.languageID.equals("EN", true)
                    || userData?.languageID.equals("ES", true)
                ) {
                    tvPosition.text = member.position?.primary?.codeEn
                } else {
                    tvPosition.text = member.position?.primary?.codeAr
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            GeneralClass.shieldImage(
                context, member.profilePicURL?.thumbnail, binding.ivReview,
                member.gender, binding.viewShield, 0 , member.isDeleted, member.grintafyPlus
            )
            // Plus members with a non-basic frame get the frame layout in place of the plain
            // picture and shield. The frame is added in a posted runnable so it runs after layout,
            // and taps on it are forwarded to ivReview's listener.
            if (member.grintafyPlus && !GeneralClass.checkForBasicFrames(member.frame)) {
                binding.frameLayout.visible()
                binding.ivReview.gone()
                binding.viewShield.gone()
                binding.frameLayout.post {
                    GeneralClass.addSmallShieldAccordingToFrame(
                        context, member.frame,
                        frameLayout, object : SmallShieldCallBack {
                            override fun onProfilePicClick() {
                                binding.ivReview.callOnClick()
                            }
                        },
                        member._id, member.profilePicURL?.thumbnail, member.gender
                    )
                }
            } else {
                // Visibility is reset in both branches because holders are recycled and may still
                // carry an earlier member's frame state.
                binding.frameLayout.gone()
                binding.ivReview.visible()
                binding.viewShield.visible()

            }
            // The message button is hidden on the signed-in user's own row and for deleted
            // members.
            if (member._id == pojo?.data?._id) {
                binding.rlMessage.visibility = View.GONE
            } else {
                if (member.isDeleted) {
                    binding.rlMessage.visibility = View.GONE
                } else {
                    binding.rlMessage.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return members.size
    }

    /**
     * Receives the adapter position of the member the creator chose to remove.
     */
    interface CallBackItem {
        fun onItemClick(_id: Int?)
    }
}
