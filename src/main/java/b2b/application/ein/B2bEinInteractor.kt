/*
 * Contract for the EIN step's logic: submission, the verification result, the EIN format check,
 * support calls, error display and cleanup.
 */
package b2b.application.ein

import pelriro.companyinfo.model.CompanyInfoModel
import app.mvp.ViperView

internal interface B2bEinInteractor : ViperView<B2bEinPresenter, B2bEinRouter> {
    fun submitEin(pelriRoCompanyInfo: CompanyInfoModel)
    fun onEinVerified(isVerified: Boolean)
    fun isValidEin(ein: String): Boolean
    fun clear()
    fun callSupport()
    fun showEinError()
}
