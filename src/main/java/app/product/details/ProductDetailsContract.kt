package app.product.details

import d.a.z.optional.Optional
import d.a.z.va.compare.model.CompareDataModel
import d.a.z.va.compare.model.CompareItem
import d.a.z.va.compare.model.PDPCompareResponse as PdpCompareResponse
import app.section.SectionContract
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * The type arguments are, in order: view actions, data view, presenter actions, no repository, and
 * display.
 */
interface ProductDetailsContract : SectionContract<
    ProductDetailsContract.ProductDetailsViewActions,
    ProductDetailsContract.ProductDetailsDataView,
    ProductDetailsContract.ProductDetailsPresenterActions,
    SectionContract.SectionRepository.NoRepository,
    ProductDetailsContract.ProductDetailsDisplay,
    > {
    /**
     * This is what the view model will use to report back to the view.
     */
    interface ProductDetailsPresenterActions : SectionContract.SectionView {
        /**
         * Shows that the product details could not be loaded.
         */
        fun onSubmitRequest(error: ProductDetailsErrorType)
        fun onLoadRequested()
        fun onStart()
        fun onStop()
        /**
         * Returns the SectionFlow that is later passed to attachView.
         */
        fun createSection(sectionParent: SectionContract.SectionParent): SectionContract.SectionFlow
        /**
         * Both flags are passed together with the items, so one call sets the loading state and
         * the drawer state.
         */
        fun showItems(isProductLoading: Boolean, isDrawerOpen: Boolean, item: List<CompareItem>)
        /**
         * The view is any SectionFlow, such as a view holder that exposes a parent view.
         */
        fun attachView(view: SectionContract.SectionFlow)
    }

    /**
     * This Interface defines actions that needs to be navigated to Display the Product
     */
    interface ProductDetailsDisplay : SectionContract.SectionRouter {
        /**
         * Add/Update UI with Product details after Successful API Call (Graphql)
         */
        fun showProduct(sku: String, imageUrl: String, products: List<GraphQLProductResponse>)

        /**
         * Show the error message when the product details could not be loaded
         */
        fun showError(errorMessage: String)
    }

    /**
     * This Interface defines the actions of the data view component
     */
    interface ProductDetailsDataView : SectionContract.SectionInteractor {

        /**
         * Show new data for this PDP item
         */
        fun loadDetails(
            success: (Optional<CompareDataModel>) -> Unit,
            error: (Throwable) -> Unit,
        )

        /**
         * Show error layout when the API call failed
         */
        fun showRetry()

        /**
         * To show the loading when the page loads the details of the product
         */
        fun showLoading()

        /**
         * To Action when user selects an Item
         */
        fun showItemSelected(item: CompareItem)

        /**
         * To Action when user add Item
         */
        fun showItemAdded(item: CompareItem)

        /**
         * To Action when user removes Item
         */
        fun showItemRemoved(item: CompareItem)

        /**
         * To Action when user quantity updated
         */
        fun onQuantityUpdated(item: CompareItem, quantity: Int)

        /**
         * To Action when user clicks Share Option
         */
        fun showShareSheet()

        /**
         * To Action when user clicks Reviews Option
         */
        fun showReviews()
    }

    /**
     * This interface holds all the user interactions on the pages
     */
    interface ProductDetailsViewActions : SectionContract.SectionPresenter {

        /**
         * Update the view when quantity changed
         * @param quantity - Quantity to change
         */
        fun onQuantityChanged(item: CompareItem, quantity: Int)

        /**
         * Callback when the back btn is pressed
         */
        fun onBackPressed()

        /**
         * Callbacks when the retry btn is pressed
         */
        fun onRetryClicked()
        /**
         * Selecting an item is separate from adding it, and each has its own data view action.
         */
        fun onItemSelected(item: CompareItem)

        /**
         * Add Item
         */
        fun onItemAdded(item: CompareItem)

        /**
         * Remove item(s)
         */
        fun onItemRemoved(item: CompareItem)

        /**
         * Redirect to Share
         */
        fun onShareClicked()
        /**
         * This is paired with showReviews on the data view.
         */
        fun onReviewsClicked()
        /**
         * Nothing in the data view pairs with this action.
         */
        fun onWarrantyClicked()
    }

    /**
     * This interface can be used to hook up analytics within the app
     */
    interface ProductDetailsLogger {
        /**
         * logStart and logStop are expected to bracket one session of the section.
         */
        fun logStart()
        fun logMessage(it: String)
        fun logStop()
        /**
         * The error is logged as a raw Int code, not as a ProductDetailsErrorType.
         */
        fun logEvent(errorCode: Int)
    }

    /**
     * Enumeration to define the various types of errors that can happen in ProductDetails
     */
    enum class ProductDetailsErrorType {
        /**
         * This is the only error type, so every failure maps to it.
         */
        GENERAL_ERROR
    }

    /**
     * This interface is responsible for retrieving the product data.
     */
    interface ProductDetailsErrorHandler : SectionContract.SectionRepository {
        /**
         * Fetches the product for the given sku
         *
         * @param sku - product sku
         * @param success - success callback
         * @param error - error callback
         */
        fun fetchProduct(
            sku: String,
            success: (PdpCompareResponse) -> Unit,
            error: (Throwable) -> Unit,
        )

        /**
         * Takes no arguments, so it reuses whatever request state the handler keeps.
         */
        fun retry()
    }
}
