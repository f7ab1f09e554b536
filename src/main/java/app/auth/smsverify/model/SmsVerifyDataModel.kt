/*
 * Holds SMS verification state: account email, known phone digits, flow type, the entered code,
 * and a dash-formatted phone number.
 */
package app.auth.smsverify.model

import app.databinding26.model.BaseDataModel
import app.login.password.PasswordFlowType

class SmsVerifyDataModel(var email: String, var lastFourDigits: String?, var flowType: PasswordFlowType) : BaseDataModel() {
    var fullPhoneNumber = ""
    val codeArray = Array<String>(CODE_LENGTH) { "" }
    var fullCode = ""

    /**
     * Dashes go in at index 6 first, then at 3, so both indices count original digits: 5551234567
     * becomes 555-123-4567.
     */
    val formattedPhoneNumber: String
        get() = StringBuilder(fullPhoneNumber).insert(SECOND_DASH, '-').insert(FIRST_DASH, '-').toString()

    companion object {
        const val CODE_LENGTH = 6
        const val FIRST_DASH = 3
        const val SECOND_DASH = 6
    }
}
