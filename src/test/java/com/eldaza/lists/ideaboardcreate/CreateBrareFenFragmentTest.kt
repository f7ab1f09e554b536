package com.eldaza.lists.ideaboardcreate

import android.app.Application
import brarefen.favorites.create.CreateBrareFenView
import com.eldaza.models.responses.WFFavoritesList
import com.eldaza.models.responses.WFProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Saving the create-list form: a list by name alone, or a list holding the product it was opened
 * for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateBrareFenFragmentTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    private val presenter = Proxy.newProxyInstance(
        CreateBrareFenView::class.java.classLoader, arrayOf(CreateBrareFenView::class.java)
    ) { _, method, args -> calls += method.name to args.orEmpty().toList(); null } as CreateBrareFenView

    private fun form(product: WFProduct?) = CreateBrareFenFragment.create(null, product).apply {
        presenter = this@CreateBrareFenFragmentTest.presenter
    }

    @Test
    fun savingCreatesANamedListOrOneHoldingTheFormsProduct() {
        form(null).onSave("Patio")
        assertEquals("createList" to listOf<Any?>("Patio"), calls.single())

        val product = WFProduct()
        form(product).onSave("Den")
        val (name, args) = calls.last()
        assertEquals("createListWithItem", name)
        assertEquals("Den", (args[0] as WFFavoritesList).listName)
        assertSame(product, args[1])
    }
}
