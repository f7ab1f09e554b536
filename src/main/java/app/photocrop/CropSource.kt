/*
 * Two image sources; only GALLERY images get copied before cropping.
 */
package app.photocrop

enum class CropSource {
    CAMERA,
    GALLERY,
}
