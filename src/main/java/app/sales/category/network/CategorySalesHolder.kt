package app.sales.category.network

/**
 * Has no members of its own; it is open so it can be subclassed.
 */
internal open class CategorySalesHolder {
}
