/*
 * Binds a list of Category values to item views that show each cover, loaded from assets, and its
 * name, then reports taps to the caller. Items come from the constructor or later through the base
 * adapter's setItems. Both binding and the item count read that same items list.
 */
package com.jalvitra.pixelart.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalvitra.pixelart.base.Base
import com.jalvitra.pixelart.base.BaseRecyclerAdapter
import com.jalvitra.pixelart.databinding.ItemCategoryBinding
import com.jalvitra.pixelart.models.Category

class CategoriesAdapter(
    items: List<Category>?,
    private val onClick: (Pair<Category, Int>) -> Unit
) : BaseRecyclerAdapter<Category>() {

    init {
        items?.let { setItems(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val category = items[position]
        val viewHolder = holder as ViewHolder
        with(Base) { viewHolder.binding.image.setImageFromAsset(category.cover) }
        viewHolder.binding.title.text = category.name
        viewHolder.binding.root.setOnClickListener {
            // The position is read at tap time, not bind time, so it follows later moves; it can
            // be RecyclerView.NO_POSITION while the row is being removed.
            onClick(Pair(category, viewHolder.adapterPosition))
        }
    }


    class ViewHolder(val binding: ItemCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

}
