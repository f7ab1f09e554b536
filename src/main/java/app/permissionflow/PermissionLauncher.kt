/*
 * Starts a permission request for one permission, with a reason and optional requester.
 */
package app.permissionflow

interface PermissionLauncher {
    fun launchPermissionRequest(
        permission: String,
        reason: String,
        permissionRequester: PermissionRequester?
    )
}
