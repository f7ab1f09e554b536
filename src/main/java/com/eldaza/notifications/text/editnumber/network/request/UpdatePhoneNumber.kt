package com.eldaza.notifications.text.editnumber.network.request

/**
 * The body of the edit number call: the new phone number to send the text notifications to.
 */
data class UpdatePhoneNumber(val phoneNumber: String)
