/*
 * An abstract class with only an empty companion object, which declares no constants.
 */
package app.browse.filter.refine

abstract class FilterRefineConstants {
    companion object
}
