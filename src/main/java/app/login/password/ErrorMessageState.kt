package app.login.password

import app.databinding26.model.BaseDataModel

/**
 * Represents the state of the ErrorMessage for Password screen
 */
class ErrorMessageState(
    var errorMessage: String = ""
) : BaseDataModel()
