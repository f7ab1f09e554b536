/*
 * Navigation contract for the crop screen, with a single back action.
 */
package app.photocrop

import app.mvp.ViperRouter

interface PhotoCropRouter : ViperRouter {
    fun goBack()
}
