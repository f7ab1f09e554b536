/*
 * Turns interactor calls into view items: each show method wraps its display model in a component
 * or view model, handing the interactor in as the click listener, and passes it to the view
 * through a safe call, so nothing is added while no view is attached. The lifecycle runs
 * attachView, then detachView, then destroy; attach records a display event, passes the router on
 * to the interactor and asks for a reload only when the view is empty, while destroy clears the
 * repository cache through the interactor.
 */
package app.itemdetail

import android.content.res.Resources
import app.mvp.ScribePageViewPresenter
import app.tracking.TrackingAction
import app.featuretoggles.FeatureTogglesHelper
import app.order.display.OrderItemActions
import app.order.display.OrderItemDisplay
import app.order.display.OrderItemOrderInfo
import app.order.display.OrderItemViewModel
import app.order.display.ServiceAppointmentInfo
import app.myaccount.details.ui.OrderActionButtons
import app.myaccount.details.ui.OrderDetailsComponents
import app.myaccount.details.ui.PurchasedItemComponent
import app.myaccount.details.ui.ServiceItemComponent
import app.myaccount.details.ui.ShipmentDetailsComponents
import d.a.e3.h.pdp.TitleInfo
import d.a.e3.h.viewmodel.EmptyViewModel
import d.a.e3.h.viewmodel.TitleViewModel
import app.tracking2.ScribeDependencies

class ItemDetailsPresenterImpl(
    private val resources: Resources,
    private val tracker: ItemDetailsTracker,
    private val interactor: ItemDetailsInteractor,
    featureTogglesHelper: FeatureTogglesHelper,
    subscribeOn: io.reactivex.Scheduler,
    observeOn: io.reactivex.Scheduler,
    scribeEventHelper: ScribeDependencies
) : ScribePageViewPresenter(
    subscribeOn, observeOn, featureTogglesHelper, scribeEventHelper
),
    ItemDetailsPresenter {

    private var view: ItemDetailsView? = null

    /**
     * Registering here fills the interactor's lateinit presenter, so the interactor must not call
     * the presenter before this object is built.
     */
    init {
        interactor.setPresenter(this)
    }

    override fun attachView(view: ItemDetailsView, router: ItemDetailsRouter?) {
        this.view = view
        val itemDetailsTracker = tracker as ItemDetailTrackingPresenter
        itemDetailsTracker.queueTrackEvent(
            "ItemDetail",
            TrackingAction.DISPLAY,
            "ItemDetail",
            null,
            itemDetailsTracker.trackingInfo.transactionId
        )
        interactor.setRouter(router)

        // A view that already holds items keeps them and no fetch is started.
        if (view.isEmpty()) {
            interactor.reload()
        }
    }

    /**
     * Clears the view first, then lets the interactor drop its router, so later show calls and
     * routed clicks both do nothing.
     */
    override fun detachView() {
        this.view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // The cache is cleared before the base class runs its own teardown.
        interactor.clearCache()
        super.destroy()
    }

    override fun close() {
        interactor.close()
    }

    override fun showTitle(dataModel: TitleInfo) {
        view?.addMediumTitleBrick(TitleViewModel(dataModel))
    }

    override fun showItemDetails(dataModel: OrderItemViewModel) {
        view?.addItemDetailsBrick(
            PurchasedItemComponent(
                dataModel,
                resources,
                interactor
            )
        )
    }

    override fun showToast(toast: String?) {
        view?.showToast(toast)
    }

    override fun showDivider() {
        view?.addDividerBrick(EmptyViewModel())
    }

    override fun showShipment(dataModel: OrderItemDisplay) {
        view?.addShipmentDetailsBrick(
            ShipmentDetailsComponents(dataModel, resources, interactor)
        )
    }

    override fun showOrderDetails(dataModel: OrderItemOrderInfo) {
        view?.addOrderDetailsBrick(OrderDetailsComponents(dataModel, resources, interactor))
    }

    override fun showChildItem(dataModel: ServiceAppointmentInfo) {
        view?.addChildDetailsBrick(ServiceItemComponent(dataModel, resources, interactor))
    }

    override fun showButtons(dataModel: OrderItemActions) {
        val buttons = OrderActionButtons(dataModel, resources, interactor)
        // Adds one CTA brick per entry in buttonComponents; an empty list adds none.
        for (viewModel in buttons.buttonComponents) {
            view?.addCTAButtonBrick(viewModel)
        }
    }

    override fun showEmpty() {
        view?.addEmptyBrick(EmptyViewModel())
    }

    override fun showAddToCart() {
        view?.showAddToCartSnackbar()
    }
}
