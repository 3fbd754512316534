/*
 * Holds the preview and metadata repositories that the share screen loads from, plus a flag the
 * screen uses to count a colored image only once per view model.
 */
package com.jalvitra.pixelart.ui.color.share

import android.content.Context
import com.jalvitra.pixelart.base.BaseViewModel
import com.jalvitra.pixelart.data.coloring.core.FieldMetadataRepository
import com.jalvitra.pixelart.data.coloring.core.PreviewRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ShareViewModel @Inject constructor(
  @ApplicationContext context: Context,
  val previewRepository: PreviewRepository,
  val metadataRepository: FieldMetadataRepository,
) : BaseViewModel<ShareNavigator>(context) {
  /**
   * Set to true by ShareFragment the first time its view is created.
   */
  var isAdded: Boolean = false
}
