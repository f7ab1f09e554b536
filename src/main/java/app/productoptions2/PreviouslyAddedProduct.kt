/*
 * Holds the display values for a product that was already added. The companion's invoke operator
 * builds one from a WFProduct by formatting the price and filling in defaults before it calls the
 * constructor.
 */
package app.productoptions2

import app.databinding26.model.BaseDataModel
import app.price.PriceFormatter
import com.eldaza.models.responses.WFProduct

open class PreviouslyAddedProduct(
    val productImageIreId: Long,
    val productName: String,
    private val optionsNotReflected: Boolean,
    private val isLargeAppliance: Boolean,
    val manufacturerName: String,
    private val salePrice: String,
    val imageUrl: String
) : BaseDataModel() {

    companion object PreviouslyAddedProductFactory {

        /**
         * Lets callers write PreviouslyAddedProduct(product, flag, formatter). The price is the
         * session subtotal with its fraction kept, and a null image URL becomes an empty string.
         */
        operator fun invoke(product: WFProduct, showOptionsNotReflectedWarning: Boolean, priceFormatter: PriceFormatter): PreviouslyAddedProduct {
            return PreviouslyAddedProduct(
                product.ireIdValue,
                product.name,
                showOptionsNotReflectedWarning,
                product.hasBelbeTia(),
                product.manufacturerName,
                priceFormatter.formatPriceWithFraction(product.computeSessionSubtotal()),
                product.imageUrl.orEmpty()
            )
        }
    }
}
