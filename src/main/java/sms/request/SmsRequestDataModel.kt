package sms.request

import app.databinding26.model.BaseDataModel

/**
 * Data model used for holding the user's last four digits of their phone number.
 */
class SmsRequestDataModel(val email: String, phoneNumber: String = "") : BaseDataModel() {

    var phoneNumber: String = ""

    init {
        this.phoneNumber = phoneNumber
    }

    companion object {
        /**
         * The input is valid only at exactly this many characters, so empty or longer input fails.
         */
        const val NUM_LENGTH = 4
    }
}
