/*
 * Calls submitIfValid on the bound presenter when invoked as a function.
 */
package app.acquisition

class ResumeSmartLockAction(private val presenter: EmailAcquisitionPresenter2) : () -> Unit {

    override fun invoke() {
        presenter.submitIfValid()
    }
}
