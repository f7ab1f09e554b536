package app.notifications.push

import app.notifications.push.preferences2.PushPreferenceStore
import app.notifications.push.preferences2.PushTopic
import com.eldaza.models.responses.WFResponse
import com.eldaza.notifications.push.network.response.WFPushPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How the device subscriptions service's answer becomes the push preferences' toggles: the
 * channels' topics are joined, a topic is on only at level 3, and topics the app does not know
 * change nothing.
 */
class PushPreferencesRulesTest {

    private val type = object : TypeToken<WFResponse<Map<String, Map<String, WFPushPreference>>>>() {}.type

    private fun store(json: String) = PushPreferenceStore().apply {
        applyRemotePreferences(ResponseMapExtractor.apply(Gson().fromJson(json, type)))
    }

    private fun PushPreferenceStore.subscribed() = PushTopic.values().filter { isSubscribed(it) }

    @Test
    fun topicsAreOnOnlyAtTheOnLevelAcrossChannels() {
        val store = store("""{"response": {"6": {"27": {"level": 3}, "28": {"level": 0}, "30": {"level": 1}},
            "7": {"32": {"level": 3}, "99": {"level": 3}}}}""")
        assertEquals(listOf(PushTopic.ALERTS_AND_REMINDERS, PushTopic.TOP_EVENTS), store.subscribed())
    }

    @Test
    fun anAnswerWithoutResponseLeavesEveryTopicOff() {
        assertEquals(emptyList<PushTopic>(), store("""{"summary": {}}""").subscribed())
    }
}
