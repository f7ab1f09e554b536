package app.pdp.productinfo.ui

import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import pdp.productinfo.PdpProductInfoSection
import pdp.productinfo.PdpRouterApi
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent
import pdp.productinfo.di.PdpComponentHolder

/**
 * Each route forwards unchanged to the router API taken from the component holder.
 */
class ProductOptionsDelegate : PdpProductInfoSection.Router {
    override fun openUrl(optionCategoryId: String) {
        presenter.openUrl(optionCategoryId)
    }

    override fun openBottomSheet(
        afterLoginListener: EmailChangeListener,
        path: LoginPathType
    ) {
        presenter.openBottomSheet(afterLoginListener, path)
    }

    override fun openReviews() {
        presenter.openReviews()
    }

    override fun openGallery() {
        presenter.openGallery()
    }

    override fun openCart() {
        presenter.openCart()
    }

    override fun openWishlist() {
        presenter.openWishlist()
    }

    override fun closeScreen() {
        presenter.closeScreen()
    }

    override fun openSearch() {
        presenter.openSearch()
    }

    /**
     * Resolved anew on each call, so each route uses whatever component the holder returns at that
     * moment.
     */
    val presenter: PdpRouterApi
        get() =
            (PdpComponentHolder.getComponent() as DaggerPDPProductInfoSectionComponent).getRouterApi()
}
