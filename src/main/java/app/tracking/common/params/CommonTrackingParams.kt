package app.tracking.common.params

/**
 * Parameters sent with every tracking event (for example LoginStatusFlag, the login state the web
 * session reported).
 */
object CommonTrackingParams {

    private val params: MutableMap<String, String> = LinkedHashMap()

    /**
     * A copy of the current parameters, so callers may add their own keys to it.
     */
    @JvmStatic
    @Synchronized
    fun getParams(): Map<String, String> = LinkedHashMap(params)

    /** Sets one parameter for the events that follow. */
    @JvmStatic
    @Synchronized
    fun put(key: String, value: String) {
        params[key] = value
    }
}
