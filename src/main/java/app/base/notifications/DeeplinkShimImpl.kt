package app.base.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import app.databinding3.DeeplinkShim
import com.eldaza.jossandmain.R

/**
 * The debug deeplink screen's local push: a notification on the app's default channel with the
 * deeplink's title and text, which opens the deeplink when tapped.
 */
class DeeplinkShimImpl(private val context: Context) : DeeplinkShim {

    fun scheduleNotification(queryMap: Map<String, String>, url: String) {
        val open = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(context.packageName)
        val notification = NotificationCompat.Builder(context, DEFAULT_CHANNEL)
            .setSmallIcon(R.drawable.homebase_ic_notification_1000)
            .setContentTitle(queryMap[KEY_TITLE] ?: url)
            .setContentText(queryMap[KEY_TEXT])
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, url.hashCode(), open,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(url.hashCode(), notification)
    }

    companion object {
        private const val DEFAULT_CHANNEL = "default_channel"
        private const val KEY_TITLE = "title"
        private const val KEY_TEXT = "text"
    }
}
