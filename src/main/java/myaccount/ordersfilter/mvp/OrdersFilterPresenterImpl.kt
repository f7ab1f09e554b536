/*
 * Turns the interactor's data models into view models and adds them to the view, passing the
 * interactor in as their click handler. The presenter registers itself with the interactor when
 * constructed. attachView tracks a display event, passes the router on, and builds the screen only
 * when the view is empty, so a view that already has rows keeps them. detachView drops the view
 * and makes the interactor drop its router.
 */
package myaccount.ordersfilter.mvp

import android.content.res.Resources
import app.tracking.TrackingAction
import d.a.e3.h.pdp.TitleInfo
import d.a.e3.h.viewmodel.EmptyViewModel
import d.a.e3.h.viewmodel.TitleViewModel
import myaccount.filter.model.FilterOptionDataModel
import myaccount.filter.model.SubmitDataModel
import myaccount.filter.viewmodel.ClearAllViewModel
import myaccount.filter.viewmodel.FilterOptionViewModel
import myaccount.filter.viewmodel.SubmitViewModel

class OrdersFilterPresenterImpl(
    private val resources: Resources,
    private val tracker: OrdersFilterTracker,
    private val interactor: OrdersFilterContract
) : OrdersFilterPresenter {

    private var view: OrdersFilterView? = null

    override fun destroy() { }

    init {
        interactor.setPresenter(this)
    }

    override fun showHeader(dataModel: TitleInfo) {
        view?.addHeader(TitleViewModel(dataModel))
    }

    override fun showFilterOption(dataModel: FilterOptionDataModel) {
        view?.addFilterOption(FilterOptionViewModel(dataModel, interactor))
        // Each option row is followed by a divider.
        view?.addDivider(EmptyViewModel())
    }

    override fun showToolbar() {
        view?.addToolbar(ClearAllViewModel(resources, interactor))
    }

    override fun showSubmitButton(dataModel: SubmitDataModel) {
        view?.addSubmitButton(SubmitViewModel(dataModel, resources, interactor))
    }

    override fun attachView(baseView: OrdersFilterView, baseRouter: OrdersFilterRouter?) {
        view = baseView
        // The tracking manager and transaction info live on the tracker implementation
        val tracker = this.tracker as OrdersFilterTrackerImpl
        tracker.wfTrackingManager.trackEventWithPayload(
            "MyOrdersFilter",
            TrackingAction.DISPLAY,
            "MyOrdersFilter",
            null,
            tracker.trackingInfo.transactionId)

        interactor.setRouter(baseRouter)

        // Also requires the interactor to be an OrdersFilterInteractor; saved selections are
        // replayed only after the rows and the submit button exist.
        if (baseView.isEmpty()) {
            (interactor as OrdersFilterInteractor).showFilters()
            (interactor as OrdersFilterInteractor).applyInitialFilters()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }
}
