package com.eldaza.eldaza.displayurl

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.eldaza.start.Launcher
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * The web page screen, reached as the app starts from the survey deeplink: the survey handler
 * opens the link's page in a bottom sheet; the component injects the screen and it shows its page.
 */
@RunWith(RobolectricTestRunner::class)
class DisplayUrlDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun surveyLinkOpensTheWebPageScreen() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://survey?id=1")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        val deadline = System.currentTimeMillis() + 30_000
        var screen: DisplayUrlFragment? = null
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            screen = activity.allFragments().filterIsInstance<DisplayUrlFragment>().singleOrNull()
            if (screen?.view != null) break
        }

        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        assertTrue(screen!!.isAdded)
        assertNotNull("the page screen has no view", screen.view)
        assertNotNull("the page screen has no presenter", screen.presenter)
    }
}
