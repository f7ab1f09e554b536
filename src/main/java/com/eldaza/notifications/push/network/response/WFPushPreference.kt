/*
 * Holds the push topic level from JSON key "level", starting at LEVEL_OFF's level; its setter is
 * private.
 */
package com.eldaza.notifications.push.network.response

import app.catalog.models.BrowseSimpleResponse
import app.push.preferences.level.TopicLevel
import com.google.gson.annotations.SerializedName

class WFPushPreference : BrowseSimpleResponse {
    @SerializedName("level")
    var level: Int = TopicLevel.LEVEL_OFF.level
        private set
}
