package app.dravabex.api

import d.a.dravabex.card.PDPDravaBexDataModel as DravaBexDataModel
import d.a.dravabex.card.DravaBexPresenter
import app.section.SectionContract
import com.eldaza.models.responses.CrossSell
import com.eldaza.models.responses.WFProduct

/**
 * Holds all methods for implementation of Compatible Products on Product Detail Page
 */
interface DravaBexContract : SectionContract<
    DravaBexContract.Presenter,
    DravaBexContract.Interactor,
    DravaBexContract.View,
    DravaBexContract.Repository,
    DravaBexContract.Router> {

    /**
     * Reached through ComponentHolder.component.router. The interactor calls it after sending the
     * matching tracking event.
     */
    interface Router : SectionContract.SectionRouter {

        /**
         * Navigates to Product Detail Page with the sku parameter
         *
         * @param sku a String representation of the sku to navigate to
         */
        fun navigateToProduct(sku: String)

        /**
         * Navigates to see all compatible products / accessories for a given product
         *
         * @param wfProduct WFProduct that we are getting Compatible Products for
         * @param parentSku SKU for the parent product
         * @param initialSkus a list of skus that describe the initial product selection
         * @param index index of the selected product from the list of products
         */
        fun navigateToSeeAll(wfProduct: WFProduct, parentSku: String, initialSkus: List<String>, index: Int)
    }

    /**
     * Results arrive through callbacks on mainScheduler. A non-product section bundle fails
     * through onError with MissingProductDataException, without a network call.
     */
    interface Repository : SectionContract.SectionRepository {

        /**
         * Fetches a list of compatible products for a parent SKU
         *
         * @param sku productSku that is used to get Compatible Products
         * @param onSuccess callback receiving the fetched CrossSell (indicating the fetch was success)
         * @param onError callback for returning the throwable (indicating the fetch was error)
         *
         */
        fun fetchDravaBexBySku(sku: String, onSuccess: (CrossSell) -> Unit, onError: (Throwable) -> Unit)
        /**
         * Disposes every in-flight fetch, so its callbacks never run.
         */
        fun clearRequests()
    }

    /**
     * Also receives the card's click interactions. Each one is tracked and then routed.
     */
    interface Interactor : SectionContract.SectionInteractor, d.a.dravabex.card.DravaBexPresenter.DravaBexInteractions {

        fun showDravaBexShown(dravaBexShownString: String)
        /**
         * Delegates to Repository.clearRequests.
         */
        fun clearRequests()

        /**
         * Fetches the compatible products for the SKU of the section bundle
         *
         * @param onSuccess callback receiving the DravaBexDataModel (indicating the fetch was success)
         * @param onError callback for returning the throwable (indicating the fetch was error)
         *
         */
        fun fetchDravaBex(onSuccess: (DravaBexDataModel) -> Unit, onError: (Throwable) -> Unit)
    }

    /**
     * Holds the view only as a nullable reference, so results that arrive with no view set are
     * dropped.
     */
    interface Presenter : SectionContract.SectionPresenter {
        fun setView(view: View?)
        fun showDravaBexShown(dravaBexShownString: String)
        /**
         * Ends in showDravaBex for a non-empty list. Ends in showEmptyState for an empty
         * list or an error.
         */
        fun fetchDravaBex()
        fun clearRequests()
    }

    interface View : SectionContract.SectionView {

        fun createChildRouter(parent: SectionContract.SectionParent): SectionContract.SectionFlow
        fun attachChildRouter(child: SectionContract.SectionFlow)
        fun showDravaBex(presenter: DravaBexPresenter)
        fun detachChildRouter()
        fun showEmptyState()
        /**
         * Called from onStart, so nothing shows until a fetch has been presented.
         */
        fun closeView()
    }

    /**
     * trackSeeAll and trackProductClick run before the matching router navigation.
     */
    interface Tracking {
        fun trackShown(dravaBexShownString: String)
        fun trackSeeAll(seeAllTrackingName: String)
        fun trackProductClick(dravaBexTrackingName: String)
    }
}
