package app.product2

import app.cart.dialog.EldazaFragmentManager
import app.tracking.TransactionToken
import com.eldaza.relateditems.RelatedItemsFragment
import d.a.warranty.api.WarrantyTypes
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.page.TrackablePage

/**
 * The related-items screen's router (RelatedItemsPresenterImpl): the cart replaces this screen (popped
 * first) and nothing happens without a fragment manager; going back tracks the warranty close only
 * when a warranty selection listener is attached.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RelatedItemsRouterRulesTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val calls = mutableListOf<String>()

    private inline fun <reified T> fake(tag: String): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> return@newProxyInstance proxy === args?.get(0)
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "toString" -> return@newProxyInstance tag
            }
            calls.add("$tag.${method.name}${args?.toList() ?: emptyList<Any?>()}")
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private val page = fake<TrackablePage>("page")

    private fun router(fragment: RelatedItemsFragment) = RelatedItemsPresenterImpl(fragment, resources,
        TransactionToken("tx"), fake<WarrantyTypes>("shim"), fake<ProductDetailsView>("tracker"), page)

    @Test
    fun cartDrawerPopsThisScreenFirstAndNeedsAFragmentManager() {
        val fragment = RelatedItemsFragment()
        router(fragment).showCartDrawer()
        assertEquals(emptyList<String>(), calls)

        val manager = fake<EldazaFragmentManager>("manager")
        fragment.eldazaFragmentManager = manager
        router(fragment).showCartDrawer()
        assertEquals(listOf("manager.popBackStack[]", "shim.showCart[manager, $resources, page]"), calls)
    }

    @Test
    fun goingBackTracksTheWarrantyCloseOnlyWithASelectionListener() {
        val fragment = RelatedItemsFragment()
        router(fragment).goBack()
        assertEquals(emptyList<String>(), calls)

        fragment.selectWarrantyListener = fake<RelatedItemsListener>("listener")
        router(fragment).goBack()
        assertEquals(listOf("tracker.showError[]"), calls)
    }
}
