/*
 * Immutable BaseDataModel that pairs an error type with an optional message, which defaults to
 * null.
 */
package cart.finalizeerror

import app.databinding26.model.BaseDataModel

data class CartFinalizeErrorDataModel(
    val cartFinalizeErrorType: CartFinalizeErrorType,
    val message: String? = null,
) : BaseDataModel()
