/*
 * Fills the inherited product model from a ProductDataModel once the cached responses have
 * arrived. bindDataModel first pushes the formatting helpers through updateDependencies, then
 * observes the product response cache. Only for a non-null value does it observe the WFProduct
 * cache, and only for a non-null product the GraphQL cache. Ratings are set as soon as the first
 * two values exist. Every other field is written only when all three are non-null.
 */
package product.pdp.adapter

import app.cart.model.PdpProductModel
import d.a.z.optional.Optional
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.model.PDPImage as ProductImage
import app.notifications.phone.editnumber.getBaseSku
import app.common.optional.mapOrDefault

/**
 * Binds a [ProductDataModel] and the cached product responses to the product model.
 */

class ProductDataBinder : PdpProductModel() {

    companion object {
        /**
         * Sentinel used when the data model has no event. It is also the default for the main
         * image id, so a missing main image leads to setIreId(-1).
         */
        private const val NO_EVENT_ID = -1L
    }

    /**
     * Expects both arguments to stay valid for as long as the caches can emit, because the nested
     * lambdas capture them.
     */
    fun bindDataModel(
        dataModel: ProductDataModel,
        adapterDataModel: ProductAdapterDependencies
    ) {
        updateDependencies(
            adapterDataModel.stringsUtil,
            adapterDataModel.featuresTogglesHelper,
            adapterDataModel.localeManager,
            adapterDataModel.resources,
            adapterDataModel.priceFormatter
        )

        // A null value here skips everything below, including registering the inner observers.
        adapterDataModel.productResponseCache.observe {
            it?.let { pdpProductResponse ->
                adapterDataModel.wfProductCache.observe {
                    it?.let { product ->
                        setAverageRatingValue(dataModel.rating.average)
                        // Ratings come from dataModel, not from the cached responses, so they are
                        // set before the GraphQL response is present.
                        setRatingCount(dataModel.rating.count)
                        adapterDataModel.graphQLProductResponseCache.observe {
                            if (it != null) {
                                // bindProduct runs before bindGraphQlResponse, and the data-model
                                // fields below are assigned after both.
                                bindProduct(
                                    product,
                                    adapterDataModel.buildConfigProvider,
                                    adapterDataModel.deviceInfoUtil
                                )
                                bindGraphQlResponse(it)
                                sku = dataModel.getBaseSku()
                                // With no event present this gives NO_EVENT_ID, so eventId is -1.
                                // Otherwise it is the event's id.
                                eventId = dataModel.event.mapOrDefault(
                                    default = NO_EVENT_ID,
                                    mapper = { it.id }
                                )

                                val displayInfo = dataModel.displayInfo
                                // Each feature group is copied into a new HashMap keyed by group
                                // name. If displayInfo is not Present, the map is left empty.
                                specificationsMap = if (displayInfo is Optional.Present) {
                                    hashMapOf<String, HashMap<String, String>>().apply {
                                        displayInfo.value.features.forEach { pair ->
                                            this[pair.key] = hashMapOf<String, String>().apply {
                                                putAll(pair.value)
                                            }
                                        }
                                    }
                                } else {
                                    hashMapOf()
                                }
                                // The result is typed Long? because the mapper yields null when
                                // the image source is not an IdSource. In that case let skips
                                // setIreId.
                                dataModel.images.main.mapOrDefault<ProductImage, Long?>(
                                    default = NO_EVENT_ID,
                                    mapper = {
                                        (it.source as? ProductImage.ImageSource.IdSource)?.id
                                    }
                                )?.let { setIreId(it) }
                                // Manufacturer is taken from the cached product response, the only
                                // field read from it here.
                                manufacturer = pdpProductResponse.manufacturer
                                // An absent product name becomes the empty string.
                                setProductName(dataModel.productName.mapOrDefault("") { it })
                            }
                        }
                    }
                }
            }
        }
    }
}
