package app.basket.injection

import android.content.res.Resources
import app.cart.dialog.EldazaFragmentManager
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.notifications.NotificationSettings
import app.notifications.dialog.PushNotificationDialog
import app.basket.injection.EmptyMarker as PushNotificationFactory
import com.eldaza.main.R
import com.eldaza.main.TabbedMainFragment

class MainPushNotificationFactory(
    private val fragment: TabbedMainFragment,
    private val resources: Resources,
    private val trackingInfo: TransactionToken,
    private val notificationsHelper: NotificationSettings,
    private val wfTrackingManager: WfTrackingManager,
    private val eldazaFragmentManager: EldazaFragmentManager
) : PushNotificationFactory {

    /**
     * Builds a fresh dialog per call. The fragment's activity is read at call time, so this throws
     * while the fragment is detached. The title comes from resources and the transaction id from
     * trackingInfo.
     */
    override fun createPushNotification(): PushNotificationDialog =
        PushNotificationDialog(
            fragment.requireActivity(),
            resources.getString(R.string.main_push_notification_title),
            trackingInfo.transactionId,
            notificationsHelper,
            wfTrackingManager
        )
}
