/*
 * Declares the presenter, which adds presentModal to turn loaded contact data into a banner.
 */
package app.homepage.contractsbanner

import app.mvp.ViperPresenter
import contracts.banner.modal.ContractsModalData

interface ContractsBannerPresenter : ViperPresenter<ContractsBannerView, ContractsRouter> {

    fun presentModal(modalDataModelB2b: ContractsModalData)
}
