/*
 * Declares an internal abstract class whose only content is an empty companion object.
 */
package app.registry.cyrotro2

internal abstract class CyroTroConstants {

    companion object
}
