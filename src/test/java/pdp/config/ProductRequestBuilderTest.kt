package pdp.config

import android.app.Application
import android.os.Parcel
import com.eldaza.models.responses.WFProductOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The PDP entry config that ProductRequestBuilder makes (defaults, setters, option ids, configs
 * already built left alone) and its trip through a Parcel.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductRequestBuilderTest {

    private val sections = listOf<Section>(Section.SectionZero(), Section.SectionEight())

    @Test
    fun buildWithOnlySkuAndSectionsUsesTheDefaults() {
        val config = ProductRequestBuilder("ABC123", sections).build()

        assertEquals(ProductRequestBundle.Request("ABC123", emptyList(), 0L, false, false), config.request)
        assertEquals(ProductRequestBundle.Registry(0, false), config.registry)
        assertEquals(ProductRequestBundle.Actions(false, false), config.actions)
        assertSame(ProductRequestBundle.Preload.NoPreload, config.preload)
        assertSame(sections, config.sections)
    }

    @Test
    fun settersFillTheRequestAndLaterCallsLeaveBuiltConfigsAlone() {
        val builder = ProductRequestBuilder("SKU9", sections)
            .setEventId(42L)
            .setRegistryId(7)
            .setFromRegistryChecklist(true)
            .setImmediatelyAddToCart(true)
            .setNotifyUserOfUnsetFlooring(true)
            .setKit(true)
            .setOpenBox(true)
            .setSelectedOptions(listOf(option(12L), option(30L)))
        val first = builder.build()

        builder.setKit(false).setRegistryId(8)
        val second = builder.build()

        assertEquals(ProductRequestBundle.Request("SKU9", listOf(12, 30), 42L, true, true), first.request)
        assertEquals(ProductRequestBundle.Registry(7, true), first.registry)
        assertEquals(ProductRequestBundle.Actions(true, true), first.actions)
        assertEquals(false, second.request.isKit)
        assertEquals(8, second.registry.registryId)
    }

    @Test
    fun entryConfigComesBackFromAParcel() {
        val preload = ProductRequestBundle.Preload.BasicInfoAndImage(
            PDPBasicInfo("Maker", "Sofa", Rating(4.5f, 12)),
            "image_transition"
        )
        val config = ProductRequestBuilder("SKU1", sections)
            .setEventId(5L)
            .setRegistryId(3)
            .setImmediatelyAddToCart(true)
            .setPreload(preload)
            .build()

        val parcel = Parcel.obtain()
        config.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val read = EntryConfig.CREATOR.createFromParcel(parcel)
        parcel.recycle()

        assertEquals(config.request, read.request)
        assertEquals(config.registry, read.registry)
        assertEquals(config.actions, read.actions)
        assertEquals(preload, read.preload)
        assertEquals(listOf(Section.SectionZero::class.java, Section.SectionEight::class.java), read.sections.map { it.javaClass })
    }

    private fun option(id: Long) = WFProductOption().apply { optionId = id }
}
