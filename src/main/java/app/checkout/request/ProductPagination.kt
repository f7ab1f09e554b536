package app.checkout.request

class ProductPagination(page: Int) {
    val offset: Int
    val limit: Int

    init {
        // Pages start at zero; for example, page 2 gives offset 96 and limit 48.
        offset = page * PAGE_SIZE
        limit = PAGE_SIZE
    }

    private companion object {
        const val PAGE_SIZE = 48
    }
}
