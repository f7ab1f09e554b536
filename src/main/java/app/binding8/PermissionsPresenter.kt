/*
 * Presenter contract that turns a permissions data model into view content.
 */
package app.binding8

import app.mvp.ViperPresenter
import app.permissions.model.PermissionsDataModel

interface PermissionsPresenter : ViperPresenter<PermissionsView, PermissionsRouter> {
    fun presentPermissions(permissionsDataModel: PermissionsDataModel)
}
