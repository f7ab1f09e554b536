/*
 * Records rename outcomes as tracking events for the favorites boards screen. Each event carries
 * the transaction id taken from the inherited trackingInfo and is sent through the inherited
 * wfTrackingManager.
 */
package app.lists.rename

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

class RenameTrackerImpl internal constructor(
    private val trackingManager: WfTrackingManager,
    trackingInfo: TransactionToken
) : BackNavTracker(trackingManager, trackingInfo), RenameTracker {

    /**
     * Sends a failure event with no metadata payload.
     */
    override fun trackRenameFailure() {
        wfTrackingManager
            .trackEventWithPayload(
                "FavoritesCreateList",
                TrackingAction.FAILURE,
                "FAVORITESMYBOARDSSCREEN",
                null,
                trackingInfo.transactionId
            )
    }

    override fun trackRenameSuccess(listId: Long) {
        // The success payload holds the list id as a string under "listid"; for example, list 42
        // gives {listid=42}.
        val renameListMetadata = hashMapOf<String, String>()
        renameListMetadata["listid"] = listId.toString()

        wfTrackingManager
            .trackEventWithPayload(
                "FL_RENAME_SUCCESS_LIST",
                TrackingAction.SUCCESS,
                "FAVORITESMYBOARDSSCREEN",
                renameListMetadata,
                trackingInfo.transactionId
            )
    }
}
