/*
 * Contract for requesting a permission directly or from an Activity, opening a permission dialog,
 * and passing activity results to a registered result listener.
 */
package app.permissionflow

import android.app.Activity
import android.content.Intent

interface PermissionRequester {
    fun requestPermission(permission: String, reason: String)

    fun requestPermissionFromActivity(permission: String, reason: String?, activity: Activity)

    fun openPermissionDialog(activity: Activity)

    fun setResultListener(listener: PermissionRequester.PermissionResultListener)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    interface PermissionResultListener {
        fun onPermissionResult(email: String, password: String)
        fun onPermissionDenied(email: String)
    }
}
