/*
 * Wraps an aspect-ratio card data model as a bindable image tile. It exposes the image id as a
 * string, the aspect ratio, and a click listener that reports the card's url and click-tracking
 * key to the interactions callback.
 */
package app.homepage.cards

import android.view.View
import app.cards.model.AspectRatioCardDataModel
import app.databinding26.base.BaseViewModel

class ClickableImageViewModel(
    dataModel: AspectRatioCardDataModel,
    private val interactions: ClickableImageInteractions
) : BaseViewModel<AspectRatioCardDataModel>(dataModel) {

    val onClickListener = View.OnClickListener { view -> onImageClick(dataModel, view) }
    val ireId = dataModel.ireId.toString()
    val aspectRatio = dataModel.aspectRatio

    /**
     * Equality and hash rest only on the data model, so two instances over equal data are equal
     * even with different interactions.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ClickableImageViewModel) {
            other.dataModel == dataModel
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    private fun onImageClick(dataModel: AspectRatioCardDataModel, view: View) {
        interactions.onTileClick(dataModel.url, dataModel.clickTrackingKey)
    }

    interface ClickableImageInteractions {
        fun onTileClick(tileURL: String, clickTrackingKey: String)
    }
}
