package com.eldaza.collections

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.eldaza.jossandmain.R
import com.eldaza.pdp.newarch.impl.PDPFragment
import com.eldaza.start.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import shopserver.ShopServer

/**
 * The collections screen, from the app's start: on the new product page (a product deeplink, `enable_new_pdp` on), the
 * shop the collection section's link opens it through the page's addToBoard, titled Shop the Collection, with the
 * stand-in's collection for the product (its maker's other products) as its cards; a card's view details opens its
 * product's page.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionsStartTest {

    @Test
    fun shopTheCollectionOpensTheMakersCollection() {
        val context = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("eldaza://product/EZD1001")).setPackage(context.packageName)
        link.setClassName(context, requireNotNull(context.packageManager.resolveActivity(link, 0)).activityInfo.name)
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val activity = Launcher.launch(link).get() as FragmentActivity
        val page = Launcher.awaitScreen<PDPFragment>(activity)
        val product = requireNotNull(ShopServer.state.product("EZD1001"))
        Launcher.awaitShown(page.requireView(), listOf(product.name))
        // Scrolls down the page, as a user does, until the section's button shows.
        val shopMore = context.getString(R.string.pdp_shop_the_collection_shop_more_from_this_collection)
        var button: View? = null
        var scrolls = 0
        while (button == null && scrolls++ < 20) {
            requireNotNull(sectionList(page.requireView())).scrollBy(0, 200)
            Launcher.awaitSettled()
            button = shownView(activity.window.decorView, shopMore)
        }
        while (button != null && !button.hasOnClickListeners()) button = button.parent as? View
        requireNotNull(button).performClick()
        val screen = Launcher.awaitScreen<CollectionsFragment>(activity)
        val collection = ShopServer.state.products.filter { it.brand == product.brand && it.sku != product.sku }
        assertTrue(collection.isNotEmpty())
        val shown = Launcher.awaitShown(screen.requireView(),
            listOf(context.getString(R.string.collections_shop_the_collection)) + collection.map { it.name })
        assertTrue(shown.toString(), shown.containsAll(collection.map { it.name }))
        // A card's view details opens that product's page (the screen's router, RelatedItemsRouterImpl).
        var details = shownView(screen.requireView(), context.getString(R.string.relateditems_domain_view_details))
        while (details != null && !details.hasOnClickListeners()) details = details.parent as? View
        requireNotNull(details).performClick()
        Launcher.awaitSettled()
        val opened = activity.supportFragmentManager.fragments.last()
        assertTrue(opened.toString(), opened is PDPFragment && opened !== page)
        Launcher.awaitShown(opened.requireView(), listOf(collection.first().name))
    }

    /** The shown text view under [view] that shows [text]. */
    private fun shownView(view: View, text: String): View? = when {
        !view.isShown -> null
        view is TextView -> view.takeIf { it.text.toString() == text }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownView(view.getChildAt(it), text) }
        else -> null
    }

    private fun sectionList(view: View): RecyclerView? = view as? RecyclerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { sectionList(group.getChildAt(it)) } }
}
