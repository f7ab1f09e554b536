/*
 * Renders gift card styles as card items on the attached view and routes item actions. The
 * presenter registers with the interactor on construction. It loads styles on attach when the view
 * is empty, and on every attach on a tablet. On destroy it clears the interactor's subscriptions.
 * Each render first clears a non-empty view, then adds one item per style, and all items share the
 * list's selected delivery method value.
 */
package giftcard.style

import app.tracking.TrackingAction
import device.identity.DeviceIdentity
import app.giftcard.style.GiftCardStyleList
import app.giftcard.viewmodel.GiftCardStyleItem

class GiftCardStylePresenterImpl(
    private val interactor: GiftCardStyleInteractor,
    private val tracker: GiftCardStyleTracker,
    deviceInfoUtil: DeviceIdentity
) : GiftCardStylePresenter {
    private val isTablet: Boolean
    private var view: GiftCardStyleView? = null

    init {
        interactor.setPresenter(this)
        isTablet = deviceInfoUtil.isTablet
    }

    override fun attachView(view: GiftCardStyleView, router: GiftCardStyleRouter?) {
        this.view = view
        interactor.setRouter(router)
        // On a tablet each attach reloads; showStyles clears the view first, so the cards are not
        // duplicated.
        if (view.isEmpty() || isTablet) {
            interactor.loadStyles()
        }
    }

    override fun detachView() {
        view = null
        interactor.onViewDestroyed()
    }

    override fun destroy() {
        interactor.clearSubscriptions()
    }

    override fun showStyles(giftCardStyleListDataModel: GiftCardStyleList) {
        view?.let { view ->
            if (!view.isEmpty()) {
                view.clearScreen()
            }

            for (giftCardStyle in giftCardStyleListDataModel.giftCardStyles) {
                view.addCard(
                    GiftCardStyleItem(
                        giftCardStyle,
                        object : GiftCardStyleItem.GiftCardStyleItemInteractions {
                            // The primary action only shows the unavailable-card error.
                            override fun onPrimaryAction() {
                                view.showNonAvailableGiftCardErrorMessage()
                            }

                            override fun onSecondaryAction() {
                                val trackerImpl = tracker as GiftCardStyleTrackerImpl
                                // Before the selection is made, a tap event is recorded with the
                                // style's image index as card_id and with the transaction id.
                                trackerImpl.wfTrackingManager.trackEventWithPayload(
                                    "GiftCardDesignSelect",
                                    TrackingAction.TAP,
                                    "PurchaseGiftCard",
                                    mapOf("card_id" to giftCardStyle.imageIndex),
                                    trackerImpl.trackingInfo.transactionId
                                )
                                interactor.selectGiftCardStyle(giftCardStyle)
                            }
                        },
                        giftCardStyleListDataModel.getSelectedDeliveryMethod()
                    )
                )
            }
        }
    }

    override fun setSelectedPosition(position: Int) {
        interactor.setSelectedPosition(position)
    }
}
