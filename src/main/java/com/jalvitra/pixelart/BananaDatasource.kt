/*
 * Supplies a fixed catalog of pixel-art pictures to whatever reads the Datasource items, each
 * picture a PixelArt2 built from an image resource name. The list holds 67 entries whose names run
 * from 2 to 69 with 5 absent, so the number in a name is not its position. Entries carry only a
 * name and, for some, a difficulty flag: the first eight keep the default difficulty, and every
 * later one sets difficultHigh.
 */
package com.jalvitra.pixelart

import com.jalvitra.pixelart.data.coloring.core.PixelArt
import com.jalvitra.pixelart.data.coloring.two.PixelArt2
import com.jalvitra.pixelart.repository.Datasource

/**
 * Config.datasource creates and holds one instance of this class. The class keeps no fields, so
 * that instance carries no state beyond what items builds on each read.
 */
class BananaDatasource: Datasource() {
    /**
     * This is a getter, not a stored list, so every read builds a new list of new PixelArt2
     * objects. Changes made to an item from one read are absent from the next, and identity
     * comparisons across reads fail. Callers that need stable objects should read once and keep
     * the result.
     */
    override val items: List<PixelArt> get() {
        // Position maps to name as follows: indices 0 to 2 hold 2 to 4, and indices 3 to 7 hold 6
        // to 10. From index 8 on, the number is the index plus 3, so index 8 is енотик11.png, the
        // first entry with difficultHigh, and the last index, 66, is енотик69.png. Adding or
        // removing a line shifts every later index, which matters to any code that refers to a
        // picture by its position.
        return listOf(
            PixelArt2(resourceName = "енотик2.png"),
            PixelArt2(resourceName = "енотик3.png"),
            PixelArt2(resourceName = "енотик4.png"),
            PixelArt2(resourceName = "енотик6.png"),
            PixelArt2(resourceName = "енотик7.png"),
            PixelArt2(resourceName = "енотик8.png"),
            PixelArt2(resourceName = "енотик9.png"),
            PixelArt2(resourceName = "енотик10.png"),
            PixelArt2(resourceName = "енотик11.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик12.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик13.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик14.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик15.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик16.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик17.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик18.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик19.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик20.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик21.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик22.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик23.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик24.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик25.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик26.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик27.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик28.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик29.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик30.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик31.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик32.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик33.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик34.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик35.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик36.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик37.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик38.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик39.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик40.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик41.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик42.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик43.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик44.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик45.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик46.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик47.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик48.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик49.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик50.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик51.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик52.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик53.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик54.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик55.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик56.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик57.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик58.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик59.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик60.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик61.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик62.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик63.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик64.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик65.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик66.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик67.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик68.png", difficultHigh = true),
            PixelArt2(resourceName = "енотик69.png", difficultHigh = true),
        )
    }
}
