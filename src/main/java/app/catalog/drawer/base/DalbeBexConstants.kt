/*
 * Class whose only member is an empty companion object.
 */
package app.catalog.drawer.base

class DalbeBexConstants {
    companion object
}
