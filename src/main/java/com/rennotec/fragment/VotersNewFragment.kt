/*
 * Shows a toolbar and a list of voters. The list is rebuilt from a JSON string passed in the
 * "playersData" argument and handed to ViewVotersAdapter. Whether the viewer is the creator comes
 * from a "createdBy" argument.
 */
package com.rennotec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennotec.R
import com.rennotec.adapter.ViewVotersAdapter
import com.rennotec.databinding.FragmentSelectPlayerRateBinding
import com.rennotec.pojo.JoinedPosition
import com.rennotec.utils.GeneralClass

class VotersNewFragment : Fragment() {
    private var selectPlayerRateBinding: FragmentSelectPlayerRateBinding? = null
    private var joinedPosition: List<JoinedPosition> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        selectPlayerRateBinding = FragmentSelectPlayerRateBinding.inflate(inflater, container, false)
        return selectPlayerRateBinding!!.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBar()
        val gson = Gson()
        // arguments!! throws if the fragment was created without arguments, and a missing key
        // yields an empty string.
        val data = arguments!!.getString("playersData", "")
        val typeToken = object : TypeToken<List<JoinedPosition>>() {}.type
        joinedPosition = gson.fromJson(data, typeToken)
        selectPlayerRateBinding?.rvPlayers?.layoutManager = LinearLayoutManager(context)
        // "createdBy" is stored as text. Only "true" in any letter case gives true, and a missing
        // value falls back to false.
        selectPlayerRateBinding?.rvPlayers?.adapter = ViewVotersAdapter(activity, joinedPosition, arguments?.getString("createdBy")?.toBoolean() ?: false)
    }
    private fun setToolBar(){
        selectPlayerRateBinding?.tvTitle?.text = getString(R.string.title_voters)
        // The back icon is mirrored for right-to-left layouts, and the navigation button hands off
        // to the activity's back handling.
        if (GeneralClass.isLTRMode(context)) {
            selectPlayerRateBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back)
        }else{
            selectPlayerRateBinding?.toolbar?.setNavigationIcon(R.drawable.ic_back_a)
        }
        selectPlayerRateBinding?.toolbar?.setNavigationOnClickListener {
            activity!!.onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references after its view is
        // destroyed.
        selectPlayerRateBinding = null
        super.onDestroyView()
    }
}
