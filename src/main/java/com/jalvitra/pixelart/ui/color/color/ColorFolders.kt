/*
 * Constant names for the previews and progress folders.
 */
package com.jalvitra.pixelart.ui.color.color

object ColorFolders {

    const val PREVIEWS = "previews"
    const val PROGRESS = "progress"
}
