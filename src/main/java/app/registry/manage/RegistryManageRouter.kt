/*
 * Declares every screen change the manage page can request: registry details, settings, profile
 * editing, sharing, checklists, product quick view and add-item flows, style and collection
 * browsing, and sort, filter, action and modal sheets. The presenter calls showAddItemBySku for a
 * pending SKU, and RegistrySettingsClickAction calls showSettings.
 */
package app.registry.manage

import app.browse.filter.repository.DisposableHolder
import app.browse.filter.repository.RefineFilterManager
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.mvp.ViperRouter
import app.modal.sheet.ModalSheetFragment
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent

interface RegistryManageRouter : ViperRouter {
    fun showWeddingDetails(registryId: Int)

    fun showEditProfile(registryModel: RegistryModel, listener: ProfileUpdateListener?)

    fun showSettings(registryId: Int)

    fun shareRegistry(joinUrl: String?)

    fun showRegistryHome()

    /**
     * Takes a Long id, while the other registry-id methods here take Int.
     */
    fun showRegistryDetails(registryId: Long)

    fun showChecklistDetail(registryId: Int, categoryId: Long)

    fun showQuickView(itemModel: RegistryProductDataModel, registryData: RegistryModel)

    fun showDiscontinuedSheet(itemModel: RegistryProductDataModel)

    fun showAddItemToRegistry(registryId: Int, sku: String)

    fun showAddItemBySku(sku: String)

    fun showGroupGiftInProgress(registryProductDataModel: RegistryProductDataModel)

    fun showCyroTro(registryData: RegistryModel, registryOwner: Boolean)

    fun showTemporarilyUnavailable()

    fun showShopByStyle(categoryId: Int)

    fun showSortSheet(options: MutableList<SortOption>, sortSelectionListener: SortSelectionListener)

    /**
     * Takes a DisposableHolder alongside the filter manager; RegistryManageInteractor itself
     * extends DisposableHolder.
     */
    fun showFilter(sortWrapper: RefineFilterManager, disposable: DisposableHolder)

    fun showActionSheet(options: List<ActionTextComponent.ActionTextViewModel>)

    fun showActionTextSheet(options: List<ActionTextComponent.ActionTextViewModel>)

    /**
     * eventCategoryId is nullable, unlike categoryId in showChecklistDetail.
     */
    fun showChecklist(registryId: Int, eventCategoryId: Long?)

    fun showModalSheet(modalSheetFragment: ModalSheetFragment)

    fun showCuratedCollections(selectedCategory: Int)

    /**
     * selectedCategory is a nullable Long, while showCuratedCollections takes a plain Int.
     */
    fun showBrowseLanding(selectedTab: Int, selectedCategory: Long?)

    fun openSpecialists()
}
