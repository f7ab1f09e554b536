/*
 * Presenter for the result screen: it registers itself with the interactor on construction, binds
 * the view models into the layout, reports a display event and relays taps and back presses. Taps
 * only reach the router after attachView has handed it to the interactor, and detachView clears it
 * again.
 */
package app.creditcard.tracking

import android.content.res.Resources
import app.tracking.TrackingAction
import app.ui.binding.ContinueShoppingBinding
import app.locale.LocaleManager

class CreditCardMessagePresenterImpl(
    private val interactor: CreditCardMessageInteractorContract,
    private val resources: Resources,
    private val tracker: CreditCardTracker,
    private val localeManager: LocaleManager
) : CreditCardMessagePresenter {

    private var view: CreditCardMessageView? = null

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: CreditCardMessageView, router: CreditCardMessageRouter?) {
        this.view = view
        interactor.setRouter(router)
    }

    override fun bindDataModel(dataModel: CreditCardMessageDataModel?, binding: ContinueShoppingBinding) {
        // A null data model binds nothing and sends no event.
        if (dataModel != null) {
            binding.setViewModel(CreditCardMessageComponents(dataModel, resources, this))
            // Tracks which result screen is displayed
            val trackerImpl = tracker as CreditCardTrackerImpl
            // CARD_EXISTING maps to WFCC_RESULT_ACCOUNTALREADY, CARD_DUPLICATE to
            // WFCC_RESULT_CARDALREADY, and anything else, including CARD_APPROVED_WITHOUT_TOKEN or
            // null, to WFCC_RESULT_ERROR; the same id is sent in both id positions along with the
            // transaction id.
            val interactionId = if (dataModel.userApplicationContext == "CARD_EXISTING")
                "WFCC_RESULT_ACCOUNTALREADY" else
                if (dataModel.userApplicationContext
                    == "CARD_DUPLICATE"
                ) "WFCC_RESULT_CARDALREADY" else
                    "WFCC_RESULT_ERROR"
            trackerImpl.wfTrackingManager.trackSimpleEvent(interactionId, TrackingAction.DISPLAY, interactionId,
                trackerImpl.trackingInfo.transactionId)
        }
    }

    override fun detachView() {
        interactor.onViewDestroyed()
    }

    override fun destroy() {}

    override fun onContinueShopping() {
        (interactor as CreditCardMessageInteractor).closeMessage()
    }

    override fun onContactSupport(phoneNumber: String?) {
        (interactor as CreditCardMessageInteractor).callCustomerSupport(phoneNumber)
    }

    override fun onBackPressed() {
        (tracker as CreditCardTrackerImpl).wfTrackingManager.setClickLocation("WFCC_BTN_BACK")
    }
}
