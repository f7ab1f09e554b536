package belbetia

import app.belbetia.model.AdditionalServiceSection
import app.belbetia.model.ByoProductSummary
import app.belbetia.model.InstallationServicesState
import app.belbetia.model.WarrantyOptions
import app.mvp.ViperView
import app.price.PriceFormatter
import app.resources6.DefaultStoreConfig
import app.tracking.TransactionToken
import com.eldaza.belbetia.BelbeTiaFragment
import com.eldaza.models.responses.WFGEProductService
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFWarranty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The build-your-order order's rules: the state factory's sections from the screen's initial state (a "no plan" option
 * leads the warranties, selected unless the given warranty sku matches one; a service with required items is an
 * installation, kept out of the additional services, which a selected "none" row leads), and the interactor's
 * selections, total and continue (the chosen installation, its required components and the additional service as
 * skus with the chosen warranty for the cart line; the screen closes to the cart once they are in).
 */
@RunWith(RobolectricTestRunner::class)
class BelbeTiaOrderRulesTest {

    private val resources = RuntimeEnvironment.getApplication().resources
    private val priceFormatter = PriceFormatter(resources, DefaultStoreConfig())

    private fun summary(warrantySku: String?): ByoProductSummary {
        val washer = WFProduct("EZD1015", "Northwind", 0L, "Front-Load Washer", "", 999.0, 899.0)
        washer.warrantyCollection = listOf(WFWarranty("W3", "3 Years", "3 Year Plan", 79.0, null))
        washer.orderProductId = "41"
        val services = listOf(
            WFGEProductService("I1", "Installation", 99.0, requiredItems = listOf(WFGEProductService("R1", "Water hose", 25.0))),
            WFGEProductService("H1", "Haul away", 25.0))
        val fragment = BelbeTiaFragment()
        fragment.initialState = WarrantyOptions(washer, false, false, warrantySku, services)
        return BelbeTiaStateFactory.createState(fragment, resources, priceFormatter)
    }

    @Test
    fun theSectionsComeFromTheInitialStateWithNoPlanAndNoneLeading() {
        val noWarranty = summary(null)
        assertEquals(listOf("", "W3"), noWarranty.warrantySection.warranties.map { it.sku })
        assertEquals(listOf(true, false), noWarranty.warrantySection.warranties.map { it.isSelected })
        assertEquals(listOf("I1"), noWarranty.installationSection.installationServices.map { it.sku })
        assertEquals(listOf("R1"), noWarranty.installationSection.requiredComponentServices.map { it.sku })
        assertEquals(listOf("", "H1"), noWarranty.additionalServiceSection.additionalServices.map { it.sku })
        assertTrue(noWarranty.additionalServiceSection.additionalServices.first().isSelected)

        // The sku given with the add matches regardless of case, and then "no plan" is not selected.
        val chosen = summary("w3")
        assertEquals(listOf(false, true), chosen.warrantySection.warranties.map { it.isSelected })
        assertEquals("W3", chosen.warrantySku)
    }

    private class Sent : BelbeTiaRepository, BelbeTiaTracker, BelbeTiaRouter, BelbeTiaView {
        val submitted = mutableListOf<List<String>>()
        var interactor: BelbeTiaPresenter? = null
        var closed = 0
        var changed = 0
        override fun submitOrder(serviceSkus: String, warrantySku: String, orderProductId: String, transactionId: String) {
            submitted += listOf(serviceSkus, warrantySku, orderProductId, transactionId)
        }
        override fun attach(interactor: ViperView<*, *>) { this.interactor = interactor as BelbeTiaPresenter }
        override fun clear() {}
        override fun trackNavigation(serviceType: BelbeTiaTracker2.ServiceType) {}
        override fun trackDismiss() {}
        override fun closeScreen() { closed++ }
        override fun goBack() {}
        override fun openInstallationScreen(dataModel: InstallationServicesState) {}
        override fun openAdditionalServiceScreen(dataModel: AdditionalServiceSection) {}
        override fun onDataChanged() { changed++ }
        override fun showDataModel(summary: ByoProductSummary) {}
        override fun onContinueToCartClicked() {}
        override fun getSummaryText(): String = ""
        override fun onRefreshCostSummary() {}
        override fun attachView(v: BelbeTiaScreen, r: BelbeTiaRouter) {}
        override fun destroy() {}
        override fun detachView() {}
    }

    @Test
    fun continuingSendsTheChosenServicesAndClosesToTheCart() {
        val order = summary(null)
        val sent = Sent()
        val interactor = BelbeTiaPresenterImpl({ order }, sent, sent, TransactionToken("tx-1"))
        interactor.setPresenter(sent)
        interactor.setRouter(sent)

        interactor.onItemSelected(order.warrantySection.warranties[1], false)
        interactor.onExpandableItemClicked(order.installationSection.installationServices.single())
        interactor.onItemClicked(order.additionalServiceSection.additionalServices[1])
        assertEquals(3, sent.changed)
        // The washer, its plan, its installation (counted by its required component) and the haul away.
        assertEquals(priceFormatter.formatPrice(899.0 + 79.0 + 25.0 + 25.0), interactor.getSummaryText())

        interactor.continueToCart()
        assertEquals(listOf(listOf("I1,R1,H1", "W3", "41", "tx-1")), sent.submitted)
        assertEquals(0, sent.closed)
        sent.interactor!!.exit()
        assertEquals(1, sent.closed)

        // With no service chosen, only the plan's sku goes, and none of the leading empty ones.
        val plain = summary(null)
        val none = Sent()
        BelbeTiaPresenterImpl({ plain }, none, none, TransactionToken("tx-2")).continueToCart()
        assertEquals(listOf(listOf("", "", "41", "tx-2")), none.submitted)
    }
}
