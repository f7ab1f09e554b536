/*
 * Builds the list of feature flags for a product page by testing product fields, plus one request
 * field, one flag at a time. Each condition is handed to addFlag with the flag and the list being
 * filled, so addFlag decides whether a flag lands in the list. Many conditions are nullable
 * Booleans taken straight from the product. The filled list is returned wrapped by okhttp's
 * immutableList helper, so callers get a read-only list.
 */
package app.pdp.transform

import pdp.config.EntryConfig
import app.pdp.Converter2 as Converter
import app.product.model.PdpProduct
import pdp.di.addFlag
import app.pdp.model.PdpFeatureFlag

/**
 * Converter for a list of [PdpFeatureFlag] to be consumed by the app.
 *
 * @param entryConfig  the entry config incl. request data
 */
class PdpAttributeListMapper(
    private val entryConfig: EntryConfig
) : Converter<PdpProduct, List<PdpFeatureFlag>> {

    companion object {
        /**
         * The priceRestriction value that, together with hasPriceRestriction, sets
         * DONT_SHOW_PRICE_UNTIL_CART.
         */
        private const val DONT_ADVERTISE_PRICE_RESTRICTION = 1
    }

    /**
     * Map the [PdpProduct] into a list of [PdpFeatureFlag] immutable object
     */
    override fun map(source: PdpProduct): List<PdpFeatureFlag> {
        // Map the data model into an immutable class to consume the app.
        return mutableListOf<PdpFeatureFlag>().apply {

            // Set attribute flags
            addFlag(this, PdpFeatureFlag.IS_CUSTOM_UPHOLSTERY, source.isEvsaRexDynamicProduct)
            addFlag(this, PdpFeatureFlag.IS_FAVORITED, source.isFavorited)
            // Open-box state comes from the entry request rather than the product, so the same
            // product can get different flags per request.
            addFlag(this, PdpFeatureFlag.IS_OPEN_BOX, entryConfig.request.isOpenBox)
            addFlag(this, PdpFeatureFlag.HAS_GIFT_WITH_PURCHASE, source.hasGiftWithPurchase)
            addFlag(this, PdpFeatureFlag.IS_GIFT_WITH_PURCHASE, source.isGiftWithPurchase)
            addFlag(this, PdpFeatureFlag.HAS_GIFT_WITH_PURCHASE_MAGAZINE, source.hasGiftWithPurchaseMagazine)
            // A null visualContent passes null, an empty one passes false and a non-empty one
            // passes true.
            addFlag(this, PdpFeatureFlag.HAS_VISUAL_CONTENT, source.visualContent?.let { it.isNotEmpty() })
            // Needs hasPriceRestriction to be exactly true; a null counts as false, so restriction
            // 1 without that flag adds nothing.
            addFlag(this, PdpFeatureFlag.DONT_SHOW_PRICE_UNTIL_CART,
                source.hasPriceRestriction == true && source.priceRestriction == DONT_ADVERTISE_PRICE_RESTRICTION)
            // Both sku-type checks compare specialSkuType against the type value of the matching
            // ProductType entry.
            addFlag(this, PdpFeatureFlag.IS_FLOORING, source.specialSkuType == PdpProduct.ProductType.Flooring.type)
            addFlag(this, PdpFeatureFlag.IS_WALLPAPER, source.specialSkuType == PdpProduct.ProductType.Wallpaper.type)
            addFlag(this, PdpFeatureFlag.SHOW_DAILY_SALES_TREATMENT, source.showDailySalesTreatment)
            addFlag(this, PdpFeatureFlag.IS_GENERAL_ELECTRIC_PRODUCT, source.isGeneralElectricProduct)
            addFlag(this, PdpFeatureFlag.SHOULD_DISPLAY_KIT_AS_SIMPLE_SKU, source.displayKitAsSimpleSku)
            addFlag(this, PdpFeatureFlag.HAS_SAMPLES, source.hasSamples)
            addFlag(this, PdpFeatureFlag.SHOW_LEAD_LINK_FOR_APP, source.displayInfo?.showLeadLinkForApp)
            // True when at least one validation error is present; a null or empty list gives
            // false.
            addFlag(this, PdpFeatureFlag.HAS_GENERAL_ELECTRIC_ERROR, !source.generalElectricValidationErrors.isNullOrEmpty())
            addFlag(this, PdpFeatureFlag.IS_CUSTOM_TEXT_REQUIRED, source.isCustomTextRequired)
            addFlag(this, PdpFeatureFlag.HAS_ADDITIONAL_SHIP_OPTIONS, source.hasAdditionalShipOptions)
            addFlag(this, PdpFeatureFlag.IS_SALE_PRODUCT_OUT_OF_STOCK,
                source.status == 4 && source.isSaleProduct == true)
            addFlag(this, PdpFeatureFlag.IS_OPTIONAL, source.isOptional)
            addFlag(this, PdpFeatureFlag.CAN_CHANGE_QUANTITY, source.canChangeQuantity)
            // A missing isKit counts as not a kit, and a missing displayKitAsSimpleSku counts as
            // false. So isKit=true with displayKitAsSimpleSku=null gives false, and isKit=null
            // gives true.
            addFlag(this, PdpFeatureFlag.HAS_SINGLE_QUANTITY,
                !(source.isKit ?: false) || (source.displayKitAsSimpleSku ?: false))
            addFlag(this, PdpFeatureFlag.EXCLUDE_BY_DEFAULT, source.excludeByDefault)
            addFlag(this, PdpFeatureFlag.IS_CUSTOM_LOGISTICS_PRODUCT, source.isCustomLogisticsProduct)
            // Set whenever belbeTia is present, whatever it contains.
            addFlag(this, PdpFeatureFlag.CAN_BUILD_ORDER, source.belbeTiaGql != null)
            addFlag(this, PdpFeatureFlag.IS_CUSTOMIZED, source.isCustomized)
        }.let { okhttp3.internal.Util.immutableList(it) }
    }
}
