package app.pdp.quantity.error

import javax.inject.Inject

/**
 * Turns a failure into the section's error: a QuantitySectionError stays as it is, any other
 * failure becomes a GeneralError that carries it.
 */
class QuantityErrorFactory @Inject constructor(
) {
  fun from(error: Throwable): QuantitySectionError =
    error as? QuantitySectionError ?: QuantitySectionError.GeneralError(error.message, error)
}
