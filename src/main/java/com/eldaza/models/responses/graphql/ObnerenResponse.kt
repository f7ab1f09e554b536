/*
 * Gson model of a GraphQL response whose data object holds an obneren object with a web view URL,
 * a started conversation and availability flags; callers must null-check both data and obneren
 * before reading.
 */
package com.eldaza.models.responses.graphql

import com.google.gson.annotations.SerializedName

class ObnerenResponse(): BaseGraphQLResponse() {

    @SerializedName("data")
    var data: ObnerenContainer? = null

    /**
     * Mirrors the JSON nesting data → obneren, and either level may be null.
     */
    class ObnerenContainer {
        @SerializedName("obneren")
        var obneren: ObnerenInfo? = null
    }

    class ObnerenInfo {

        @SerializedName("appWebViewLoadUrl")
        var appWebViewLoadUrl: String? = null

        @SerializedName("startConversationV2")
        var startConversationV2: StartConversation? = null

        @SerializedName("isServiceAvailable")
        var isServiceAvailable: Boolean? = false

        /**
         * The initializer copies isServiceAvailable at construction, when it is still false, so
         * isAtCapacity starts false; after that, Gson sets each field from its own key and the two
         * are not linked.
         */
        @SerializedName("isAtCapacity")
        var isAtCapacity: Boolean? = isServiceAvailable
    }

    class StartConversation {

        @SerializedName("conversationId")
        var conversationId: String? = null

        @SerializedName("obnerenConversationId")
        private var obnerenConversationId: String? = null

        @SerializedName("obnerenConversationQueueId")
        var obnerenConversationQueueId: String? = null
    }
}
