package com.eldaza.notifications.text.subscribe.network.request

/**
 * The body of the text notifications subscribe call: the phone number to send the messages to.
 */
data class TextNotificationsSubscribe(val phoneNumber: String)
