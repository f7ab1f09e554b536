/*
 * Implements the section router by forwarding each navigation request unchanged to PdpRouterApi.
 * The target is re-read from the component holder on each call, so the holder must already hold a
 * DaggerPDPProductInfoSectionComponent. openUrl calls openVideoPlayback and openSearch calls
 * openSubmitReviewsPage.
 */
package app.pdp.productinfo.ui

import app.login.email.EmailChangeListener
import app.login.session.LoginPathType
import pdp.productinfo.PdpProductInfoSection
import pdp.productinfo.PdpRouterApi
import pdp.productinfo.di.DaggerPDPProductInfoSectionComponent
import pdp.productinfo.di.PdpComponentHolder

class ProductOptionsDelegate : PdpProductInfoSection.Router {
    override fun openUrl(optionCategoryId: String) {
        presenter.openVideoPlayback(optionCategoryId)
    }

    override fun openBottomSheet(
        afterLoginListener: EmailChangeListener,
        path: LoginPathType
    ) {
        presenter.openBottomSheet(afterLoginListener, path)
    }

    override fun openReviews() {
        presenter.openReviewsPage()
    }

    override fun openGallery() {
        presenter.openImageGallery()
    }

    override fun openCart() {
        presenter.openCartFragment()
    }

    override fun openWishlist() {
        presenter.openWishListPage()
    }

    override fun closeScreen() {
        presenter.closePdp()
    }

    override fun openSearch() {
        presenter.openSubmitReviewsPage()
    }

    /**
     * Not cached, so every router call resolves the router through the component held at that
     * moment.
     */
    val presenter: PdpRouterApi
        get() =
            (PdpComponentHolder.component as DaggerPDPProductInfoSectionComponent).routerApi
}
