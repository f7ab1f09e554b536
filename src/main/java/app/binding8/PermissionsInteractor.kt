/*
 * Declares the permissions screen actions: loading its data and opening app settings.
 */
package app.binding8

import app.mvp.ViperView

interface PermissionsInteractor : ViperView<PermissionsPresenter, PermissionsRouter> {

    /**
     * Navigate to application settings
     */
    fun navigateToAppSettings()

    fun loadPermissions()
}
