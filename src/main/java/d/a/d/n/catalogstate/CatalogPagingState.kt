package d.a.d.n.catalogstate

/**
 * Holds paging state for the catalog.
 */
class CatalogPagingState {
    var categoryId = 0
    var selectedSubcategory = 0
    /**
     * Paging starts at page 1, and each request asks for itemsPerPage items.
     */
    var productPage = 1
    val itemsPerPage = 24
    var requestLock = false
}
