/*
 * View contract that receives a built component and reports whether it holds content yet.
 */
package app.binding8

import app.mvp.TransactionBackNavigable
import app.permissions.ui.PermissionsComponent

interface PermissionsView : TransactionBackNavigable {
    fun onDataLoaded(component: PermissionsComponent)

    val isEmpty: Boolean
}
