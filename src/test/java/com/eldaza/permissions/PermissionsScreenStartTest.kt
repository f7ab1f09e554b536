package com.eldaza.permissions

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.featuretoggles.FeatureToggleKey
import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselMelvoLixImageView
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.start.Launcher
import com.google.ar.core.ArCoreApk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shopserver.ShopServer

/**
 * A permission the app asks for is refused: on the new product page (a product deeplink, `enable_new_pdp` and the
 * view-in-room toggle on, a device with ARCore) the view-in-room tile asks the system for the camera and storage;
 * refused, the permission helper pushes the permissions screen, which shows why, and its button opens the app's page
 * in the system settings.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsScreenStartTest {

    @After
    fun noArCore() = ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE)

    private fun View.all(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

    @Test
    fun aRefusedCameraShowsThePermissionsScreenWhoseButtonOpensTheAppSettings() {
        ArCoreApk.getInstance().setAvailability(ArCoreApk.Availability.SUPPORTED_INSTALLED)
        Launcher.serverToggles(mapOf(FeatureToggleKey.VIEW_IN_ROOM.toString() to true))
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1004")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        val activity = Launcher.launch(link).get() as androidx.fragment.app.FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        Launcher.awaitShown(page.requireView(), listOf(requireNotNull(ShopServer.state.product("EZD1004")).name))
        Launcher.awaitSettled()
        page.requireView().all().filterIsInstance<PDPImageCarouselMelvoLixImageView>().single().performClick()
        Launcher.awaitSettled()

        // The system's answer: refused.
        val asked = requireNotNull(shadowOf(activity).lastRequestedPermission)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val screen = Launcher.awaitScreen<PermissionsFragment>(activity)
        val texts = listOf("Permission needed", "Allow it in the app's settings to use this feature.", "Open settings")
        assertTrue(Launcher.awaitShown(screen.requireView(), texts).containsAll(texts))

        clickable(textView(screen.requireView(), "Open settings")!!).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:${activity.packageName}", intent.dataString)
    }

    private fun textView(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun clickable(view: View): View =
        if (view.hasOnClickListeners() || view.parent !is View) view else clickable(view.parent as View)
}
