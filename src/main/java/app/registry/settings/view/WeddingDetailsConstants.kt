/*
 * Declares an internal abstract class whose only member is an empty companion object.
 */
package app.registry.settings.view

internal abstract class WeddingDetailsConstants {

    companion object
}
