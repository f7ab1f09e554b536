/*
 * Sends add-to-list analytics events through the tracking manager inherited from BackNavTracker.
 * Most methods build a string map from the sku, list id or option ids, while others forward a map
 * the caller built. Every event carries a fixed event name, a tracking action, an optional screen
 * name and the transaction id from the tracking info. Some event names are shared by two methods
 * that differ only in action or screen name.
 */
package app.lists.addtolist

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class AddToListTracker(wfTrackingManager: WfTrackingManager,
        trackingInfo: TransactionToken) : BackNavTracker(wfTrackingManager, trackingInfo), ListEventTracker {

    override fun trackHeartListChoiceCancel(screenName: String, sku: String) {
        val data = HashMap<String, String>()
        data["sku"] = sku
        // Only the sku goes in the payload; the screen name and transaction id travel as separate
        // arguments.
        wfTrackingManager.trackEventWithPayload("FL_HEARTLISTCHOICE_CANCEL", TrackingAction.TAP, screenName, data,
                trackingInfo.transactionId)
    }

    override fun trackHeartChoose(sku: String, screenName: String) {
        val data = HashMap<String, String>()
        data["sku"] = sku
        wfTrackingManager.trackEventWithPayload("FL_HEARTCLICK_CHOOSE", TrackingAction.TAP, screenName, data,
                trackingInfo.transactionId)
    }

    override fun trackSaveChosenList(sku: String, listId: Long, optionIds: List<Long>, screenName: String) {
        val data = HashMap<String, String>()
        data["listid"] = listId.toString()
        // Option ids are sent as the list's toString, for example listOf(12L, 34L) gives "[12,
        // 34]".
        data["option_id"] = optionIds.toString()
        data["sku"] = sku
        wfTrackingManager.trackEventWithPayload("FL_SAVE_LISTCHOSEN", TrackingAction.TAP, screenName, data,
                trackingInfo.transactionId)
    }

    override fun trackNewListSavedData(data: Map<String, String>, screenName: String) {
        // Shares the FL_SAVE_NEWLIST name with trackNewListSaved, but uses the SUCCESS action and
        // the caller's map instead of TAP and a built map.
        wfTrackingManager.trackEventWithPayload("FL_SAVE_NEWLIST", TrackingAction.SUCCESS, screenName, data,
                trackingInfo.transactionId)
    }

    override fun trackSaveOneList(listId: Long,
            optionIds: List<Long>,
            sku: String,
            screenName: String) {
        val data = HashMap<String, String>()
        data["listid"] = listId.toString()
        data["option_id"] = optionIds.toString()
        data["sku"] = sku
        // Built from the same three keys as trackSaveChosenList but sent as FL_SAVE_ONELIST.
        wfTrackingManager.trackEventWithPayload("FL_SAVE_ONELIST", TrackingAction.TAP, screenName, data,
                trackingInfo.transactionId)
    }

    override fun trackSaveDefaultData(data: Map<String, String>, screenName: String) {
        // Shares the FL_SAVE_DEFAULT name and SUCCESS action with trackDefaultListSaved but
        // includes a screen name.
        wfTrackingManager.trackEventWithPayload("FL_SAVE_DEFAULT", TrackingAction.SUCCESS, screenName, data,
                trackingInfo.transactionId)
    }

    override fun trackCreateListSave(sku: String, screenName: String) {
        val data = HashMap<String, String>()
        data["sku"] = sku
        wfTrackingManager.trackEventWithPayload("FL_CREATELIST_SAVE", TrackingAction.TAP, screenName, data,
                trackingInfo.transactionId)
    }

    override fun trackNewListSaved(optionIds: List<Long>,
            sku: String,
            screenName: String) {
        val data = HashMap<String, String>()
        data["option_id"] = optionIds.toString()
        data["sku"] = sku
        wfTrackingManager.trackEventWithPayload("FL_SAVE_NEWLIST", TrackingAction.TAP, screenName, data,
                trackingInfo.transactionId)
    }

    override fun trackRemoveFromList(data: Map<String, String>) {
        // The only SUBMIT event here, sent with no screen name and the caller's map unchanged.
        wfTrackingManager.trackEventWithPayload("FavoritesRemoveFromList", TrackingAction.SUBMIT, null,
                data, trackingInfo.transactionId)
    }

    override fun trackDefaultListSaved(data: Map<String, String>) {
        // Sent with a null screen name, so it differs from trackSaveDefaultData only in that
        // argument.
        wfTrackingManager.trackEventWithPayload("FL_SAVE_DEFAULT", TrackingAction.SUCCESS, null, data,
                trackingInfo.transactionId)
    }

}
