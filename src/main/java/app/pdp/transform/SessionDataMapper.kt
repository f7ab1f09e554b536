/*
 * Builds a map from base SKU to session data for a product page. The main product and each kit
 * item get a sale price, a price and a starting quantity. Afterwards the selected options from the
 * service state are attached to the matching product's entry. The order matters:
 * recordOptionSelections only updates SKUs that already have an entry and skips the rest.
 */
package app.pdp.transform

import app.notifications.phone.editnumber.findOptionContaining
import app.notifications.phone.editnumber.getBaseSku
import app.notifications.phone.editnumber.hasAllAttributes
import app.pdp.Converter2
import app.pdp.model.PdpFeatureFlag
import app.pdp.model.PDPProductDataModel as ProductDataModel
import d.a.z.optional.Optional
import app.pdp.selection.PdpSelectionItem
import app.pdp.servicestate.PdpServiceState
import app.common.optional.fold as foldPrices
import app.common.optional.mapOrDefault
import app.common.util.extensions.ifNotNull
import app.common.optional.ifPresent
import java.math.BigDecimal

/**
 * Maps PDP service state and product into session data.
 */
internal open class SessionDataMapper : Converter2<
        SessionDataMapper.Input,
        HashMap<String, SessionDataMapper.ProductSessionData>
        > {

    /**
     * Pairs the service state, which holds the selections, with the product model that supplies
     * SKUs, prices, quantities and kit items.
     */
    internal data class Input(
        val state: PdpServiceState,
        val product: ProductDataModel
    )

    private companion object {
        const val DEFAULT_KIT_MIN_ORDER_QUANTITY = 0
        const val DEFAULT_MIN_ORDER_QUANTITY = 1
    }

    /**
     * Session entry for one SKU. optionSessionData is mutable and keyed by the selected option's
     * SKU, so options can be added after the entry is created.
     */
    data class ProductSessionData(
        val salePrice: BigDecimal,
        val price: BigDecimal,
        val quantity: Int,
        val optionSessionData: HashMap<String, OptionSessionData> = HashMap()
    ) {
        fun putOptionSessionData(key: String, data: OptionSessionData) {
            optionSessionData[key] = data
        }

        data class OptionSessionData(
            val id: Long,
            val price: BigDecimal
        )
    }

    data class OptionSessionDataKey(
        val parentSku: String,
        val key: String
    )

    override fun map(input: Input): HashMap<String, ProductSessionData> = Unit.let {
        val (state, product) = input
        val sessionDataMap = HashMap<String, ProductSessionData>()
        // Update session model product
        val baseSku = product.getBaseSku()
        /**
         * Missing pricing information and a missing sale price both give zero instead of null.
         */
        val salePrice = product.pricingInformation.foldPrices(BigDecimal.ZERO) {
            it.salePrice.mapOrDefault(BigDecimal.ZERO) { p -> p }
        }
        val price = product.pricingInformation.foldPrices(BigDecimal.ZERO) {
            it.price.mapOrDefault(BigDecimal.ZERO) { p -> p }
        }
        /**
         * A default quantity of 0 becomes 1 only for products without a kit, so a kit product
         * keeps 0. A default of 3 is used as is.
         */
        sessionDataMap[baseSku] = ProductSessionData(
            salePrice = salePrice,
            price = price,
            quantity = if (product.quantityDataModel.defaultQuantity == 0 && product.kit !is Optional.Present)
                DEFAULT_MIN_ORDER_QUANTITY
            else product.quantityDataModel.defaultQuantity
        )
        // Add items from kit
        product.kit.ifPresent { kit ->
            kit.all.forEach { kitItem ->
                val itemBaseSku = kitItem.getBaseSku()
                val itemSalePrice = kitItem.pricingInformation.foldPrices(BigDecimal.ZERO) {
                    it.salePrice.mapOrDefault(BigDecimal.ZERO) { p -> p }
                }
                val itemInitialPrice = kitItem.pricingInformation.foldPrices(BigDecimal.ZERO) {
                    it.price.mapOrDefault(BigDecimal.ZERO) { p -> p }
                }
                val optional = kitItem.hasAllAttributes(PdpFeatureFlag.IS_OPTIONAL)
                val excluded = kitItem.hasAllAttributes(PdpFeatureFlag.EXCLUDE_BY_DEFAULT)
                // Optional items that are also excluded by default start at quantity 0, and every
                // other kit item starts at its minimum order quantity. An item whose base SKU is
                // already in the map replaces that entry.
                sessionDataMap[itemBaseSku] = ProductSessionData(
                    salePrice = itemSalePrice,
                    price = itemInitialPrice,
                    quantity = if (optional && excluded)
                        DEFAULT_KIT_MIN_ORDER_QUANTITY
                    else
                        kitItem.quantityDataModel.minimumOrderQuantity
                )
            }
        }
        // Update session model for primary product options
        recordOptionSelections(
            product = product,
            sessionDataMap = sessionDataMap,
            selectableResponse = state.shippingInfo?.selections
        )
        // Update session model for kit product options
        state.options?.forEach { optionResponse ->
            val ids = optionResponse.selectedOptions?.selections
            // Option responses for SKUs that are not found in the kit are skipped.
            val productInKit = product.findProductInKit(optionResponse.sku) ?: return@forEach
            recordOptionSelections(
                product = productInKit,
                sessionDataMap = sessionDataMap,
                selectableResponse = ids
            )
        }
        sessionDataMap
    }

    open fun recordOptionSelections(
        product: ProductDataModel,
        sessionDataMap: HashMap<String, ProductSessionData>,
        selectableResponse: List<PdpSelectionItem>?
    ) {
        // For each selection, the first selection with the same id is found and its option is
        // located on the product. The entry under the product's base SKU then gets this
        // selection's id and cost, keyed by that option's SKU. Duplicate ids write to the same
        // key, so the later cost wins.
        selectableResponse?.forEach { idResponse ->
            val debounceKey = selectableResponse
                .firstOrNull { it.value.id == idResponse.value.id }
                ?.let {
                    val value = product.findOptionContaining(it.value)
                    OptionSessionDataKey(
                        parentSku = product.getBaseSku(),
                        key = value.sku
                    )
                }
            debounceKey.ifNotNull { data ->
                val sessionData = sessionDataMap[data.parentSku]
                sessionData?.let {
                    it.putOptionSessionData(
                        data.key,
                        ProductSessionData.OptionSessionData(idResponse.value.id, idResponse.value.cost)
                    )
                    // Stores the same object that was just changed in place.
                    sessionDataMap[data.parentSku] = it
                }
            }
        }
    }
}
