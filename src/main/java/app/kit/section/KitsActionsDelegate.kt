/*
 * Forwards every router call of the kits section, with its arguments unchanged, to the
 * KitsCallbacks taken from the shared component's errorType; for example navigateToCart reaches
 * onErrorDisplayed and navigateToKitDetail reaches onAddToCartClicked.
 */
package app.kit.section

import app.kits.KitsCallbacks
import app.kits.PDPKitsSection
import app.kits.di.KitsComponentHolder
import pdp.options.model.OptionItem
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.servicestate.PdpServiceState

/**
 * Router for [KitsSection]
 */
class KitsActionsDelegate : PDPKitsSection.Router {

    /**
     * Re-read from KitsComponentHolder on each access, so calls go to whatever component the
     * holder holds at that moment.
     */
    val kitsActions: KitsCallbacks
        get() = KitsComponentHolder.component.errorType

    override fun navigateToCart(
        item: ProductDataModel
    ) {
        kitsActions.onErrorDisplayed(item)
    }

    override fun navigateToQuantity(
        item: ProductDataModel
    ) {
        kitsActions.onQuantityUpdated(item)
    }

    override fun navigateToOptions(
        item: ProductDataModel
    ) {
        kitsActions.onOptionsUpdated(item)
    }

    override fun navigateToKitDetail(
        kitState: PdpServiceState,
        kitDataModel: ProductDataModel,
        kitOptionItem: OptionItem
    ) {
        kitsActions.onAddToCartClicked(kitState, kitDataModel, kitOptionItem)
    }
}
