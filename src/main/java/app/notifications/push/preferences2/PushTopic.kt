/*
 * Lists the push topics, each of which maps to the numeric id the server uses, with UNKNOWN
 * returning −1. PushPreferenceStore indexes its arrays by ordinal, so reordering the constants
 * changes which slot each topic uses.
 */
package app.notifications.push.preferences2

enum class PushTopic{
    ALERTS_AND_REMINDERS {
        override fun remote(): Int = TOPIC_ID_ALERTS_AND_REMINDERS
    },
    MY_ORDERS {
        override fun remote(): Int = TOPIC_ID_MY_ORDERS
    },
    APP_UPDATES {
        override fun remote(): Int = TOPIC_ID_APP_UPDATES
    },
    MY_WATCHLIST {
        override fun remote(): Int = TOPIC_ID_MY_WATCH_LIST
    },
    TOP_EVENTS {
        override fun remote(): Int = TOPIC_ID_TOP_EVENTS
    },
    DEAL_OF_THE_DAY {
        override fun remote(): Int = TOPIC_ID_DEAL_OF_THE_DAY
    },
    UNKNOWN {
        override fun remote(): Int = TOPIC_ID_UNKNOWN
    };

    abstract fun remote(): Int

    companion object {
        /**
         * Linear search over the constants; an ordinal with no matching constant, such as 7 or −1,
         * throws NoSuchElementException.
         */
        fun fromOrdinal(ordinal: Int): PushTopic {
            return PushTopic.values().first { it.ordinal == ordinal }
        }

        const val TOPIC_ID_ALERTS_AND_REMINDERS = 27

        const val TOPIC_ID_MY_ORDERS = 28

        const val TOPIC_ID_APP_UPDATES = 30

        const val TOPIC_ID_MY_WATCH_LIST = 31

        const val TOPIC_ID_TOP_EVENTS = 32

        const val TOPIC_ID_DEAL_OF_THE_DAY = 33

        const val TOPIC_ID_UNKNOWN = -1
    }
}
