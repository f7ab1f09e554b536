package app.provider.impl

import android.app.Application
import app.pdp.model.PDPOptions
import app.pdp.servicestate.PdpServiceState
import app.section.SectionContract.SectionInteractor
import app.section.SectionContract.SectionItem.PlainSectionItem
import app.section.SectionContract.SectionOwner
import app.section.SectionContract.SectionPresenter
import app.section.SectionContract.SectionRepository
import app.section.SectionContract.SectionRouter
import app.section.SectionContract.SectionView
import app.ui.layout.ShimComponent
import d.a.z.mb.pdpoptions.di.SectionComponentHolder
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import pdp.options.model.OptionItem
import pdp.options.model.OptionsSelection
import java.lang.reflect.Proxy
import java.math.BigDecimal

/**
 * The options section's rows (OptionItemsMapper, through the section's component as the section builds it): a category
 * shows its chosen option, else every option of its default, else a "Select <category>" row; a custom upholstery
 * product's rows carry the category's option count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionItemsRulesTest {

    private val color = category("Color", option(11, "Red"), option(12, "Blue"))
    private val size = category("Size", option(21, "Small"), option(22, "Large"), option(23, "Huge"))
    private val leg = category("Leg", option(31, "Oak"))

    @Before
    fun buildTheSectionsComponent() {
        // The host's shim: only its resources are read by the rows.
        SectionComponentHolder.initialize(answering<ShimComponent>("getResources7", RuntimeEnvironment.getApplication().resources),
            PlainSectionItem(answering<SectionOwner<SectionPresenter, SectionInteractor, SectionView, SectionRepository, SectionRouter>>(),
                answering<PdpServiceState>(), "SKU1"))
    }

    @Test
    fun aChosenOptionWinsThenADefaultListsAllItsOptionsElseTheCategoryIsAskedFor() {
        val rows = OptionItemsMapper().map(
            OptionsSelection(
                isEvsaRex = false,
                all = listOf(color, size, leg),
                defaults = listOf(size),
                selected = listOf(
                    OptionsSelection.SelectedOption("Color", color.options[1]),
                    OptionsSelection.SelectedOption("Color", color.options[0])
                )
            )
        ).items

        assertEquals(listOf("Color" to "Blue", "Size" to "Small", "Size" to "Large", "Size" to "Huge", "Leg" to "Select Leg"),
            rows.map { it.category to it.label })
        assertEquals(listOf(12L, 21L, 22L, 23L, -1L), rows.map { it.id })
        assertEquals(true, rows.all { it is OptionItem.Standard })
    }

    @Test
    fun aCustomUpholsteryProductsRowsCountTheirCategorysOptions() {
        val rows = OptionItemsMapper().map(
            OptionsSelection(true, listOf(size), emptyList(), listOf(OptionsSelection.SelectedOption("Size", size.options[2])))
        ).items

        val row = rows.single() as OptionItem.Custom
        assertEquals("Huge", row.label)
        assertEquals("(3)", row.count)
    }

    /** An interface stand-in that answers [value] to [method] and null to anything else. */
    private inline fun <reified T> answering(method: String = "", value: Any? = null): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, called, _ ->
            if (called.name == method) value else null
        } as T

    private fun option(id: Long, name: String) = PDPOptions.Category.Option(id, name, BigDecimal.ZERO, false)

    private fun category(name: String, vararg options: PDPOptions.Category.Option) =
        PDPOptions.Category("SKU1", name, options.toList())
}
