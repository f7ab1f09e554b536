package app.startup2

/**
 * Body of the startup call. idfa stays null, not empty, when it could not be read. The test ids
 * are the keys of the active tests.
 */
class StartupRequest(
    private val appShortVersion: String,
    private val appRevision: String,
    /**
     * Android OS System version.
     * Build.VERSION.RELEASE
     */
    private val systemVersion: String,
    /**
     * Build.MODEL
     * This field reflects the name of the end-user product defined by the manufacturer.
     */
    private val deviceModel: String,
    private val systemName: String,
    private val deviceId: String,
    /**
     * IDFA Advertising ID, null when it couldn't be read
     */
    private val idfa: String?,
    private val expectedLibraTestGroups: List<String>
) {
    companion object {
    }

}
