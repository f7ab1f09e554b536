/*
 * Abstract holder with an empty companion object; it declares no constants.
 */
package app.relateditems

abstract class RelatedItemsConstants {
    companion object
}
