/*
 * Adapts renameRoomById to a two-argument function of room id and new name, matching the router's
 * onRename callback type.
 */
package app.errors2

internal class RoomRenameFunction(
    private val interactor: RoomListInteractor
) : (String?, String?) -> Unit {

    override fun invoke(roomId: String?, name: String?) {
        interactor.renameRoomById(roomId, name)
    }
}
