/*
 * Abstract class holding only an empty companion object, no members.
 */
package app.address.list

abstract class SelectionDefaults {

    companion object
}
