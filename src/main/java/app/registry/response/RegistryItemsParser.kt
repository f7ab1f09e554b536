/*
 * Turns a GraphQL registry response into RegistryItem objects for one registry. It throws
 * ParsingException when the registry id is null, no registry is present, or the first registry has
 * no item edge list; otherwise it keeps edges that have a node and are not the blank gift card,
 * and maps each into a RegistryItem, using defaults wherever a response field is missing. The
 * class and method are open, so a subclass can replace the parsing.
 */
package app.registry.response

import app.commerce.models.DealType
import app.registry.hub.items.RegistryItem
import d.a.registry.items.model.ProductDesignation
import d.a.registry.items.model.RegistryItem.FulfillmentStatus
import app.registry.product.RegistryProductDataModel
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.Message
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.StockStatus
import com.eldaza.registry.network.response.RegistryGraphQLResponse

open class RegistryItemsParser {

    companion object {
        private val TAG = "a"
        private const val NO_REGISTRY_FOUND_ERROR_MESSAGE = "No Registry found"
        private const val NO_REGISTRY_ITEMS_FOUND_ERROR_MESSAGE = "No Registry items list found"
        private const val REGISTRY_ID_ERROR_MESSAGE = "Registry ID is null"

        /**
         * An edge whose product's selectedImageId equals this value, compared as a Long, is
         * dropped from the result.
         */
        const val BLANK_GIFT_CARD_IRE_ID = 23357195
    }

    open fun parseRegistryItems(response: WFResponse<RegistryGraphQLResponse>, registryId: Int?): List<RegistryItem> {
        if (registryId == null) {
            throw ParsingException(logTag = TAG, logMsg = REGISTRY_ID_ERROR_MESSAGE, cause = Throwable())
        }
        // Only the first registry is read; a null chain and an empty registries list both throw.
        val registry =
            response.response?.data?.registryConnection?.registries?.firstOrNull()
                ?: throw ParsingException(
                    logTag = TAG,
                    logMsg = NO_REGISTRY_FOUND_ERROR_MESSAGE,
                    cause = Throwable(),
                )
        // A null edge list throws, while an empty one returns an empty list.
        val registryProductList =
            registry.itemList?.items?.edges
                ?: throw ParsingException(
                    logTag = TAG,
                    logMsg = NO_REGISTRY_ITEMS_FOUND_ERROR_MESSAGE,
                    cause = Throwable(),
                )

        // A node whose product chain is null is kept, since a null image id is never equal to the
        // Long constant.
        return registryProductList
            .filter { it.node != null && it.node?.registryProduct?.product?.selectedImageId != BLANK_GIFT_CARD_IRE_ID.toLong() }
            .map {
                val product = it.node?.registryProduct?.product
                // Missing counts and amounts become 0, missing prices become NaN, and missing
                // strings become empty. deliveryText takes the first shipping message; an empty
                // list is swapped for a default Message so get(0) cannot throw, and a null list
                // gives an empty string. isGiftCard and fulfillmentStatus are set to fixed values
                // rather than read from the node, and wfProduct falls back to a new WFProduct when
                // the product is null.
                val item = RegistryItem(
                    registryId = registryId,
                    itemid = it.node?.itemId ?: 0,
                    isGiftCard = false,
                    designation = it.node?.registryProduct?.designation ?: ProductDesignation.REGULAR,
                    sku = product?.sku.orEmpty(),
                    productName = product?.name.orEmpty(),
                    manufacturerName = product?.manufacturer?.name.orEmpty(),
                    selectedImageId = product?.selectedImageId.toString(),
                    productOptions = arrayListOf(),
                    selectedOptionIds = it.node?.selectedOptionIds,
                    isOutOfStock = product?.inventory?.stockStatus == StockStatus.OUT_OF_STOCK,
                    deliveryText = product?.shipping?.messages?.ifEmpty { listOf(Message()) }?.get(0)?.text.orEmpty(),
                    isDiscontinued = product?.isDiscontinued ?: false,
                    lowAvailability = product?.inventory?.stockStatus == StockStatus.LOW_STOCK,
                    listPrice = product?.productPricing?.listPrice?.unitPrice?.value ?: Double.NaN,
                    salePrice = product?.productPricing?.customerPrice?.unitPrice?.value ?: Double.NaN,
                    isOnSale = product?.productPricing?.customerPrice?.appliedPromotion == DealType.SALE,
                    taxAmountPerUnit = it.node?.registryProduct?.taxAmountPerUnit ?: 0.0,
                    currentContributionTotal = it.node?.currentContributionTotal ?: 0.0,
                    quantityRequested = it.node?.quantityRequested ?: 0,
                    quantityFulfilled = it.node?.quantityFulfilled ?: 0,
                    isGroupGift = it.node?.isGroupGiftEnabled ?: false,
                    isMostWanted = it.node?.isMostWanted ?: false,
                    fulfillmentStatus = FulfillmentStatus.NOT_FULFILLED,
                    registryProductDataModel = RegistryProductDataModel(registryId, it.node, true, false, false),
                    wfProduct = product?.toWFProduct(product) ?: WFProduct(),
                ).apply {
                    // Options are filled in only when a product exists; otherwise productOptions
                    // stays the empty list given above.
                    if (product != null) {
                        RegistryItem.populateProductOptions(this, product.optionCategories)
                    }
                }
                item
            }
    }
}
