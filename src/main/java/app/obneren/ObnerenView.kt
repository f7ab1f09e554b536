/*
 * View contract for list content and back navigation, plus control of the FAB's visibility.
 */
package app.obneren

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable

interface ObnerenView :
    TransactionBackNavigable, ListContentView {
    fun updateFabVisibility(isVisible: Boolean)
}
