/*
 * Builds email subject lines from a fixed prefix of app name, version and platform text, which is
 * computed once at construction.
 */
package app.support.email

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider

open class SubjectGenerator(
    private val resources: Resources,
    buildConfigProvider: BuildConfigProvider
) {
    private val subjectPrefix: String = "${resources.getString(R.string.app_name)} ${buildConfigProvider.versionName} " +
        "(${buildConfigProvider.versionCode}) ${resources.getString(R.string.email_generator_for_android)}: "

    /**
     * A non-null resource id appends a feedback label and that string after the prefix. Null
     * returns the prefix alone, which ends in ": ".
     */
    open fun buildSubject(messageString: Int?): String {
        return if (messageString != null) {
            subjectPrefix + resources.getString(R.string.email_generator_app_feedback) + ": " + resources.getString(messageString)
        } else {
            subjectPrefix
        }
    }
}
