/*
 * A serializable GraphQL request that asks in one query whether the service is available for a
 * channel, which URL the app web view should load, and whether it is at capacity for a
 * conversation origin.
 */
package contactus.emailissue.chat

import app.graphql.input.GraphQlRequest
import java.io.Serializable

class ObnerenWebviewQuery(
    private var channel: Any,
    private var conversationOrigin: Any
) : GraphQlRequest, Serializable {

    override val query: String get() {
        return "query GetObnerenWebviewService(\$channel: ObnerenChannelEnum!, \$conversationOrigin: ObnerenOriginEnum!) {\n" +
                "    obneren {\n" +
                "        isServiceAvailable: isAvailable(channel: \$channel)\n" +
                "        appWebViewLoadUrl\n" +
                "        isAtCapacity(conversationOrigin: \$conversationOrigin)\n" +
                "    }\n" +
                "}"
    }

    /**
     * A fixed value returned for every instance, whatever the constructor arguments are.
     */
    override val hash: String get() {
        return "4689769147865b3bb1d34c8140f79fbf"
    }
}
