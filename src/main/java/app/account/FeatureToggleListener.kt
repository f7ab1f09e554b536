/*
 * Picks the account screen's next route from credit card data. When the first integration flag is
 * on, its landing page opens. When the second is on, the visit is tracked and a retry callback
 * runs. Otherwise the delete-account screen is shown. On failure, the error is wrapped and sent to
 * the presenter's error handler under the credit card apply failure context.
 */
package app.account

import app.creditcard.rtps.offer.handleError
import app.errors.network.NetworkErrorMapper
import app.featuretoggles.FeatureToggleKey
import app.logging.context.ContextualInfo
import app.payment.CreditCardDataLoader.CreditCardDataListener
import app.payment.CreditCardDataLoader.CreditCardDataModel
import com.eldaza.account.redesign.MyAccountContextualInfo
import com.eldaza.errors.AbstractErrorWrapper

internal class FeatureToggleListener(private val presenter: MyAccountPresenter) : CreditCardDataListener {

    override fun onCreditCardData(dataModel: CreditCardDataModel) {
        // With a null router each branch does nothing, though tracking in the second branch still
        // runs.
        val interactions: AccountInteractions? = this.presenter.router

        // Order matters: when both flags are set, only the first branch runs.
        when {
            dataModel.citiIntegrationEnabled -> {
                interactions?.openCitiLanding()
            }
            dataModel.cyletraIntegrationEnabled -> {
                (this.presenter.tracker as AccountEventTracker).trackCyletraAccountPage()
                interactions?.runWithCallback(ApplyRetryAction(this.presenter))
            }
            else -> {
                interactions?.showDeleteAccount()
            }
        }
    }

    override fun onError(throwable: Throwable) {
        // The message always names this one toggle key, whatever the throwable was.
        val message = "Failed to get feature toggle: " + FeatureToggleKey.ANDROID_WFCC_CITI_INTEGRATION
        val error: AbstractErrorWrapper = NetworkErrorMapper.wrapError(MyAccountPresenter.TAG, MyAccountPresenter.PACKAGE_NAME, message, throwable)
        this.presenter.errorHandler.handleError(ContextualInfo(MyAccountContextualInfo.CreditCardApplyFailure), error)
    }

    /**
     * Retry callback: marks the presenter's data as loaded, then hands a rebuild-and-refresh
     * action to the presenter's deferred runner.
     */
    private class ApplyRetryAction(private val presenter: MyAccountPresenter) : () -> Unit {
        override fun invoke() {
            this.presenter.dataModel.isLoaded = true
            this.presenter.runWhenPresenterIsAvailable(ReinitViewModelAndRefreshAction())
        }
    }
}
