/*
 * Turns the PDP product info model into the ProductInfo view model. Membership of the attribute
 * set becomes boolean flags, and a zip code block is built only for large appliances. The flash
 * sale end time string is parsed into epoch milliseconds, and a marketing promotion becomes bundle
 * info. Most shipping and messaging texts pass through unchanged. The locale given at construction
 * is used only for parsing the end time.
 */
package app.inventory.factory

import app.common.optional.flatMap
import app.common.optional.mapOrDefault
import app.common.optional.toOptional
import d.a.z.optional.Optional
import app.pdp.Converter2
import pdp.model.PDPProductInfoDataModel as PdpProductInfo
import pdp.model.ProductAttribute
import pdp.model.ProductInfo
import pdp.model.ProductInfo.BundleInfo
import pdp.model.ProductInfo.ZipCodeInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

internal class ProductDetailsViewMapper(private val locale: Locale) : Converter2<PdpProductInfo, ProductInfo> {

    override fun map(input: PdpProductInfo): ProductInfo {
        val hasLeadLink = input.attributes.contains(ProductAttribute.SHOW_LEAD_LINK_FOR_APP)
        val hasSamples = input.attributes.contains(ProductAttribute.HAS_SAMPLES)
        val hasExpressShipping = input.attributes.contains(ProductAttribute.HAS_EXPRESS_SHIPPING)
        val isTriedAndTrue = input.attributes.contains(ProductAttribute.IS_TRIED_AND_TRUE)
        val isEnergyLabelEnabled = input.attributes.contains(ProductAttribute.IS_ENERGY_LABEL_ENABLED)

        val priceCopy = input.displayInfo.flatMap(ProductMediaValueFunction)
        val productPrice = input.price
        // Products without the large appliance attribute get an absent zip code block, whatever
        // zip code or error the model holds.
        val zipCodeInfo = when {
            input.attributes.contains(ProductAttribute.IS_LARGE_APPLIANCE) -> {
                val city = input.zipCodeCity
                // An error message takes priority: when one is present, the entered zip code and
                // city are ignored.
                when (val zipCodeError = input.errorMessage) {
                    is Optional.Present -> ZipCodeInfo.Invalid(zipCodeError.value)
                    is Optional.Absent -> {
                        val zipCode = input.zipCode.mapOrDefault("", IdentityStringFunction)
                        val finalZipCode = when {
                            // For example, zip code "60601" with city "Chicago" gives "60601 -
                            // Chicago", while an absent or empty city leaves just "60601".
                            city is Optional.Present && city.value != "" -> "$zipCode - ${city.value}"
                            else -> zipCode
                        }
                        ZipCodeInfo.Valid(
                            finalZipCode,
                            input.enteredZipCode,
                            input.attributes.contains(ProductAttribute.IS_CHANGE_ZIP_CODE_VISIBLE)
                        )
                    }
                }
            }
            else -> null
        }.toOptional()

        val endTime = input.flashSaleEndTime
        val finalEndTime = when {
            // An absent, empty or whitespace-only end time skips parsing and gives an absent end
            // time.
            endTime is Optional.Present && !endTime.value.isBlank() -> {
                try {
                    // A new formatter is made on each call, so no SimpleDateFormat, which is not
                    // thread-safe, is shared between calls.
                    val dateTimeFormatter = SimpleDateFormat(DATE_FORMAT, locale)
                    dateTimeFormatter.parse(endTime.value)?.time
                } catch (e: ParseException) {
                    // A string that does not match DATE_FORMAT gives an absent end time instead of
                    // failing the whole mapping.
                    null
                }
            }
            else -> null
        }
        val finalEndTimeBox = finalEndTime.toOptional()
        val plccMessage = input.plccMessage
        val lowStockText = input.lowStockText
        val productShippingText = input.productShippingText
        val shipInTime = input.shipsInTimeMessage
        val secondaryShippingText = input.secondaryShippingText
        val productDeliveryEstimateText = input.productDeliveryEstimateText
        // A present promotion is copied field by field into BundleInfo; an absent one stays
        // absent.
        val bundleInfo: Optional<BundleInfo> = when (val promotion = input.marketingPromotion) {
            is Optional.Present -> BundleInfo(
                promotion.value.primaryInfo,
                promotion.value.secondaryInfo,
                promotion.value.link
            ).toOptional()
            is Optional.Absent -> Optional.Absent()
        }

        return ProductInfo(
            hasLeadLink,
            hasSamples,
            hasExpressShipping,
            isTriedAndTrue,
            isEnergyLabelEnabled,
            priceCopy,
            productPrice,
            zipCodeInfo,
            finalEndTimeBox,
            plccMessage,
            lowStockText,
            productShippingText,
            shipInTime,
            secondaryShippingText,
            productDeliveryEstimateText,
            bundleInfo
        )
    }

    companion object {

        /**
         * A timestamp with a literal T between date and time, followed by a numeric time zone
         * offset.
         */
        private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }
}
