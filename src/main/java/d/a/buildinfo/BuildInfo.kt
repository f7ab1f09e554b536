/*
 * Fixed build settings for one release flavor. Only the SDK level and the dev-suffix flag are read
 * from the platform and the generated BuildConfig; every other value is a literal.
 */
package d.a.buildinfo

import android.os.Build
import app.build.BuildConfig

class BuildInfo : BuildConfigProvider {
    override val applicationId: String = "com.eldaza.jossandmain"
    override val buildFlavor: String = "jossandmain"
    override val buildType: String = "release"
    /**
     * Read from the running device when the instance is created, unlike the literal values.
     */
    override val deviceSdkVersion: Int = Build.VERSION.SDK_INT
    override val isAllModernFlavor = false
    override val isBirchLaneFlavor = false
    override val isBuildTypeDebug = false
    override val isDevPackageSuffix: Boolean = BuildConfig.IS_DEV
    override val isJossAndMainFlavor = true
    override val overrideMinVersion = false
    override val isPerigoldFlavor = false
    override val isEldazaFlavor = false
    override val lastTaggedVersion: String = "5.122"
    override val pxDisableAgentString = ""
    override val versionCode: Int = 2013300
    override val versionName: String = "5.122"
}
