/*
 * Validates a WFProduct and copies it into a LargeAppliancesProduct, throwing ParsingException at
 * the first missing value. Checks run in order: null input first, then ireId, name,
 * selectedOptions and sku, then order product id and zip code. The message therefore names only
 * the first failure found.
 */
package belbetia

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFProduct

open class LargeAppliancesProductDataParser {

    @Throws(ParsingException::class)
    fun parse(product: WFProduct?): LargeAppliancesProduct =
        if (product != null) {
            // Property references let it.name supply the field name for the message. For example,
            // an empty sku yields "sku must not be empty".
            val requiredProperties =
                listOf(WFProduct::ireId, WFProduct::name, WFProduct::selectedOptions, WFProduct::sku)

            requiredProperties.forEach {
                val value = it.get(product)
                // Empty strings and collections are described by a word in the message
                var shownValue: Any? = value
                // A value counts as missing when it is an empty String, a Long of 0, an empty
                // Collection, or otherwise null. A null String falls to the else branch, so a null
                // name yields "name must not be null", and an ireId of 0 yields "ireId must not be
                // 0".
                val isMissing = when (value) {
                    is String -> {
                        shownValue = "empty"
                        value.isEmpty()
                    }
                    is Long -> {
                        value == 0L
                    }
                    is Collection<*> -> {
                        shownValue = "Empty"
                        value.isEmpty()
                    }
                    else -> {
                        value == null
                    }
                }

                if (isMissing) {
                    val errorMessage = "${it.name} must not be $shownValue"
                    throw ParsingException(
                        TAG,
                        errorMessage,
                        Throwable(errorMessage)
                    )
                }
            }

            // These are references to the Java getters, so the message carries the getter's name.
            // An empty zip code gives "getZipCode must not be empty", and a null order id gives
            // "getOrderProductId must not be null".
            val stringProperties = listOf(WFProduct::getOrderProductId, WFProduct::getZipCode)

            stringProperties.forEach {
                val value = it(product)
                if (value.isNullOrEmpty()) {
                    val resultString = if (value != null) "empty" else null
                    val errorMessage = "${it.name} must not be $resultString"
                    throw ParsingException(
                        TAG,
                        errorMessage,
                        Throwable(errorMessage)
                    )
                }
            }

            // Reached only after every check passes. productOptionsStandard, belbeTiaGql and
            // manufacturerName are copied without any check.
            LargeAppliancesProduct(
                name = product.getName(),
                orderProductId = product.orderProductId,
                productOptionsStandard = product.productOptionsStandard,
                selectedImageId = product.ireId,
                selectedOptions = product.selectedOptions,
                sku = product.sku,
                zipCode = product.zipCode,
                belbeTia = product.belbeTiaGql,
                manufacturerName = product.getManufacturerName()
            )
        } else {
            // A null product fails with INPUT_ERROR_MESSAGE and no cause. The per-field errors
            // instead carry a Throwable with the same message.
            throw ParsingException(TAG, INPUT_ERROR_MESSAGE, null)
        }

    companion object {
        private const val TAG = "LargeAppliancesProductDataParser"
        const val GENERIC_ERROR_MESSAGE = "WFProduct missing data"
        private const val INPUT_ERROR_MESSAGE = "WFProduct is null"
    }
}
