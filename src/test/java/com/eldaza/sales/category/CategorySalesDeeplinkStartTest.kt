package com.eldaza.sales.category

import android.content.Intent
import android.net.Uri
import android.view.View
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
 * The sales categories page, reached as the app starts from an app deeplink: the daily-sales
 * link's last segment "category" makes the daily sales handler open the page; the component
 * injects it and its presenter shows its loading (or, offline, error) view.
 */
@RunWith(RobolectricTestRunner::class)
class CategorySalesDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    private fun CategorySalesFragment.lceViews() = listOfNotNull(loadingView, errorView, contentView).filter { it.parent != null }

    @Test
    fun salesCategoryLinkOpensTheSalesCategoriesPage() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/category")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        val deadline = System.currentTimeMillis() + 10_000
        var screen: CategorySalesFragment? = null
        while (System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            screen = activity.allFragments().filterIsInstance<CategorySalesFragment>().singleOrNull()
            if (screen?.view != null && screen.lceViews().isNotEmpty()) break
        }
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)

        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        assertTrue(screen!!.isVisible)
        assertTrue("no loading, error or content view is shown", screen.lceViews().any { it.isShown })
    }
}
