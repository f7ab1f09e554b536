/*
 * Reports gift options screen events for registry settings. Each of the nine tracking methods
 * follows the same steps. It builds a new string map and passes it, with the lazily provided
 * registry id, to HelperUtils.putStringValue under the registry_id key. It then sends one event
 * through the inherited tracking manager, using the TAP action, the RgSettingsPage page name and
 * the transaction id from the inherited token. The methods differ only in the event name they
 * send. They share no mutable state, so they may be called in any order.
 */
package app.registry.settings.convert

import app.ar.util.HelperUtils
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import dagger.Lazy

/**
 * The registry id is held as a dagger Lazy, so it is not resolved when the tracker is constructed.
 */
class GiftOptionsTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val registryIdLazy: Lazy<Int>
) :
    BackNavTracker(wfTrackingManager, trackingInfo), RegistrySettingsTracker {

    /**
     * Event names and the payload key. The gift card methods send the FOUNTAIN_* names, the
     * info-shown method sends FLEXSHIP_OFF_MODAL and the warning method sends AUTOSHIP_INFO, so
     * constant names do not always match method names.
     */
    companion object {
        private const val REGISTRY_ID = "registry_id"
        private const val GIFT_OPTIONS_CLOSE = "rg_gift_options_close"
        private const val GIFT_OPTIONS_SAVE = "rg_gift_options_save"
        private const val FOUNTAIN_ON = "rg_giftcard_on"
        private const val FOUNTAIN_OFF = "rg_giftcard_off"
        private const val FLEXSHIP_ON = "rg_flexship_on"
        private const val FLEXSHIP_OFF_MODAL = "rg_flexship_off_modal"
        private const val FLEXSHIP_OFF_CONFIRM = "rg_flexship_off_confirm"
        private const val FLEXSHIP_OFF_DISMISS = "rg_flexship_off_dismiss"
        private const val AUTOSHIP_INFO = "rg_autoship_info"
        private const val REGISTRY_SETTINGS_PAGE = "RgSettingsPage"
    }

    /**
     * This is the back navigation hook from BackNavTracker, and it reports the gift options close
     * event.
     */
    override fun trackBack() {
        val data = hashMapOf<String, String>()
        HelperUtils.putStringValue(registryIdLazy, data, REGISTRY_ID)
        wfTrackingManager.trackEventWithPayload(
            GIFT_OPTIONS_CLOSE,
            TrackingAction.TAP,
            REGISTRY_SETTINGS_PAGE,
            data,
            trackingInfo.getTransactionId()
        )
    }

    /**
     * Sends the save event once per call, with no check for duplicate taps.
     */
    override fun trackSaveClicked() {
        val data = hashMapOf<String, String>()
        HelperUtils.putStringValue(registryIdLazy, data, REGISTRY_ID)
        wfTrackingManager.trackEventWithPayload(
            GIFT_OPTIONS_SAVE,
            TrackingAction.TAP,
            REGISTRY_SETTINGS_PAGE,
            data,
            trackingInfo.getTransactionId()
        )
    }

    /**
     * A gift card switch turned on is reported under the FOUNTAIN_ON event name.
     */
    override fun trackGiftCardsEnabled() {
        val data = hashMapOf<String, String>()
        HelperUtils.putStringValue(registryIdLazy, data, REGISTRY_ID)
        wfTrackingManager.trackEventWithPayload(
            FOUNTAIN_ON,
            TrackingAction.TAP,
            REGISTRY_SETTINGS_PAGE,
            data,
            trackingInfo.getTransactionId()
        )
    }

    /**
     * Counterpart of the method above, reported as FOUNTAIN_OFF.
     */
    override fun trackGiftCardsDisabled() {
        val data = hashMapOf<String, String>()
        HelperUtils.putStringValue(registryIdLazy, data, REGISTRY_ID)
        wfTrackingManager.trackEventWithPayload(
            FOUNTAIN_OFF,
            TrackingAction.TAP,
            REGISTRY_SETTINGS_PAGE,
            data,
            trackingInfo.getTransactionId()
        )
    }

    /**
     * Sends FLEXSHIP_OFF_MODAL, the event for the flexible shipping info sheet being shown.
     */
    override fun trackFlexShippingInfoShown() {
        val data = hashMapOf<String, String>()
        HelperUtils.putStringValue(registryIdLazy, data, REGISTRY_ID)
        wfTrackingManager.trackEventWithPayload(
            FLEXSHIP_OFF_MODAL,
            TrackingAction.TAP,
            REGISTRY_SETTINGS_PAGE,
            data,
            trackingInfo.getTransactionId()
        )
    }

    /**
     * Flexible shipping turned on; sends FLEXSHIP_ON.
     */
    override fun trackFlexShippingEnabled() {
        val data = hashMapOf<String, String>()
        HelperUtils.putStringValue(registryIdLazy, data, REGISTRY_ID)
        wfTrackingManager.trackEventWithPayload(
            FLEXSHIP_ON,
            TrackingAction.TAP,
            REGISTRY_SETTINGS_PAGE,
            data,
            trackingInfo.getTransactionId()
        )
    }

    /**
     * Sends FLEXSHIP_OFF_DISMISS, the dismiss choice on the flexible shipping sheet.
     */
    override fun trackFlexShippingDismissed() {
        val data = hashMapOf<String, String>()
        HelperUtils.putStringValue(registryIdLazy, data, REGISTRY_ID)
        wfTrackingManager.trackEventWithPayload(
            FLEXSHIP_OFF_DISMISS,
            TrackingAction.TAP,
            REGISTRY_SETTINGS_PAGE,
            data,
            trackingInfo.getTransactionId()
        )
    }

    /**
     * Sends FLEXSHIP_OFF_CONFIRM, the confirm choice on the same sheet.
     */
    override fun trackFlexShippingConfirmed() {
        val data = hashMapOf<String, String>()
        HelperUtils.putStringValue(registryIdLazy, data, REGISTRY_ID)
        wfTrackingManager.trackEventWithPayload(
            FLEXSHIP_OFF_CONFIRM,
            TrackingAction.TAP,
            REGISTRY_SETTINGS_PAGE,
            data,
            trackingInfo.getTransactionId()
        )
    }

    /**
     * Sends AUTOSHIP_INFO. The event name differs from the method name, so search by the constant
     * when tracing this event.
     */
    override fun trackWarningShown() {
        val data = hashMapOf<String, String>()
        HelperUtils.putStringValue(registryIdLazy, data, REGISTRY_ID)
        wfTrackingManager.trackEventWithPayload(
            AUTOSHIP_INFO,
            TrackingAction.TAP,
            REGISTRY_SETTINGS_PAGE,
            data,
            trackingInfo.getTransactionId()
        )
    }
}
