/*
 * When the contracts banner action fires, asks the presenter's interactor to show a contracts
 * banner fragment, building a fresh instance on each click.
 */
package app.homepage2

import app.homepage.contractsbanner.ContractsBannerFragment
import contracts.banner.view.ContractsBannerItem

internal class InteractorFragmentOpener(val presenter: TarotHomepagePresenter) : ContractsBannerItem.ContractsBannerActions {
    override fun onBannerAction() {
        presenter.interactor.showModule(ContractsBannerFragment())
    }
}
