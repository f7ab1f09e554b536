package app.browse.parser

import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.databinding10.DalneRoStore
import com.eldaza.models.responses.WFEyebrowBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Which promo an eyebrow banner becomes (text or image, by its background image id), that it is
 * always stored, and that it is handed back only when it may show in additional places.
 */
class DalneRoMapperTest {

    private class RecordingStore : DalneRoStore {
        val stored = mutableListOf<Any>()
        override val promo: DalneRoDataModel? get() = null
        override val promoEvent: DalneRoImageDataModel? get() = null
        override fun storePromo(dalneRoDataModel: DalneRoDataModel) { stored += dalneRoDataModel }
        override fun storePromoEvent(dalneRoImageDataModel: DalneRoImageDataModel) { stored += dalneRoImageDataModel }
        override fun clearPromo() {}
    }

    private fun banner(imageId: String?, shown: Boolean) = WFEyebrowBanner().apply {
        title = "Free shipping"
        backgroundIreId = imageId
        showInAdditionalPlaces = shown
    }

    @Test
    fun bannersBecomeTextOrImagePromosStoredAlwaysAndReturnedOnlyWhenShownElsewhere() {
        val store = RecordingStore()
        assertNull(DalneRoMapper.toPromoDataModel(store, null))

        val text = DalneRoMapper.toPromoDataModel(store, banner("", shown = true))
        assertTrue(text is DalneRoDataModel && text.title == "Free shipping")
        val image = DalneRoMapper.toPromoDataModel(store, banner("123", shown = true))
        assertTrue(image is DalneRoImageDataModel && image.backgroundImageIreId == "123")

        assertNull(DalneRoMapper.toPromoDataModel(store, banner(null, shown = false)))
        assertNull(DalneRoMapper.toPromoDataModel(store, banner("9", shown = false)))
        assertEquals(listOf(true, false, true, false), store.stored.map { it is DalneRoDataModel })
    }
}
