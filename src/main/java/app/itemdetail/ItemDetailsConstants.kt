/*
 * Empty abstract holder whose only member is a bare companion object.
 */
package app.itemdetail

abstract class ItemDetailsConstants {

    companion object
}
