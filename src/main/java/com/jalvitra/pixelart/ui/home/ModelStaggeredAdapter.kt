/*
 * Shows a list of PixelArt models as cards, each filled in later with a preview image, a width x
 * height label and a percent-complete bar read from the three repositories. The items list and
 * setItems come from BaseRecyclerAdapter. onBindViewHolder starts one coroutine per holder and
 * keeps its Job on the holder so that the next bind can cancel it first. Taps go through a
 * DoubleClick wrapper to the onClick or onDoubleClick callback. ModelNotifier.updateModel lets
 * callers refresh the card of one model.
 */
package com.jalvitra.pixelart.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pedromassango.doubleclick.DoubleClick
import com.pedromassango.doubleclick.DoubleClickListener
import com.jalvitra.pixelart.App
import com.jalvitra.pixelart.base.Base
import com.jalvitra.pixelart.base.BaseRecyclerAdapter
import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2
import com.jalvitra.pixelart.databinding.ItemListStaggeredBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ModelStaggeredAdapter(
    private val context: Context,
    private val previewRepository: PreviewRepository,
    private val fieldMetadataRepository: FieldMetadataRepository,
    private val pixelColoringRepository: PixelColoringRepository<PixelColoring2>,
    items: List<PixelArt>?,
    private val onClick: ((Pair<PixelArt, Int?>) -> Unit),
    private val onDoubleClick: ((Pair<PixelArt, Int?>) -> Unit)
) :
    BaseRecyclerAdapter<PixelArt>(), ModelNotifier {


    /**
     * A null list leaves the base adapter's items as they are; a non-null one is passed to
     * setItems.
     */
    init {
        items?.let {
            setItems(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemListStaggeredBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]
        holder as ViewHolder
        // The old picture is cleared only when the holder now shows a different id. A rebind of
        // the same model, as from updateModel, keeps its picture on screen until the new preview
        // arrives.
        if (holder.item?.id != model.id) {
            holder.binding.image.setImageDrawable(null)
        }
        holder.item = model
        // Cancelling the earlier load stops a slow job for the holder's previous model from
        // writing into views that now belong to this one.
        holder.bitmapLoadJob?.cancel()
        holder.bitmapLoadJob = CoroutineScope(Dispatchers.Main).launch {
            with(Base) { holder.binding.image.setBitmapAndFill(previewRepository.getPreview(model)) }
            fieldMetadataRepository.getMetadata(model.id)?.let {
                holder.binding.size.text = "${it.width}x${it.height}"
            }
            // If the progress is fractional, toInt() cuts it, so 42.9 shows as 42 on the bar and
            // as 42%.
            pixelColoringRepository.getProgress(model.id).toInt().let {
                holder.binding.progressBar.progress = it
                holder.binding.progressText.text = "$it%"
            }
        }
        holder.binding.diffView.setDifficulty(model.difficulty, 4)
        // adapterPosition is read when the tap happens, not at bind time, so it follows later
        // moves of the item.
        holder.binding.itemView.setOnClickListener(object : DoubleClick(object : DoubleClickListener {
            override fun onSingleClick(view: View?) {
                onClick.invoke(Pair(model, holder.adapterPosition))
            }

            override fun onDoubleClick(view: View?) {
                onDoubleClick.invoke(Pair(model, holder.adapterPosition))
            }
        }) {})
        // Both branches set visibility because holders are reused, and a badge from an earlier
        // item would otherwise stay.
        if (App.likedRepository.isLiked(model.id)) {
            holder.binding.favorite.visibility = View.VISIBLE
        } else {
            holder.binding.favorite.visibility = View.GONE
        }
        if (App.repository.isLocked(model)) {
            holder.binding.premium.visibility = View.VISIBLE
        } else {
            holder.binding.premium.visibility = View.GONE
        }
    }

    override fun updateModel(pixelArt: PixelArt) {
        // Matching uses PixelArt equality. Every equal entry is refreshed, and no match changes
        // nothing.
        items.forEachIndexed { index, model ->
            if (pixelArt == model) {
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * item records the bound model so the next bind can tell whether the id changed; bitmapLoadJob
     * holds the running load so it can be cancelled.
     */
    class ViewHolder(val binding: ItemListStaggeredBinding) : RecyclerView.ViewHolder(binding.root) {
        var item: PixelArt? = null
        var bitmapLoadJob: Job? = null

    }

}
