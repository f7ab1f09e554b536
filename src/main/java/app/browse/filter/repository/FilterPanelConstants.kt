/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.browse.filter.repository

abstract class FilterPanelConstants {
    companion object
}
