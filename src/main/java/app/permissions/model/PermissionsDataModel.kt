/*
 * Base data model that holds the permissions description text passed in at construction.
 */
package app.permissions.model

import app.databinding26.model.BaseDataModel

open class PermissionsDataModel(private val permissionsDescription: String) : BaseDataModel() {

    open fun getPermissionsDescription(): String {
        return permissionsDescription
    }
}
