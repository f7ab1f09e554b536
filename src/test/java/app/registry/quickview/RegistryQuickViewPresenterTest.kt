package app.registry.quickview

import android.view.View
import app.optionchange.OptionChangeRelay
import app.price.PriceFormatter
import app.registry.manage.RegistryManageFixture
import app.registry.product.RegistryChecklistProductModel
import app.registry.product.RegistryImageList
import app.registry2.RegistryItemEvents
import app.resources6.DefaultStoreConfig
import app.text.HtmlTextFormatter
import app.toggle.ToggleFactory
import com.eldaza.component.foundational.toggle.ToggleComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The quick view's toggles and save, through the presenter and the product options interactor the component joins
 * it to: each toggle changes its own state of the product, and the save sends the product, fully given once marked
 * purchased.
 */
@RunWith(RobolectricTestRunner::class)
class RegistryQuickViewPresenterTest {

    private val f = RegistryManageFixture()
    private val product = RegistryChecklistProductModel(
        f.product("\"quantityRequested\":3,\"registryProduct\":{\"product\":{\"sku\":\"A1\"}}"), f.registry())
    private val repository = f.recorder(ProductListView::class.java, "repository")
    private val tracker = f.recorder(QuickViewDisplay::class.java, "tracker")
    private val presenter = RegistryQuickViewPresenter(
        ProductOptionsPresenter(repository, product, RegistryImageList(f.resources), f.resources, OptionChangeRelay(), RegistryItemEvents()),
        tracker, f.resources, PriceFormatter(f.resources, DefaultStoreConfig()), HtmlTextFormatter())

    private fun tap(configure: (ToggleComponent.ToggleViewModel) -> Unit) =
        ToggleFactory.create(configure).onClick(View(f.app))

    @Test
    fun eachToggleChangesItsOwnState() {
        tap { presenter.configureGiftingToggle(product, it) }
        assertEquals(listOf(true, false, false), listOf(product.isGroupGift, product.isMostWanted, product.isPurchased))
        tap { presenter.configureMostWantedToggle(product, it) }
        assertEquals(listOf(true, true, false), listOf(product.isGroupGift, product.isMostWanted, product.isPurchased))
        tap { presenter.configurePurchasedToggle(product, it) }
        assertEquals(listOf(true, true, true), listOf(product.isGroupGift, product.isMostWanted, product.isPurchased))
        assertEquals(listOf("tracker.setAddToCartEnabled", "tracker.setBuyNowEnabled", "tracker.hideEmptyState"),
            f.calls.filter { it.startsWith("tracker.") })
    }

    @Test
    fun theSaveSendsAPurchasedProductFullyGiven() {
        presenter.onSaveClicked()
        assertEquals(0, (f.args.getValue("repository.showRegistryItemDetails")[0] as RegistryChecklistProductModel).numberFulfilled)
        tap { presenter.configurePurchasedToggle(product, it) }
        presenter.onSaveClicked()
        assertEquals(3, (f.args.getValue("repository.showRegistryItemDetails")[0] as RegistryChecklistProductModel).numberFulfilled)
    }
}
