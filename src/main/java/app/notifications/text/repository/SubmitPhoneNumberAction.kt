/*
 * Runs when the subscribe control fires. It first records a "TextNotificationsSubscribe" tap, then
 * hands the field's text, with separators stripped, to the interactor for validation and
 * subscribing.
 */
package app.notifications.text.repository

import android.telephony.PhoneNumberUtils
import app.promo.viewmodel.TextInputViewModel

class SubmitPhoneNumberAction(private val presenter: TextNotificationsPresenterImpl, private val textInputViewModel: TextInputViewModel): () -> Unit {
    override fun invoke() {
        val tracker = presenter.tracker as TextNotificationsTracker

        tracker.trackTap("TextNotificationsSubscribe")
        presenter.interactor.submitPhoneNumber(PhoneNumberUtils.stripSeparators(textInputViewModel.inputText))
    }
}
