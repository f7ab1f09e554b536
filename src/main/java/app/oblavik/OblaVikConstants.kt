/*
 * Abstract class whose only member is an empty companion object.
 */
package app.oblavik

abstract class OblaVikConstants {
    companion object
}
