/*
 * Declares what the presenter, repository and item cells call on the interactor for the registry
 * all-items screen: rebuilding the item list with edit, purchase and balance state, clearing,
 * loading saved thank-you data, loading only when nothing is cached, and exporting thank-you
 * responses as CSV with a success report.
 */
package app.registry.cyrotro.allitems

import app.mvp.ViperView
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import app.registry.cyrotro.cells.ItemDetailCell
import d.a.registry.items.model.RegistryCyroTroItem
import com.eldaza.registry.cyrotro.allitems.network.response.CyroTroThankYouResponse
import java.io.File

/**
 * Interactor for the [AllItemsView] and [AllItemsPresenter]
 * handles all the business logic and see [AllItemsRepositoryImpl] for service logic
 */
interface AllItemsInteractor : ViperView<AllItemsPresenter, AllItemsRouter>,
    CyroTroEmptyStateViewModel.Interactions,
    ItemDetailCell.ItemDetailInteractions {
    fun loadItems(items: List<RegistryCyroTroItem>, isEditable: Boolean, isPurchasable: Boolean, accountBalance: Double)

    fun clear()

    fun loadSavedItems(dataDirectory: File)

    fun loadIfEmpty()

    fun showExportResult(isSuccess: Boolean)

    fun exportThankYouCsv(dataDirectory: File, cyroTroThankYouResponseList: List<CyroTroThankYouResponse>)
}
