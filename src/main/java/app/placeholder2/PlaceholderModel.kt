/*
 * Declares an empty open class with no members, open to subclassing.
 */
package app.placeholder2

open class PlaceholderModel
