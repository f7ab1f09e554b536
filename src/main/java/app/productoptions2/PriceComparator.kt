/*
 * Orders product options by price, taking each option's customer unit price and falling back to
 * its cost as a Double.
 */
package app.productoptions2

import app.di.providers.CollectionUtils
import com.eldaza.models.responses.WFProductOption

class PriceComparator<T> : Comparator<T> {
    override fun compare(productOptionT1: T, productOptionT2: T): Int {
        val productOption1 = productOptionT1 as WFProductOption
        val productOption2 = productOptionT2 as WFProductOption
        val option1Price = productOption1.optionPricing?.customerPrice?.unitPrice?.value ?: productOption1.cost?.toDouble()
        val option2Price = productOption2.optionPricing?.customerPrice?.unitPrice?.value ?: productOption2.cost?.toDouble()
        // How missing prices rank is left to CollectionUtils.compareValues. Every element must be
        // a WFProductOption, or the casts above throw ClassCastException.
        return CollectionUtils.compareValues(
            option1Price,
            option2Price
        )
    }
}
