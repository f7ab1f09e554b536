package app.sales.category.network

import app.data.loader.key.RequestKey

/**
 * Param passed to fetchCategories for the network call.
 */
internal class CategorySalesRequestParam : RequestKey {

    // All instances share one hash code.
    override fun hashCode(): Int = 2052160948
}
