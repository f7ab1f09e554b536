/*
 * Turns PaymentMethodsListener callbacks into analytics events sent through the injected
 * TrackablePage, with one or two events per callback. Action names are fixed strings, strings
 * chosen by matching the PaymentProfile against the PayPal, Afterpay and credit-card profile
 * types, or strings built from a token's localized display name. The class holds no state of its
 * own; wfTrackingManager and trackingInfo are only handed to BackNavTracker. Each event carries
 * either UserActionType.TAP or a TrackingAction label, and some carry a params map or an explicit
 * null for it.
 */
package payment.selection

import app.locale.LocaleManager
import app.mvp.BackNavTracker
import app.payment.PaymentMethodType
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import d.a.p3.payment.card.CreditCardPaymentProfile
import d.a.p3.n.paypal.ReservedPaymentMethod7 as PayPalPaymentMethod
import app.payment.PaymentMethodType.Companion.mapToPaymentMethod
import d.a.p3.n.paypal.PayPalPaymentProfile
import d.a.p3.n.reserved.ReservedPaymentMethod47 as AccountPaymentMethod
import d.a.p3.n.reserved.ReservedPaymentMethod49 as BalancePaymentMethod
import d.a.p3.n.reserved.ReservedPaymentMethod48 as CreditPaymentMethod
import d.a.p3.n.reserved.ReservedPaymentMethod46 as DirectPaymentMethod
import app.payment.onboarding.PaymentToken
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage

class CalmeTiaTracker(
        private val scribeTracker: TrackablePage,
        wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), PaymentMethodsListener {

    companion object {
        /**
         * Public, unlike the other constants; onPaymentSelected sends it as a click location with
         * null params.
         */
        const val CLICK_LOCATION_BASKET_PAY_BACK = "BasketPayBack"
        /**
         * Sent as a click location at the end of every onCardPaymentConfirmed call.
         */
        private const val CLICK_LOCATION_PAYMENT_METHOD_SELECT = "PAYMENT_METHOD_SELECT"

        private const val CLICK_WFIN = "CLICK_WFIN"
        private const val KEY_PROFILE_ID = "profile_id"
        private const val KEY_SOURCE = "source"
        private const val VALUE_CALMETIA = "calmetia"
        private const val SHOW_WFIN = "PYMT_MSG_WFFIN"
    }

    /**
     * Builds the action from the token's display name in the given locale, so a token shown as
     * Visa sends CLICK_Visa_CONTINUE as a tap.
     */
    override fun onCardTokenSubmitted(paymentToken: PaymentToken, localeManager: LocaleManager) {
        scribeTracker.trackEvent(
                event = WebActionEvent(
                        "CLICK_${paymentToken.displayName(localeManager)}_CONTINUE",
                        UserActionType.TAP
                )
        )
    }

    /**
     * Sends a click location, not an action event, named from the display name plus the _LRNMR
     * suffix, such as Visa_LRNMR.
     */
    override fun onCardSelected(paymentToken: PaymentToken, localeManager: LocaleManager) {
        scribeTracker.trackClickLocation(
                WebClickEvent("${paymentToken.displayName(localeManager)}_LRNMR")
        )
    }

    /**
     * Sends a failure-labelled event whose name depends on the profile type; any other
     * PaymentProfile subtype maps to null and sends nothing.
     */
    override fun onTokenSelected(paymentProfile: PaymentProfile) {
        val action: String? = when (paymentProfile) {
            is PayPalPaymentProfile -> "calmetia_paypal_delete_profile_failed"
            is AfterpayPaymentProfile -> "calmetia_afterpay_failed_profile_delete"
            is CreditCardPaymentProfile -> "calmetia_credit_card_failed_profile_delete"
            else -> null
        }
        action?.let {
            scribeTracker.trackEvent(event = WebActionEvent(it, TrackingAction.FAILURE.label))
        }
    }

    /**
     * Unlike the other profile switches, this always sends an event: an unmatched profile type
     * sends Unknown profile with profile_id set to Unknown profile id. Credit-card profiles report
     * tokenId where the other two types report profileId.
     */
    override fun onTokenChecked(paymentProfile: PaymentProfile, withSource: Boolean) {
        val (action, profileId) = when (paymentProfile) {
            is PayPalPaymentProfile -> "calmetia_paypal_saved_continue" to paymentProfile.profileId
            is AfterpayPaymentProfile -> "calmetia_afterpay_saved_continue" to paymentProfile.profileId
            is CreditCardPaymentProfile -> "calmetia_credit_card_saved_continue" to paymentProfile.tokenId
            else -> null to null
        }
        scribeTracker.trackEvent(
                event = WebActionEvent(
                        action ?: "Unknown profile",
                        UserActionType.TAP,
                        mapOf<String, String>(KEY_PROFILE_ID to (profileId ?: "Unknown profile id"))
                                .let {
                                    // The source entry is added only when withSource is true. For
                                    // example, a PayPal profile with a source sends two params:
                                    // profile_id and source=calmetia.
                                    if (withSource) it + (KEY_SOURCE to VALUE_CALMETIA) else it
                                }
                )
        )
    }

    /**
     * Sends the same fixed PayPal failure event on every call, since it takes no inputs.
     */
    override fun onErrorDismissed() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_paypal_failed_loading_credentials",
                TrackingAction.FAILURE.label)
        )
    }

    /**
     * Same pattern as onTokenSelected with different action names; unmatched profile types send
     * nothing.
     */
    override fun onPaymentTokenDeleted(paymentProfile: PaymentProfile) {
        val action: String? = when (paymentProfile) {
            is PayPalPaymentProfile -> "calmetia_paypal_failed_profile_selection"
            is AfterpayPaymentProfile -> "calmetia_afterpay_failed_profile_selection"
            is CreditCardPaymentProfile -> "calmetia_credit_card_failed_profile_select"
            else -> null
        }
        action?.let {
            scribeTracker.trackEvent(event = WebActionEvent(it, TrackingAction.FAILURE.label))
        }
    }

    /**
     * Matched profiles here send a tap with explicitly null params rather than a failure label.
     */
    override fun onDetailsViewed(paymentProfile: PaymentProfile) {
        val action: String? = when (paymentProfile) {
            is PayPalPaymentProfile -> "calmetia_paypal_delete_profile"
            is AfterpayPaymentProfile -> "calmetia_afterpay_delete_profile"
            is CreditCardPaymentProfile -> "calmetia_credit_card_delete_profile"
            else -> null
        }
        action?.let {
            scribeTracker.trackEvent(event = WebActionEvent(it, UserActionType.TAP, null))
        }
    }

    /**
     * Each of the next fixed failure events sends one unchanging action per callback, whatever the
     * state.
     */
    override fun onLoadingDone() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_afterpay_failed_profile_save",
                TrackingAction.FAILURE.label)
        )
    }

    /**
     * This action name is the one onPaymentTokenDeleted sends for a PayPal profile.
     */
    override fun onCardsLoaded() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_paypal_failed_profile_selection",
                TrackingAction.FAILURE.label)
        )
    }

    override fun onRefresh() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_paypal_failed_profile_save",
                TrackingAction.FAILURE.label)
        )
    }

    /**
     * Tracked as a click location using the public constant, with no params.
     */
    override fun onPaymentSelected() {
        scribeTracker.trackClickLocation(
                WebClickEvent(CLICK_LOCATION_BASKET_PAY_BACK, null))
    }

    /**
     * Params go in only when visible: true sends source=calmetia, while false sends a null map
     * because takeIf returns null when its predicate fails.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        scribeTracker.trackEvent(
                event = WebActionEvent(
                        "BasketPayNewButton",
                        UserActionType.TAP,
                        mapOf<String, String>(KEY_SOURCE to VALUE_CALMETIA).takeIf { visible }
                )
        )
    }

    /**
     * Success-labelled event with a fixed action name; no input affects the payload.
     */
    override fun onPaymentOptionsShown() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_afterpay_saw_saved",
                TrackingAction.SUCCESS.label)
        )
    }

    override fun onAddressSelected() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_afterpay_waypay_profile",
                TrackingAction.SUCCESS.label)
        )
    }

    /**
     * Sends at most one action event chosen by payment method, then always the
     * PAYMENT_METHOD_SELECT click location. A null paymentMethodType makes method null, so neither
     * branch sends and only the click location goes out.
     */
    override fun onCardPaymentConfirmed(token: PaymentToken, localeManager: LocaleManager) {
        val method = token.paymentMethodType?.mapToPaymentMethod()

        if (method is PayPalPaymentMethod) {
            scribeTracker.trackEvent(
                    event = WebActionEvent(
                            "BasketOrderPaypal",
                            UserActionType.TAP,
                            null
                    )
            )
        } else {
            // Only these methods are tracked by their display name
            val tracksDisplayName = method is DirectPaymentMethod ||
                    method is AccountPaymentMethod ||
                    method is CreditPaymentMethod
                    ||
                    method is BalancePaymentMethod

            // Any method outside this list, and a null method, sends no action event; for example
            // a DirectPaymentMethod token shown as Bank sends CLICK_Bank.
            if (tracksDisplayName) {
                scribeTracker.trackEvent(
                        event = WebActionEvent(
                                "CLICK_${token.displayName(localeManager)}",
                                UserActionType.TAP
                        )
                )
            }
        }

        // Runs after either branch, including when no action event was sent.
        scribeTracker.trackClickLocation(WebClickEvent(CLICK_LOCATION_PAYMENT_METHOD_SELECT, null))
    }

    /**
     * Uses the SHOW_WFIN constant with the site-impression label rather than a tap or success
     * label.
     */
    override fun onPayPalClicked() {
        scribeTracker.trackEvent(event = WebActionEvent(
                SHOW_WFIN,
                TrackingAction.SITE_IMPRESSION.label)
        )
    }

    override fun onBillingAgreementRequested() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_paypal_billing_agree",
                TrackingAction.SUCCESS.label)
        )
    }

    /**
     * Each of these two callbacks sends a single PayPal event, labelled failure here and success
     * in onSaveRequested.
     */
    override fun onSelectionChanged() {
        scribeTracker.trackEvent(
                event = WebActionEvent(
                        "calmetia_paypal_data_not_returned",
                        TrackingAction.FAILURE.label
                )
        )
    }

    override fun onSaveRequested() {
        scribeTracker.trackEvent(
                event = WebActionEvent(
                        "calmetia_paypal_saw_saved",
                        TrackingAction.SUCCESS.label
                )
        )
    }

    /**
     * The remaining callbacks each send one fixed action name as a tap with null params, except
     * onTokenizeCardError, which sends a success label.
     */
    override fun onEditRequested() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_paypal_tap_add_new",
                UserActionType.TAP,
                null)
        )
    }

    override fun onFocusLost() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_paypal_onboarding_close",
                UserActionType.TAP,
                null)
        )
    }

    override fun onTokenizeCardError() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_paypal_waypay_profile",
                TrackingAction.SUCCESS.label)
        )
    }

    override fun onAddCardClicked() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "SAVEDFLEXITI_CLICKED",
                UserActionType.TAP,
                null)
        )
    }

    override fun onDone() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "calmetia_afterpay_select_add_new",
                UserActionType.TAP,
                null
        ))
    }

    override fun onCancel() {
        scribeTracker.trackEvent(event = WebActionEvent(
                "NEWFLEXITI_CLICK",
                UserActionType.TAP,
                null
        ))
    }

    /**
     * Sends the CLICK_WFIN constant, the only callback that uses it.
     */
    override fun onReset() {
        scribeTracker.trackEvent(event = WebActionEvent(CLICK_WFIN, UserActionType.TAP, null))
    }
}
