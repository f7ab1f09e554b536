/*
 * Forwards a submitted rename to the registered listener, then tells the attached view the submit
 * is done; attaching keeps only the view and ignores the router.
 */
package room.planner.rename

import app.mvp.ViperRouter

/**
 * Presents logic when renaming a room
 */
internal class RenameRoomPresenterImpl : RenameRoomPresenter {

    private var view: RenameRoomView? = null
    private var listener: ((String, String) -> Unit)? = null

    override fun renameRoom(roomId: String, roomName: String) {
        listener?.invoke(roomId, roomName)
        view?.onRenameSubmit()
    }

    override fun attachView(view: RenameRoomView, router: ViperRouter) {
        this.view = view
    }

    /**
     * The listener is dropped too, so it must be set again after the next attach, or renames reach
     * no one.
     */
    override fun detachView() {
        view = null
        listener = null
    }

    override fun destroy() {

    }

    override fun setListener(listener: (String, String) -> Unit) {
        this.listener = listener
    }

    companion object {
        private val TAG = RenameRoomPresenterImpl::class.java.name
    }

}
