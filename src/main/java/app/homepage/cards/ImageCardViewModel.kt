/*
 * Wraps an aspect-ratio card model for binding, exposing its image id as a string and its ratio.
 * Taps go to an interactions callback with the card's URL and click tracking key.
 */
package app.homepage.cards

import android.view.View
import app.databinding26.base.BaseViewModel
import app.cards.model.AspectRatioCardModel

/**
 * A view model for an image card with a fixed aspect ratio.
 */
open class ImageCardViewModel(
    dataModel: AspectRatioCardModel,
    private val interactions: ImageCardInteractions
) : BaseViewModel<AspectRatioCardModel>(dataModel) {

    open val ireId = dataModel.ireId.toString()
    open val aspectRatio = dataModel.aspectRatio

    /**
     * Equality depends only on the data model and ignores the interactions object, which keeps it
     * consistent with hashCode below.
     */
    override fun equals(other: Any?): Boolean {
        return (other is ImageCardViewModel &&
            other.dataModel == dataModel)
    }

    override fun hashCode(): Int {
        return dataModel.hashCode()
    }

    open fun onItemClick(view: View) {
        interactions.onItemClick(dataModel.url, dataModel.clickTrackingKey)
    }

    interface ImageCardInteractions {
        fun onItemClick(clickUrl: String, clickTrackingKey: String)
    }
}
