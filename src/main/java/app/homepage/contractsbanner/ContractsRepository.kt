/*
 * Declares a repository that binds to an interactor and offers fetch and clear operations.
 */
package app.homepage.contractsbanner

import app.mvp.ViperViewBinder

interface ContractsRepository : ViperViewBinder<ContractsBannerInteractor> {

    fun fetchContactInfo()

    fun clear()
}
