/*
 * Declares an abstract type whose empty companion object can receive extension members.
 */
package app.browse.filter.options

abstract class FilterOptions {
    companion object
}
