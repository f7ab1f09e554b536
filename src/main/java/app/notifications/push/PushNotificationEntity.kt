/*
 * Builds a push notification record from a raw payload map, putting defaults in place of absent
 * keys. Missing required keys are logged but never rejected. Fields declared in the class body are
 * mutable and stay at their defaults until callers set them after create.
 */
package app.notifications.push

import android.content.res.Resources
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import app.notifications.R

data class PushNotificationEntity(
    val title: String,
    val text: String,
    val url: String,
    private val template: String,
    val imageURL: String,
    val collapseKey: String,
    val messageId: String,
    val identifier: String,
    val hashedIdentifier: Int
) {
    companion object {
        private const val ERROR_PUSH_NOTIFICATION_EMPTY_FIELD = "Push notification empty field"

        internal fun create(tag: String, resources: Resources, payloadData: Map<String, String>, requiredFields: List<String>): PushNotificationEntity {
            // Validation only logs, so construction goes on even when a required key is null or
            // empty.
            requiredFields.forEach {
                if (payloadData[it].isNullOrEmpty()) logError(LogFrameworkStarter, tag, "$ERROR_PUSH_NOTIFICATION_EMPTY_FIELD. Key $it empty.")
            }
            val identifier = payloadData["id"] ?: "0"
            val title = payloadData["title"] ?: ""
            val text = payloadData["text"] ?: ""
            val url = payloadData["url"] ?: resources.getString(R.string.notifications_explicit_deep_link_scheme1)
            val template = payloadData["template"] ?: ""
            val imageURL = payloadData["template_image_url"] ?: ""
            val collapseKey = payloadData["collapse_key"] ?: ""
            val messageId = payloadData["message_id"] ?: ""
            val logger = LogFrameworkStarter
            // Keeps the text after the first colon, so "a:b:c" becomes "b:c". With no colon,
            // indexOf returns -1 and the whole string is kept, and an empty messageId yields an
            // empty key.
            val messageKey = (messageId).substring((messageId).indexOf(':') + 1)
            (messageKey).isNullOrEmpty().run {
                if (this) logError(logger, tag, "Empty or missing messageId. Current incoming messageId $messageId.")
            }

            // hashedIdentifier is the String hash of the id, so every payload without an id hashes
            // "0".
            return PushNotificationEntity(title, text, url, template, imageURL, collapseKey, messageKey, identifier, identifier.hashCode())
        }
    }

    var customerId: String? = null
    var csnId: String? = null
    var healthMessageId: String = ""
    var healthStartTime: String = ""
    var shouldSkipTracking: String = ""
    /**
     *  This is the messageId from the FCM message
     */
    var fcmRemoteMessageId: String = ""
}
