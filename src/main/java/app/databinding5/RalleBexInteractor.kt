/*
 * Contract for the object between repository and presenter: it starts observing, handles a loaded
 * product, clears product data and opens the video player, in addition to the inherited view,
 * header and media callbacks.
 */
package app.databinding5

import app.cart.model.VideoDataModel
import app.mvp.ViperView
import app.product.header.ProductOverviewDomainModel
import app.ralleBex.product.media.InteractiveMediaContentBlock
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * Implementations should facilitate communication between the repository and the presenter.
 */
interface RalleBexInteractor :
    ViperView<RalleBexPresenter, RalleBexRouter>,
    ProductOverviewDomainModel.DomainInteractions,
    InteractiveMediaContentBlock.MediaInteractions {

    /**
     * The implementation registers itself as add-to-cart listener and repository view, then asks
     * for products.
     */
    fun startObserving()
    fun onProductLoaded(graphQLProductResponse: GraphQLProductResponse)
    fun clearProductData()
    fun openVideoPlayer(videoDataModel: VideoDataModel)
}
