/*
 * Builds a bug report email from a fixed template, filled in with text from every injected
 * DebugInfoItem and the transaction id, and opens the system chooser with an ACTION_SEND intent.
 * The body is sent twice: as HTML with <br> line breaks under EXTRA_HTML_TEXT, and converted by
 * Html.fromHtml under EXTRA_TEXT. The calling package and calling activity extras are set under
 * both the androidx and the support-library keys.
 */
package app.lorroria.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.text.Html
import app.core.extensions.joinErrorMessages
import javax.inject.Inject

class BugReportEmailSender @Inject constructor(private val contentProviders: Set<@JvmSuppressWildcards DebugInfoItem>) {

    fun sendBugReportEmail(activity: Activity, transactionId: String?) {
        // trimMargin removes each line's indent up to and including the '|', and then every
        // newline becomes <br> so the HTML extra keeps the layout.
        val body =
            """
            |BUG DESCRIPTION
            | [brief description of the issue that provides the reader with some context]
            |
            |
            |STEPS
            |1)
            |2)
            |3)
            |
            |
            |ACTUAL RESULT
            | [brief description of the issue seen]
            |
            |EXPECTED RESULT
            | [brief description of what is expected behavior]
            |
            |~~~~~~~~
            |${contentProviders.joinErrorMessages()}
            |
            |TRANSACTION ID: $transactionId
            """.trimMargin().replace("\n", "<br>")

        val emailIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.packageName)
            putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", activity.packageName)
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            // Walk the context wrappers to find the calling Activity, if any.
            var context: Context = activity
            var callingActivity: Activity? = null
            // The walk starts at the activity itself and stops at the first Context that is an
            // Activity, following baseContext only through plain wrappers.
            while (context is ContextWrapper) {
                if (context is Activity) {
                    callingActivity = context
                    break
                }
                context = context.baseContext
            }
            if (callingActivity != null) {
                val componentName = callingActivity.componentName
                putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName)
                putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName)
            }
            type = "text/html"
            putExtra(Intent.EXTRA_SUBJECT, "Android Issue")
            putExtra(Intent.EXTRA_HTML_TEXT, body)
        }

        if (!emailIntent.hasExtra(Intent.EXTRA_TEXT)) emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body))

        // apply changes the same Intent, so activityIntent and emailIntent are one object.
        // Removing EXTRA_STREAM and clipData and clearing the read-URI grant bit leaves no
        // attachment URI or permission to pass on.
        val activityIntent = emailIntent.apply {
            action = Intent.ACTION_SEND
            removeExtra(Intent.EXTRA_STREAM)
            clipData = null
            flags = flags and Intent.FLAG_GRANT_READ_URI_PERMISSION.inv()
        }
        activity.startActivity(Intent.createChooser(activityIntent, "Choose e-mail application:"))
    }
}
