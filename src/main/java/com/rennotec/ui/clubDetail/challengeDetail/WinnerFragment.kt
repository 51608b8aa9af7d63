/*
 * Fragment that receives a list of Feed items through its arguments. newInstance stores the list
 * as a Serializable under "challenge_feeds", onCreateView inflates the binding, and onViewCreated
 * reads the list back into winnerData.
 */
package com.rennotec.ui.clubDetail.challengeDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.rennotec.databinding.FragmentWinnerBinding
import com.rennotec.pojo.Feed
import java.io.Serializable
import kotlin.jvm.JvmStatic

class WinnerFragment : Fragment() {

    private var winnerData: List<Feed>? = null
    private var fragmentWinnerBinding: FragmentWinnerBinding? = null

    companion object {

        const val TAG = "WinnerFragment"
        private const val CHILD_RESULT = 1
        private const val CHILD_NO_ITEMS = 2

        @JvmStatic
        fun newInstance(data: List<Feed>) = WinnerFragment().apply {
            arguments = Bundle().apply {
                // The cast needs a list object that is Serializable at runtime, such as an
                // ArrayList.
                putSerializable("challenge_feeds", data as Serializable)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        fragmentWinnerBinding = FragmentWinnerBinding.inflate(inflater, container, false)
        return fragmentWinnerBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // Reads the list back as an ArrayList, so newInstance must have received an ArrayList
            // for this cast to succeed.
            winnerData = it.getSerializable("challenge_feeds") as ArrayList<Feed>
        }
    }

}
