/*
 * Binds one switch to one of two opt-in flags in an OptInState, chosen by the OptInType given at
 * construction.
 */
package app.settings.items

import android.text.SpannableStringBuilder
import android.widget.CompoundButton
import app.databinding26.base.BaseViewModel
import app.login.signin.model.OptInState
import app.login.signin.model.OptInType

class GdprToggleItem(dataModel: OptInState, private val gDPRToggleToShow: OptInType, private val interactions: ToggleInteractions?) : BaseViewModel<OptInState>(dataModel) {

    /**
     * Notifications selects the notifications flag; any other type falls back to the privacy
     * policy flag, and statusText makes the same choice.
     */
    val isEnabled: Boolean
        get() = if (gDPRToggleToShow == OptInType.Notifications) {
            dataModel.isOptInNotifications
        } else {
            dataModel.isOptInPrivacyPolicy
        }

    val statusText: SpannableStringBuilder?
        get() = if (gDPRToggleToShow == OptInType.Notifications) {
            dataModel.notificationsText
        } else {
            dataModel.privacyPolicyText
        }

    fun onToggleChanged(button: CompoundButton, checked: Boolean) {
        // The flag is written before the callback, so listeners read the new state. Only the
        // privacy policy callback receives the checked value, and with null interactions just the
        // flag changes.
        if (gDPRToggleToShow == OptInType.Notifications) {
            dataModel.isOptInNotifications = checked
            interactions?.onNotificationsChanged()
        } else {
            dataModel.isOptInPrivacyPolicy = checked
            interactions?.onGdprChanged(checked)
        }
    }

    interface ToggleInteractions {

        fun onNotificationsChanged()

        fun onGdprChanged(isChecked: Boolean)
    }
}
