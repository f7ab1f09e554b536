/*
 * Connects the gift card form view to the interactor, which is typed as GiftCardOptionsView. The
 * presenter registers itself with the interactor at construction, and attachView passes the router
 * on and asks for fresh options when the view is empty. bindOptions fills the view with one item
 * per form section, each wired to an anonymous callback that may log a tap event and then forwards
 * the action or typed text to the interactor. The view is nullable shared state: bindOptions and
 * showStyles do nothing between detachView and the next attachView.
 */
package app.giftcard.viper

import android.content.res.Resources
import app.tracking.TrackingAction
import device.identity.DeviceIdentity
import app.giftcard.style.GiftCardStyle
import giftcard.checkout.model.GiftCardCheckoutDataModel
import app.giftcard.options.GiftCardAddButtonItem
import app.giftcard.options.GiftCardBuyButtonsItem
import app.giftcard.options.GiftCardContinueItem
import app.giftcard.options.GiftCardDoneButtonItem
import app.giftcard.options.GiftCardEmailInputItem
import app.giftcard.options.GiftCardMessageCounterItem
import app.giftcard.options.GiftCardMessageInputItem
import app.giftcard.options.GiftCardNameInputItem
import app.giftcard.options.GiftCardOptionsItem
import app.giftcard.options.GiftCardSimpleButtonItem
import app.giftcard.options.GiftCardSingleButtonItem
import app.giftcard.options.GiftCardTabletHiddenItem
import java.util.Calendar

internal class GiftCardPresenter(
    private val interactor: GiftCardOptionsView,
    private val tracker: GiftCardMarker,
    private val resources: Resources,
    private val deviceInfoUtil: DeviceIdentity
) : GiftCardOptionsPresenter {

    /**
     * Null before the first attachView and after detachView; every use goes through a safe call.
     */
    private var view: GiftCardFormView? = null

    init {
        // Registering in init lets the interactor reach the presenter before any view is attached.
        interactor.setPresenter(this)
    }

    override fun attachView(view: GiftCardFormView, router: GiftCardRouter?) {
        this.view = view
        // The router may be null and is handed over unchanged.
        interactor.setRouter(router)

        // Options are reloaded only when the view has no content, so attaching an already filled
        // view keeps its items.
        if (view.isEmpty()) {
            interactor.refreshOptions()
        }
    }

    override fun bindOptions(giftCardOptions: GiftCardCheckoutDataModel) {
        // Nothing is added or tracked while no view is attached, and each call that does run sends
        // one DISPLAY event after all items are added.
        view?.apply {
            // Only the promo banner is conditional; every other section is added on each call.
            if (giftCardOptions.showPromoBanner) {
                addPromoBanner(GiftCardOptionsItem(giftCardOptions))
            }
            addGiftCardImage(
                GiftCardTabletHiddenItem(
                    giftCardOptions,
                    object : GiftCardTabletHiddenItem.TabletHiddenInteractions {
                        // The tracker is cast to GiftCardTracker at each event, so a
                        // GiftCardMarker of any other type throws ClassCastException on the first
                        // tap.
                        override fun onAction() {
                            (tracker as GiftCardTracker).sendEvent(
                                "GiftCardChangeDesign",
                                TrackingAction.TAP,
                                giftCardOptions
                            )
                            interactor.openStyleSelector()
                        }
                    },
                    deviceInfoUtil
                )
            )

            addAmount(
                GiftCardDoneButtonItem(
                    giftCardOptions,
                    object : GiftCardDoneButtonItem.DoneButtonInteractions {
                        override fun onDone() {
                            (tracker as GiftCardTracker).sendEvent(
                                "GiftCardChangeAmount",
                                TrackingAction.TAP,
                                giftCardOptions
                            )
                            interactor.openAmountSelector()
                        }
                    }
                )
            )

            addDeliveryMethod(
                GiftCardBuyButtonsItem(
                    giftCardOptions,
                    object : GiftCardBuyButtonsItem.BuyButtonsInteractions {
                        // The first action opens the delivery method selector; the second opens
                        // the message editor.
                        override fun onFirstAction() {
                            interactor.openDeliveryMethodSelector()
                        }

                        override fun onSecondAction() {
                            interactor.openMessageEditor()
                        }
                    }
                )
            )

            addEmailSendDate(
                GiftCardSingleButtonItem(
                    giftCardOptions,
                    object : GiftCardSingleButtonItem.SingleButtonInteractions {
                        override fun onAction() {
                            // This section's button calls presentOptions on the interactor.
                            interactor.presentOptions()
                        }
                    }
                )
            )

            addRecipientName(
                GiftCardNameInputItem(
                    giftCardOptions,
                    object : GiftCardNameInputItem.NameInputInteractions {
                        override fun onNameChanged(recipientName: String) {
                            interactor.setRecipientName(recipientName)
                        }
                    }
                )
            )

            // Text from this item's change callback is stored as the recipient email.
            addRecipientEmail(
                GiftCardMessageInputItem(
                    giftCardOptions,
                    object : GiftCardMessageInputItem.MessageInputInteractions {
                        override fun onMessageChanged(recipientEmail: String) {
                            interactor.setRecipientEmail(recipientEmail)
                        }
                    }
                )
            )

            addSenderName(
                GiftCardEmailInputItem(
                    giftCardOptions,
                    object : GiftCardEmailInputItem.EmailInputInteractions {
                        // Text from this item's change callback is stored as the sender name.
                        override fun onEmailChanged(senderName: String) {
                            interactor.setSenderName(senderName)
                        }
                    }
                )
            )

            addPersonalMessage(
                GiftCardMessageCounterItem(
                    giftCardOptions,
                    object : GiftCardMessageCounterItem.MessageCounterInteractions {
                        override fun onMessageChanged(personalMessage: String) {
                            interactor.setPersonalMessage(personalMessage)
                        }
                    },
                    resources
                )
            )

            addATCBrick(
                GiftCardAddButtonItem(
                    giftCardOptions,
                    object : GiftCardAddButtonItem.AddButtonInteractions {
                        override fun onAddToCart() {
                            val payload = LinkedHashMap<String, String>()
                            // LinkedHashMap keeps keys in insertion order, card_id then amount,
                            // with any registry or redirect keys the tracker adds appended after
                            // them; an amount value of 50 is sent as "50".
                            payload["card_id"] = giftCardOptions.selectedImage.imageIndex
                            payload["amount"] = giftCardOptions.selectedAmount.value.toString()
                            (tracker as GiftCardTracker).sendEvent(
                                "GiftCardAddToBasket",
                                TrackingAction.TAP,
                                giftCardOptions,
                                payload
                            )

                            // Basket validation runs after the event is sent, so the tap is
                            // tracked whatever the validation outcome.
                            interactor.validateBasketState()
                        }
                    },
                    resources
                )
            )

            addFrequentlyAskedQuestions(
                GiftCardSimpleButtonItem(
                    giftCardOptions,
                    object : GiftCardSimpleButtonItem.SimpleButtonInteractions {
                        override fun onAction() {
                            // The FAQ section's button calls openGiftCardOptions on the
                            // interactor.
                            interactor.openGiftCardOptions()
                        }
                    }
                )
            )

            addTermsAndConditions(
                GiftCardContinueItem(
                    giftCardOptions,
                    object : GiftCardContinueItem.ContinueInteractions {
                        override fun onContinue() {
                            interactor.openCheckout()
                        }
                    }
                )
            )

            (tracker as GiftCardTracker).sendEvent(
                "PurchaseGiftCard",
                TrackingAction.DISPLAY,
                giftCardOptions
            )
        }
    }

    override fun detachView() {
        // The view is cleared before the interactor is notified, so anything it triggers during
        // onViewDestroyed finds no view.
        view = null
        interactor.onViewDestroyed()
    }

    override fun showStyles(giftCardOptions: GiftCardCheckoutDataModel) {
        // Shows a date picker preset to the email send date, with this presenter receiving the
        // result in onDateSelected.
        view?.showDatePicker(giftCardOptions.emailSendDate, this)
    }

    override fun onDateSelected(year: Int, month: Int, day: Int) {
        // getInstance starts from the current moment in the default time zone, and set replaces
        // only year, month and day, so the current time of day is kept; month is zero-based, so a
        // picker value of 11 means December.
        val calendar = Calendar.getInstance()
        calendar.set(year, month, day)
        interactor.setDeliveryDate(calendar)
    }

    override fun onStyleSelected(style: GiftCardStyle) {
        // The chosen style is passed straight to the interactor.
        interactor.selectStyle(style)
    }

    override fun destroy() {
        // Destroys the interactor; this is separate from detachView, which only drops the view.
        interactor.destroy()
    }
}
