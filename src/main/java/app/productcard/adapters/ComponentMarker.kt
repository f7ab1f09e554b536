/*
 * An empty open class with no members, open for subclassing.
 */
package app.productcard.adapters

open class ComponentMarker
