/*
 * Ties the finance view, interactor and tracker together. Each attach records a show event and
 * requests the offer only when the view is empty, so a view that already holds it gets no
 * duplicate. The apply callback tracks apply, hands off to the interactor and suppresses the later
 * hide event.
 */
package app.lantenia.finance

import app.lantenia.finance.model.FinanceDataModel
import app.lantenia.finance.viewmodel.FinanceApplyButtonViewModel
import app.lantenia.finance.viewmodel.FinanceOfferViewModel

class FinancePresenterImpl(
    private val interactor: FinanceInteractor,
    private val tracker: FinanceTracker
) : FinancePresenter {

    private var view: FinanceView? = null
    /**
     * Reset to true on every attach and cleared by apply or the first trackDismiss, so at most one
     * hide event is sent per attach.
     */
    private var sendDismissTracking: Boolean = true

    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: FinanceView, router: FinanceRouter?) {
        this.view = view
        interactor.setRouter(router)

        sendDismissTracking = true
        tracker.trackShow()
        if (view.isEmpty()) {
            interactor.presentOffer()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // no-op
    }

    override fun showOffer(dataModel: FinanceDataModel) {
        view?.run {
            addFinanceOffer(FinanceOfferViewModel(dataModel))
            setupApplyButton(
                FinanceApplyButtonViewModel(object : FinanceApplyButtonViewModel.ApplyInteractions {
                    override fun onApply() {
                        tracker.trackApply()
                        interactor.onApplyTapped()
                        sendDismissTracking = false
                    }
                })
            )
        }
    }

    override fun trackDismiss() {
        if (sendDismissTracking) {
            sendDismissTracking = false
            tracker.trackHide()
        }
    }
}
