/*
 * Sends gift card events through the inherited tracking manager, all under the page name
 * "PurchaseGiftCard" with the transaction's id, first adding registry and search-redirect keys to
 * the caller's payload.
 */
package app.giftcard.viper

import android.text.TextUtils
import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import giftcard.checkout.model.GiftCardCheckoutDataModel
import giftcard.checkout.model.RegistrySearchDataModel
import dagger.Lazy

internal class GiftCardTracker(
    trackingInfo: TransactionToken,
    wfTrackingManager: WfTrackingManager,
    private val initialStateDataModel: Lazy<RegistrySearchDataModel>
) : BackNavTracker(wfTrackingManager, trackingInfo), GiftCardMarker {

    /**
     * A passed-in payload is changed in place; omitting it gives a fresh empty map for each call.
     */
    fun sendEvent(
        eventName: String,
        trackingAction: TrackingAction,
        giftCardCheckoutDataModel: GiftCardCheckoutDataModel,
        payload: MutableMap<String, String> = LinkedHashMap()
    ) {
        // Only a positive registry id is added; zero or negative ids leave the key out.
        if (giftCardCheckoutDataModel.registryId > 0) {
            payload["registry_id"] = giftCardCheckoutDataModel.registryId.toString()
        }

        // The search model is resolved lazily, and redir and rtype are added only when its search
        // text is non-empty, with rtype always "7".
        if (!TextUtils.isEmpty(initialStateDataModel.get()?.searchText)) {
            payload["redir"] = initialStateDataModel.get()?.searchText.toString()
            payload["rtype"] = "7"
        }

        wfTrackingManager.trackEventWithPayload(
            eventName,
            trackingAction,
            "PurchaseGiftCard",
            payload,
            trackingInfo.transactionId
        )
    }
}
