/*
 * Shows a list of past games, each row expanding on tap to reveal the people who joined that game,
 * so the user can add them one by one or all at once. The signed-in user's stored profile is read
 * once when the adapter is built and used to skip that user in the joined-people loops. An
 * activity-scoped PeopleActionViewModel receives the chosen people, both from the nested per-game
 * adapter and from the add-all button. Each row's expanded state lives on its GamesData item, so a
 * click flips the flag and a rebind shows or hides the extra layout.
 */
package com.rennotec.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.databinding.ItemPastGamesBinding
import com.rennotec.fragment.PeopleActionViewModel
import com.rennotec.pojo.Joinedperson
import com.rennotec.pojo.Register_Pojo
import com.rennotec.pojo.groupmemberlisting.GamesData
import com.rennotec.sharedpreferences.Prefs
import com.rennotec.utils.Constant
import com.rennotec.utils.GeneralClass
import java.util.Date

class PastPlayersAdapter(
    val context: Context,
    val games: ArrayList<GamesData>
) :
    RecyclerView.Adapter<PastPlayersAdapter.ViewHolder>() {

    /**
     * Profile of the signed-in user; its data._id is compared with each joined person's _id to
     * leave that user out.
     */
    private var pojo: Register_Pojo? = null
    var viewModel: PeopleActionViewModel
    init {
        pojo = Prefs.with(context).getObject(Constant.USER_RESPONSE, Register_Pojo::class.java)

        // The context is cast to AppCompatActivity, so the adapter must be built with an activity;
        // the ViewModel is then shared with anything else scoped to that activity.
        var v= ViewModelProvider(context as AppCompatActivity).get(PeopleActionViewModel::class.java)
        viewModel= v
    }
    inner class ViewHolder(val binding: ItemPastGamesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                games[adapterPosition].isOpened = games[adapterPosition].isOpened != true
                notifyItemChanged(adapterPosition)
            }
        }

        fun bind(gamesData: GamesData) = with(binding) {


                extraLayout.tvInviteAllPeople.setText(context.getString(R.string.text_msg))
                extraLayout.sendInvite.setText(context.getString(R.string.text_msss))

                // The invite button is disabled when every other joined person is already added or selected
                var isAllAddedOrSelected = false
                // With an empty list, or one that holds only the current user, the flag stays
                // false and the button stays enabled. Example: [me, A added, B unselected] gives
                // true at A, then false and a break at B, so the button is enabled.
                for (person in gamesData.joinedPeople!!) {
                    if (pojo?.data?._id==person._id)
                    {
                        continue
                    }
                    else if (person.isAlreadyAdded || person.isSelected) {
                        isAllAddedOrSelected = true
                    } else {
                        isAllAddedOrSelected = false
                        break
                    }
                }
                if (isAllAddedOrSelected) {
                    extraLayout.tvInvite.isEnabled = (false)
                    extraLayout.tvInvite.alpha = .5f
                } else {
                    extraLayout.tvInvite.isEnabled = (true)
                    extraLayout.tvInvite.alpha = 1f
                }


                if (gamesData.isOpened == true) {
                    extraLayout.root.visibility = View.VISIBLE
                } else {
                    extraLayout.root.visibility = View.GONE
                }
                extraLayout.tvInvite.setText(context.getString(R.string.text_add_all))

                tvName.setText(gamesData.title)
                // The date string is read as epoch milliseconds; the U+202A and U+202C marks wrap
                // the time in a left-to-right embedding so it keeps its order inside right-to-left
                // text.
                tvTime.setText(
                    "${
                        GeneralClass.getFormatedLocaleDate(
                            Date(gamesData.date!!.toLong()),
                            "dd MMMM",
                            context
                        )
                    } · \u202A${gamesData.time}\u202C · ${gamesData.totalPlayers} ${context.getString(R.string.players)}"
                )


                // Only an empty original string picks the default drawable; a null coverPic or
                // original goes to the else branch.
                if (gamesData.coverPic?.original?.isEmpty() == true) {
                    Glide.with(context).load(R.drawable.game_default_image)
                        .apply(
                            RequestOptions.centerCropTransform()
                        )
                        .into(ivGameImage)
                } else {
                    Glide.with(context).load(gamesData.coverPic?.original)
                        .apply(
                            RequestOptions.centerCropTransform()
                        )
                        .into(ivGameImage)
                }




                // The nested list gets a new layout manager and adapter on every bind, built on
                // this game's own joinedPeople list.
                extraLayout.recyclerview.layoutManager=LinearLayoutManager(context)
                val pastGame= PastGameInnerAdapter(context, gamesData.joinedPeople as ArrayList<Joinedperson>)
                extraLayout.recyclerview.isNestedScrollingEnabled=false
                extraLayout.recyclerview.adapter=pastGame
                pastGame.setOnPeopleSelectedListener(object:PastGameInnerAdapter.OnPeopleSelectedListener{
                    override fun onPeopleSelected(position: Int) {
                        // The position from the nested adapter indexes the same joinedPeople list
                        // it was given.
                        viewModel.addPeople((gamesData.joinedPeople as ArrayList<Joinedperson>)[position])
                    }


                })

                extraLayout.tvInvite?.setOnClickListener {
                    val list : ArrayList<Joinedperson> = ArrayList()
                    // The row is read through adapterPosition at click time rather than the bound
                    // gamesData; NO_POSITION means the holder is no longer attached to an item.
                    if(adapterPosition!=RecyclerView.NO_POSITION) {


                        for (i in 0..games.get(adapterPosition).joinedPeople!!.size-1) {
                            // Skips the current user. Only people neither selected nor already
                            // added are marked and sent, so nobody is sent twice.
                            if(pojo?.data?._id!=games.get(adapterPosition).joinedPeople!!.get(i)._id) {
                                            if (!games.get(adapterPosition).joinedPeople!!.get(i).isSelected && !games.get(adapterPosition).joinedPeople!!.get(i).isAlreadyAdded) {
                                                games.get(adapterPosition).joinedPeople!!.get(i).isSelected = true
                                                list.add(games.get(adapterPosition).joinedPeople!!.get(i))

                                            }
                                        }
                            }
                        viewModel.addPeopleList(list)
                        }

                    // Rebinding every row recomputes the invite button, which now disables because
                    // each other person is either selected or added.
                    notifyDataSetChanged()
                }
        }


    }

    override fun getItemCount(): Int = games.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(games[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemPastGamesBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


}
