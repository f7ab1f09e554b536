/*
 * Implements the checklist browse navigator on top of BaseBrowseNavigator by placing a fragment on
 * the host fragment's eldazaFragmentManager. The injected ChecklistNavigationShim builds the
 * option and image screens. DisplayUrlFragment builds the URL screen and RegistryManageFragment
 * builds the manage screen. The option and URL screens use pushContent, the image viewer uses
 * showContent, and the manage screen uses showWithDefaults.
 */
package registry.checklist.browse

import app.browse.presenter.BaseBrowseNavigator
import app.browse.presenter.BrowseShim
import app.browse.presenter.model.BaseProductDataModel
import app.cart.model.PdpProductModel
import scribe.page.TrackablePage
import app.tracking.TransactionToken
import app.navigation.fragment.showWithDefaults
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView
import com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment
import com.eldaza.registry.manage.RegistryManageFragment
import com.eldaza.eldaza.displayurl.DisplayUrlFragment
import app.registry.checklist.ChecklistNavigationShim
import app.registry.product.RegistryModel

/**
 * Every argument except registryShim goes straight to BaseBrowseNavigator; the methods below read
 * the fragment, trackingInfo and previousPageTracker members it provides.
 */
class RegistryChecklistBrowseNavigatorImpl(
    tracker: RegistryChecklistBrowseTracking,
    fragment: RegistryChecklistBrowseFragment,
    browseShim: BrowseShim,
    trackingInfo: TransactionToken,
    previousPageTracker: TrackablePage,
    private val registryShim: ChecklistNavigationShim
) : BaseBrowseNavigator(
    tracker = tracker,
    fragment = fragment,
    browseShim = browseShim,
    trackingInfo = trackingInfo,
    previousPageTracker = previousPageTracker
),
    RegistryChecklistBrowseNavigator {
    override fun openAddToRegistryDialog(
        productDataModel: PdpProductModel,
        registryDataModel: RegistryModel
    ) {
        // Every call here uses ?. on eldazaFragmentManager, so navigation does nothing when the
        // fragment has none. The option screen receives the current transaction id.
        fragment.eldazaFragmentManager?.pushContent(
            this.registryShim.createOptionFragment(
                productDataModel,
                registryDataModel,
                trackingInfo.transactionId
            )
        )
    }

    /**
     * The URL and title go to DisplayUrlFragment.createForUrl as given, with no checks here.
     */
    override fun openProductUrl(productUrl: String, productTitle: String) {
        fragment.eldazaFragmentManager?.pushContent(
            DisplayUrlFragment.createForUrl(productUrl, productTitle)
        )
    }

    override fun openProductImage(
        dataModel: BaseProductDataModel,
        view: WFSimpleDraweeView,
        currentIndex: Int
    ) {
        // The tapped view goes both to the shim's fragment factory and to showContent, which also
        // receives previousPageTracker.
        fragment.eldazaFragmentManager?.showContent(
            this.registryShim.createRegistryFragment(
                dataModel,
                view,
                currentIndex
            ),
            view,
            previousPageTracker
        )
    }

    override fun openRegistryManage(registryId: Int) {
        // Only the registry id is passed to the manage screen; previousPageTracker is its tracker.
        fragment.eldazaFragmentManager?.showWithDefaults(
            fragment = RegistryManageFragment.newInstance(registryId),
            tracker = previousPageTracker
        )
    }
}
