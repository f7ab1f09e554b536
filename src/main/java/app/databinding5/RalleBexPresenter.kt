/*
 * Calls the interactor makes on the presenter: content blocks and the related-videos heading while
 * a product loads, the add-to-cart card and its errors, going back, and opening the video player.
 */
package app.databinding5

import app.cart.model.MediaContentBlockDataModel
import app.cart.model.VideoDataModel
import app.mvp.ViperPresenter
import app.productoverview.documents.ProductHeaderDataModel

interface RalleBexPresenter : ViperPresenter<RalleBexView, RalleBexRouter> {
    fun showVideoBlock(mediaTypeDataModel: MediaContentBlockDataModel)
    fun showImageBlock(mediaTypeDataModel: MediaContentBlockDataModel)
    fun goBack()
    fun showRelatedVideos()
    fun showAddToCartCard(
        productHeaderDataModel: ProductHeaderDataModel,
        transactionId: String
    )

    fun openVideoPlayer(videoDataModel: VideoDataModel)
    fun showAddToCartError(errorMessage: String)
}
