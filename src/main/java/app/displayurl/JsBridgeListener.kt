/*
 * Turns JS bridge widget callbacks into tracking events and launchWidget calls, each with a fixed
 * ResultStatus: apply maps to LINK_CARD, verified to SUCCESS, activation to NEEDS_ACTIVATION,
 * failure to FAILURE and cancel to CANCEL. It reads the presenter's internal interactor, tracker
 * and bridge directly.
 */
package app.displayurl

import app.cyletra.model.WidgetResponse
import app.cyletra.purchase.CyletraPurchaseFlow
import app.cyletra.purchase.ResultStatus

class JsBridgeListener(private val presenter: DisplayUrlPresenterImpl) : CyletraPurchaseFlow.EventTypeListener {
    override fun onApplyPurchase(event: WidgetResponse, userName: String) {
        presenter.interactor.launchWidget(event, presenter.jsBridge?.flowName, ResultStatus.LINK_CARD, userName)
    }

    override fun onVerifiedPurchase(event: WidgetResponse) {
        // A null flowName skips tracking, but launchWidget still runs and the repository then logs
        // the flow as invalid. The purchase flow gets the _PURCHASE event variant.
        presenter.jsBridge?.flowName?.let {
            presenter.tracker.trackCyletraEvent(
                if (it == DisplayUrlPresenterImpl.PURCHASE_FLOW) {
                    "CYLETRA_2FA_PASS_PURCHASE"
                } else {
                    "CYLETRA_2FA_PASS"
                }
            )
        }

        // No user name is passed here, so the stored name resets to empty.
        presenter.interactor.launchWidget(event, presenter.jsBridge?.flowName, ResultStatus.SUCCESS)
    }

    override fun onActivation(event: WidgetResponse, userName: String) {
        presenter.interactor.launchWidget(event, presenter.jsBridge?.flowName, ResultStatus.NEEDS_ACTIVATION, userName)
    }

    /**
     * The payload may be null here, and the repository then reports VALIDATION_FAIL.
     */
    override fun onFailure(responsePayload: WidgetResponse?) {
        presenter.jsBridge?.flowName?.let {
            presenter.tracker.trackCyletraEvent(
                if (it == DisplayUrlPresenterImpl.PURCHASE_FLOW) {
                    "CYLETRA_2FA_FAIL_PURCHASE"
                } else {
                    "CYLETRA_2FA_FAIL"
                }
            )
        }

        presenter.interactor.launchWidget(responsePayload, presenter.jsBridge?.flowName, ResultStatus.FAILURE)
    }

    override fun onCancel(event: WidgetResponse) {
        presenter.jsBridge?.flowName?.let {
            presenter.tracker.trackCyletraEvent(
                if (it == DisplayUrlPresenterImpl.PURCHASE_FLOW) {
                    "CYLETRA_2FA_CANCEL_PURCHASE"
                } else {
                    "CYLETRA_2FA_CANCEL"
                }
            )
        }

        presenter.interactor.launchWidget(event, presenter.jsBridge?.flowName, ResultStatus.CANCEL)
    }
}
