/*
 * Callable action that requests READ_EXTERNAL_STORAGE through the given launcher; the result goes
 * to the callback registered with that launcher.
 */
package app.lorroria.ui

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

class StoragePermissionRequestAction(private val permissionRequestLauncher: ActivityResultLauncher<String>) : () -> Unit {
    override fun invoke() {
        permissionRequestLauncher.launch(
            Manifest.permission.READ_EXTERNAL_STORAGE, null
        )
    }
}
