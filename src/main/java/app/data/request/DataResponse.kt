package app.data.request

/**
 * Wrapper containing the underlying OUTPUT from a request and an optional |timeLeftMs| from the time-to-live (TTL)
 * value of the request.
 *
 * @param data the requested data
 * @param timeLeftMs metadata about the underlying OUTPUT, expressed in milliseconds till the OUTPUT expires
 */
data class DataResponse<out OUTPUT>(
    val data: OUTPUT,
    val timeLeftMs: Long = -1
) {

    /**
     * Prints timeLeftMs unchanged; the default -1 marks a response that carried no max-age.
     */
    override fun toString(): String = StringBuilder()
        .append("DataResponse<").append(data).append(">").append("{")
        .append("timeLeftS=").append(timeLeftMs).append("}").toString()
}
