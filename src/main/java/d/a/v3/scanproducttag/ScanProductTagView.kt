/*
 * View contract for the intro screen. The presenter hands it a title, a prompt and an acknowledge
 * button as component view models, in that order, on each attach.
 */
package d.a.v3.scanproducttag

import app.mvp.TransactionBackNavigable
import app.productcard.adapters.ComponentViewModel

interface ScanProductTagView : TransactionBackNavigable {
    fun addTitleText(viewModel: ComponentViewModel)

    fun addPromptText(viewModel: ComponentViewModel)

    fun addAcknowledgedButton(viewModel: ComponentViewModel)
}
