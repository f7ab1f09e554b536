/*
 * A single-method interface that reports a message and whether a big image style was shown.
 */
package app.notifications.push.immediate

import com.google.firebase.messaging.RemoteMessage

fun interface PushHealthReporter {

    fun report(remoteMessage: RemoteMessage, hasBigImageStyle: Boolean)
}
