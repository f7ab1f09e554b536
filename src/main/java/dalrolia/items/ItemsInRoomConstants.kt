/*
 * Declares an abstract class with only an empty companion object.
 */
package dalrolia.items

abstract class ItemsInRoomConstants {

    companion object
}
