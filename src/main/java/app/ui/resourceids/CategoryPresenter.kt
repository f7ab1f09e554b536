/*
 * Turns category-screen navigation requests into fragments shown through the fragment's
 * eldazaFragmentManager with showWithDefaults, passing previousPageTracker each time. The
 * fragment, tracker, browseShim and registryId it uses are inherited from BaseBrowseNavigator,
 * because the constructor hands them to the superclass without keeping them as its own properties.
 * Top-level categories open a Selvenor screen seeded with a query, and subcategories open a
 * loading browse screen. Link types open the registry landing, credit card or gift card flows.
 */
package app.ui.resourceids

import app.tracking.TransactionToken
import app.browse.presenter.BaseBrowseNavigator
import app.browse.presenter.BrowseShim
import app.browse.model.CategoryRequest
import app.browse.selvenor.SelvenorCategoryRequest
import app.category.model2.CategoryLinkDataModel
import device.identity.DeviceIdentity
import app.binding2.GiftCardTwoPanelFragment
import app.libra.LibraRepository
import scribe.page.TrackablePage
import app.browse.presenter.BrowseShimLegacy as DefaultBrowseShim
import app.navigation.fragment.showWithDefaults
import com.eldaza.browseloading.BrowseLoadingFragment
import com.eldaza.selvenor.SelvenorFragment
import app.browse.presenter.BrowseInitialState
import com.eldaza.category.CategoryFragment
import com.eldaza.giftcard.viper.GiftCardFragment
import com.eldaza.registry.landing.RegistryLandingFragment

open class CategoryPresenter(
        private val deviceInfoUtil: DeviceIdentity,
        tracker: CategoryTracker,
        fragment: CategoryFragment,
        browseShim: BrowseShim,
        trackingInfo: TransactionToken,
        previousPageTracker: TrackablePage,
        private val libraRepository: LibraRepository,
        registryId: Int) : BaseBrowseNavigator(tracker, fragment, browseShim, trackingInfo, previousPageTracker, registryId),
        CategoryNavigator {

    /**
     * Top-level categories open the selvenor screen built from the id alone.
     */
    override fun navigateToCategory(categoryId: Long, categoryName: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        // The Selvenor screen gets the inherited registryId and a null click location. Only the
        // category id goes into the request.
        fragmentManager.showWithDefaults(SelvenorFragment.Builder(BrowseInitialState(initialGraphQLQuery =
                SelvenorCategoryRequest(categoryId))).setClickLocation(
                null).setRegistryId(registryId).build(), previousPageTracker)
    }

    /**
     * Unlike navigateToCategory, this wraps the id in a CategoryRequest for BrowseLoadingFragment
     * and shows categoryName as the screen title.
     */
    override fun navigateToSubcategory(categoryId: Long, categoryName: String) {
        val fragmentManager = fragment.eldazaFragmentManager
        fragmentManager.showWithDefaults(BrowseLoadingFragment.Builder().setBrowseRequest(
                CategoryRequest(categoryId)).setTitle(categoryName).setClickLocation(null).build(), previousPageTracker)
    }

    override fun navigateToTarget(type: CategoryLinkDataModel.CategoryType) {
        // Only REGISTRY, CREDIT_CARD and GIFT_CARD do anything; any other type reaches the empty
        // else branch and nothing is shown.
        when (type) {
            CategoryLinkDataModel.CategoryType.REGISTRY -> {
                val fragmentManager = fragment.eldazaFragmentManager
                fragmentManager.showWithDefaults(RegistryLandingFragment.newInstance(RegistryLandingFragment.LandingTab.DEFAULT),
                        previousPageTracker)
            }

            CategoryLinkDataModel.CategoryType.CREDIT_CARD -> {
                // Precondition: browseShim must be a BrowseShimLegacy, or this cast throws
                // ClassCastException.
                val shim = browseShim as DefaultBrowseShim
                // No fragment is shown here. The shim receives this presenter and the fragment and
                // handles the credit card flow from there.
                shim.subscribeCreditCardFlags(this, fragment)
            }

            CategoryLinkDataModel.CategoryType.GIFT_CARD -> {
                // Tablets get the two-panel gift card screen built with the tracker's current
                // transaction id. Other devices get the single-pane GiftCardFragment, which takes
                // no arguments.
                if (deviceInfoUtil.isTablet) {
                    val fragmentManager = fragment.eldazaFragmentManager
                    val tracking = tracker.trackingInfo
                    val transactionId = tracking.transactionId
                    fragmentManager.showWithDefaults(GiftCardTwoPanelFragment.newInstance(transactionId), previousPageTracker)
                } else {
                    val fragmentManager = fragment.eldazaFragmentManager
                    fragmentManager.showWithDefaults(GiftCardFragment.newInstance(), previousPageTracker)
                }
            }

            else -> {}
        }
    }

}
