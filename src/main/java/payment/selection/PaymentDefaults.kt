package payment.selection

/**
 * Abstract class with no members apart from an empty companion object.
 */
abstract class PaymentDefaults {
    companion object
}
