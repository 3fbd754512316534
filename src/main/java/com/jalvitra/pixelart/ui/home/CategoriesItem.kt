/*
 * Home pager entry that carries a fixed list of categories.
 */
package com.jalvitra.pixelart.ui.home

import com.jalvitra.pixelart.models.Category

class CategoriesItem (val categories: List<Category>) : HomePagerItem {

}
