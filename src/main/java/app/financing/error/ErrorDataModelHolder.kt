package app.financing.error

import app.mvp.PresenterViewModel
import app.onboarding.model.ApplicationError

// Keeps the error data model for the error screen's presenter.
class ErrorDataModelHolder : PresenterViewModel<ErrorView2>() {
    /**
     * Starts as null until a caller assigns an ApplicationError.
     */
    var dataModel: ApplicationError? = null
}
