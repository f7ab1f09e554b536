package app.ui.components.extensions

import androidx.annotation.DimenRes
import app.productcard.adapters.ComponentViewModel

/**
 * Gives an image a square size: the dimension resource [size] becomes both its layout width and
 * its layout height.
 */
fun ComponentViewModel.setImageDimensions(@DimenRes size: Int) {
    commonAttrs.layoutWidth = size
    commonAttrs.layoutHeight = size
}
