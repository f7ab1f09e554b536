package room.planner.rename

import app.mvp.TransactionBackNavigable

/**
 * Contract between the rename room view and its presenter
 */
interface RenameRoomView : TransactionBackNavigable {
    /**
     * The presenter calls this after the rename listener has been invoked.
     */
    fun onRenameSubmit()
}
