/*
 * The section's error hierarchy. It is a sealed Throwable with a shared singleton default, a
 * general wrapper carrying a message and cause, and a data-not-loaded case.
 */
package app.pdp.quantity.error

sealed class QuantitySectionError(
    override val message: String? = null,
    override val cause: Throwable? = null
) : Throwable(message, cause) {
  object DefaultQuantityException : QuantitySectionError()
  class GeneralError(
      override val message: String? = null,
      override val cause: Throwable? = null
  ) : QuantitySectionError(message, cause)

  /**
   * Unlike DefaultQuantityException, this is a class, so each use creates a distinct instance with
   * no message or cause.
   */
  class DataNotLoadedError : QuantitySectionError()
}
