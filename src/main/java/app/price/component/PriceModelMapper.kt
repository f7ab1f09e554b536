/*
 * Converts GraphQL pricing responses into the app's PriceValue and PriceDataModel types.
 * toProductPriceModel runs toPriceModel once for each price slot of a ProductPricing, then adds
 * the promotion, discount and currency data. toPriceModel picks a shape from priceDisplay.typename
 * and falls back to quantityPrice, then unitPrice. toPriceType and toPriceLabelType turn the
 * response's string codes into enums, giving SINGLE_PRICE and NONE for anything unmatched.
 */
package app.price.component

import app.commerce.models.UnitOfMeasure
import app.price.PriceFormatter
import d.a.pricing.PriceDataModel
import d.a.pricing.PriceLabel
import d.a.pricing.PriceType
import d.a.pricing.PriceValue
import com.eldaza.models.responses.graphql.Pricing
import com.eldaza.models.responses.graphql.ProductPricing

open class PriceModelMapper(private val priceFormatter: PriceFormatter) {
    /**
     * Returns null when pricing is null, or when there is no matched typename and neither
     * quantityPrice nor unitPrice is present. A missing priceDisplay, a null typename and an
     * unmatched typename all fall through to the fallback below.
     */
    fun toPriceModel(pricing: Pricing?): PriceValue? {
        var apolloPrice: PriceValue? = null
        val priceDisplay = pricing?.priceDisplay

        priceDisplay?.typename?.let {
            apolloPrice =
                    when (it) {
                        // Starting and range prices take their value, unit and label from
                        // minPrice. A missing minPrice or maxPrice value becomes Double.NaN rather
                        // than null, so later checks such as PriceRules.hasPositivePrice must test
                        // isNaN.
                        SFPricing_StartingPrice -> {
                            PriceValue(
                                    toPriceType(it),
                                    priceDisplay.minPrice?.value ?: Double.NaN,
                                    measurementType = priceDisplay.minPrice?.measurement,
                                    label = toPriceLabelType(priceDisplay.minPrice?.label))
                        }
                        // Only the single-price shape reads value, measurement and label straight
                        // from priceDisplay. Only here does a missing measurement default to
                        // UnitOfMeasure.REGULAR; the other shapes pass a null measurement through.
                        SFPricing_SinglePrice -> {
                            PriceValue(
                                    toPriceType(it),
                                    priceDisplay.value,
                                    measurementType = priceDisplay.measurement ?: UnitOfMeasure.REGULAR,
                                    label = toPriceLabelType(priceDisplay.label))
                        }
                        // A restriction carries the reason and no amount.
                        SFPricing_PriceRestriction -> {
                            PriceValue(
                                    toPriceType(it),
                                    priceRestriction = priceDisplay.restrictionReason)
                        }
                        SFPricing_RangePrice -> {
                            PriceValue(
                                    toPriceType(it),
                                    priceDisplay.minPrice?.value ?: Double.NaN,
                                    priceDisplay.maxPrice?.value ?: Double.NaN,
                                    measurementType = priceDisplay.minPrice?.measurement,
                                    label = toPriceLabelType(priceDisplay.minPrice?.label))
                        }
                        else -> null
                    }
        }

        // Example: typename SFPricing_SinglePrice sets apolloPrice, so this block is skipped. With
        // a null typename and quantityPrice present, quantityPrice is used; with only unitPrice
        // present, unitPrice is used. The fallback is always tagged SINGLE_PRICE.
        if(apolloPrice == null) {
            val singlePrice = pricing?.quantityPrice
                    ?: pricing?.unitPrice

            singlePrice?.let {
                apolloPrice = PriceValue(
                        PriceType.SINGLE_PRICE,
                        it.value,
                        measurementType = it.measurement,
                        label = toPriceLabelType(it.label))
            }
        }

        return apolloPrice
    }

    /**
     * SFPricing_SinglePrice and any unknown string both map to SINGLE_PRICE, so the when in
     * toPriceModel decides which typenames are accepted, not this mapping.
     */
    fun toPriceType(type: String): PriceType {
        when (type) {
            SFPricing_StartingPrice -> return PriceType.STARTING_PRICE;
            SFPricing_PriceRestriction -> return PriceType.PRICE_RESTRICTION;
            SFPricing_RangePrice -> return PriceType.RANGE_PRICE;
            else -> return PriceType.SINGLE_PRICE;
        }
    }

    /**
     * Null pricing yields null; otherwise each slot is mapped on its own and any of them may be
     * null. Promotion and discount come only from customerPrice, with 0.0 for a missing amount or
     * percentage.
     */
    open fun toProductPriceModel(pricing: ProductPricing?): PriceDataModel? {
        return pricing?.let {
            PriceDataModel(
                    toPriceModel(it.customerPrice),
                    toPriceModel(it.listPrice),
                    toPriceModel(it.suggestedRetailPrice),
                    toPriceModel(it.everydayPrice),
                    toPriceModel(it.pricePerItem),
                    toPriceModel(it.clearancePrice),
                    toPriceModel(it.previousSalePrice),
                    it.customerPrice?.appliedPromotion,
                    it.customerPrice?.discount?.appliedDiscount?.amount ?: NO_DISCOUNT,
                    it.customerPrice?.discount?.appliedDiscount?.percentageOff ?: NO_DISCOUNT_PERCENTAGE,
                    priceFormatter.currencyLabel)
        }
    }

    /**
     * A null or unrecognised code gives PriceLabel.NONE. BUSINESS is mapped here, but
     * PriceTextFormatter.getPriceLabel renders it as an empty string.
     */
    fun toPriceLabelType(priceLabelType: String?): PriceLabel {
        priceLabelType?.let {
            return when (it) {
                SUGGESTED_RETAIL_PRICE -> PriceLabel.RRP
                WAS_PRICE -> PriceLabel.WAS
                LIST_PRICE -> PriceLabel.LIST
                BUSINESS_PRICE -> PriceLabel.BUSINESS
                else -> PriceLabel.NONE
            }
        }
        return PriceLabel.NONE
    }

    companion object {
        private const val NO_DISCOUNT = 0.0
        private const val NO_DISCOUNT_PERCENTAGE = 0.0
        private const val WAS_PRICE = "WAS_PRICE"
        private const val SUGGESTED_RETAIL_PRICE = "SUGGESTED_RETAIL_PRICE"
        private const val LIST_PRICE = "LIST_PRICE"
        private const val BUSINESS_PRICE = "BUSINESS_PRICE"
        /**
         * These four names are compared against priceDisplay.typename in toPriceModel and
         * toPriceType.
         */
        private const val SFPricing_PriceRestriction = "SFPricing_PriceRestriction"
        private const val SFPricing_SinglePrice = "SFPricing_SinglePrice"
        private const val SFPricing_StartingPrice = "SFPricing_StartingPrice"
        private const val SFPricing_RangePrice = "SFPricing_RangePrice"
    }
}
