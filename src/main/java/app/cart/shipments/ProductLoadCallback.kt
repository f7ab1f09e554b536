/*
 * Turns a GraphQL product response into a product, copies basket-side details from the shipment
 * data model onto it, and opens the product page through the interactor's router. The product is
 * parsed into its large-appliance form only when a router is attached, because the safe call skips
 * evaluating its arguments. A ParsingException is wrapped and logged rather than rethrown, so the
 * page simply does not open.
 */
package app.cart.shipments

import app.basket.shipments.BasketShipmentProductDataModel
import app.errors.network.NetworkErrorMapper
import app.lists.rename.logError as reportError
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import logging.frontend.LogFrameworkStarter

class ProductLoadCallback(
    private val interactor: ShipmentsInteractor,
    private val dataModel: BasketShipmentProductDataModel
) : (GraphQLProductResponse) -> Unit {
    override fun invoke(response: GraphQLProductResponse) {
        val product = response.toWFProduct(response)
        product.sku = dataModel.sku
        product.imageUrl = dataModel.imageUrl
        // Prefers the shipping address zip code, then the pending operation's zip code, and
        // otherwise leaves it null.
        product.zipCode = (dataModel.shippingAddressDataModel.zipCode
                ?: interactor.repository.pendingOperation?.zipCode)
        product.orderProductId = dataModel.orderProductId.toString()
        // Each category stores its selected option id under the category name, so a repeated
        // category name keeps the last id.
        for (optionCategory in dataModel.basketShipmentProduct.optionCategories) {
            product.selectedOptions.put(optionCategory.categoryName, optionCategory.selectedOption.optionId)
        }
        try {
            interactor.router?.openProductPage(
                dataModel,
                interactor.largeAppliancesProductDataParser.parse(product),
                product.selectedWarrantySku
            )
        } catch (e: ParsingException) {
            // Falls back to a fixed message when the exception carries none, so the wrapper and
            // the log always get a key.
            val messageKey = e.getErrorMsg() ?: "WFProduct missing data"
            val wrapper = NetworkErrorMapper.wrapError(
                "ShipmentsInteractor", "com.eldaza.cart2.shipments",
                messageKey, e
            )
            LogFrameworkStarter.reportError("ShipmentsInteractor", messageKey, wrapper)
        }
    }
}
