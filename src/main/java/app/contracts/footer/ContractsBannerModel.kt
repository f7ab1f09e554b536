/*
 * Supplies a banner binding model that picks a phone or tablet layout from a fixed flag and passes
 * banner clicks to a caller-supplied callback.
 */
package app.contracts.footer

import android.view.View
import app.homepage3.BannerResources
import app.databinding26.base.BaseViewModel
import app.ui.model.NavigationRowDataModel

open class ContractsBannerModel(
    private val isTablet: Boolean,
    private val interactions: BannerInteractions
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    /**
     * Evaluated on each read, but isTablet is fixed at construction, so one instance always
     * returns the same layout.
     */
    val bannerLayoutRes: Int
        get() = if (isTablet) BannerResources.b2b_contracts_banner_tablet
                else BannerResources.b2b_contracts_banner_phone

    interface BannerInteractions {
        fun onBannerAction()
    }

    /**
     * The clicked view is ignored; each click makes exactly one onBannerAction call.
     */
    fun onBannerClick(view: View) {
        interactions.onBannerAction()
    }
}
