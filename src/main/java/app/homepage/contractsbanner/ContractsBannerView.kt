/*
 * Declares a back-navigable view that can display a contracts footer item.
 */
package app.homepage.contractsbanner

import app.mvp.BackNavigable
import contracts.banner.view.ContractsFooterItem

interface ContractsBannerView : BackNavigable {
    fun showBanner(footerItem: ContractsFooterItem)
}
