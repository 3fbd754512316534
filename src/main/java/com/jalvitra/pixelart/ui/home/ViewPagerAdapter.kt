/*
 * Binds a fixed list of PixelArt3 models to pages. Each page loads its preview bitmap and size
 * label in a Main-thread coroutine whose Job is kept on the holder and cancelled before the next
 * bind. Single and double taps go through a DoubleClick wrapper to onModelClick or
 * onModelDoubleClick, with the model and its current adapter position. As a ModelNotifier,
 * updateModel rebinds every page whose model equals the given one.
 */
package com.jalvitra.pixelart.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pedromassango.doubleclick.DoubleClick
import com.pedromassango.doubleclick.DoubleClickListener
import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository
import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.core.PixelColoringRepository
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository
import com.jalvitra.pixelart.data.coloring.three.models.PixelArt3
import com.jalvitra.pixelart.data.coloring.two.PixelColoring2
import com.jalvitra.pixelart.databinding.ItemColoringBinding
import com.jalvitra.pixelart.models.Category
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ViewPagerAdapter(
    private val items: List<PixelArt3>,
    private val context: Context,
    private val previewRepository: PreviewRepository,
    private val fieldMetadataRepository: FieldMetadataRepository,
    private val pixelColoringRepository: PixelColoringRepository<PixelColoring2>,
    private val onModelClick: ((Pair<PixelArt, Int?>) -> Unit),
    private val onModelDoubleClick: ((Pair<PixelArt, Int?>) -> Unit),
    private val onCategoryClick: (Pair<Category, Int?>) -> Unit,
    private val recyclerPositionRestorer: RecyclerPositionRestorer? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ModelNotifier {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates with the constructor's context rather than the parent's.
        val binding = ItemColoringBinding.inflate(LayoutInflater.from(context), parent, false)
        return ColoringViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = items[position]

        holder as ColoringViewHolder
        // Cancelling first keeps a load started for this holder's earlier page from landing on the
        // page it now shows.
        holder.bitmapLoadJob?.cancel()
        holder.bitmapLoadJob = CoroutineScope(Dispatchers.Main).launch {
            // The previous bitmap is not cleared beforehand, so it stays visible until this
            // preview returns.
            holder.binding.image.setImageBitmap(previewRepository.getPreview(model))
            fieldMetadataRepository.getMetadata(model.id)?.let {
                holder.binding.size.text = "${it.width}x${it.height}"
            }
            pixelColoringRepository.getProgress(model.id)
        }
        // Replaced on every bind, as in ModelStaggeredAdapter, so the page reports its own model.
        holder.binding.root.setOnClickListener(object : DoubleClick(object : DoubleClickListener {
            override fun onSingleClick(view: View?) {
                onModelClick.invoke(Pair(model, holder.adapterPosition))
            }

            override fun onDoubleClick(view: View?) {
                onModelDoubleClick.invoke(Pair(model, holder.adapterPosition))
            }
        }) {})
    }

    override fun updateModel(pixelArt: PixelArt) {
        // Each index whose model equals pixelArt gets notifyItemChanged. That leads to
        // onBindViewHolder and a fresh load for that page.
        items.forEachIndexed { index, model ->
            if (model == pixelArt) {
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * bitmapLoadJob holds the running load so the next bind can cancel it.
     */
    class ColoringViewHolder(val binding: ItemColoringBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var item: PixelArt? = null
        var bitmapLoadJob: Job? = null

    }
}
