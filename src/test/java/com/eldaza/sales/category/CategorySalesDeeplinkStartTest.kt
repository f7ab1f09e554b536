package com.eldaza.sales.category

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.category.view.CategoryViewModel
import app.databinding26.brick.Brick2
import app.resources.ids.ViewAttributeIds
import com.eldaza.start.Launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sales categories page, reached as the app starts from an app deeplink: the daily-sales
 * link's last segment "category" makes the daily sales handler open the page; the component
 * injects it and it lists the categories the shop server's stand-in has running sales in.
 */
@RunWith(RobolectricTestRunner::class)
class CategorySalesDeeplinkStartTest {

    private fun FragmentActivity.allFragments(): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(supportFragmentManager.fragments)
    }

    @Test
    fun salesCategoryLinkOpensTheSalesCategoriesPageWithTheCategoriesOnSale() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://daily-sales/category")).setPackage(context.packageName)
        val target = requireNotNull(context.packageManager.resolveActivity(link, 0)) { "no activity takes the link" }
        link.setClassName(context, target.activityInfo.name)

        val activity = Launcher.launch(link).get() as FragmentActivity
        Launcher.awaitSettled()

        val screen = activity.allFragments().filterIsInstance<CategorySalesFragment>().singleOrNull()
        assertNotNull("fragments shown: ${activity.allFragments().map { it.javaClass.simpleName }}", screen)
        assertTrue(screen!!.isVisible)
        val categories = screen.dataManager.bricks.mapNotNull { ((it as? Brick2)?.getBindingVariable(ViewAttributeIds.viewModel) as? CategoryViewModel)?.dataModel }
        assertEquals(listOf("Sofas", "Table Lamps", "Pendants"), categories.map { it.categoryName })
        // The cards bind through the sales module's mapper: the first category's name shows.
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        assertTrue(texts(screen.requireView()).toString(), "Sofas" in texts(screen.requireView()))
    }
}
