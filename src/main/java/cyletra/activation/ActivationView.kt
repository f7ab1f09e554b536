/*
 * The screen supplies an optional name and an optional status, and receives the built widget
 * model.
 */
package cyletra.activation

import app.cyletra.purchase.ResultStatus
import app.mvp.TransactionBackNavigable

interface ActivationView : TransactionBackNavigable {
    val fullName: String?
    val action: ResultStatus?
    fun onViewModel(viewModel: ActivationWidgetModel)
}
