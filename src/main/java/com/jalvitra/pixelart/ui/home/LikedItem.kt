/*
 * Home pager entry holding a replaceable list of liked pixel arts.
 */
package com.jalvitra.pixelart.ui.home

import com.jalvitra.pixelart.data.coloring.core.PixelArt

class LikedItem(var pixelArts: List<PixelArt>) : HomePagerItem {
}
