package app.registry.manage

import android.app.Application
import app.features.StoreFeatureProvider
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.registry.manage.banner.BannerDataModel
import app.registry.product.RegistryProductListModel
import app.registry2.ItemDelete
import app.text.HtmlTextFormatter
import com.eldaza.jossandmain.R
import d.a.buildinfo.BuildConfigProvider
import device.identity.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The manage page presenter: what attaching a view does (pending sku, first load, return), the
 * save and delete snackbars held while no view is attached, and how the product and banner
 * sections are rebuilt.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistryManagePresenterTest {

    private val f = RegistryManageFixture()
    private var pdpSku: String? = null
    private var empty = true
    private var navigatingBack = false

    private val view = f.recorder(RegistryManageViewContract::class.java, "view") { name, _ ->
        when (name) {
            "getPdpSku" -> pdpSku
            "getRegistryId" -> 7
            "isEmpty" -> empty
            "isNavigatingBack" -> navigatingBack
            else -> null
        }
    }

    private val presenter = RegistryManagePresenter(
        f.interactor, f.tracker, f.resources,
        PriceFormatter(f.resources, f.recorder(StoreFeatureProvider::class.java, "store")),
        HtmlTextFormatter(),
        f.recorder(LocaleManager::class.java, "locale") { name, _ -> if (name == "getLocale") Locale.US else null },
        f.events,
        DeviceIdentity(f.app, f.preferences, f.resources)
    ).also { f.calls.clear() }

    private fun products(vararg fields: String) = RegistryProductListModel(
        7, ArrayList(fields.map { f.product(it) }), false, f.resources, true, f.recorder(BuildConfigProvider::class.java, "build")
    )

    @Test
    fun aPendingSkuOpensThatProductAndIsClearedInsteadOfLoading() {
        pdpSku = "SKU1"
        presenter.attachView(view, f.router)
        assertEquals(listOf("SKU1"), f.args["router.showAddItemBySku"])
        assertEquals(listOf(null), f.args["view.setPdpSku"])
        assertFalse("view.addLoadingIndicator" in f.calls)
        assertFalse("requests.fetchRegistry" in f.calls)
    }

    @Test
    fun aFirstAttachLoadsTheWholeRegistryAndAReturnOnlyRefreshes() {
        presenter.attachView(view, f.router)
        assertTrue("view.addLoadingIndicator" in f.calls)
        assertEquals(
            listOf("requests.fetchRegistry", "requests.fetchCyroTro", "requests.fetchRegistryProducts", "requests.fetchProductLanes"),
            f.calls.filter { it.startsWith("requests.") }
        )

        f.calls.clear()
        empty = false
        navigatingBack = true
        presenter.attachView(view, f.router)
        assertFalse("view.addLoadingIndicator" in f.calls)
        assertFalse(f.calls.any { it.startsWith("requests.") })
        // The page view and then the stored back-navigation event.
        assertEquals(2, f.calls.count { it == "tracking.sendTrackingEvent" })
    }

    @Test
    fun savesAndDeletesWithoutAViewWaitForTheNextAttach() {
        f.events.onSave()
        f.events.onItemDeleted(ItemDelete("SKU2", "Lamp"))
        assertFalse(f.calls.any { it.startsWith("view.") })

        presenter.attachView(view, f.router)
        assertEquals(listOf(f.string(R.string.registry_manage_changes_saved)), f.args["view.showSuccessSnackBar"])
        assertEquals(listOf("Lamp", "SKU2"), f.args["view.showProductRemovedSnackBar"])

        // Once detached, messages go back to waiting.
        presenter.detachView()
        f.calls.clear()
        f.events.onSave()
        assertFalse("view.showSuccessSnackBar" in f.calls)
    }

    @Test
    fun theProductSectionIsRebuiltAndAnEmptyListGetsOnlyTheEmptyState() {
        presenter.attachView(view, f.router)
        f.calls.clear()
        presenter.showProducts(products())
        assertEquals(
            listOf("view.removeLoadingIndicator", "view.resetProductSection", "view.addNoProducts", "view.topmostViewLoaded"),
            f.calls.filter { it.startsWith("view.") }
        )

        f.calls.clear()
        presenter.showProducts(products("\"itemId\":1,\"quantityRequested\":1", "\"itemId\":2,\"quantityRequested\":1"))
        assertEquals(
            listOf("view.removeLoadingIndicator", "view.resetProductSection", "view.addProductsHeader", "view.addProducts", "view.addHasProduct", "view.topmostViewLoaded"),
            f.calls.filter { it.startsWith("view.") }
        )
        assertEquals(2, (f.args.getValue("view.addProducts")[0] as List<*>).size)
    }

    @Test
    fun theBannerIsAlwaysResetAndANullBannerLeavesNone() {
        presenter.attachView(view, f.router)
        f.calls.clear()
        presenter.showBanner(BannerDataModel(R.layout.registry_manage_gift_tracker_view, "t", BannerDataModel.VIEW_TRACKER, 7, "a"))
        assertEquals(listOf("view.removeLoadingIndicator", "view.resetBanner", "view.showManageBanner", "view.topmostViewLoaded"), f.calls)

        f.calls.clear()
        presenter.showBanner(null)
        assertEquals(listOf("view.removeLoadingIndicator", "view.resetBanner", "view.topmostViewLoaded"), f.calls)
    }
}
