/*
 * Shows the order confirmation screen as a list of bricks built from view models handed in through
 * the OrderConfirmationView callbacks: a confirmation card, a featured sales header, sale events
 * and a see-all row. Three of these are appended with addLast, so they appear in the order they
 * are called. The toolbar's back button goes to the presenter, while exit here pops through
 * onBackPressed. On attach the page timer is tagged with the transaction id.
 */
package com.eldaza.orderconfirmation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.mvp.RetainedPresenterFragment
import app.tracking.TransactionToken
import app.cart.dialog.FragmentCallbacks.FragmentActions
import app.databinding26.brick.Brick2
import app.databinding26.padding.BrickPaddingFactory
import app.core.bricks.size.BrickSpanSizeMedium
import app.dradavel.DradaVelHelper
import app.orderconfirmation.JalvoRia
import app.orderconfirmation.OrderConfirmationLayoutIds
import app.orderconfirmation.OrderConfirmationPresenter
import app.orderconfirmation.OrderConfirmationPresenterHolder
import app.orderconfirmation.OrderConfirmationRouter
import app.orderconfirmation.OrderConfirmationView
import app.core.orderconfirmation.R
import d.a.orderconfirmation.view.OrderConfirmationComponent as OrderConfirmationViewModel
import app.perf.metric.PerformanceScreen
import app.ui.ids3.BrickFactory
import app.ui.delegate.ListItemViewModel as SeeMoreComponent
import app.design.token.Spacing
import com.evernote.android.state.State
import com.eldaza.component.common.event.EventComponent
import com.eldaza.component.foundational.text.TextComponent
import com.eldaza.models.responses.WFReceiptDisplay

/**
 * View for the Order Confirmation using [OrderConfirmationRouter] for navigation and using [OrderConfirmationPresenter]
 * for updating.
 */
class OrderConfirmationFragment : RetainedPresenterFragment<OrderConfirmationPresenter, OrderConfirmationRouter,
        OrderConfirmationPresenterHolder>(),
    OrderConfirmationView,
    FragmentActions {

    /**
     * Must be assigned before showInAppReview runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dradaVelHelper: DradaVelHelper

    /**
     * Must be assigned before onAttach, which reads the transaction id from it.
     */
    lateinit var trackingInfo: TransactionToken

    /**
     * Must be assigned before addFeaturedSalesHeader, which builds padding with it.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory

    @State
    var receiptDisplay: WFReceiptDisplay? = null

    override fun getScreenName(): PerformanceScreen =
        PerformanceScreen.RECEIPT

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If pageTimer is null the transaction id is not recorded.
        pageTimer?.setTransactionId(trackingInfo.getTransactionId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe calls skip the listener when the fragment has no activity or the activity has no
        // toolbar with this id.
        activity?.findViewById<Toolbar?>(R.id.toolbar)?.setNavigationOnClickListener(
            View.OnClickListener { presenter.exit() }
        )
    }

    override fun addOrderConfirmationCard(orderConfirmationViewModel: OrderConfirmationViewModel) {
        // The card's view model is bound to JalvoRia.viewModel, the variable the layout reads.
        val returnPolicyBrick = Brick2.BrickBuilder(OrderConfirmationLayoutIds.orderconfirmation_brick_order_confirmation)
            .apply { bind(JalvoRia.viewModel, orderConfirmationViewModel) }
            .build()
        // addTo hands the brick to the shared dataManager instead of calling addLast directly.
        returnPolicyBrick.addTo(dataManager)
    }

    override fun addFeaturedSalesHeader(headerTextViewModel: TextComponent.TextViewModel) {
        // Spacing5000 is passed for both padding arguments.
        dataManager.addLast(
            BrickFactory(headerTextViewModel)
                .apply { setPadding(brickPaddingFactory.createPadding(Spacing.Spacing5000.resId, Spacing.Spacing5000.resId)) }
                .createBrick()
        )
    }

    override fun addFeaturedSale(dailySalesViewModel: EventComponent.EventViewModel) {
        // Each sale brick takes a medium span, so several can share a row.
        dataManager.addLast(
            BrickFactory(dailySalesViewModel)
                .apply { setSpanSize(BrickSpanSizeMedium()) }
                .createBrick()
        )
    }

    override fun addSeeAllEvents(seeMoreViewModel: SeeMoreComponent.DefaultViewModel) {
        dataManager.addLast(BrickFactory(seeMoreViewModel).createBrick())
    }

    override fun exit() {
        onBackPressed()
    }

    override fun showInAppReview() {
        // Passes this fragment so the helper can show the review prompt.
        dradaVelHelper.onShowInAppReview2(this)
    }

    companion object
}
