/*
 * Formats a phone number for the device's default country, and validates it by length only: ten or
 * eleven characters pass.
 */
package d.a.j3.phone

import android.telephony.PhoneNumberUtils
import java.util.Locale

object PhoneNumberHelper {

    fun formatPhoneNumber(phoneNumber: String): String {
        return PhoneNumberUtils.formatNumber(phoneNumber, Locale.getDefault().country)
    }

    fun isValidPhoneNumber(phoneNumber: String): Boolean = phoneNumber.length in 10..11
}
