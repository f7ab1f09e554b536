/*
 * Enumerates the ways cart finalization can fail, covering payment, stock, quota and
 * basket-restriction cases, and marks which of them count as payment errors. The companion holds
 * private error key strings.
 */
package cart.finalizeerror

enum class CartFinalizeErrorType {

    THREE_D_S_FAILED,
    GENERIC_FAILED,
    CREDIT_CARD_AUTH_FAILED,
    PAYPAL_AUTH_FAILED,
    AFTERPAY_AUTH_FAILED,
    CHALLENGE_FAILED,
    SELECT_PAYMENT_FAILED,
    KLARNA_FAILED,
    SINGLE_OUT_OF_STOCK_PRODUCT,
    MULTIPLE_OUT_OF_STOCK_PRODUCTS,
    TRIED_AND_TRUE_ABOVE_QUOTA,
    TRIED_AND_TRUE_LOW_STOCK,
    TRIED_AND_TRUE_LOW_CUSTOMER_QUOTA,
    TRIED_AND_TRUE_OUT_OF_STOCK,
    ELDAZA_FINANCING_BASKET_RESTRICTION,
    UNEXPECTED_WAYPAY_ERROR;

    /**
     * True for exactly five types: CREDIT_CARD_AUTH_FAILED, CHALLENGE_FAILED, KLARNA_FAILED,
     * PAYPAL_AUTH_FAILED and AFTERPAY_AUTH_FAILED. THREE_D_S_FAILED, SELECT_PAYMENT_FAILED and
     * UNEXPECTED_WAYPAY_ERROR return false.
     */
    fun isPaymentError() = this == CREDIT_CARD_AUTH_FAILED
        || this == CHALLENGE_FAILED
        || this == KLARNA_FAILED
        || this == PAYPAL_AUTH_FAILED
        || this == AFTERPAY_AUTH_FAILED

    /**
     * These keys are private, so only code inside this enum can refer to them.
     */
    companion object {
        private const val ERROR_KEY_PAYMENT_FAILED_CHALLENGE =
            "ERROR_PAYMENT_FAILED_CHALLENGE"
        private const val ERROR_KEY_PAYMENT_FAILED_CREDIT_CARD_RETRY =
            "ERROR_PAYMENT_FAILED_CREDIT_CARD_RETRY"
        private const val ERROR_KEY_PAYMENT_FAILED_CREDIT_CARD = "ERROR_PAYMENT_FAILED_CREDIT_CARD"
        private const val ERROR_KEY_PAYMENT_FAILED_PAYPAL_RETRY =
            "ERROR_PAYMENT_FAILED_PAYPAL_RETRY"
        private const val ERROR_KEY_PAYMENT_FAILED_SCA = "ERROR_PAYMENT_FAILED_SCA_REQUIRED"
        private const val ERROR_KEY_PAYMENT_FAILED_KLARNA =
            "ERROR_PAYMENT_FAILED_KLARNA"
        private const val ERROR_TRIED_AND_TRUE =
            "ERROR_TRIED_AND_TRUE_ABOVE_CUSTOMER_QUOTA"
        private const val ERROR_TRIED_AND_TRUE_LOW_CUSTOMER_QUOTA =
            "ERROR_TRIED_AND_TRUE_LOW_CUSTOMER_QUOTA"
        private const val ERROR_TRIED_AND_TRUE_FAILED_LOW_STOCK =
            "ERROR_TRIED_AND_TRUE_FAILED_LOW_STOCK"
        private const val ERROR_TRIED_AND_TRUE_OUT_OF_STOCK =
            "ERROR_TRIED_AND_TRUE_OUT_OF_STOCK"
    }
}
