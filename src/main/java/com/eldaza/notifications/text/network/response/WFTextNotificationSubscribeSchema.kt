/*
 * Result of a subscribe or unsubscribe call: success flag, optional error and a phone-in-use flag.
 */
package com.eldaza.notifications.text.network.response

import app.catalog.models.BrowseSimpleResponse

data class WFTextNotificationSubscribeSchema(
    val success: Boolean,
    val error: String?,
    val isPhoneNumberInUse: Boolean?
) : BrowseSimpleResponse
