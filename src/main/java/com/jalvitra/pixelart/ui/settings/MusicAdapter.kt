/*
 * Shows music compositions in a RecyclerView, one row per item with a title and image from
 * resources. Items come in through the constructor or the base adapter's setItems, and tapping a
 * row hands that row's composition to onClick.
 */
package com.jalvitra.pixelart.ui.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.pixelart.base.BaseRecyclerAdapter
import com.jalvitra.pixelart.databinding.ItemMusicCompositionBinding
import com.jalvitra.pixelart.models.MusicComposition

class MusicAdapter(
    private val context: Context,
    items: List<MusicComposition>?,
    private val onClick: (MusicComposition) -> Unit
) :
    BaseRecyclerAdapter<MusicComposition>() {

    init {
        if (items != null)
            setItems(items)
    }

    class ViewHolder(val binding: ItemMusicCompositionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemMusicCompositionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type; any
        // other holder would throw ClassCastException here.
        holder as ViewHolder
        holder.binding.text.setText(data.titleResId)
        holder.binding.icon.setImageResource(data.imageResId)
        // The listener is set again on each bind, so a recycled row reports the composition it
        // shows now, not an earlier one.
        holder.itemView.setOnClickListener {
            onClick(data)
        }
        // Only the selected composition is shown at full opacity
        if (data.isSelected) {
            holder.itemView.alpha = 1f
        } else {
            holder.itemView.alpha = 0.5f
        }
    }

    override fun getItemCount(): Int = items.size
}
