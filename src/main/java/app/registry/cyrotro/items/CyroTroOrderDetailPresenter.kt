/*
 * Builds the order-detail screen for one registry item by adding cells to an OrderDetailsListView,
 * and forwards lifecycle and button events to the OrderDetailsPresenter it was built with.
 * attachView stores the view, then decides whether to load product details or to handle back
 * navigation. showProductData picks up to two action buttons from the item's status code, then
 * adds summary, header and either contribution or order-info cells. Every view call goes through a
 * safe call, so calls made after detachView do nothing.
 */
package app.registry.cyrotro.items

import android.content.res.Resources
import app.databinding12.R
import com.eldaza.jossandmain.R.dimen as RegistryDimens
import app.registry.cyrotro.cells.GifterContributionCell
import app.registry.cyrotro.cells.GifterShowHideCell
import app.registry.cyrotro.cells.ItemActionButtonCell
import app.registry.cyrotro.cells.ItemSummaryCell
import app.registry.cyrotro2.CyroTroAction
import app.registry.cyrotro2.CyroTroHeaderText
import app.registry.cyrotro2.CyroTroHideShowDataModel
import app.registry.cyrotro2.CyroTroStatus
import app.registry.cyrotro2.RegistryCyroTroItem
import app.registry.cyrotro.cells.CyroTroHeaderViewModel

/**
 * Presenter that turns a RegistryCyroTroItem into cells on an OrderDetailsListView. It
 * registers itself with the interactor as soon as it is built, before any view exists.
 */
open class CyroTroOrderDetailPresenter(
                                      private val interactor: OrderDetailsPresenter,
                                      private val resources: Resources
                                              ) : OrderDetailsView {

    /**
     * Null before attachView and after detachView.
     */
    private var view: OrderDetailsListView? = null

    init {
        interactor.setPresenter(this)
    }

    /**
     * Router and tracking are set on every attach. An empty view means a first show, so product
     * details are requested, and back-navigation handling runs only when the view already has
     * content.
     */
    override fun attachView(view: OrderDetailsListView, router: OrderDetailsRouter) {
        this.view = view
        interactor.setRouter(router)
        interactor.trackRegistryView()
        if (view.isEmpty()) {
            interactor.showProductDetails()
        } else if (view.isNavigatingBack) {
            interactor.onBackNavigation()
        }
    }

    override fun detachView() {
        view = null
        // The interactor is told after the reference is dropped, so any presenter call it makes in
        // response finds no view.
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        // Only clears the interactor's repository; the view reference is dropped in detachView.
        interactor.clearRepository()
    }

    /**
     * Replaces all buttons with one account-balance button, the same action that the
     * converted-to-credit status shows.
     */
    override fun clearButtons() {
        view?.clearButtons()
        view?.addAccountBalanceButton(ItemActionButtonCell(
                CyroTroAction(R.string.registry_cyrotro_view_account_balance, 6),
                resources, interactor))
    }

    override fun goBack() {
        view?.goBack()
    }

    @Suppress("ComplexMethod")
    override fun showProductData(dataModel: RegistryCyroTroItem) {
        view?.apply {
            addProductView(ItemSummaryCell(dataModel, resources))
            var mainAction: CyroTroAction? = null
            var secondaryAction: CyroTroAction? = null
            // Maps the status to buttons. A status with no branch adds no buttons but still gets
            // the other cells. Example: BACKORDERED gives ship-when-available as the main button
            // and convert-to-credit as the secondary one.
            when (dataModel.itemStatusCode) {
                CyroTroStatus.BACKORDERED.value -> {
                    mainAction = CyroTroAction(R.string.registry_cyrotro_ship_when_available, 10)
                    secondaryAction = CyroTroAction(R.string.registry_cyrotro_convert_to_credit, 4)
                }

                CyroTroStatus.SHIPPED_TO_YOU.value -> {
                    dataModel.run {
                        // Track package is offered only when both encoded ids are present;
                        // otherwise this status has no buttons.
                        if (!encodedOrderId.isNullOrEmpty() &&
                                !encodedOrderItemId.isNullOrEmpty()) {
                            mainAction = CyroTroAction(R.string.registry_cyrotro_track_package, 8)
                        }
                    }
                }

                CyroTroStatus.GG_FULFILLED.value, CyroTroStatus.READY_TO_SHIP.value -> {
                    mainAction = CyroTroAction(R.string.registry_cyrotro_ship_now, 1)
                    secondaryAction = CyroTroAction(R.string.registry_cyrotro_convert_to_credit, 4)
                }

                CyroTroStatus.DISCONTINUED.value -> {
                    secondaryAction = CyroTroAction(R.string.registry_cyrotro_convert_to_credit, 4)
                }

                CyroTroStatus.OUT_OF_STOCK.value -> {
                    mainAction = CyroTroAction(R.string.registry_cyrotro_get_in_stock_alert, 2)
                    secondaryAction = CyroTroAction(R.string.registry_cyrotro_convert_to_credit, 4)
                }

                CyroTroStatus.GG_IN_PROGRESS.value -> {
                    // An in-stock item offers paying the remaining amount, otherwise an in-stock
                    // alert, and credit conversion is offered either way.
                    if (dataModel.isItemInStock) {
                        mainAction = CyroTroAction(R.string.registry_cyrotro_pay_the_rest_amount, 0)
                    } else {
                        mainAction = CyroTroAction(R.string.registry_cyrotro_get_in_stock_alert, 2)
                    }
                    secondaryAction = CyroTroAction(R.string.registry_cyrotro_convert_to_credit, 4)
                }

                CyroTroStatus.DELIVERED_TO_YOU.value -> {
                    // Gift cards get track package as the main button and no secondary one. Other
                    // items get replace-or-return within 90 days of delivery, otherwise contact
                    // us, plus track package as the secondary button.
                    mainAction = if (dataModel.isGiftCard) {
                        CyroTroAction(R.string.registry_cyrotro_track_package, 8)
                    } else {
                        if (dataModel.isDeliveredWithin90Days) {
                            CyroTroAction(R.string.registry_cyrotro_replace_or_return, 7)
                        } else {
                            CyroTroAction(R.string.registry_cyrotro_contact_us, 9)
                        }
                    }

                    secondaryAction = when (dataModel.isGiftCard) {
                        true -> null
                        else -> CyroTroAction(R.string.registry_cyrotro_track_package, 8)
                    }
                }

                // No main action here, and only non-gift-card items get contact us as the
                // secondary button.
                CyroTroStatus.SHIPPING_TO_GUEST.value -> {
                    secondaryAction = when (dataModel.isGiftCard) {
                        true -> null
                        else -> CyroTroAction(R.string.registry_cyrotro_contact_us, 9)
                    }
                }

                CyroTroStatus.CONVERTED_TO_CREDIT.value -> {
                    mainAction = CyroTroAction(R.string.registry_cyrotro_view_account_balance, 6)
                }
            }
            mainAction?.let {
                val mainButton = ItemActionButtonCell(it, resources, interactor)
                // Only the pay-the-rest action uses state 0 above, so only that button shows
                // formattedGroupGiftAccountRemaining.
                if (it.state == 0) {
                    mainButton.setItemPrice(dataModel.formattedGroupGiftAccountRemaining)
                }
                // The boolean passed to addButtonViewModel is false for the main button and true
                // for the secondary one.
                addButtonViewModel(mainButton, false)
            }
            secondaryAction?.let {
                val secondaryButton = ItemActionButtonCell(it, resources, interactor)
                // State 4 is the convert-to-credit action set above, which shows
                // creditAvailableText.
                if (it.state == 4) {
                    secondaryButton.setItemPrice(
                            dataModel.creditAvailableText)
                }
                addButtonViewModel(secondaryButton, true)
            }
            addSpaceBrick(RegistryDimens.eight_dp)
            addTwoLineTextViewModel(
                    CyroTroHeaderViewModel(
                            CyroTroHeaderText(
                                    dataModel.itemStatusText, dataModel.statusText)))
            // Group gifts list every contribution after a larger spacer. Other items show the
            // order number and the gift date, and add a hide-show gift-from cell only when
            // purchaser info exists.
            if (dataModel.isGroupGift) {
                addSpaceBrick(RegistryDimens.twenty_four_dp)
                dataModel.contributions.forEach { contribution ->
                    addContributionView(GifterContributionCell(contribution, resources))
                }
            } else {
                addTwoLineTextViewModel(
                        CyroTroHeaderViewModel(
                                CyroTroHeaderText(
                                        resources.getString(R.string.registry_cyrotro_registry_order_number),
                                        dataModel.cyroTroId.toString())))
                addTwoLineTextViewModel(CyroTroHeaderViewModel(
                        CyroTroHeaderText(resources.getString(R.string.registry_cyrotro_gifted_on),
                                dataModel.orderCompleteDateValue)))
                dataModel.giftPurchaserInfo?.let { myGiftPurchaserInfo ->
                    addHideShowProductDateModal(GifterShowHideCell(CyroTroHideShowDataModel(
                            resources.getString(R.string.registry_cyrotro_gift_from),
                            myGiftPurchaserInfo.guestFullName, myGiftPurchaserInfo.giftMessage),
                            resources))
                }
            }
            // Called once all cells for this item have been added.
            topmostViewLoaded()
        }
    }

    override fun showSnackBar(message: String) {
        view?.showSnackBar(message)
    }

    /**
     * Shows the notify-me save error on the view, if one is attached.
     */
    override fun onResume() {
        view?.showErrorSavingNotifyMe()
    }
}
