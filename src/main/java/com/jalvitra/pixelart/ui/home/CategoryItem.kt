package com.jalvitra.pixelart.ui.home

import com.jalvitra.pixelart.models.Category

/**
 * Home pager entry holding one category.
 */
class CategoryItem(val category: Category) : HomePagerItem {
}
