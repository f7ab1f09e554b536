/*
 * Handles image carousel events on the product page and forwards them to fragment actions. When
 * items load, images are converted to cards and shown along with the main image's position and the
 * transaction id. A failed video image is converted to a video model and passed to the financing
 * offer action. A carousel event waits on two caches, the GraphQL response first and then the
 * product, and builds a NonNullProductCallback only when both are non-null.
 */
package app.pdp.navigation

import app.cart.dialog.EldazaFragmentManager
import app.cart.model.ProductImageCard
import app.cart.model.VideoDataModel
import app.pdp.Converter2
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.pdp.newarch.impl.PDPFragment
import pdp.contract.ObservableValue
import pdp.contract.PdpFragmentActions
import app.common.util.extensions.ifNotNull
import pdp.imagecarousel.Listener
import shop.pdp.imagecarousel.ImageItem
import shop.pdp.imagecarousel.PDPImageCarouselDataModel as PdpImageCarouselDataModel

internal class ProductGalleryController(
    val shim: PdpFragmentActions,
    val fragment: PDPFragment,
    val fragmentManager: EldazaFragmentManager,
    private val trackingInfo: TransactionToken,
    private val imageToProductImage: Converter2<ImageItem, ProductImageCard>,
    private val videoToVideoDataModel: Converter2<ImageItem.VideoImage, VideoDataModel>,
    private val productResponseCache: ObservableValue<WFProduct>,
    private val productGraphQlResponseCache: ObservableValue<GraphQLProductResponse>,
) : Listener {

    override fun onItemsLoaded(mainImage: ImageItem, images: List<ImageItem>) {
        val shim = shim
        val fragmentManager = fragmentManager
        val list = imageToProductImage
            .mapList(images)
        // List.indexOf returns -1 when mainImage is not in images, so a main image missing from
        // the list reaches showRecommendations as position -1.
        val indexOf = images.indexOf(mainImage)
        val transactionId = trackingInfo.transactionId
        shim.showRecommendations(fragmentManager, list, indexOf, transactionId)
    }

    override fun onImageFetchFailed(image: ImageItem.VideoImage) {
        shim.showFinancingOffer(fragmentManager, videoToVideoDataModel.map(image))
    }

    override fun onCarouselEvent(
        image: ImageItem.MelvoLixImage,
        sku: String,
        marketingId: Int,
        unityModel: PdpImageCarouselDataModel.UnityModel,
        isOutOfStock: Boolean,
    ) {
        // The product cache is observed only inside the non-null branch of the GraphQL observer,
        // so the callback never runs unless both responses are present. The marketing id and stock
        // flag come from this event, while the image, sku and model arguments are not forwarded.
        productGraphQlResponseCache.observe { graphQlResponse ->
            graphQlResponse.ifNotNull { nonNullGraphQlProduct ->
                productResponseCache.observe { wfProduct ->
                    wfProduct.ifNotNull(
                        NonNullProductCallback(
                            this,
                            nonNullGraphQlProduct,
                            marketingId,
                            isOutOfStock
                        )
                    )
                }
            }
        }
    }
}
