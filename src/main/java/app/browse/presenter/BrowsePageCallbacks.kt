package app.browse.presenter

import app.browse.filter.repository.DisposableHolder
import app.browse.filter.repository.RefineFilterManager
import app.browse.presenter.model.BaseProductDataModel
import app.browse.sort.SortSelectionListener
import app.browse.sort.model.SortOption
import app.catalog.models.PromotionEventModel
import app.swatches.callbacks.ProductCallback
import app.login.email.EmailChangeListener
import app.mvp.ViperRouter
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView

/**
 * Router callbacks for browse pages.
 */
interface BrowsePageCallbacks : ViperRouter, ProductCallback {

    /**
     * Shows the title in the navigation bar
     * @param themeKey the title to be displayed
     */
    fun showTitle(themeKey: String)

    /**
     * Shows filters that have been selected via user interaction
     * @param refineFilterManager filters that should be displayed
     * @param disposableHolder holder for subscriptions
     */
    fun showFilters(refineFilterManager: RefineFilterManager, disposableHolder: DisposableHolder)

    /**
     * Shows a list of sort options
     * @param options the list of sort options to show
     * @param selectionListener the callback for the current selected index
     */
    fun showProductList(options: List<SortOption>, selectionListener: SortSelectionListener)

    /**
     * Shows samples and hands over the EmailChangeListener to report email changes back through.
     */
    fun showSamples(listener: EmailChangeListener)

    /**
     * Displays a message
     * @param message the message to be displayed to the user
     */
    fun showMessage(message: String)

    /**
     * @param product the product to be displayed
     */
    fun addBadge(product: BaseProductDataModel)

    /**
     * Sets the header model to display
     * @param model the model containing the message to be shown
     */
    fun setHeaderModel(model: DalneRoDataModel)

    /**
     * Updates the banner image
     * @param url the model of the banner image
     */
    fun onBannerUpdate(url: DalneRoImageDataModel)

    /**
     * Signals to the view that the loading state has been canceled
     */
    fun hideLoadingState()

    /**
     * Displays a warning for a product
     * @param model the PromotionEventModel to extract from
     */
    fun showWarning(model: PromotionEventModel)

    /**
     * Shows an empty state if there are no products returned from the backend for the given filters
     */
    fun showEmptyState()

    /**
     * Displays a product tiles primary badge, if it contains an eligible badge
     * @param product the product to be displayed
     */
    fun showPrimaryBadge(product: BaseProductDataModel)

    /**
     * shows the product image in the image viewer
     * @param product the product whose image is shown
     * @param view the image view of the pressed brick
     */
    fun showProductImage(product: BaseProductDataModel, view: WFSimpleDraweeView)
}
