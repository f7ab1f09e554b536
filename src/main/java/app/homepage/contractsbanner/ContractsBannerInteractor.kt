/*
 * Defines the banner interactor, which loads and clears contact info, receives the loaded result,
 * and handles footer phone and email clicks inherited from ContractsFooterActions.
 */
package app.homepage.contractsbanner

import app.mvp.ViperView
import app.account.model.AccountContactInfo
import contracts.banner.view.ContractsFooterItem.ContractsFooterActions

interface ContractsBannerInteractor : ViperView<ContractsBannerPresenter, ContractsRouter>, ContractsFooterActions {

    fun loadContactInfo()

    fun clearRepository()

    /**
     * The repository calls this with the fetched contact info.
     */
    fun onContactInfo(contactInfo: AccountContactInfo)
}
