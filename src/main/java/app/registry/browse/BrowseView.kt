/*
 * View contract that the presenter fills section by section. It reports whether it is empty, takes
 * the registry and list ids, and appends headers, the checklist, collections, brands, prices,
 * categories and trending products.
 */
package app.registry.browse

import app.mvp.TransactionBackNavigable
import d.a.s.favorites.ItemClickViewModel
import d.a.s.favorites.ProductListViewModel
import d.a.s.favorites.RegistryChecklistViewModel
import d.a.s.favorites.RegistryHeaderViewModel
import registry.browse.holders.BrandViewHolder
import registry.browse.holders.CategoryViewHolder
import registry.browse.holders.PriceViewHolder

interface BrowseView : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun addHeader()
    fun addChecklist(viewModel: RegistryChecklistViewModel)
    fun addRegistryCollection(viewModel: ItemClickViewModel)
    /**
     * Accepts null, though the presenter always passes a built header.
     */
    fun addSectionHeader(viewModel: RegistryHeaderViewModel?)
    fun addBrand(binder: BrandViewHolder)
    fun addListItem(binder: PriceViewHolder)
    fun addCategory(binder: CategoryViewHolder)
    fun addTrendingProducts(viewModel: ProductListViewModel?)
    fun setIds(registryId: Int, listId: Long)
}
