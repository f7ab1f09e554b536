/*
 * Abstract class whose only content is an empty companion object.
 */
package app.editroom.materials

abstract class MaterialsHelper {
    companion object
}
