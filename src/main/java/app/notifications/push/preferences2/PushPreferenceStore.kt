/*
 * Keeps per-topic push subscription flags in memory, indexed by PushTopic ordinal.
 * applyRemotePreferences maps server topic ids to topics and sets each flag to whether the
 * preference level equals LEVEL_ON. setSubscribed writes a flag by raw index, and isSubscribed
 * reads one by topic.
 */
package app.notifications.push.preferences2

import app.push.preferences.level.TopicLevel
import app.notifications.push.preferences2.PushTopic.ALERTS_AND_REMINDERS
import app.notifications.push.preferences2.PushTopic.APP_UPDATES
import app.notifications.push.preferences2.PushTopic.DEAL_OF_THE_DAY
import app.notifications.push.preferences2.PushTopic.MY_ORDERS
import app.notifications.push.preferences2.PushTopic.MY_WATCHLIST
import app.notifications.push.preferences2.PushTopic.TOP_EVENTS
import com.eldaza.notifications.push.network.response.WFPushPreference

class PushPreferenceStore {

    /**
     * All topics start unsubscribed until remote preferences or setSubscribed change them.
     */
    private val subscriptions: BooleanArray = booleanArrayOf(false, false, false, false, false, false, false, false, false)
    private val visible: BooleanArray = booleanArrayOf(true, true, true, true, true, true, true, true, true)
    fun isSubscribed(topic: PushTopic): Boolean {
        return subscriptions[topic.ordinal]
    }

    /**
     * idx is a topic ordinal; an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    fun setSubscribed(subscribed: Boolean, idx: Int) {
        subscriptions[idx] = subscribed
    }


    fun applyRemotePreferences(response: Map<String, WFPushPreference>) {
        response.keys.forEach {
            // Keys must be numeric strings. A key such as "abc" throws NumberFormatException and
            // stops the loop, leaving the keys already handled applied.
            val id = it.toInt()
            // topics without a preference are left unchanged
            val preference = response[it] ?: return@forEach
            val subscribed = TopicLevel.LEVEL_ON.level == preference.level
            // An id that matches no listed topic, including UNKNOWN's −1, changes nothing. For
            // example, key "28" with level on sets MY_ORDERS to subscribed.
            when {
                id == ALERTS_AND_REMINDERS.remote() -> subscriptions[ALERTS_AND_REMINDERS.ordinal] = subscribed
                id == MY_ORDERS.remote() -> subscriptions[MY_ORDERS.ordinal] = subscribed
                id == APP_UPDATES.remote() -> subscriptions[APP_UPDATES.ordinal] = subscribed
                id == MY_WATCHLIST.remote() -> subscriptions[MY_WATCHLIST.ordinal] = subscribed
                id == TOP_EVENTS.remote() -> subscriptions[TOP_EVENTS.ordinal] = subscribed
                id == DEAL_OF_THE_DAY.remote() -> subscriptions[DEAL_OF_THE_DAY.ordinal] = subscribed
            }
        }
    }
}
