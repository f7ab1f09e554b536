package app.photocrop

/**
 * The listener used when the crop screen was opened without one: it ignores both outcomes.
 */
object NoOpPhotoCropListener : PhotoCropListener {
    override fun onImageSaved(path: String) = Unit
    override fun onCancel() = Unit
}
