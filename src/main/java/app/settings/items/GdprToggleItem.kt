package app.settings.items

import android.text.SpannableStringBuilder
import android.widget.CompoundButton
import app.databinding26.base.BaseViewModel
import app.login.signin.model.OptInState
import app.login.signin.model.OptInType

/**
 * One model backs either toggle: Notifications reads and writes the notification opt-in, and any
 * other OptInType uses the GDPR opt-in.
 */
internal class GdprToggleItem(dataModel: OptInState, private val gDPRToggleToShow: OptInType, private val interactions: ToggleInteractions?) : BaseViewModel<OptInState>(dataModel) {

    val isEnabled: Boolean
        get() = if (gDPRToggleToShow == OptInType.Notifications) {
            getDataModel().isNotificationsOptedIn()
        } else {
            getDataModel().isGdprOptedIn()
        }

    val statusText: SpannableStringBuilder?
        get() = if (gDPRToggleToShow == OptInType.Notifications) {
            getDataModel().getNotificationsText()
        } else {
            getDataModel().getGdprText()
        }

    /**
     * The opt-in is written before interactions are notified, so callbacks read the new value;
     * interactions may be null, and then only the state changes.
     */
    fun onToggleChanged(button: CompoundButton, checked: Boolean) {
        if (gDPRToggleToShow == OptInType.Notifications) {
            getDataModel().setNotificationsOptedIn(checked)
            interactions?.onNotificationsChanged()
        } else {
            getDataModel().setGdprOptedIn(checked)
            interactions?.onGdprChanged(checked)
        }
    }

    interface ToggleInteractions {

        fun onNotificationsChanged()

        fun onGdprChanged(isChecked: Boolean)
    }
}
