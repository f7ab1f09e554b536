/*
 * Holds the opt-in checkbox texts and checked flags, and turns each flag into its status enum.
 */
package app.login.signin.model

import android.text.SpannableStringBuilder
import app.databinding26.model.BaseDataModel

class OptInState : BaseDataModel() {

    var notificationsText = SpannableStringBuilder()
    var privacyPolicyText = SpannableStringBuilder()
    var isOptInNotifications = false
    var isOptInPrivacyPolicy = false

    /**
     * true maps to CHECKED and false to UNCHECKED, and getPrivacyPolicyOptInState below follows
     * the same rule.
     */
    fun getNotificationsOptInState(): NotificationOptInState {
        return if (isOptInNotifications) {
            NotificationOptInState.CHECKED
        } else {
            NotificationOptInState.UNCHECKED
        }
    }

    fun getPrivacyPolicyOptInState(): PrivacyPolicyOptInState {
        return if (isOptInPrivacyPolicy) {
            PrivacyPolicyOptInState.CHECKED
        } else {
            PrivacyPolicyOptInState.UNCHECKED
        }
    }
}
