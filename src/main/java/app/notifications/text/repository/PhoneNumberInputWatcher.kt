/*
 * Keeps the shared data model's phone number in step with the text field. On each edit it stores
 * the number with separators removed, so "555-123 4567" is stored as "5551234567".
 */
package app.notifications.text.repository

import android.telephony.PhoneNumberUtils
import app.promo.viewmodel.TextInputViewModel
import d.a.j3.phone.model.TextNotificationsDataModel

class PhoneNumberInputWatcher(private val dataModel: TextNotificationsDataModel) : TextInputViewModel.TextInputListener {
    override fun onTextChanged(phoneNumber: String) {
        dataModel.phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumber)
    }
}
