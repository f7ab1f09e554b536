/*
 * Groups the fragment, transaction id, cart data, product identifiers and optional tracker and
 * product models that are passed on together; the secondary constructor builds it from a product
 * model.
 */
package app.pdp

import app.cart.dialog.BaseFragment
import app.cart.model.AddToCartDataModel
import app.cart.model.PdpProductModel
import app.productoverview.documents.ProductHeaderDataModel
import scribe.page.TrackablePage

/**
 * productHeaderDataModel is private, so it still counts in equals, hashCode, copy and toString but
 * cannot be read from outside.
 */
data class ReviewFragmentConfig(
    val fragment: BaseFragment,
    val transactionId: String,
    val addToCartDataModel: AddToCartDataModel,
    val sku: String,
    val eventId: Long,
    val eventType: String?,
    val imageIreId: Long,
    val scribeTracker: TrackablePage? = null,
    private val productHeaderDataModel: ProductHeaderDataModel? = null,
    val productDataModel: PdpProductModel? = null
) {
    /**
     * sku, eventId and imageIreId are taken from productDataModel, so they always match the model
     * that is also stored; the tracker and header are required here instead of defaulting to null.
     */
    constructor(
        fragment: BaseFragment,
        transactionId: String,
        addToCartDataModel: AddToCartDataModel,
        productDataModel: PdpProductModel,
        productHeaderDataModel: ProductHeaderDataModel,
        eventType: String?,
        scribeTracker: TrackablePage
    ) : this(
        fragment = fragment,
        transactionId = transactionId,
        addToCartDataModel = addToCartDataModel,
        sku = productDataModel.sku,
        eventId = productDataModel.eventId,
        eventType = eventType,
        imageIreId = productDataModel.ireIdValue,
        scribeTracker = scribeTracker,
        productHeaderDataModel = productHeaderDataModel,
        productDataModel = productDataModel
    )
}
