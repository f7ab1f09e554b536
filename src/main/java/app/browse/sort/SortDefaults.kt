/*
 * Abstract class whose only member is an empty companion object, which extension members can
 * target.
 */
package app.browse.sort

abstract class SortDefaults {

    companion object
}
