/*
 * Routes tried-and-true links in two phases. canHandle acts only when the brand capabilities
 * report partner-or-us, and then hands this object to the router as a resolution callback. When
 * onFallback is called, it asks the routes repository to resolve the input with this object as the
 * callback. onRoutesResolved then picks a screen from the returned customer data and the optional
 * action. Resolutions delivered to onDestination are forwarded to the router unchanged.
 */
package app.deeplink.handlers

import app.browse.BrowseFragmentFactory
import app.catalog.models.BrowseSimpleResponse
import app.deeplink2.BaseRouterHolder
import app.deeplink2.ChangeFragmentDestination
import app.deeplink2.DeepLinkResolution
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink2.DeeplinkView
import app.deeplink2.RoutesRepository
import app.resources2.ReviewPurchasesFactory
import com.eldaza.jossandmain.R
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFTriedAndTrueCustomerData
import com.eldaza.ugc.triedandtrue.TriedAndTrueFragment

class DeepLinkTriedAndTrue(router: DeeplinkView, private val params: DeepLinkTriedAndTrueParams) :
    BaseRouterHolder(router),
    RoutesRepository.ResolutionCallback, RoutesRepository.DeeplinkCallback {
    override fun onDestination(destination: DeepLinkResolution) {
        router.showDestination(destination)
    }

    override fun canHandle(deeplinkInput: DeeplinkInput): Boolean {
        // When the brand check fails, the method returns false without touching the router.
        if (params.ugcStoreHelper.isPartnerOrUs()) {
            router.showResolution(this, deeplinkInput)
            return true
        }
        return false
    }

    override fun onFallback(deeplinkInput: DeeplinkInput) {
        // The resolved response arrives in onRoutesResolved, because this object is passed as the
        // callback.
        params.repository.resolveWithRoutes(this, deeplinkInput)
    }

    override fun onRoutesResolved(
        response: BrowseSimpleResponse,
        deeplinkInput: DeeplinkInput
    ) {
        // Any response that is not WFTriedAndTrueCustomerData is ignored, and nothing is shown.
        if (response !is WFTriedAndTrueCustomerData) return
        val data: WFTriedAndTrueCustomerData = response
        // Customers flagged tried-and-true get a screen chosen by action. All other customers go
        // to the review-purchases screen.
        if (data.isCustomerTriedAndTrue) {
            // A null action, or one matching neither constant, shows nothing.
            params.action?.let {
                when (it) {
                    // For free_products, accepted terms open the category fragment for
                    // data.categoryID, titled with the ugc_domain_tried_and_true string. Otherwise
                    // the landing fragment opens.
                    TRIED_AND_TRUE_PRODUCTS_EVENT ->
                        if (data.isTermsAndConditionsAccepted) {
                            router.showResult(
                                ChangeFragmentDestination(
                                    params.selvenorFragmentFactory.createCategoryFragment(
                                        WFCategory(
                                            data.categoryID,
                                            params.resources.getString(R.string.ugc_domain_tried_and_true)
                                        )
                                    ),
                                    deeplinkInput,
                                    "TT_PICK_PRODUCTS_1"

                                )
                            )
                        } else if (!data.isTermsAndConditionsAccepted) {
                            router.showResult(
                                ChangeFragmentDestination(
                                    TriedAndTrueFragment.newInstance(data),
                                    deeplinkInput,
                                    "TRIEDANDTRUELANDING"
                                )
                            )
                        }
                    // For view, the landing fragment opens whatever the terms flag says.
                    TRIED_AND_TRUE_LANDING_PAGE_EVENT ->
                        router.showResult(
                            ChangeFragmentDestination(
                                TriedAndTrueFragment.newInstance(data),
                                deeplinkInput,
                                "TRIEDANDTRUELANDING"
                            )
                        )
                }
            }
        } else {
            // The review screen is built from the Libra repository and the tracker's current
            // transaction id.
            router.showResult(
                ChangeFragmentDestination(
                    ReviewPurchasesFactory(params.libraRepository).createFragment(
                        params.tracker.getTransactionId(),
                        null
                    ),
                    deeplinkInput,
                    "PRODUCTREVIEWACCOUNTVIEW"
                )
            )
        }
    }

    companion object {
        private val TAG: String = DeepLinkTriedAndTrue::class.java.simpleName
        /**
         * These action strings are compared against params.action in onRoutesResolved.
         */
        private const val TRIED_AND_TRUE_LANDING_PAGE_EVENT = "view"
        private const val TRIED_AND_TRUE_PRODUCTS_EVENT = "free_products"
    }
}
