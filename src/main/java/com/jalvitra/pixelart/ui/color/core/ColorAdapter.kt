/*
 * Binds each ColorItem to a palette row. A row shows the color index in its foreground color, a
 * tinted swatch, linear and circular progress of colored over total cells, and a check mark in
 * place of the number once the color is complete. Tapping a row passes its item to onClick.
 */
package com.jalvitra.pixelart.ui.color.core

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.pixelart.R
import com.jalvitra.pixelart.base.BaseRecyclerAdapter
import com.jalvitra.pixelart.databinding.ItemColorBinding

class ColorAdapter(
    items: List<ColorItem>?,
    private val onClick: (ColorItem) -> Unit,
) : BaseRecyclerAdapter<ColorItem>() {

    /**
     * With null items, the list keeps whatever BaseRecyclerAdapter starts it with.
     */
    init {
        if (items != null) {
            this.items = items
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemColorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        holder as ViewHolder

        // Density converts dp to pixels: 5 dp at density 2.0 gives 10 px.
        val density = holder.binding.itemView.context.resources.displayMetrics.density




        holder.binding.text.text = item.fieldColor.index.toString()
        holder.binding.text.setTextColor(item.fieldColor.foregroundColor)
        holder.binding.check.setColorFilter(item.fieldColor.foregroundColor)

        // The first row gets left padding and the last row right padding, so the list edges have a
        // gap. Every branch sets all four sides because recycled holders keep old padding. With
        // one item only the first branch runs.
        if (holder.adapterPosition == 0) {
            holder.binding.itemView.setPadding(
                (5 * density).toInt(),
                0,
                0,
                0
            );
        } else if (holder.adapterPosition == itemCount - 1) {
            holder.binding.itemView.setPadding(
                0,
                0,
                (5 * density).toInt(),
                0
            );
        } else {
            holder.binding.itemView.setPadding(
                0,
                0,
                0,
                0
            );
        }

        (if (item.isActive) 3f else 0f).apply {
            // The active swatch is inset 3 dp on every side (9 px at density 3), and an inactive
            // swatch is not inset.
            holder.binding.image.setPadding(
                (this * density).toInt(),
                (this * density).toInt(),
                (this * density).toInt(),
                (this * density).toInt()
            )
        }
        holder.binding.image.setColorFilter(item.fieldColor.color)

        holder.binding.circularProgressBar.progress = item.fieldColor.colored.toFloat()
        holder.binding.circularProgressBar.progressMax = item.fieldColor.total.toFloat()
        holder.binding.circularProgressBar.progressBarColor = item.fieldColor.color
        // The listener captures this item, and each rebind replaces it.
        holder.binding.itemView.setOnClickListener { onClick(item) }




        holder.binding.progress.max = item.fieldColor.total
        holder.binding.progress.progress = item.fieldColor.colored


        // The progress drawable matches the foreground color, white or black, so it contrasts with
        // the swatch like the number does.
        if (item.fieldColor.foregroundColor == Color.WHITE) {
            holder.binding.progress.progressDrawable = holder.binding.itemView.context.resources.getDrawable(R.drawable.custom_progress_white)
        } else {
            holder.binding.progress.progressDrawable = holder.binding.itemView.context.resources.getDrawable(R.drawable.custom_progress_black)

        }


        // A completed color clears the number set above and shows the check. The else branch
        // restores visibility, because a recycled holder may come from a completed row.
        if (item.fieldColor.isCompleted) {
            holder.binding.progress.visibility = View.GONE
            holder.binding.check.visibility = View.VISIBLE
            holder.binding.text.text = ""
        } else {
            holder.binding.progress.visibility = View.VISIBLE
            holder.binding.check.visibility = View.GONE

        }



    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ItemColorBinding) : RecyclerView.ViewHolder(binding.root)

}
