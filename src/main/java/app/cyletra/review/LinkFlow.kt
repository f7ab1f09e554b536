/*
 * Abstract type with no members apart from an empty companion object.
 */
package app.cyletra.review

internal abstract class LinkFlow {

	companion object
}
