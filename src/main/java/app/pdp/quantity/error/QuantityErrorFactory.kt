package app.pdp.quantity.error

import javax.inject.Inject

/**
 * Has no members; it is only an injectable type with an empty constructor.
 */
class QuantityErrorFactory @Inject constructor(
) {
}
