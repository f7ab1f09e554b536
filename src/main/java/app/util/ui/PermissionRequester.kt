package app.util.ui

import android.content.Context
import android.content.pm.PackageManager
import android.util.SparseArray
import androidx.core.content.ContextCompat

object PermissionRequester {
    @JvmField
    var requestCodeBase = 1000
    @JvmField
    val pendingCallbacks = SparseArray<(success: Boolean, requestCode: Int, grantedPermissions: Collection<String>, deniedPermissions: Collection<String>) -> Unit>()

    fun handlePermissionResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Unknown or already handled codes are ignored. A callback fires at most once because it
        // is removed before being invoked.
        val callback = pendingCallbacks.get(requestCode)

        if (callback != null) {
            pendingCallbacks.remove(requestCode)

            val grantedPermissions = mutableListOf<String>()
            val deniedPermissions = mutableListOf<String>()

            // If the arrays differ in length, both lists stay empty, while allGranted is still
            // computed from grantResults.
            if (permissions.size == grantResults.size) {
                permissions.indices
                    .forEach { index ->
                        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                            grantedPermissions.add(permissions[index])
                        } else {
                            deniedPermissions.add(permissions[index])
                        }
                    }
            }

            // For an empty grantResults, all() is true, so success is reported with nothing
            // granted.
            val allGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }

            callback(allGranted, requestCode, grantedPermissions, deniedPermissions)
        }
    }

    /**
     * Checks in the given context which of the required permissions are not currently granted.
     *
     * @param context The context to check permissions against.
     * @param requiredPermissions Array of permission strings to check.
     * @return Array of permission strings that are denied or not granted. Empty if all are granted.
     */
    fun getDeniedPermissions(context: Context, requiredPermissions: Array<String>): Array<String> {
        val deniedPermissions = mutableListOf<String>()

        for (permission in requiredPermissions) {
            // Result is either PERMISSION_GRANTED or PERMISSION_DENIED.
            val permissionStatus = ContextCompat.checkSelfPermission(context, permission)

            if (permissionStatus != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission)
            }
        }

        return deniedPermissions.toTypedArray()
    }
}
