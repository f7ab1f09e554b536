/*
 * Turns landing-screen requests into screens: opening a room, a delete confirmation sheet, a
 * room-actions bottom sheet and a rename screen. Each is shown through the landing fragment's
 * eldazaFragmentManager. When that manager is null nothing is shown, but the tracking calls in
 * onRoomFilterChanged and showRoomActions still fire. Results return only through the callbacks
 * the caller supplies, and the navigator keeps no mutable state.
 */
package app.errors2

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import app.bottomsheet.BottomSheetDialog
import app.databinding2.StringResources
import app.dialog.ModalSheetDialog
import com.eldaza.component.foundational.actiontext.ActionTextComponent.ActionTextViewModel
import com.eldaza.eldaza.dalrolia3d.home.DalroLiaFragment
import com.eldaza.eldaza.dalrolia3d.home.renameroom.RenameRoomFragment
import com.eldaza.eldaza.dalrolia3d.roomplannerlanding.DalroLiaLandingFragment
import androidx.core.os.bundleOf

class LandingNavigator(
        private val view: DalroLiaLandingFragment,
        private val resources: Resources,
        private val context: Context,
        val tracker: RoomListTracker
) : RoomListRouter {

    /**
     * Builds a DalroLiaFragment whose arguments hold the id under "roomId", even when it is null.
     * The open is tracked whether or not a manager was there to attach the fragment.
     */
    override fun onRoomFilterChanged(roomId: String?) {
        val fragment = DalroLiaFragment()
        val bundle = Bundle()
        bundle.putString("roomId", roomId)
        fragment.arguments = bundle
        view.eldazaFragmentManager?.attachContent(fragment)
        tracker.trackRoomOpened(roomId)
    }

    override fun showConfirmDialog(roomName: String?, confirmCallBack: () -> Unit, cancelCallBack: () -> Unit) {
        view.eldazaFragmentManager?.let {
            val headerText = resources.getString(StringResources.room_planner_are_you_sure)
            // The room name is the format argument of the body message and is passed through
            // unchecked.
            val bodyText = resources.getString(StringResources.room_planner_once_you_delete, roomName)
            val buttonText = resources.getString(StringResources.room_planner_yes_delete)

            val dialog = ModalSheetDialog().apply {
                arguments = bundleOf(
                        "header_text" to headerText,
                        "body_text" to bodyText,
                        "button_text" to buttonText
                )
                setShowCancelText(true)
                // The confirm and cancel listeners each run the caller's callback first and then
                // dismiss the sheet themselves.
                setClickListener {
                    confirmCallBack()
                    dismiss()
                }
                setCancelClickListener {
                    cancelCallBack()
                    dismiss()
                }
            }
            it.showDialogCallback(dialog)
        }
    }

    override fun showRoomActions(moreOptionActionTextViewModels: List<ActionTextViewModel>, roomId: String?) {
        // This runs before the fragment-manager check, so the event is sent even when no sheet can
        // be shown.
        tracker.trackRoomEdited(roomId)
        view.eldazaFragmentManager?.let {
            val dialog = BottomSheetDialog.newInstance(
                    moreOptionActionTextViewModels, showCancel = true, transactionId = view.trackingInfo.transactionId) {
                tracker.trackRoomSelected(roomId)
            }
            it.showDialogCallback(dialog)
        }
    }

    override fun showRenameDialog(roomId: String?, roomName: String?, confirmCallBack: (String?, String?) -> Unit) {
        // If either value is null, nothing is pushed and confirmCallBack is never handed to a
        // fragment.
        if (roomId == null || roomName == null) {
            return
        }
        view.eldazaFragmentManager?.let {
            val fragment = RenameRoomFragment().apply {
                renameListener = confirmCallBack
                this.roomId = roomId
                this.roomName = roomName
            }
            it.pushContent(fragment)
        }
    }
}
