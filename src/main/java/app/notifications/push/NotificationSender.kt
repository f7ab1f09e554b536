package app.notifications.push

import android.content.Context

interface NotificationSender {

    /**
     * Hands a push message's data on, with its message id and collapse key (either may be null).
     */
    fun send(context: Context, data: Map<String, Any?>?, messageId: String?, collapseKey: String?)
}
