/*
 * Copies the "url" string extra into the intent's data URI and sets "from_notification" to true,
 * but only when the intent carries "google.ttl" and has no data yet.
 */
package app.notifications.push

import android.content.Intent
import android.net.Uri

class PushPrefsIntentHelper {
    companion object {

        const val EXTRA_GOOGLE_TTL = "google.ttl"
        const val EXTRA_URL = "url"
    }

    fun applyUrlExtra(intent: Intent) {
        if (intent.hasExtra(EXTRA_GOOGLE_TTL) && intent.data == null) {
            intent.getStringExtra((EXTRA_URL))?.let {
                intent.data = Uri.parse(it)
                intent.putExtra("from_notification", true)
            }
        }
    }
}
