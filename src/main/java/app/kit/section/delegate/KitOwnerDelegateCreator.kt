/*
 * Builds a separate add-to-cart section owner for each kit item. Each part wraps a new add-to-cart
 * component and sends selected calls to the kits presenter or interactor.
 */
package app.kit.section.delegate

import d.a.z.addtocart.PDPAddToCartSection
import app.pdp.cart.AddToCartInteractor
import app.pdp.cart.AddToCartPresenter
import app.pdp.cart.AddToCartRouterImpl
import app.pdp.cart.AddToCartView
import app.pdp.cart.FeatureToggleObserver
import app.kits.PDPKitsSection
import app.pdp.kits.model.PDPKitsItem as PdpKitsItem
import d.a.z.kb.kits.items.KitsSectionFactory
import pdp.price.PriceCalculator
import app.section.SectionContract.SectionOwner
import app.section.PDPSectionOwner as SectionOwnerImpl

class KitOwnerDelegateCreator(
        private val interactor: PDPKitsSection.Interactor,
        private val presenter: PDPKitsSection.Presenter,
        private val router: PDPKitsSection.Router,
        private val priceCalculator: PriceCalculator
) : KitsSectionFactory<PDPAddToCartSection.Presenter, PDPAddToCartSection.Interactor, PDPAddToCartSection.View,
        PDPAddToCartSection.Repository, PDPAddToCartSection.Router> {
    override fun createSection(item: PdpKitsItem): SectionOwner<PDPAddToCartSection.Presenter, PDPAddToCartSection.Interactor,
            PDPAddToCartSection.View, PDPAddToCartSection.Repository, PDPAddToCartSection.Router> {
        // The wrapper reports a price-unavailable event to the kits presenter as the kit being
        // loaded.
        val productItemDelegate = ProductItemDelegate(AddToCartPresenter(), presenter, item)
        // Add-to-cart presses become loadKit calls on the kits interactor for this item.
        val interactorDelegate = KitItemViewDelegate(item, interactor, AddToCartInteractor(priceCalculator))
        // The notify-me view gets the wrapped presenter, not a bare AddToCartPresenter.
        val notifyMeDelegate = NotifyMeViewDelegate(AddToCartView(), productItemDelegate)
        // Every call creates new instances, so kits never share section state.
        // FeatureToggleObserver takes the fourth slot, which KitSectionViewCreator reads as
        // owner.repository.
        return SectionOwnerImpl(productItemDelegate,
                interactorDelegate,
                notifyMeDelegate,
                FeatureToggleObserver(),
                ProductInfoDelegate(AddToCartRouterImpl()))
    }
}
