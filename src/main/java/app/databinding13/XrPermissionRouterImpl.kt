/*
 * Routes primer navigation through the hosting fragment, doing nothing when it is no longer
 * attached.
 */
package app.databinding13

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.drawer.DrawerComponentFragment
import com.eldaza.xrpermission.XrPermissionDrawerFragment

class XrPermissionRouterImpl(private val fragment: XrPermissionDrawerFragment) : XrPermissionRouter {

    override fun openAppSettings() {
        // Drawer closes first, then the system's app-details settings screen opens for this app's
        // package.
        dismiss()
        fragment.context?.let { context: Context ->
            val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts(
                            URI_PACKAGE,
                            context.packageName, null
                    ))
            // NEW_TASK lets startActivity run from a context that need not be an Activity.
            myAppSettings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(myAppSettings)
        }
    }

    override fun dismiss() {
        val activity = fragment.activity ?: return
        DrawerComponentFragment.dismissDrawer(activity)
    }

    companion object {
        private const val URI_PACKAGE = "package"
    }
}
