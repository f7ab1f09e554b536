package logging.network

import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject

/**
 * Data class for the network requests
 */
internal data class LogEventNetworkModel(
    @SerializedName("log_level")
    val logLevel: Int?,
    @SerializedName("message")
    val message: String,
    @SerializedName("other_info")
    val otherInfo: OtherInfo
) {
    /**
     * Model to hold additional information about the logs being dispatched
     */
    internal data class OtherInfo(
        @SerializedName("user_agent")
        val userAgent: String,
        @SerializedName("user_agent_version")
        val userAgentVersion: String,
        @SerializedName("class_name")
        val className: String,
        @SerializedName("backend_txid")
        val backendTxId: String?,
        @SerializedName("txid")
        val txId: String?,
        @SerializedName("stack_trace")
        val stackTrace: String?,
        @SerializedName("error_url")
        val endpointUrl: String?,
        @SerializedName("error_url_query_string")
        val requestBody: JsonObject?,
        @SerializedName("message_key")
        val errorBody: String?,
        @SerializedName("logger_name")
        val loggerName: String,
        @SerializedName("extra_data")
        val extraData: Map<String, String>?,
        @SerializedName("url")
        val url: String?,
        @SerializedName("response_code")
        val responseCode: Int?
    )
}
