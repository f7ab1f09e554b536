/*
 * PreferenceStore under the name "ObnerenCache" for the current conversation's state.
 * ObnerenRepositoryImpl writes the conversation and queue ids using literal keys that must equal
 * the private constants here.
 */
package app.obneren

import android.app.Application
import app.common.noop.PreferenceStore

/**
 * Stores any state related to Obneren.
 */
internal class ObnerenStateCache constructor(
    context: Application
) : PreferenceStore(context) {
    override fun getPreferencesName(): String {
        return sharedPrefName
    }

    fun getConversationOrigin(): String? {
        // Passes null as the default, so the result is null when no origin has been stored.
        return getStringOrDefault(obnerenConversationOrigin, null)
    }

    internal companion object {
        const val defaultConversationStartTime = 0L
        private const val sharedPrefName = "ObnerenCache"
        /**
         * These keys are private, so code elsewhere must repeat the literal strings, and renaming
         * one here breaks that match.
         */
        private const val obnerenConversationId = "obnerenConversationId"
        private const val obnerenConversationChannel = "obnerenConversationChannel"
        private const val obnerenConversationQueueId = "obnerenConversationQueueId"
        private const val obnerenConversationStartTimeKey = "obnerenConversationStartTimeKey"
        private const val obnerenConversationOrigin = "obnerenConversationOrigin"
    }
}
