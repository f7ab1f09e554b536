package app.notifications.push

import com.eldaza.models.responses.WFResponse
import com.eldaza.notifications.push.network.response.WFPushPreference
import io.reactivex.functions.Function

/**
 * Takes the device's subscriptions out of the server's answer: the answer holds one map of topic
 * ids to preferences for each channel, and these are joined into one map by topic id.
 */
internal object ResponseMapExtractor :
    Function<WFResponse<Map<String, Map<String, WFPushPreference>>>, Map<String, WFPushPreference>> {
    override fun apply(response: WFResponse<Map<String, Map<String, WFPushPreference>>>): Map<String, WFPushPreference> =
        response.response?.values?.fold(emptyMap()) { topics, channel -> topics + channel } ?: emptyMap()
}
