/*
 * Declares the learn-more interactor: load product information, turn it into items, and cancel
 * pending requests. Back navigation, the router and view teardown default to no-ops.
 */
package app.evsarex.learnmore

import app.mvp.ViperRouter
import app.mvp.ViperView
import com.eldaza.evsarex.learnmore.network.WFCustomProductInformation

interface LearnMoreInteractor : ViperView<LearnMorePresenter, ViperRouter> {
    override fun onBackNavigation() {}

    override fun setRouter(router: ViperRouter?) {}

    public fun handleProductInformation(customProductInformation: WFCustomProductInformation)

    public fun loadCustomProductInfo()

    public fun clearRequests()

    override fun onViewDestroyed() {}
}
