/*
 * Exposes a click listener for one swatch image that reports its data model to
 * SwatchImageInteractions; the getter builds a new listener on every read.
 */
package app.evsarex.bricks.selector

import android.view.View
import app.databinding26.base.BaseViewModel

open class SwatchImageViewModel internal constructor(
    dataModel: SwatchImageDataModel,
    private val interactions: SwatchImageInteractions
) : BaseViewModel<SwatchImageDataModel>(dataModel) {

    val onClickListener: View.OnClickListener
        get() = View.OnClickListener { interactions.onSwatchImageSelected(dataModel) }

    interface SwatchImageInteractions {
        fun onSwatchImageSelected(swatchImage: SwatchImageDataModel)
    }
}
