/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.photocrop

abstract class PhotoCropDefaults {
    companion object
}
