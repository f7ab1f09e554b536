/*
 * Error passed to payment view listeners. It adds an optional action and an optional list of
 * invalid field names to the base KlarnaMobileSDKError name, message and fatal flag, with
 * value-style toString, equals and hashCode over all five fields.
 */
package app.payment.callback2

import com.klarna.mobile.sdk.KlarnaMobileSDKError

class PaymentError(
    override val name: String,
    override val message: String,
    override val isFatal: Boolean,
    val action: String?,
    val invalidFields: List<String>?
) : KlarnaMobileSDKError(name, message, isFatal) {

    override fun toString(): String {
        // The printed label is KlarnaPaymentsSDKError rather than PaymentError, so logs show that
        // name.
        return "KlarnaPaymentsSDKError(name=" + this.name + ", message=" + this.message + ", isFatal=" + this.isFatal + ", action=" + this.action + ", invalidFields=" + this.invalidFields + ")"
    }

    override fun hashCode(): Int {
        // The hash uses a 31 multiplier over the fields in declaration order; isFatal adds 1 or 0
        // and a null action or list adds 0, e.g. fatal with both null gives
        // 31*31*(31*(31*name+message)+1).
        var result: Int = this.name.hashCode()
        result = 31 * result + this.message.hashCode()
        result = 31 * result + (if (this.isFatal) 1 else 0)
        result = 31 * result + (this.action?.hashCode() ?: 0)
        result = 31 * result + (this.invalidFields?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PaymentError) {
                val otherError: PaymentError = other
                // invalidFields uses List equality, so the same names in the same order match,
                // while a different order does not.
                if (this.name == otherError.name && this.message == otherError.message && this.isFatal == otherError.isFatal && this.action == otherError.action && this.invalidFields == otherError.invalidFields) {
                    return true
                }
            }
            return false
        } else {
            return true
        }
    }
}
