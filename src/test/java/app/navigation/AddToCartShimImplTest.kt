package app.navigation

import android.app.Application
import addtocart.ZipCodeDialogView
import app.cart.basket.BasketProvider
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.cart.model.AddToCartDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.lists.brarefen.BrareFenProductsNavigator
import app.login.email.EmailChangeListener
import com.eldaza.belbetia.BelbeTiaFragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.models.responses.WFProduct
import com.eldaza.relateditems.RelatedItemsFragment
import device.identity.DeviceIdentity
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The add-to-cart callbacks' own rules: which screen each stage shows on the fragment manager it
 * is handed, and when the zip-code check may run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddToCartShimImplTest {

    private val application: Application = RuntimeEnvironment.getApplication()

    /** An interface whose calls are recorded by name and answered by [answer] (else a default). */
    private fun <T> fake(type: Class<T>, calls: MutableList<Pair<String, List<Any?>>> = mutableListOf(),
                         answer: (String) -> Any? = { null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            calls += method.name to (args ?: emptyArray()).toList()
            answer(method.name) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        })

    /** A shim whose drawer toggle lookup answers [toggle]. */
    private fun shim(toggle: Observable<Boolean>) = AddToCartShimImpl(application.resources, CartFragmentFactory(),
        fake(FeatureTogglesHelper::class.java) { if (it == "getToggleValueAsObservable") toggle else null },
        fake(BasketProvider::class.java), Schedulers.trampoline(), Schedulers.trampoline(),
        DeviceIdentity(application, app.permission.primer.AppPreferences(application), application.resources), application)

    /** A product added with [warrantySku] chosen (the model writes it to the product too). */
    private fun model(warrantySku: String? = null) = AddToCartDataModel(WFProduct().apply { sku = "SKU1" }).apply {
        setWfGEProductServices(emptyList())
        this.warrantySku = warrantySku
    }

    private fun pushed(calls: List<Pair<String, List<Any?>>>) = calls.filter { it.first == "pushContent" }.map { it.second[0] }

    @Test
    fun theZipCodeCheckRunsWithoutALauncherOrFromTheListsProductsOnly() {
        val shim = shim(Observable.just(false))

        assertTrue(shim.onAddToCartChecked(null))
        assertTrue(shim.onAddToCartChecked(fake(BrareFenProductsNavigator::class.java)))
        assertFalse(shim.onAddToCartChecked(fake(ZipCodeDialogView::class.java)))
    }

    @Test
    fun checkoutAsksForSignInAndAStartedAddOpensBuildYourOrderForItsProduct() {
        val shim = shim(Observable.just(false))
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val fragmentManager = fake(EldazaFragmentManager::class.java, calls)
        val model = model("W9")

        shim.onItemAddedWithDetails(fragmentManager, fake(EmailChangeListener::class.java))
        shim.onAddToCartStarted(fragmentManager, model)

        val (signIn, buildYourOrder) = pushed(calls)
        assertTrue(signIn is EnterEmailFragment)
        buildYourOrder as BelbeTiaFragment
        assertEquals(application.getString(com.eldaza.jossandmain.R.string.byo_title), buildYourOrder.title)
        val options = buildYourOrder.initialState!!
        assertEquals(model.product, options.product)
        assertFalse(options.showWarrantyOnly)
        assertEquals("W9", options.selectedWarrantySku)
    }

    @Test
    fun aFailedAddShowsRelatedItemsOfferingAWarrantyOnlyWhenNoneWasChosen() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val fragmentManager = fake(EldazaFragmentManager::class.java, calls)

        // Drawer toggle off: the related items are pushed as content.
        shim(Observable.just(false)).onItemAddFailed(fragmentManager, model())
        // A toggle lookup that fails still shows them, the same way.
        shim(Observable.error(IllegalStateException("no toggles"))).onItemAddFailed(fragmentManager, model("WARRANTY1"))

        val (withoutWarranty, withWarranty) = pushed(calls).map { (it as RelatedItemsFragment).initialState!! }
        assertTrue(withoutWarranty.showWarranty)
        assertTrue(withoutWarranty.displayAddedProduct && withoutWarranty.showRelatedItems)
        assertFalse(withWarranty.showWarranty)
        assertEquals("WARRANTY1", withWarranty.selectedWarrantySku)
    }
}
