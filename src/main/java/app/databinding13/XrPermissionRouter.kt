/*
 * Navigation contract for the primer: close it or open app settings.
 */
package app.databinding13

import app.mvp.ViperRouter

interface XrPermissionRouter : ViperRouter {

    fun openAppSettings()

    fun dismiss()
}
