/*
 * Opens the system's application details settings for this app's own package, using the fragment
 * as the launcher. It does nothing when the fragment has no context, for example when it is not
 * attached.
 */
package app.binding8

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.eldaza.permissions.PermissionsFragment

class PermissionsRouterImpl(private val fragment: PermissionsFragment) : PermissionsRouter {

    override fun navigateToAppSettings() {
        val context = fragment.context
        context?.let {
            val intent =
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts(PACKAGE, context.packageName,
                        null)
                )
            // Standard Android flag that starts the settings activity in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            fragment.startActivity(intent)
        }
    }

    companion object {
        private const val PACKAGE = "package"
    }
}
