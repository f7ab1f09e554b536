package app.registry.profileedit

import android.content.Context
import android.net.Uri
import android.os.Environment
import java.io.File

/**
 * class that handles capturing an image with camera
 */
class RegistryPhotoCapture(private val context: Context) {

    // camera variables
    var outputFileUri: Uri? = null
        private set

    /**
     * creates an outputUri that will be used to save the capture image from the camera
     */
    fun prepareOutputUri() {
        val root = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES.toString()), ALBUM_NAME)
        // If the album folder can't be created, outputFileUri keeps its previous value, which may
        // still be null.
        if (!root.exists() && !root.mkdir()) {
            return
        }
        // A name built from IMG_ and the current millisecond count keeps successive captures from
        // sharing a file.
        val fileName = "IMG_${System.currentTimeMillis()}.png"
        outputFileUri = Uri.fromFile(File(root, fileName))
    }

    companion object {
        const val SELECT_PICTURE_REQUEST_CODE = 5011
        const val ALBUM_NAME = "registry"
    }
}
