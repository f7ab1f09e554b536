/*
 * Data-side contract bound to a DalbeBexPresenter; item fetches are paged by category id, page and
 * items per page.
 */
package app.dalbebex

import product.model.ProductItem
import app.mvp.ViperViewBinder

interface DalbeBexRepository : ViperViewBinder<DalbeBexPresenter> {
    fun setRoomCategory(roomCategory: RoomCategory)
    fun fetchItems(categoryId: Int, page: Int, itemsPerPage: Int)
    fun clear()
    fun addProduct(product: ProductItem)
}
