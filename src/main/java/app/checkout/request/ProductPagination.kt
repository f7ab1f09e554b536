/*
 * Holds an offset and a limit for paging through products.
 */
package app.checkout.request

class ProductPagination(val offset: Int = 0, val limit: Int) {

    /**
     * Page numbers count from zero: page 2 gives offset 96 and limit 48.
     */
    constructor(page: Int) : this(page * PAGE_SIZE, PAGE_SIZE)

    private companion object {
        const val PAGE_SIZE = 48
    }
}
