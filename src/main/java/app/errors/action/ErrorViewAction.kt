package app.errors.action

import com.eldaza.errors.view.ErrorView

/**
 * Invokes the button callback of an [ErrorView].
 */
class ErrorViewAction(private val view: ErrorView) : () -> Unit {
    override fun invoke() {
        // Fetches the callback on each call, so later changes to it apply.
        view.buttonCallback()
    }
}
