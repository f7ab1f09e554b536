package app.registry.manage

import android.app.Application
import app.modal.sheet.ModalSheetFragment
import app.registry.manage.banner.BannerDataModel
import com.eldaza.component.foundational.actiontext.ActionTextComponent
import com.eldaza.jossandmain.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The manage screen interactor's rules: which product options are offered, the one-time group gift
 * confirmation and its lock, the gift tracker sheet for the first banner, router actions queued
 * until a router attaches, add-to-cart completion and errors, price filtering and sorting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistryManageInteractorTest {

    private val f = RegistryManageFixture()
    private val interactor = f.interactor.apply {
        setPresenter(f.screen)
        setRouter(f.router)
        f.calls.clear()
    }

    private val priced = "\"itemId\":3,\"quantityRequested\":2,\"registryProduct\":{\"product\":{\"sku\":\"A1\",\"unit_price\":{\"customer_price\":80.0}}}"

    @Suppress("UNCHECKED_CAST")
    private fun offeredOptions(): List<String> =
        (f.args.getValue("router.showActionSheet")[0] as List<ActionTextComponent.ActionTextViewModel>).map { it.text.toString() }

    private fun lastSheet(): ModalSheetFragment = f.args.getValue("router.showModalSheet")[0] as ModalSheetFragment

    @Test
    fun productOptionsFollowTheirPriorityAndNeedALoadedRegistry() {
        interactor.onItemRemove(f.product(priced))
        assertFalse("router.showActionSheet" in f.calls)

        interactor.onRegistryData(f.registry())
        interactor.onItemRemove(f.product(priced.replace("\"quantityRequested\":2", "\"quantityRequested\":2,\"quantityFulfilled\":2")))
        assertEquals(listOf(f.string(R.string.registry_common_edit), f.string(R.string.registry_common_buy_now)), offeredOptions())

        interactor.onItemRemove(f.product("\"quantityRequested\":2,\"registryProduct\":{\"product\":{\"sku\":\"A1\"}}"))
        assertEquals(
            listOf(R.string.registry_common_edit, R.string.registry_common_mark_as_most_wanted, R.string.registry_common_mark_as_purchased, R.string.registry_common_delete).map(f::string),
            offeredOptions()
        )

        interactor.onItemRemove(f.product(priced))
        assertEquals(
            listOf(
                R.string.registry_common_edit, R.string.registry_common_mark_as_most_wanted, R.string.registry_common_enable_group_gifting,
                R.string.registry_common_mark_as_purchased, R.string.registry_common_buy_now, R.string.registry_common_delete
            ).map(f::string),
            offeredOptions()
        )
    }

    @Test
    fun groupGiftingIsConfirmedOnceThenTogglesDirectlyAndStartedContributionsLockIt() {
        interactor.onRegistryData(f.registry())
        val product = f.product(priced)

        interactor.onEnableDalroVan(product)
        assertFalse(product.isGroupGift)
        assertFalse("favorites.updateItem" in f.calls)
        assertEquals(f.string(R.string.registry_manage_make_this_group_gift_question), lastSheet().arguments?.getString("header_text"))
        lastSheet().getModalSheetActionListener()!!.onPrimaryAction()
        assertTrue(product.isGroupGift)
        assertEquals(1, f.calls.count { it == "favorites.updateItem" })

        // Asked once only: the next tap toggles and saves at once.
        f.calls.clear()
        interactor.onEnableDalroVan(product)
        assertFalse(product.isGroupGift)
        assertEquals(listOf("favorites.updateItem"), f.calls.filter { it.startsWith("favorites") || it == "router.showModalSheet" })

        val contributed = f.product("$priced,\"isGroupGiftEnabled\":true,\"contributorCount\":1,\"currentContributionTotal\":10.0")
        f.calls.clear()
        interactor.onEnableDalroVan(contributed)
        assertTrue(contributed.isGroupGift)
        assertTrue("router.showGroupGiftInProgress" in f.calls)
        assertFalse("favorites.updateItem" in f.calls)
    }

    @Test
    fun onlyTheFirstBannerOffersTheGiftTrackerAndItsActionWaitsForARouter() {
        interactor.onRegistryData(f.registry())
        interactor.setControlledShipping(true)
        val first = BannerDataModel(0, "title", BannerDataModel.VIEW_TRACKER, 7, "go")
        interactor.updateBanner(first, true)
        assertEquals(f.string(R.string.registry_manage_youve_received_a_gift), lastSheet().arguments?.getString("header_text"))
        assertEquals(first, f.args.getValue("screen.showBanner")[0])

        // A second banner neither reopens the sheet nor replaces the stored one in state 0.
        f.calls.clear()
        interactor.updateBanner(BannerDataModel(0, "later", BannerDataModel.FILL_INFO, 7, "fill"), true)
        assertFalse("router.showModalSheet" in f.calls)
        assertEquals(BannerDataModel.VIEW_TRACKER, first.bannerState)

        // The sheet's action opens the gift tracker only once a router is attached again.
        interactor.onViewDestroyed()
        f.calls.clear()
        lastSheet().getModalSheetActionListener()!!.onPrimaryAction()
        assertFalse("router.showCyroTro" in f.calls)
        interactor.setRouter(f.router)
        assertEquals(listOf("router.showCyroTro"), f.calls)
        assertEquals(true, f.args.getValue("router.showCyroTro")[1])
    }

    @Test
    fun addToCartCompletesWithoutAnErrorOrReportsIt() {
        interactor.onComplete()
        assertEquals(listOf("screen.addToCartComplete", "router.showRegistryHome"), f.calls)
        assertEquals(listOf(null), f.args["screen.addToCartComplete"])

        f.calls.clear()
        interactor.onError("out of stock")
        assertEquals(listOf("screen.addToCartComplete"), f.calls)
        assertEquals(listOf("out of stock"), f.args["screen.addToCartComplete"])
    }

    @Test
    fun anItemOnTheBoundOfTwoChosenPriceRangesIsListedOnce() {
        // The gift card costs 25.0, the top of the first range and the bottom of the second.
        val products = app.registry.product.RegistryProductListModel(
            7, arrayListOf(), true, f.resources, false, f.recorder(d.a.buildinfo.BuildConfigProvider::class.java, "build")
        )
        val prices = f.resources.getStringArray(R.array.registry_common_price_array)
        products.filterProducts("${prices[0]}-${prices[1]}", 0)
        assertEquals(1, products.getProductCount())
    }

    @Test
    fun sortingSelectsOneOptionAndAnUnknownIdFallsBackToTheFirst() {
        interactor.onFilterClicked()
        @Suppress("UNCHECKED_CAST")
        val options = f.args.getValue("router.showSortSheet")[0] as List<app.browse.sort.model.SortOption>
        assertEquals(f.resources.getStringArray(R.array.registry_common_sort_array).size, options.size)
        assertEquals(0, interactor.selectedSortId)

        interactor.refreshSortedProducts(2)
        assertEquals(2, interactor.selectedSortId)
        interactor.refreshSortedProducts(99)
        assertEquals(0, interactor.selectedSortId)
    }

    @Test
    fun theRefinePanelOffersPriceGiftTypeAndAvailabilityAndCountsTheLoadedProducts() {
        assertEquals(
            listOf(R.string.registry_common_filter_price, R.string.registry_common_filter_gift_type, R.string.registry_common_filter_availability).map(f::string),
            f.filters.getWfRefine()!!.attributes.map { it.name }
        )
        assertEquals(null, interactor.disposable)
        assertEquals(0, f.filters.getItemCount())

        interactor.onProductsLoaded(
            app.registry.product.RegistryProductListModel(
                7, arrayListOf(f.product(priced), f.product(priced)), false, f.resources, true,
                f.recorder(d.a.buildinfo.BuildConfigProvider::class.java, "build")
            )
        )
        interactor.disposable
        assertEquals(2, f.filters.getItemCount())
        assertEquals("screen.showProducts", f.calls.first { it.startsWith("screen.") })
    }
}
