package app.lists.brarefen

import app.di.providers.CollectionUtils
import app.brarefen.model.BrareFenProductDataModel
import java.util.Comparator

/**
 * Used for sorting products based on their timestamp. The newest are first!
 */
internal class ProductPriceComparator<T> : Comparator<T>{
    /**
     * Both values are cast, so any element that is not an BrareFenProductDataModel throws
     * ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return CollectionUtils.compareValues(
            (o2 as BrareFenProductDataModel).getTimestamp(),
            (o1 as BrareFenProductDataModel).getTimestamp()
        )
    }
}
