/*
 * Declares nothing besides an empty companion object, so it holds no keys.
 */
package app.push.notification.builder

class PushNotificationKeys {

    companion object
}
