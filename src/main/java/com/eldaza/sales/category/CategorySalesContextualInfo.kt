/*
 * A closed set of two singleton markers; @Keep stops code shrinking from removing or renaming
 * them.
 */
package com.eldaza.sales.category

import androidx.annotation.Keep

@Keep
sealed class CategorySalesContextualInfo {
    @Keep
    object CategorySalesFetchData : CategorySalesContextualInfo()
    @Keep
    object CategorySalesFetchDataConnectionMonitoring : CategorySalesContextualInfo()
}
