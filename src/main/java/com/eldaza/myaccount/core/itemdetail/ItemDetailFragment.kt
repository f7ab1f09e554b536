/*
 * Android fragment that renders item detail as a list of bricks. Each ItemDetailsView callback
 * wraps the given view model in a Brick with its own layout and padding, then adds it to
 * dataManager. The presenter wiring comes from RetainedPresenterFragment, while this class
 * supplies the view side, toasts and an add-to-cart snackbar. trackingInfo must be assigned before
 * onAttach, and brickPaddingFactory before any of the padded add calls, since both are lateinit.
 */
package com.eldaza.myaccount.core.itemdetail

import android.content.Context
import android.widget.Toast

import com.eldaza.component.foundational.button.ButtonComponent

import app.tracking.TransactionToken
import app.mvp.RetainedPresenterFragment
import app.cart.dialog.CreateSnackbarConfig as SnackbarConfig
import app.itemdetail.ItemDetailPresenter
import app.itemdetail.ItemDetailsPresenter
import app.itemdetail.ItemDetailsRouter
import app.itemdetail.ItemDetailsView
import app.myaccount.details.ui.OrderDetailsComponents
import app.myaccount.details.ui.PurchasedItemComponent
import app.myaccount.details.ui.ServiceItemComponent
import app.myaccount.details.ui.ShipmentDetailsComponents
import app.perf.metric.PerformanceScreen
import app.tracking2.ScribeTrackerProvider
import app.design.token.Spacing
import app.design.token.SpacingStyle
import app.shared.design.token.SpacingToken
import app.ui.ids3.BrickFactory
import app.databinding26.padding.BrickPaddingFactory
import app.databinding26.brick.Brick
import d.a.e3.h.viewmodel.EmptyViewModel
import d.a.e3.h.viewmodel.TitleViewModel
import scribe.page.TrackablePage
import ui.attributes.AttributeIds
import app.ui.drawable.LayoutIds
import app.product2.StringIds

class ItemDetailFragment :
    RetainedPresenterFragment<ItemDetailsPresenter, ItemDetailsRouter, ItemDetailPresenter>(),
    ItemDetailsView,
    ScribeTrackerProvider {

    /**
     * Read by every padded add method; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var brickPaddingFactory: BrickPaddingFactory
    var orderItemId: Long = 0L

    override lateinit var scribeTracker: TrackablePage
    /**
     * Must be set before onAttach, which reads its transactionId.
     */
    lateinit var trackingInfo: TransactionToken

    /**
     * Tags performance metrics for this screen as ITEM_DETAIL.
     */
    override fun getScreenName(): PerformanceScreen = PerformanceScreen.ITEM_DETAIL

    companion object {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // pageTimer is nullable, so when there is no timer the transaction id is simply not
        // recorded.
        pageTimer?.setTransactionId(trackingInfo.transactionId)
    }

    /**
     * The order-details, child-details, item-details and shipment bricks set only the viewModel
     * attribute, so they get no padding from this class.
     */
    override fun addOrderDetailsBrick(viewModel: OrderDetailsComponents) {
        val brick = Brick.BrickBuilder(
            LayoutIds.myaccount_item_detail_order_details
        ).apply {
            addAttribute(AttributeIds.viewModel, viewModel)
        }.build()
        brick.addTo(dataManager)
    }

    override fun addChildDetailsBrick(viewModel: ServiceItemComponent) {
        val brick = Brick.BrickBuilder(
            LayoutIds.myaccount_item_detail_child_details
        ).apply {
            addAttribute(AttributeIds.viewModel, viewModel)
        }.build()
        brick.addTo(dataManager)
    }

    override fun addItemDetailsBrick(viewModel: PurchasedItemComponent) {
        val brick = Brick.BrickBuilder(
            LayoutIds.myaccount_item_details
        ).apply {
            addAttribute(AttributeIds.viewModel, viewModel)
        }.build()
        brick.addTo(dataManager)
    }

    override fun addShipmentDetailsBrick(viewModel: ShipmentDetailsComponents) {
        val brick = Brick.BrickBuilder(
            LayoutIds.myaccount_item_detail_shipment_details
        ).apply {
            addAttribute(AttributeIds.viewModel, viewModel)
        }.build()
        brick.addTo(dataManager)
    }

    override fun addEmptyBrick(viewModel: EmptyViewModel) {
        val brick = Brick.BrickBuilder(
            LayoutIds.myaccount_empty_brick
        ).apply {
            addAttribute(AttributeIds.viewModel, viewModel)
            // Bottom-only padding of Spacing3000, so the empty brick adds space below itself and
            // none above.
            setPadding(
                brickPaddingFactory.createPadding(
                    bottom = SpacingToken.Spacing3000.value
                )
            )
        }.build()
        brick.addTo(dataManager)
    }

    override fun addMediumTitleBrick(viewModel: TitleViewModel) {
        val brick = Brick.BrickBuilder(
            LayoutIds.myaccount_medium_title_brick
        ).apply {
            addAttribute(AttributeIds.viewModel, viewModel)
            // Relaxed spacing is applied equally above and below the title.
            setPadding(
                brickPaddingFactory.createPadding(
                    top = SpacingStyle.RelaxedSpacing.spacing.value,
                    bottom = SpacingStyle.RelaxedSpacing.spacing.value
                )
            )
        }.build()
        brick.addTo(dataManager)
    }

    override fun addCTAButtonBrick(viewModel: ButtonComponent.ButtonViewModel) {
        // A disabled button adds no brick at all, rather than a disabled one.
        if (viewModel.isEnabled()) {
            // Built through BrickFactory instead of BrickBuilder, with relaxed padding on the top,
            // left and right but none at the bottom.
            BrickFactory(viewModel).apply {
                setPadding(
                    brickPaddingFactory.createPadding(
                        top = SpacingStyle.RelaxedSpacing.spacing.value,
                        left = SpacingStyle.RelaxedSpacing.spacing.value,
                        right = SpacingStyle.RelaxedSpacing.spacing.value
                    )
                )
            }.createBrick().addTo(dataManager)
        }
    }

    /**
     * Same relaxed top and bottom padding as the medium title, but with the divider layout.
     */
    override fun addDividerBrick(viewModel: EmptyViewModel) {
        val brick = Brick.BrickBuilder(
            LayoutIds.myaccount_divider
        ).apply {
            addAttribute(AttributeIds.viewModel, viewModel)
            setPadding(
                brickPaddingFactory.createPadding(
                    top = SpacingStyle.RelaxedSpacing.spacing.value,
                    bottom = SpacingStyle.RelaxedSpacing.spacing.value
                )
            )
        }.build()
        brick.addTo(dataManager)
    }

    override fun showToast(message: String?) {
        // Shown against the host activity with LENGTH_LONG; the message is passed through
        // unchanged.
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    override fun showAddToCartSnackbar() {
        // When eldazaFragmentManager is null, the snackbar is skipped with no fallback.
        eldazaFragmentManager?.let {
            // Both strings are looked up from resources each time the snackbar is shown, not
            // cached.
            val snackbarText = resources.getString(StringIds.myaccount_added_to_cart)
            val ctaText = resources.getString(StringIds.myaccount_view_cart)
            // Tapping the view-cart CTA runs presenter.close().
            it.showSnackbar(SnackbarConfig(snackbarText, 0, ctaText = ctaText, action = {
                presenter.close()
            }))
        }
    }
}
