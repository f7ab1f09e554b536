package app.notifications.push

import android.content.Context

interface NotificationSender {

    /**
     * Data values may be null, but text and messageId may not.
     */
    fun send(context: Context, data: Map<String, Any?>, text: String, messageId: String)
}
