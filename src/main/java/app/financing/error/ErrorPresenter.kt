/*
 * Contract for the error screen's interactor: support and close actions, plus inherited view
 * wiring.
 */
package app.financing.error

import app.mvp.ViperView

interface ErrorPresenter : ViperView<ErrorView2, ErrorRouter> {
    fun onCallSupportClicked()
    fun onCloseClicked()
}
