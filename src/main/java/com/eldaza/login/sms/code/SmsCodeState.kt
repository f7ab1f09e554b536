package com.eldaza.login.sms.code

/**
 * Holds the state of the SMS code entry.
 */
class SmsCodeState(
    var email: String
) {
    companion object {
        const val CODE_LENGTH = 6
    }

    var hasAutoSubmitted: Boolean = false
    var hasSentCode: Boolean = false
    var code: String = ""

    /**
     * Complete only at exactly six characters; shorter or longer input is incomplete.
     */
    fun isCodeComplete(): Boolean = code.length == CODE_LENGTH
}
