package com.eldaza.permissions

import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.eldaza.mainactivity.MainActivity
import com.eldaza.start.Launcher
import d.a.permission.request.PermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A permission the app asked for is denied after the start: the permission helper pushes the
 * permissions screen through the activity's fragment manager; it shows why, and its button opens
 * the app's page in the system settings.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsScreenStartTest {

    @Test
    fun aDeniedPermissionShowsThePermissionsScreenWhoseButtonOpensTheAppSettings() {
        val activity = Launcher.launch().get() as MainActivity
        Launcher.awaitSettled()
        var denied = false
        PermissionHelper().onRequestPermissionsResult(activity, intArrayOf(PackageManager.PERMISSION_DENIED),
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() = fail("a denied permission counted as granted")
                override fun onDenied() { denied = true }
            }, "home")

        val screen = Launcher.awaitScreen<PermissionsFragment>(activity)
        val texts = listOf("Permission needed", "Allow it in the app's settings to use this feature.", "Open settings")
        assertTrue(Launcher.awaitShown(screen.requireView(), texts).containsAll(texts))
        assertTrue(denied)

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
