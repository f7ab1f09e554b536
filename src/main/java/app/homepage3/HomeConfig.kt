/*
 * Declares an open, empty configuration type that subclasses can extend.
 */
package app.homepage3

open class HomeConfig {
}
