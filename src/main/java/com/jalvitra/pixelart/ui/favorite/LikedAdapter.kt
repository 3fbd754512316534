/*
 * Binds a list of PixelArt items to holder_liked views. Each item's preview comes from
 * PreviewRepository, and a tap on a row goes to onClick. The holder keeps the Job of its current
 * preview load, which ties each bind to the load it started.
 */
package com.jalvitra.pixelart.ui.favorite

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.base.BaseRecyclerAdapter
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Grid of liked pictures, each shown by its preview.
 */
class LikedAdapter(
    private val previewRepository: PreviewRepository,
    private val onClick: (PixelArt) -> Unit
) : BaseRecyclerAdapter<PixelArt>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.holder_liked, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        holder as ViewHolder
        // Clears the old picture at once, so a recycled view shows nothing rather than the
        // previous item until the new preview is set.
        holder.image.setImageDrawable(null)
        // Cancel the previous load so a recycled holder never receives the preview of the picture
        // it showed before.
        holder.bitmapLoadJob?.cancel()
        // The preview is requested and set inside a coroutine on the main dispatcher. Its Job is
        // stored on the holder so that the next bind can cancel it.
        holder.bitmapLoadJob = CoroutineScope(Dispatchers.Main).launch {
            holder.image.setImageBitmap(previewRepository.getPreview(model))
        }
        holder.itemView.setOnClickListener {
            // The lambda captures the model bound here, so a tap reports the item shown at bind
            // time.
            onClick.invoke(model)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * bitmapLoadJob is null until the holder is first bound.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image)
        var bitmapLoadJob: Job? = null
    }
}
