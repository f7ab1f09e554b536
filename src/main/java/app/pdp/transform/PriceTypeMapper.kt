/*
 * Converts a ProductPrices entry into a ProductPrice2 by classifying its type name and keeping its
 * price unchanged.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.ProductPrice2 as ProductPrice
import com.eldaza.models.responses.ProductPrices
import java.util.Locale

internal class PriceTypeMapper : Converter2<ProductPrices, ProductPrice> {
    override fun map(input: ProductPrices): ProductPrice {
        return input.run {
            // Matching ignores case through the root locale, so "ListPrice" and "LISTPRICE" both
            // give LIST. Any name other than the three constants maps to OTHER.
            val type = when (typeName.lowercase(Locale.ROOT)) {
                CUSTOMER_PRICE -> ProductPrice.PriceType.CUSTOMER
                LIST_PRICE -> ProductPrice.PriceType.LIST
                SUGGESTED_RETAIL_PRICE -> ProductPrice.PriceType.SUGGESTED_RETAIL
                else -> ProductPrice.PriceType.OTHER
            }
            ProductPrice(
                type = type,
                price = price
            )
        }
    }

    companion object {
        private const val CUSTOMER_PRICE = "customerprice"
        private const val LIST_PRICE = "listprice"
        private const val SUGGESTED_RETAIL_PRICE = "suggestedretailprice"
    }
}
