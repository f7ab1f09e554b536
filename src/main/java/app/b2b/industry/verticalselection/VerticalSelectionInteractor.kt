/*
 * Contract for the vertical selection interactor. The presenter calls the fetch, submit, tracking
 * and clear methods, and the repository reports results back through the on-prefixed callbacks.
 */
package app.b2b.industry.verticalselection

import app.mvp.ViperView
import com.eldaza.b2b.application.verticalselection.network.response.B2bCompanyType

interface VerticalSelectionInteractor : ViperView<VerticalSelectionPresenter, VerticalSelectionRouter> {
    fun fetchVerticals()

    fun onSubmitError()

    fun trackVerticalClick(subVertical: String, isOther: Boolean)

    fun onVerticalsError()

    fun onVerticalsLoaded(companyTypeMap: List<B2bCompanyType>)

    fun onSubmitSuccess()

    fun clearRequests()

    fun submitVertical(companyTypeId: Int, accountMethod: Int?)

    fun trackSubVerticalSeen()
}
