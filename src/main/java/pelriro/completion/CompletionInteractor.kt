/*
 * Adds continue and customer loading actions to the completion screen's view contract.
 */
package pelriro.completion

import app.mvp.ViperView

interface CompletionInteractor:
    ViperView<CompletionPresenter, CompletionRouter> {
    fun onContinueClicked()
    fun loadCustomerData()
}
