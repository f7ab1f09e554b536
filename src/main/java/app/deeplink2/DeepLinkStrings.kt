package app.deeplink2

import android.content.res.Resources
import com.eldaza.jossandmain.R

/**
 * Each value is read from resources on every access, so it follows the current configuration.
 */
public class DeepLinkStrings(private val resources: Resources) : DeepLinkConfig {
    /** Gets the App name in string presentation */
    override val appName: String
        get() = resources.getString(R.string.deep_link_app_name)

    /** First explicit deep link scheme */
    override val scheme1: String
        get() = resources.getString(R.string.notifications_explicit_deep_link_scheme1)

    /** Second explicit deep link scheme */
    override val scheme2: String
        get() = resources.getString(R.string.notifications_explicit_deep_link_scheme2)
}
