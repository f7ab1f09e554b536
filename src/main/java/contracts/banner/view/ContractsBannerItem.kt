/*
 * View model for the contracts banner row. It picks a tablet or phone layout and forwards banner
 * clicks to a ContractsBannerActions listener, and both methods are open so subclasses can
 * override them.
 */
package contracts.banner.view

import android.view.View
import app.ui.model.NavigationRowDataModel
import app.databinding26.base.BaseViewModel
import app.core.homepage.R

open class ContractsBannerItem(
    private val isTablet: Boolean,
    private val interactions: ContractsBannerActions
) : BaseViewModel<NavigationRowDataModel>(NavigationRowDataModel()) {

    /**
     * Resolved once on first access, since isTablet is fixed at construction.
     */
    private val bannerResourceId: Int by lazy {
        if (isTablet) {
            R.layout.tarot_homepage_b2b_contracts_banner_tablet
        } else {
            R.layout.tarot_homepage_contracts_banner_phone
        }
    }

    open fun getBannerResource(): Int {
        return bannerResourceId
    }

    /**
     * The clicked view is ignored, and every click triggers onBannerAction.
     */
    open fun onBannerClick(view: View) {
        interactions.onBannerAction()
    }

    interface ContractsBannerActions {
        fun onBannerAction()
    }
}
