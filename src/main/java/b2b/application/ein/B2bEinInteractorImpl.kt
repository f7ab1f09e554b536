/*
 * Applies the EIN step's rules between presenter, repository and router. Submission adds a dash
 * after the second digit when there is none, then hands the model to the repository, cast to
 * CompanyInfoEinPresenter, which was bound to this interactor at construction. That repository's
 * verification result comes back through onEinVerified. A success routes on; a failure disables
 * continue, tracks an error and shows a snackbar. Presenter and router are nullable and are set
 * from outside, so calls made while they are null are skipped.
 */
package b2b.application.ein

import android.content.res.Resources
import app.mobile.b2b.R
import pelriro.companyinfo.model.CompanyInfoModel
import app.locale.TelephonyChecker as SystemFeatureHelper

internal class B2bEinInteractorImpl(
    private val resources: Resources,
    private val repository: B2bEinRepository,
    private val systemFeatureHelper: SystemFeatureHelper,
    private val tracker: B2bEinTracker
) : B2bEinInteractor {

    private var presenter: B2bEinPresenter? = null
    private var router: B2bEinRouter? = null

    /**
     * The cast requires the concrete CompanyInfoEinPresenter. Any other implementation throws
     * ClassCastException here.
     */
    init {
        (repository as CompanyInfoEinPresenter).bindView(this)
    }

    /**
     * Changes the caller's model in place: 123456789 becomes 12-3456789. The click is tracked even
     * when no dash is needed.
     */
    override fun submitEin(pelriRoCompanyInfo: CompanyInfoModel) {
        tracker.trackClick("B2B_EIN_CONTINUE")
        if (!pelriRoCompanyInfo.ein.contains("-")) {
            pelriRoCompanyInfo.ein = StringBuilder(pelriRoCompanyInfo.ein).insert(
                2,
                "-"
            ).toString()
        }
        (repository as CompanyInfoEinPresenter).submitEin(pelriRoCompanyInfo)
    }

    override fun onViewDestroyed() = Unit

    /**
     * A failure does the same work as showEinError, except that tracking runs after disabling
     * continue instead of before.
     */
    override fun onEinVerified(isVerified: Boolean) {
        if (isVerified) {
            router?.openNextStep()
        } else {
            presenter?.disableContinue()
            tracker.trackEinError("B2B_MOBILE_APP_EIN_ERROR")
            presenter?.showSnackBar(resources.getString(R.string.b2b_ein_error))
        }
    }

    override fun setPresenter(presenter: B2bEinPresenter?) {
        this.presenter = presenter
    }

    override fun setRouter(router: B2bEinRouter?) {
        this.router = router
    }

    override fun isValidEin(ein: String): Boolean {
        // && binds tighter than ||, so this reads as length 9 without a dash, or length 10 with a dash.
        return ein.length == B2bEinPresenterImpl.EIN_MAX_LENGTH - 1 && !ein.contains("-") || ein.length == B2bEinPresenterImpl.EIN_MAX_LENGTH && ein.contains("-")
    }

    override fun clear() {
        (repository as CompanyInfoEinPresenter).clear()
    }

    /**
     * Without telephony no call is placed; the button text is swapped for the string shown in its
     * place.
     */
    override fun callSupport() {
        if (systemFeatureHelper.hasTelephony()) {
            router?.callPhone(resources.getString(R.string.b2b_support_phone))
        } else {
            presenter?.setCallNowText(resources.getString(R.string.b2b_call_string))
        }
    }

    override fun showEinError() {
        tracker.trackEinError("B2B_MOBILE_APP_EIN_ERROR")

        presenter?.disableContinue()

        presenter?.showSnackBar(resources.getString(R.string.b2b_ein_error))
    }
}
