package app.relateditems

import app.cart.relateditems.model.RelatedProductDataModel
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventory
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The cart related items screen's interactor: an item in stock is added (its button shows the adding state until the
 * answer resets it), one out of stock opens its product page instead; the screen's load asks for each loaded item's
 * inventory; a failed load drops the spinner and shows the unexpected error, and errors need no router to be handled;
 * a card's quantity picker (its minus and plus reach the interactor) steps between the minimum and the stock.
 */
class CartRelatedItemsRulesTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> fake(tag: String): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "equals" -> return@newProxyInstance proxy === args?.get(0)
                "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
                "toString" -> return@newProxyInstance tag
            }
            calls.add("$tag.${method.name}")
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun interactor(router: Boolean = true) = RelatedItemsInteractor(fake("repository"), fake("tracker")).apply {
        setPresenter(fake("presenter"))
        setRouter(if (router) fake("router") else null)
        calls.clear()
    }

    private fun item(sku: String, stock: Int) = RelatedProductDataModel(WFProduct().apply { this.sku = sku }).apply {
        setProductInventory(WFProductInventory().apply { availableQuantity = stock })
    }

    @Test
    fun anItemInStockIsAddedAndOneOutOfStockOpensItsPage() {
        val interactor = interactor()
        val inStock = item("A", 3)
        interactor.onAddToCartClicked(inStock)
        assertTrue(inStock.isAddingToCart)
        assertEquals(listOf("presenter.updateCTAText", "tracker.trackAddToCart", "repository.onAddToCartClicked2"), calls)

        interactor.updateInventory(inStock)
        assertFalse(inStock.isAddingToCart)

        calls.clear()
        val soldOut = item("B", 0)
        interactor.onAddToCartClicked(soldOut)
        assertFalse(soldOut.isAddingToCart)
        assertEquals(listOf("router.openProductPage"), calls)
    }

    @Test
    fun loadedItemsEachAskForTheirInventory() {
        interactor().showItems(listOf(item("A", 1), item("B", 1)))
        assertEquals(listOf("presenter.showRelatedItems", "presenter.topmostViewLoaded", "repository.onItemSelected",
            "repository.onItemSelected"), calls)
    }

    @Test
    fun aFailedLoadDropsTheSpinnerAndShowsTheErrorOnlyWithARouter() {
        interactor().showHeader()
        assertEquals(listOf("presenter.hideLoadingIndicator", "router.showUnexpectedErrorDialog"), calls)

        calls.clear()
        val detached = interactor(router = false)
        detached.showHeader()
        detached.showSelectionError("No more in stock")
        assertEquals(listOf("presenter.hideLoadingIndicator"), calls)
    }

    @Test
    fun theQuantityPickerStepsBetweenTheMinimumAndTheStock() {
        val interactor = interactor()
        val card = RelatedProductDataModel(WFProduct().apply { sku = "A" }).apply {
            setProductInventory(Gson().fromJson("""{"available_quantity": 2, "display_quantity": 2,
                "maximum_quantity_to_display": 10}""", WFProductInventory::class.java))
        }
        assertFalse(card.isQuantityValid())
        assertTrue(card.isInventoryAvailable())

        interactor.onProductViewed(card)
        assertEquals(2, card.currentQuantity)
        assertTrue(card.isQuantityValid())
        assertFalse(card.isInventoryAvailable())

        interactor.onProductClicked(card)
        assertEquals(1, card.currentQuantity)
        assertEquals(listOf("presenter.updateQuantityPicker", "presenter.updateQuantityPicker"), calls)
    }
}
