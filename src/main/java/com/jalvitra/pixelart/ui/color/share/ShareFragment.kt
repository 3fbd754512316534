/*
 * Shows a finished image's scaled preview and pixel size and lets the user share it as a PNG
 * through the system chooser. On view creation it reads the id and name arguments, counts the
 * image as colored once per view model, may schedule the rate dialog, and loads the preview into
 * the bitmap field. Share writes that bitmap to a fixed cache file, sends it as a FileProvider
 * content URI with read permission and increments the shared-images counter. The fragment is its
 * own navigator, so the view model can ask it to open the rate dialog.
 */
package com.jalvitra.pixelart.ui.color.share

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.analytics.usecase.SendAnalyticsEvent
import com.jalvitra.pixelart.base.BaseFragment
import com.jalvitra.pixelart.data.coloring.core.FieldMetadata
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.two.PixelArt2
import com.jalvitra.pixelart.databinding.FragmentShareBinding
import com.jalvitra.pixelart.repository.StatisticsRepository
import com.jalvitra.pixelart.ui.rate.RateDialog
import com.jalvitra.pixelart.utils.scaleToMinWidth
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShareFragment : Hilt_ShareFragment<ShareNavigator, ShareViewModel>(),
    ShareNavigator, View.OnClickListener {

    lateinit var binding: FragmentShareBinding
    private var imgId: String? = null
    private var imgName: String? = null
    /**
     * The scaled preview used by onClick, saveInCache and shareImage; it stays null until loading
     * succeeds.
     */
    private var bitmap: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_share, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives a rebuilt
        // view, and setting navigator lets it call back here.
        viewModel = ViewModelProvider(this).get(ShareViewModel::class.java)
        viewModel.navigator = this
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imgId = ShareFragmentArgs.fromBundle(requireArguments()).id
        imgName = ShareFragmentArgs.fromBundle(requireArguments()).name

        SendAnalyticsEvent.call("open_share_fragment")

        // isAdded lives in the view model, so handleColoringImage runs once per view model and not
        // again each time the view is rebuilt.
        if (!viewModel.isAdded) {
            viewModel.isAdded = true
            imgId?.let {
                App.statisticsRepository.handleColoringImage(it)
            }
        }

        // Schedules the rate dialog one second later only when exactly one image has been colored;
        // leaving the screen before then cancels it.
        if (App.statisticsRepository.getCounter(StatisticsRepository.CounterKeys.ColoredImage.name) == 1)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(1000)
                openRateDialog()
            }

        binding.share.setOnClickListener(this)
        binding.topBarBack.setOnClickListener(this)
        binding.complete.setOnClickListener {
            close()
        }

        // Loads the preview and metadata in the view's scope, which leaving the screen cancels;
        // only IOException is caught.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val art: PixelArt = PixelArt2(imgId!!)
                val preview: Bitmap? = viewModel.previewRepository.getPreview(art)
                // A missing preview leaves bitmap null, which keeps the share button from doing
                // anything; otherwise the preview goes through scaleToMinWidth with 600 and true.
                bitmap = preview?.let { scaleToMinWidth(it, 600, true) }
                val metadata: FieldMetadata? = viewModel.metadataRepository.getMetadata(imgId!!)

                view.findViewById<ImageView>(R.id.share_img).setImageBitmap(bitmap)
                // Null metadata prints "nullxnull" before the pixels string, because Kotlin string
                // templates render null as the text null.
                binding.imageSize.text = "${metadata?.width}x${metadata?.height} ${getString(R.string.pixels)}"
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            // Nothing is shared until a preview has loaded.
            R.id.share -> if (bitmap != null) {
                saveInCache()
                shareImage()
            }

            R.id.top_bar_back -> close()
        }
    }

    /**
     * Writes bitmap to cacheDir/images/image.png, the same path shareImage reads. PNG is lossless,
     * so the quality of 100 is ignored. Failures are only printed, and onClick calls shareImage
     * either way.
     */
    private fun saveInCache() {
        try {
            val cachePath = File(requireActivity().cacheDir, "images")
            cachePath.mkdirs() // don't forget to make the directory

            // The path is built from the File's string form, so it matches File(cachePath,
            // "image.png") in shareImage.
            FileOutputStream("$cachePath/image.png").use { stream -> // overwrites this image every time
                bitmap!!.compress(Bitmap.CompressFormat.PNG, 100, stream)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    /**
     * Rebuilds the cached file path and turns it into a content URI. The package name serves as
     * the FileProvider authority, so getUriForFile throws unless a provider with that authority
     * covers the images cache folder.
     */
    private fun shareImage() {
        val cachePath = File(requireActivity().cacheDir, "images")
        val newFile = File(cachePath, "image.png")
        val packageName = requireActivity().packageName

        val contentUri: Uri? = FileProvider.getUriForFile(requireContext(), packageName, newFile)

        if (contentUri != null) {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                // Lets the receiving app read the content URI without holding its own permission.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(contentUri, requireActivity().contentResolver.getType(contentUri))
                putExtra(Intent.EXTRA_STREAM, contentUri)
                val msg = resources.getString(R.string.soc_msg)
                // The package name fills the soc_msg resource's format placeholders.
                val finalMsg = java.lang.String.format(msg, packageName)
                putExtra(Intent.EXTRA_TEXT, finalMsg)
            }
            startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.share_intent_title)))

            // Counted when the chooser is launched, whether or not the user completes a share.
            App.statisticsRepository.incrementCounter(StatisticsRepository.CounterKeys.SharedImages.name)
        }
    }

    /**
     * Called from the delayed coroutine in onViewCreated; shown on the fragment manager this
     * fragment belongs to, with no tag.
     */
    override fun openRateDialog() {
        RateDialog().show(parentFragmentManager, null)
    }
}
