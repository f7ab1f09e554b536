package d.a.buildinfo

/**
 * Read-only facts about the build the app runs as (flavor, build type, version) and the device SDK
 * level. BuildInfo supplies the values of the one build this project makes.
 */
interface BuildConfigProvider : app.shop.device.DeviceConfig {
    val applicationId: String
    val buildFlavor: String
    val buildType: String
    val deviceSdkVersion: Int
    val isAllModernFlavor: Boolean
    val isBirchLaneFlavor: Boolean
    val isBuildTypeDebug: Boolean
    val isDevPackageSuffix: Boolean
    val isJossAndMainFlavor: Boolean
    val overrideMinVersion: Boolean
    val isPerigoldFlavor: Boolean
    val isEldazaFlavor: Boolean
    val lastTaggedVersion: String

    /**
     * Token appended to the user agent so that the bot protection lets the request through; empty
     * when the build sets none.
     */
    val pxDisableAgentString: String
    val versionCode: Int
    val versionName: String

    /** The client name and version Apollo's client-awareness headers report. */
    val clientName: String get() = applicationId
    val clientVersion: String get() = versionName

    /** Whether this is a release build. */
    fun isReleaseBuild(): Boolean = buildType == "release"

    /** Whether this is an alpha (internal test) build. */
    fun isAlphaBuild(): Boolean = buildType == "alpha"

    /** Whether this is an internal build, that is an alpha (internal test) build. */
    val isInternalBuild: Boolean
        get() = isAlphaBuild()

    /** Whether this is a development (debug) build. */
    fun isDevBuild(): Boolean = isBuildTypeDebug

    /** Whether the HTTP client logs the requests and responses it handles whole: in development builds. */
    fun isLoggingEnabled(): Boolean = isDevBuild()

    /** Whether this build is the primary brand, Eldaza, rather than one of its sister brands. */
    fun isPrimaryBrand(): Boolean = isEldazaFlavor

    /** A build neither forces nor prefers an icon weight and has no heavy icons: its icons are of the normal weight. */
    override fun forcesLightWeight(): Boolean = false
    override fun prefersLightWeight(): Boolean = false
    override fun forcesNormalWeight(): Boolean = false
    override fun prefersNormalWeight(): Boolean = false
    override fun allowsHeavyWeight(): Boolean = false
}
