/*
 * Routing contract for opening this app's settings screen.
 */
package app.binding8

import app.mvp.ViperRouter

interface PermissionsRouter : ViperRouter {
    fun navigateToAppSettings()
}
