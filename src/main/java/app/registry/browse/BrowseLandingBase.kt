/*
 * Abstract base with no members apart from an empty companion object.
 */
package app.registry.browse

abstract class BrowseLandingBase {

    companion object { }
}
