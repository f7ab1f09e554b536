/*
 * Fills an error model from block error data: the error payload, the transaction id used for
 * tracking, and a retry callback built on the action observer.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockErrorDataModel
import app.blockbuilder.ErrorModel

class ErrorViewConfigurer(
    private val data: BlockErrorDataModel,
    private val actions: ActionObserver
) : (ErrorModel) -> Unit {
    override fun invoke(model: ErrorModel) {
        model.payload = data.error
        model.reloadButtonCallback = RetryAction(actions)
        model.trackingTransactionId = data.transactionId
    }
}
