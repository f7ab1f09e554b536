/*
 * Shows a dialog with a yes button and a no button under the given title, and turns each tap into
 * a tracking event plus a stamp of the settings' last-updated time. After that the dialog closes
 * itself. onCreate inflates the layout and registers this class as the click listener for both
 * buttons. onClick records the tap with the transaction id and a "messaging" context. onStart lets
 * a long title wrap onto several lines.
 */
package app.notifications.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.drawable.LayoutIds as MainResourceIds
import app.ui.res.ResourceIds
import app.core.ui.resources.dialogs.DialogsStyles as ResourceStyles
import app.notifications.NotificationSettings
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import com.eldaza.eldaza.common.views.WFButton
import androidx.appcompat.app.AppCompatDialog
import java.util.HashMap

class PushNotificationDialog(
    context: Context,
    private val pushNotificationTitle: String,
    private val transactionId: String,
    private val notificationsHelper: NotificationSettings,
    private val wfTrackingManager: WfTrackingManager
) : AppCompatDialog(context, ResourceStyles.DialogsEldazaDialog), View.OnClickListener {

    /**
     * These stay null until onCreate finds them. onClick compares the tapped view to them by
     * identity.
     */
    private var pushNotificationYes: WFButton? = null
    private var pushNotificationNo: WFButton? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MainResourceIds.main_push_notification_dialog)
        setTitle(pushNotificationTitle)

        pushNotificationYes = findViewById(ResourceIds.push_notification_yes)
        pushNotificationNo = findViewById(ResourceIds.push_notification_no)
        pushNotificationYes?.setOnClickListener(this)
        pushNotificationNo?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Stays null if the view is neither button, and that null name is still passed to the
        // tracker.
        var tracking: String? = null
        if (v === pushNotificationYes) {
            if (!notificationsHelper.isNotificationEnabled()) {
                notificationsHelper.updateLastUpdatedTime()
            }

            tracking = "PushModalAcceptTap"
        } else if (v === pushNotificationNo) {
            notificationsHelper.updateLastUpdatedTime()
            tracking = "PushModalDeclineTap"
        }
        val context = HashMap<String, String>()
        context["context"] = "messaging"
        wfTrackingManager.trackEventWithPayload(
            tracking,
            TrackingAction.TAP,
            PushNotificationDialog::class.java.simpleName,
            context,
            transactionId
        )

        // Runs for every click, whichever branch ran above, before the dialog closes.
        notificationsHelper.updateLastUpdatedTime()
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The platform title view is looked up after super.onStart, once the content exists. The
        // nullable cast means a theme without that view is simply skipped.
        val title = findViewById<View>(android.R.id.title) as TextView?
        title?.setSingleLine(false)
    }
}
