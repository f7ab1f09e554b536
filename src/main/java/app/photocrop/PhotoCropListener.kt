/*
 * Callbacks the interactor fires after a successful save or a cancel.
 */
package app.photocrop

interface PhotoCropListener {
    fun onImageSaved(path: String)
    fun onCancel()
}
