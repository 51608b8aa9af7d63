package com.rennotec.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.rennotec.R
import com.rennotec.custom.frescoimageviewer.ImageViewer
import com.rennotec.databinding.FragmentAdvertisementImageBinding
import com.rennotec.pojo.advertisement.AdvertisementMedia

/**
 * One image page of an advertisement pager. It receives the advertisement's whole media list
 * ("advertisements") and its own index in it ("position"), shows that image, and a tap opens all
 * images of the advertisement full screen, starting at this one.
 */
class AdvertisementImageFragment : Fragment() {

    private var binding: FragmentAdvertisementImageBinding? = null
    private var advertisements: ArrayList<AdvertisementMedia> = ArrayList()
    private var position = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentAdvertisementImageBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBundleData()
        setData()
        binding?.imageView?.setOnClickListener { openFullScreen() }
    }

    @Suppress("UNCHECKED_CAST")
    private fun getBundleData() {
        arguments?.let {
            (it.getSerializable("advertisements") as? ArrayList<AdvertisementMedia>)?.let { list ->
                advertisements = list
            }
            position = it.getInt("position", 0)
        }
    }

    private fun setData() {
        val binding = binding ?: return
        // This page holds an image, so the play button and the vote overlay of the shared layout
        // stay hidden.
        binding.imgPlay.visibility = View.GONE
        binding.acceptLayout?.root?.visibility = View.GONE
        val media = advertisements.getOrNull(position) ?: return
        Glide.with(this)
            .load(media.original)
            .apply(RequestOptions().placeholder(R.drawable.image_background))
            .thumbnail(Glide.with(this).load(media.thumbnail))
            .into(binding.imageView)
    }

    private fun openFullScreen() {
        // Only the image items are shown; videos play in their own pages. The start index is the
        // position of this page among the images, e.g. [video, image, image] at position 2 gives 1.
        val images = ArrayList<String?>()
        var startPosition = 0
        advertisements.forEachIndexed { index, media ->
            if (media.mediaType != "video") {
                if (index == position) {
                    startPosition = images.size
                }
                images.add(media.original)
            }
        }
        if (images.isEmpty()) {
            return
        }
        try {
            ImageViewer.Builder(requireContext(), images)
                .setStartPosition(startPosition)
                .hideStatusBar(false)
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
