/*
 * Abstract class whose only member is an empty companion object.
 */
package room.planner.rename

abstract class RenameRoomPresenterHolder {

    companion object
}
