package d.a.a.a.l.otp.state

import app.databinding26.model.BaseDataModel

internal open class OneTimePasswordViewModel(
    open val caseNumber: String,
    open val applicationId: Long,
    open var authenticationSessionId: String,
    open val verificationChoiceId: String,
    open val subtitle: String,
    private val validPasswordLengths: List<Int>,
    open var vendorConfirmedVerificationChoiceId: String
) : BaseDataModel() {

    /**
     * The largest allowed length sets the cap; an empty list falls back to OTP_MAX.
     */
    open val maxPasswordLength = validPasswordLengths.maxOrNull() ?: OTP_MAX

    open var password: String = ""
        set(value) {
            // Editing the password clears a previous error
            if (field != value && errorMessage.isNotEmpty()) {
                errorMessage = ""
            }
            // Notify only when the edit may change whether the length is valid
            val newValidState =
                (validPasswordLengths.contains(field.length) ||
                    validPasswordLengths.contains(value.length)) && value.length != field.length
            // Assigned only after the check above, which needs the old length.
            field = value
            // With lengths [6, 8], going 5→6 or 6→7 notifies, but 3→4 does not.
            if (newValidState) notifyChange()
        }

    open var errorMessage: String = ""
        set(value) {
            // Compared before assigning, so an unchanged message never notifies.
            val changed = field != value
            field = value
            if (changed) notifyChange()
        }

    open var hasPendingNewCodeRequest: Boolean = false
        set(value) {
            // Notifies on every set, even when the value is unchanged.
            field = value
            notifyChange()
        }

    open var requestNewCodeCount: Int = 0
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Checks the full list, so 7 fails for [6, 8] though under maxPasswordLength.
     */
    open fun isPasswordLengthValid(): Boolean = validPasswordLengths.contains(password.length)

    companion object {
        private const val OTP_MAX = 8
    }
}
