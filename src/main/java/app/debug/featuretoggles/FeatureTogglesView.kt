/*
 * View contract for the toggle screen: reports emptiness and displays component lists, error
 * dialogs and a modify-failure notice.
 */
package app.debug.featuretoggles

import app.dialog.data.DialogData
import app.mvp.TransactionBackNavigable
import app.productcard.adapters.ComponentViewModel

interface FeatureTogglesView : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun addUIComponents(componentViewModels: List<ComponentViewModel>)
    fun showError(dialogData: DialogData)
    fun showModifyToggleFailed()
}
