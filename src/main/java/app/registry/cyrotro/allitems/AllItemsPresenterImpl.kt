/*
 * Drives the all-items view and registers itself with the interactor at construction. On attach it
 * records a page view and then either starts loading for an empty view or reports back navigation;
 * showItems later renders an empty state or one cell per item plus tab count and balance.
 * writeThankYouCsv builds a header row from localized strings and one escaped row per response,
 * writes them to a file in the given directory and reports the outcome through the interactor.
 * Reads that depend on the view return false or 0 while it is detached.
 */
package app.registry.cyrotro.allitems

import android.content.res.Resources
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter as PLogger
import app.registry.cyrotro2.RegistryCyroTroItem as CyroTroProductDataModel
import app.registry.cyrotro.cells.CyroTroEmptyStateViewModel
import app.registry.cyrotro.cells.ItemDetailCell
import app.res.R
import com.eldaza.registry.cyrotro.allitems.network.response.CyroTroThankYouResponse
import java.io.File
import java.io.IOException

/** See [AllItemsPresenter] */
class AllItemsPresenterImpl constructor(
    private val interactor: AllItemsInteractor,
    private val tracker: AllItemsTracker,
    private val resources: Resources
) : AllItemsPresenter {
    private var view: AllItemsView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun writeThankYouCsv(
        dataDirectory: File,
        cyroTroThankYouResponseList: List<CyroTroThankYouResponse>
    ) {
        // header is reused as a row buffer: it is filled, joined into csvData and then cleared
        // before the next row.
        val header = arrayListOf<String>()
        val csvData = arrayListOf<String>()
        header.add(resources.getString(R.string.registry_cyrotro_name))
        header.add(resources.getString(R.string.registry_cyrotro_product))
        header.add(resources.getString(R.string.registry_cyrotro_price))
        header.add(resources.getString(R.string.address_domain_address_1_hint))
        header.add(resources.getString(R.string.address_domain_address_2_hint))
        header.add(resources.getString(R.string.registry_cyrotro_city))
        header.add(resources.getString(R.string.address_domain_postal_code_hint))
        header.add(resources.getString(R.string.address_domain_state))
        csvData.add(header.joinToString(","))
        header.clear()

        cyroTroThankYouResponseList.forEach {
            // Null fields become empty cells, so every data row has eight columns.
            header.add((it.name).orEmpty())
            header.add((it.product).orEmpty())
            header.add((it.price).orEmpty())
            header.add((it.address1).orEmpty())
            header.add((it.address2).orEmpty())
            header.add((it.city).orEmpty())
            header.add((it.postalCode).orEmpty())
            header.add((it.state).orEmpty())
            // Each cell goes through csvField; for example, Smith, Jo is written as "Smith, Jo" so
            // its comma does not split the cell.
            csvData.add(header.joinToString(",") { field -> csvField(field) })
            header.clear()
        }

        try {
            // The file name comes from a string resource plus .csv; the writer replaces any
            // existing file, and use closes it even when writing throws.
            File(dataDirectory, resources.getString(R.string.registry_cyrotro_thank_you_list_file_name) + ".csv").bufferedWriter().use { out ->
                csvData.forEach {
                    out.write(it)
                    out.newLine()
                }
            }
            // Success is reported only after every line is written and the writer is closed.
            interactor.showExportResult(true)
        } catch (e: IOException) {
            // Only IOException is caught; any other exception propagates without a result being
            // reported.
            interactor.showExportResult(false)
            PLogger.logError("CyroTroAllItemsPresenter", "error while writing to file")
        }
    }

    override fun attachView(view: AllItemsView, router: AllItemsRouter) {
        this.view = view
        interactor.setRouter(router)

        tracker.trackPageView()

        /*
        An empty view starts loading the items; otherwise back navigation is reported.
         */
        when {
            // The branches are exclusive, so an empty view never triggers back-navigation
            // tracking.
            view.isEmpty() -> {
                interactor.loadIfEmpty()
                view.addLoadingIndicator()
            }
            view.isNavigatingBack() -> interactor.onBackNavigation()
        }
    }

    override fun showItems(productDataModels: List<CyroTroProductDataModel>, accountBalance: Double) {
        // Does nothing if no view is attached; the loading indicator is removed in both branches.
        view?.apply {
            removeLoadingIndicator()
            when {
                // The empty state receives the interactor to handle its interactions, along with
                // the current controlled-shipping toggle.
                productDataModels.isEmpty() -> addEmptySection(CyroTroEmptyStateViewModel(interactor, view?.controlledShippingEnabledToggle
                        ?: false, resources))
                else -> {
                    productDataModels.forEach { productDataModel ->
                        addCyroTroProduct(ItemDetailCell(productDataModel, interactor))
                    }
                    // Tab count and balance are updated only when there is at least one item.
                    updateTabCount(productDataModels.size)
                    updateAccountBalance(accountBalance)
                }
            }
            topmostViewLoaded()
        }
    }

    override fun detachView() {
        view = null
        // Detaching also drops the router inside the interactor, while the interactor keeps its
        // cached items.
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // Clearing goes through the interactor to the repository; detachView only releases
        // references.
        interactor.clear()
    }

    override fun loadSavedItems(dataDirectory: File) {
        interactor.loadSavedItems(dataDirectory)
    }

    override fun isControlledShippingEnabled(): Boolean {
        return view?.controlledShippingEnabledToggle ?: false
    }

    override fun getProductNameTextColor(isHighlighted: Boolean): Int {
        return view?.getProductNameTextColor(isHighlighted) ?: 0
    }

    private fun csvField(value: String): String =
        if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
            "\"" + value.replace("\"", "\"\"") + "\""
        } else {
            value
        }
}
