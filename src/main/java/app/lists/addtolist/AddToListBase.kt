/*
 * Marks a base type in this package that declares no members.
 */
package app.lists.addtolist

abstract class AddToListBase {

    companion object
}
